/*
 * Holds one service message read by Gson from short JSON keys, with an optional attachment
 * carrying a content type and body. Readers go through getters, and getServiceName maps the raw
 * name string through ServiceName.from on each call. getServiceMessage uses that mapped name to
 * pick a message from a list. Two package-level factory methods build messages for a given VIN,
 * name and body, using fixed eid and timestamp constants.
 */
package com.prireto.jaguar.api.socket;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import java.util.List;

@Keep
public class ServiceMessage {

    private static final String MOCK_EID = "2306269060_1500037508000_11_@NGTP";
    private static final String MOCK_TIMESTAMP = "2030-07-14T13:05:12.205Z";
    private static final String MOCK_CONTENT_TYPE = "application/vnd.ngtp.org.if9.healthstatus-v3+json";

    /**
     * Gson matches these single-letter JSON keys, so the keys, not the field names, must stay in
     * step with the message format.
     */
    @SerializedName("st") private String serviceName;
    @SerializedName("eid") private String eid;
    @SerializedName("t") private String timestamp;
    @SerializedName("v") private String vin;
    @Nullable
    @SerializedName("a") private Attachment attachment;

    @Keep
    public static class Attachment {
        @SerializedName("ct") private final String contentType;
        @SerializedName("b") private final String body;

        Attachment(@NonNull String contentType, @NonNull String body) {
            this.contentType = contentType;
            this.body = body;
        }

        public String getContentType() {
            return contentType;
        }
    }

    public Attachment getAttachment() {
        return attachment;
    }

    /**
     * Returns null when the message carried no attachment, so callers need not check getAttachment
     * first.
     */
    @Nullable
    public String getAttachmentBody() {
        if (attachment != null) {
            return attachment.body;
        }
        return null;
    }

    @NonNull
    public ServiceName getServiceName() {
        return ServiceName.from(serviceName);
    }

    @NonNull
    public String getTimestamp() {
        return timestamp;
    }

    @NonNull
    public String getVin() {
        return vin;
    }

    /**
     * Stores serviceName.name() as the raw name and wraps the body in an attachment with the fixed
     * content type constant.
     */
    @NonNull
    static ServiceMessage createMockServiceMessage(@NonNull String vin, @NonNull ServiceName serviceName, @NonNull String responseBody) {
        ServiceMessage message = new ServiceMessage();
        message.serviceName = serviceName.name();
        message.eid = MOCK_EID;
        message.timestamp = MOCK_TIMESTAMP;
        message.vin = vin;
        message.attachment = new Attachment(MOCK_CONTENT_TYPE, responseBody);
        return message;
    }
    
    /**
     * Same as createMockServiceMessage except the attachment takes the caller's content type.
     */
    @NonNull
    static ServiceMessage createMockServiceMessageForContentType(@NonNull String vin, @NonNull ServiceName serviceName, @NonNull String responseBody, @NonNull String contentType) {
        ServiceMessage message = new ServiceMessage();
        message.serviceName = serviceName.name();
        message.eid = MOCK_EID;
        message.timestamp = MOCK_TIMESTAMP;
        message.vin = vin;
        message.attachment = new Attachment(contentType, responseBody);
        return message;
    }

    /**
     * Returns the first message in list order whose mapped name is the same as serviceName by ==
     * comparison. It returns null for an empty list or when nothing matches.
     */
    @Nullable
    public static ServiceMessage getServiceMessage(@NonNull List<ServiceMessage> serviceMessages, @NonNull ServiceName serviceName) {
        for (ServiceMessage serviceMessage : serviceMessages) {
            if (serviceMessage.getServiceName() == serviceName) {
                return serviceMessage;
            }
        }
        return null;
    }
}
