/*
 * Log event for the app moving between background and foreground. It carries a message that
 * becomes the details and a type string that becomes the event type. The two factories supply the
 * fixed pair for each transition, while the public constructor accepts any pair.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class AppStateEvent implements LogEvent {

    @SerializedName("information")
    private String information;
    @SerializedName("eventType")
    private String eventType;

    public AppStateEvent(String info, String eventType) {
        this.information = info;
        this.eventType = eventType;
    }

    public static AppStateEvent backgroundEvent() {
        return new AppStateEvent("Just backgrounded app", "app_state_backgrounded");
    }

    public static AppStateEvent foregroundEvent() {
        return new AppStateEvent("Just foregrounded app", "app_state_foregrounded");
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return information;
    }

    @NonNull
    @Override
    public String getType() {
        // Returns the caller-supplied string, so it is non-null only if the constructor received a
        // non-null eventType.
        return eventType;
    }

}
