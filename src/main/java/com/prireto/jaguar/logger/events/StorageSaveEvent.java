/*
 * Log event for saving a value by key, formatting the key and encryption flag into details such as
 * "Saving: token - encrypted: false". A null key prints as null.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class StorageSaveEvent implements LogEvent {

    private String key;
    private boolean encrypted;

    public StorageSaveEvent(String key, boolean encrypted) {
        this.key = key;
        this.encrypted = encrypted;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return String.format(Locale.getDefault(), "Saving: %1$s - encrypted: %2$b", key, encrypted);
    }

    @NonNull
    @Override
    public String getType() {
        return "storage_save";
    }
}
