/*
 * Gson request body for registering a notification target, filled only through its Builder. build
 * turns the expiry timestamp into an ISO-8601 string with Joda DateTime and always sets the state
 * to CONFIRMED. It also derives a uri from device id, token, target and service, which the
 * registration repository rebuilds to check whether the server already holds a registration.
 */
package com.prireto.jaguar.api.registration;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.utils.StringUtils;

import java.util.List;

import org.joda.time.DateTime;

@Keep
class NotificationTargetsBody {

    private static final String STATE_CONFIRMED = "CONFIRMED";
    /**
     * Set as websocketVersion only for web-socket targets; cloud bodies leave it null, and Gson's
     * default settings omit null fields.
     */
    public static final int SOCKET_VERSION = 2;

    @SerializedName("expireAt")
    private String expireAt;
    @SerializedName("name")
    private String name;
    @SerializedName("services")
    private List<String> services;
    @SerializedName("state")
    private String state;
    @SerializedName("websocketVersion")
    private Integer websocketVersion;
    @SerializedName("uri")
    private String uri;

    public String getUri() {
        return uri;
    }

    /**
     * Private, so instances come only from Builder.build.
     */
    private NotificationTargetsBody() {
    }

    public static class Builder {
        private long expireAt;
        private String name;
        private List<String> services;
        /**
         * deviceId, token, target and service are not sent as fields of their own; they only feed
         * the uri.
         */
        private String deviceId;
        private String notificationToken;
        private String notificationTarget;
        private String notificationService;
        private Integer websocketVersion;

        public Builder expireAt(long expiryTime) {
            this.expireAt = expiryTime;
            return this;
        }

        public Builder name(String notificationName) {
            this.name = notificationName;
            return this;
        }

        public Builder services(List<String> services) {
            this.services = services;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder notificationToken(String notificationToken) {
            this.notificationToken = notificationToken;
            return this;
        }

        public Builder notificationTarget(String notificationTarget) {
            this.notificationTarget = notificationTarget;
            return this;
        }

        public Builder notificationService(String notificationService) {
            this.notificationService = notificationService;
            return this;
        }

        public Builder websocketVersion(Integer websocketVersion) {
            this.websocketVersion = websocketVersion;
            return this;
        }


        public NotificationTargetsBody build() {
            NotificationTargetsBody notificationTargetsBody = new NotificationTargetsBody();
            // DateTime uses the device's default time zone for the offset; an unset expireAt is 0,
            // the epoch instant.
            notificationTargetsBody.expireAt = new DateTime(expireAt).toString();
            notificationTargetsBody.name = name;
            notificationTargetsBody.services = services;
            notificationTargetsBody.state = STATE_CONFIRMED;
            notificationTargetsBody.websocketVersion = websocketVersion;

            // Example: deviceId d1, token t1, target app, service fcm give
            // pn:ws:d1:t1?APP=app&SERVICE=fcm; with no deviceId the result is
            // pn:t1?APP=app&SERVICE=fcm. A null target or service is appended as the text null.
            StringBuilder builder = new StringBuilder();
            builder.append("pn");
            if (!StringUtils.isEmpty(deviceId)) {
                builder.append(":ws:");
                builder.append(deviceId);
            }
            if (!StringUtils.isEmpty(notificationToken)) {
                builder.append(":");
                builder.append(notificationToken);
            }
            builder.append("?APP=");
            builder.append(notificationTarget);
            builder.append("&SERVICE=");
            builder.append(notificationService);
            notificationTargetsBody.uri = builder.toString();
            return notificationTargetsBody;
        }
    }
}
