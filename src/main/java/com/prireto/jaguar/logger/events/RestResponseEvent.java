/*
 * Log event for a REST response, holding the method, path and integer status code; GET, /x and 200
 * format as "method: GET - path: /x - code: 200".
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@Keep
public class RestResponseEvent implements LogEvent {

    @SerializedName("method")
    private String method;
    @SerializedName("path")
    private String path;
    @SerializedName("code")
    private int code;

    public RestResponseEvent(String method, String path, int code) {
        this.method = method;
        this.path = path;
        this.code = code;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        // %3$d is formatted with the default locale, so on some locales the digit characters may
        // differ.
        return String.format(Locale.getDefault(), "method: %1$s - path: %2$s - code: %3$d", method, path, code);
    }

    @NonNull
    @Override
    public String getType() {
        return "rest_response";
    }

}
