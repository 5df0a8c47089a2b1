/*
 * Stores values as JSON strings in a private SharedPreferences file named by the storage type's
 * alias. put converts the object with Gson, writes it, emits the key to a change stream and logs a
 * save event. Both get overloads read the string, return null when it is absent or empty, log a
 * load event and parse it with Gson. onKeyChanged filters the shared change stream down to one
 * key; only put feeds that stream, so clear and remove raise no notifications.
 */
package com.prireto.jaguar.storage.implementation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.events.StorageLoadEvent;
import com.prireto.jaguar.logger.events.StorageSaveEvent;
import com.prireto.jaguar.storage.Storage;
import com.prireto.jaguar.storage.StorageType;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;

public class SharedPreferencesStorage implements Storage {

    private final SharedPreferences preferences;
    private final Gson gson;
    private final PublishSubject<String> changes = PublishSubject.create();
    private final DebugLogger logger;

    public SharedPreferencesStorage(@NonNull Context context,
                                    @NonNull StorageType storageType,
                                    @NonNull Gson gson,
                                    @NonNull DebugLogger logger) {
        this.preferences = context.getSharedPreferences(storageType.getAlias(), Context.MODE_PRIVATE);
        this.gson = gson;
        this.logger = logger;
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Class<T> clazz) {
        // The empty default makes a missing key and a stored empty string both give null, and no
        // load event is logged for them.
        String json = preferences.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        logger.addLogEvent(new StorageLoadEvent(key, true));

        try {
            return gson.fromJson(json, clazz);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @NonNull
    @Override
    public Observable<String> onKeyChanged(@NonNull String key) {
        // A PublishSubject replays nothing, so a subscriber only sees puts made after it
        // subscribes.
        return changes.filter(key::equals);
    }

    @Override
    public void put(@NonNull String key, @Nullable Object object) {
        // Gson writes a null object as the text null, which get later parses back to null. apply
        // updates the in-memory preferences at once, so listeners notified next can already read
        // the new value.
        preferences.edit().putString(key, gson.toJson(object)).apply();
        changes.onNext(key);
        logger.addLogEvent(new StorageSaveEvent(key, true));
    }

    @Override
    public void remove(@NonNull String key) {
        preferences.edit().remove(key).apply();
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Type type) {
        String json = preferences.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        logger.addLogEvent(new StorageLoadEvent(key, true));

        try {
            return gson.fromJson(json, type);
        } catch (Throwable ignored) {
            return null;
        }
    }

}
