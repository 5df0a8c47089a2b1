/*
 * Log event for a REST request, holding the HTTP method and path and formatting them as "method:
 * GET - path: /x" in the device's default locale.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@Keep
public class RestRequestEvent implements LogEvent {

    @SerializedName("method")
    private String method;
    @SerializedName("path")
    private String path;

    public RestRequestEvent(String method, String path) {
        this.method = method;
        this.path = path;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        // Null arguments print as the text null.
        return String.format(Locale.getDefault(), "method: %1$s - path: %2$s", method, path);
    }

    @NonNull
    @Override
    public String getType() {
        return "rest_request";
    }

}
