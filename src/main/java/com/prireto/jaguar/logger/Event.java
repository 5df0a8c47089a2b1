/*
 * Wraps one LogEvent with the timestamp it was logged at and its type string. Gson writes these
 * under the keys timestamp, type and data, and toString shows the same three values.
 */
package com.prireto.jaguar.logger;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.logger.events.LogEvent;

/**
 * Class that defines log Event object
 */
@Keep
public class Event {
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("type")
    private String type;
    @SerializedName("data")
    private LogEvent data;

    /**
     * Default constructor
     *
     * @param data LogEvent entry Event
     */
    Event(@NonNull LogEvent data, @NonNull String timestamp) {
        this.timestamp = timestamp;
        // The type is read from data once, here; setData replaces data but leaves type unchanged.
        this.type = data.getType();
        this.data = data;
    }

    @NonNull
    public LogEvent getData() {
        return data;
    }

    public void setData(@NonNull LogEvent data) {
        this.data = data;
    }

    @NonNull
    @Override
    public String toString() {
        return "Event{" +
                "timestamp='" + timestamp + '\'' +
                ", type='" + type + '\'' +
                ", data=" + data +
                '}';
    }
}
