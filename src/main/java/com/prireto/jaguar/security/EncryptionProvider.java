package com.prireto.jaguar.security;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A very simple encryption provider interface that enables string based encryption and decryption.
 *
 */
public interface EncryptionProvider {

    /**
     * Decrypts the given string into a plain text string value.
     *
     * @param encrypted the string that represents the encrypted data.
     * @return the plain text representation of the decrypted string data.
     */
    @Nullable
    String decrypt(@NonNull String encrypted);

    /**
     * Encrypts the given string into an encrypted string value.
     *
     * @param plainText the plain text string to be encrypted.
     * @return the encrypted value as a string.
     */
    @Nullable
    String encrypt(@NonNull String plainText);

}
