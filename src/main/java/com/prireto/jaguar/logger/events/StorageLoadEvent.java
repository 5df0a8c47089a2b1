/*
 * Log event for loading a stored value by key. It formats the key and whether the value is
 * encrypted into details such as "Loading: token - encrypted: true", and the type is always
 * storage_load.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class StorageLoadEvent implements LogEvent {

    private String key;
    private boolean encrypted;

    public StorageLoadEvent(@NonNull String key, boolean encrypted) {
        this.key = key;
        this.encrypted = encrypted;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return String.format(Locale.getDefault(), "Loading: %1$s - encrypted: %2$b", key, encrypted);
    }

    @NonNull
    @Override
    public String getType() {
        return "storage_load";
    }
}
