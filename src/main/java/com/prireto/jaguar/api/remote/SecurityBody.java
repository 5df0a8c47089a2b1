/*
 * Builds the Gson request body for security commands from a ServiceAction. The token comes from
 * TokenBody, and the action picks the serviceCommand string and an endTime in epoch milliseconds.
 * Enabling service or transport mode sends the date carried by the action, while disabling either
 * mode sends the current time as the end time.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import org.joda.time.DateTime;

@Keep
public class SecurityBody extends TokenBody {
    /**
     * Serialized as the serviceCommand value; the service-mode and transport-mode bodies use the
     * same strings.
     */
    private static final String TRANSPORT_MODE = "protectionStrategy_transportMode";
    private static final String SERVICE_MODE = "protectionStrategy_serviceMode";

    @SerializedName("serviceCommand")
    private final String serviceCommand;
    @SerializedName("endTime")
    private final long endTime;

    /**
     * Takes the command and end time as given, without the action mapping.
     */
    private SecurityBody(String token, String serviceCommand, long endTime) {
        super(token);
        this.serviceCommand = serviceCommand;
        this.endTime = endTime;
    }

    public SecurityBody(@NonNull String token, @NonNull ServiceAction action) throws Throwable {
        super(token);
        if (action instanceof ServiceAction.EnableServiceMode) {
            serviceCommand = SERVICE_MODE;
            endTime = ((ServiceAction.EnableServiceMode) action).date.getMillis();
        } else if (action instanceof ServiceAction.DisableServiceMode) {
            serviceCommand = SERVICE_MODE;
            endTime = DateTime.now().getMillis();
        } else if (action instanceof ServiceAction.EnableTransportMode) {
            serviceCommand = TRANSPORT_MODE;
            endTime = ((ServiceAction.EnableTransportMode) action).date.getMillis();
        } else if (action instanceof ServiceAction.DisableTransportMode) {
            serviceCommand = TRANSPORT_MODE;
            endTime = DateTime.now().getMillis();
        } else {
            // Any other action fails here. Because Throwable is checked, every caller must catch
            // or declare it.
            throw new Throwable("Invalid ServiceAction " + action + " for security service");
        }
    }
}
