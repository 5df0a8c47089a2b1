/*
 * Turns objects into JSON strings and back by delegating each call to the injected Gson instance,
 * so its field naming and adapters decide the format.
 */
package com.prireto.jaguar.storage.implementation;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.prireto.jaguar.storage.Serializer;

import java.lang.reflect.Type;

import javax.inject.Singleton;

@Singleton
public class JsonSerializer implements Serializer {

    private final Gson gson;

    public JsonSerializer(@NonNull Gson gson) {
        this.gson = gson;
    }

    @NonNull
    @Override
    public <T> T deserialize(@NonNull String value, @NonNull Class<T> clazz) {
        return gson.fromJson(value, clazz);
    }

    @NonNull
    @Override
    public String serialize(@NonNull Object value) {
        return gson.toJson(value);
    }

    /**
     * This overload takes a reflective Type, which keeps generic parameters that a plain Class
     * would lose.
     */
    @NonNull
    @Override
    public <T> T deserialize(@NonNull String value, @NonNull Type type) {
        return gson.fromJson(value, type);
    }

}
