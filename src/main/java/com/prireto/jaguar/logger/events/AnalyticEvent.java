/*
 * Log event recording which screen was shown. The screen name is kept only as a serialized field,
 * so getEventDetails returns null and the type is always analytic_screen.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class AnalyticEvent implements LogEvent {

    @SerializedName("screen")
    private String screen;

    public AnalyticEvent(String screen) {
        this.screen = screen;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return null;
    }

    @NonNull
    @Override
    public String getType() {
        return "analytic_screen";
    }
}
