package com.prireto.jaguar.security;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.crypto.SecretKey;

/**
 * An implementation of the EncryptionProvider interface that allows secure string encryption using a
 * symmetric (AES) key.
 *
 */
public class AESEncryptionProvider implements EncryptionProvider {

    private final Crypto crypto = new Crypto(Options.TRANSFORMATION_SYMMETRIC);
    private final SecretKey key;

    /**
     * Creates an instance of AESEncryptionProvider using the given SymmetricStore to load or create
     * a new symmetric key to use for string encryption and decryption.
     *
     * @param symmetricStore a SymmetricStore instance that can load a persisted key or create a new one.
     * @param keyAlias       a String that identifies the alias of the key to load or create.
     */
    public AESEncryptionProvider(@NonNull SymmetricStore symmetricStore, @NonNull String keyAlias) {
        // An existing key under keyAlias is reused, so strings encrypted earlier stay decryptable
        // across instances. Both SymmetricStore calls return null when they fail, and the key is
        // then stored as null.
        this.key = symmetricStore.hasKey(keyAlias)
                ? symmetricStore.getSymmetricKey(keyAlias, null)
                : symmetricStore.generateSymmetricKey(keyAlias, null);
    }

    @Nullable
    @Override
    public String decrypt(@NonNull String encrypted) {
        if (key == null) {
            return null;
        }
        return crypto.decrypt(encrypted, key);
    }

    @Nullable
    @Override
    public String encrypt(@NonNull String plainText) {
        return crypto.encrypt(plainText, key);
    }

}
