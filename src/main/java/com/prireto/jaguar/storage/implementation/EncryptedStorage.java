/*
 * Wraps another Storage so that each value is kept as ciphertext. put serializes the object to a
 * string, encrypts it and hands the result to the wrapped storage; both get overloads read that
 * string back, decrypt it and deserialize it to the requested class or type. clear, remove and
 * onKeyChanged go straight to the wrapped storage. Errors during encryption, decryption or
 * deserialization are printed and end in a null result or a skipped write, never in a thrown
 * exception.
 */
package com.prireto.jaguar.storage.implementation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.security.EncryptionProvider;
import com.prireto.jaguar.storage.JourneyStorage;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.storage.Serializer;
import com.prireto.jaguar.storage.Storage;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import javax.inject.Singleton;

@Singleton
public class EncryptedStorage implements SecureStorage, JourneyStorage {

    private final Storage storage;
    private final Serializer serializer;
    private final EncryptionProvider encryptionProvider;

    public EncryptedStorage(@NonNull Storage storage, @NonNull Serializer serializer, @NonNull EncryptionProvider encryptionProvider) {
        this.storage = storage;
        this.serializer = serializer;
        this.encryptionProvider = encryptionProvider;
    }

    @Override
    public void clear() {
        storage.clear();
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Class<T> clazz) {
        // The value is asked for as a String because put stores the encrypted string, not the
        // original object.
        String value = storage.get(key, String.class);
        if (value == null) {
            return null;
        }

        try {
            String decryptedValue = encryptionProvider.decrypt(value);
            // The provider may return null, for example when it has no key, and that is passed on
            // as a missing value.
            if (decryptedValue == null) {
                return null;
            }
            return serializer.deserialize(decryptedValue, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    @Override
    public Observable<String> onKeyChanged(@NonNull String key) {
        return storage.onKeyChanged(key);
    }

    @Override
    public void put(@NonNull String key, @Nullable Object object) {
        if (object == null) {
            // A null object skips serialization and encryption, so the wrapped storage receives
            // null as it is.
            storage.put(key, null);
            return;
        }

        String jsonValue = serializer.serialize(object);
        try {
            String encryptedValue = encryptionProvider.encrypt(jsonValue);
            storage.put(key, encryptedValue);
        } catch (Exception e) {
            // When encryption fails nothing is written, so any earlier value under this key stays
            // in place.
            e.printStackTrace();
        }
    }

    @Override
    public void remove(@NonNull String key) {
        storage.remove(key);
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Type type) {
        String value = storage.get(key, String.class);
        if (value == null) {
            return null;
        }

        try {
            String decryptedValue = encryptionProvider.decrypt(value);
            if (decryptedValue == null) {
                return null;
            }
            return serializer.deserialize(decryptedValue, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
