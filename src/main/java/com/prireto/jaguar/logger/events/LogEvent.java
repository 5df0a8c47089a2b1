/*
 * Common contract for logged events: a required type label and optional detail text.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogEvent {

    @NonNull
    String getType();

    @Nullable
    String getEventDetails();

}
