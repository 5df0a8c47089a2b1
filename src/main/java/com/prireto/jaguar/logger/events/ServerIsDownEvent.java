/*
 * Log event for an unreachable server. It stores the full stack trace of the causing error as
 * text, while the details stay the fixed message "Server is Down".
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.PrintWriter;
import java.io.StringWriter;

@Keep
public class ServerIsDownEvent implements LogEvent {

    @SerializedName("throwable")
    private String throwable;

    public ServerIsDownEvent(Throwable error) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes into the StringWriter, whose toString returns the text; a null
        // error throws.
        error.printStackTrace(pw);
        this.throwable = sw.toString();
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return "Server is Down";
    }

    @NonNull
    @Override
    public String getType() {
        return "server_is_down";
    }
}
