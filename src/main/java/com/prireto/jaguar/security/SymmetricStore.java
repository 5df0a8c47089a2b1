package com.prireto.jaguar.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Singleton;

/**
 * This is key store implementation for symmetric keys (AES keys). This implementation offers the
 * ability to create symmetric keys, and load them for use in crypto operations provided by
 * AESEncryptionProvider. There is a wrapper class provided that bundles the key properties,
 * KeyProps. This wrapper provides a convenience class for creating and storing key specific
 * properties using the Builder pattern.
 *
 */
@Singleton
public class SymmetricStore extends ErrorHandler {

    private KeyStore keyStore;

    /**
     * The KeyStore instance is created once and reused, but load(null) runs on every call.
     * AndroidKeyStore takes no stream or password, and it must be loaded before any entry is read,
     * checked or deleted.
     */
    private KeyStore openKeyStore() throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        }
        keyStore.load(null);
        return keyStore;
    }

    private void deleteKeyEntry(@NonNull String keyAlias, KeyStore keyStore) throws KeyStoreException {
        if (keyStore != null) {
            keyStore.deleteEntry(keyAlias);
        }
    }

    /**
     * With AndroidKeyStore as the KeyGenerator provider, generateKey() itself persists the key
     * under params.alias, and no separate store call is made. Only the listed checked exceptions
     * are reported, with null returned; other exceptions reach the caller.
     */
    @Nullable
    private SecretKey createSymmetricKey(@NonNull KeyProps params) {
        try {
            // params.keyType must name a KeyGenerator algorithm such as AES.
            KeyGenerator keyGen = KeyGenerator.getInstance(params.keyType,
                    "AndroidKeyStore");
            keyGen.init(buildKeyGenSpec(params));
            return keyGen.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException ex) {
            reportError(ex);
        }
        return null;
    }

    /**
     * Load a key from the key store and return it.
     *
     * @param alias    the alias used to identify the key if it exists, or create a new one. This
     *                 is the alias used in KeyProps when building the key in the first place.
     * @param password this is not used when loading the key.
     */
    private SecretKey loadSymmetricKey(@NonNull String alias, char[] password) {
        try {
            KeyStore store = openKeyStore();
            // AndroidKeyStore entries have no password, so null is passed and the password
            // argument is ignored. A missing alias returns null. An entry that is not a SecretKey
            // throws ClassCastException, which is not caught here.
            return (SecretKey) store.getKey(alias, null);
        } catch (KeyStoreException | CertificateException | IOException |
                NoSuchAlgorithmException | UnrecoverableEntryException ex) {
            reportError(ex);
        }
        return null;
    }

    private boolean hasKeyEntry(@NonNull String keyAlias, KeyStore keyStore) throws KeyStoreException {
        return keyStore != null && keyStore.isKeyEntry(keyAlias);
    }

    @NonNull
    private KeyGenParameterSpec buildKeyGenSpec(@NonNull KeyProps props) {
        // Limits the key to encrypt and decrypt. A Cipher used with this key must use the same
        // block mode and padding set here, or AndroidKeyStore rejects it at init.
        return new KeyGenParameterSpec.Builder(
                props.alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(props.keySize)
                .setBlockModes(props.blockModes)
                .setEncryptionPaddings(props.encryptionPaddings)
                .build();
    }

    /**
     * Deletes the key with the given alias from the key store if it exists. If there is an error
     * while deleting the key, it is reported to the error listener.
     *
     * @param keyAlias the String value representing the alias of the key to delete.
     */
    public void deleteKey(@NonNull String keyAlias) {
        try {
            KeyStore keyStore = openKeyStore();
            deleteKeyEntry(keyAlias, keyStore);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ex) {
            reportError(ex);
        }
    }

    /**
     * Generates a new symmetric key using a default configuration optimized around AES encryption.
     * If the key is successfully created, it is persisted to the key store (and will be recoverable
     * using its alias property.)
     *
     * @param keyAlias   a String identifying the key that will be stored for later recovery.
     * @param keyAccessPwd a character array stored as the password in the key properties.
     * @return the secret key if it was created, or null (if there was a creation error).
     */
    public SecretKey generateSymmetricKey(@NonNull String keyAlias, char[] keyAccessPwd) {
        // Defaults are 256-bit AES with CBC and PKCS7 padding. keyAccessPwd only ends up in
        // KeyProps.
        KeyProps props = new KeyProps.Builder()
                .setAlias(keyAlias)
                .setPassword(keyAccessPwd)
                .setKeySize(256)
                .setKeyType(KeyProperties.KEY_ALGORITHM_AES)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build();
        return generateSymmetricKey(props);
    }

    /**
     * Generates a new symmetric key given the provided key properties. If successfully created,
     * it is persisted to the key store (and will be recoverable using its alias property.)
     *
     * @param props a KeyProps instance that provides all the necessary configuration properties to
     *              create the desired symmetric key.
     * @return the secret key instance created according to the given properties, or null in case
     * of an error.
     */
    public SecretKey generateSymmetricKey(@NonNull KeyProps props) {
        return createSymmetricKey(props);
    }
    
    /**
     * Locates the key in the application's key store using the given keyAlias parameter, and returns
     * it as a SecretKey if it exists. If the key does not exist or there is a key format or access
     * error, then this will return null.
     *
     * @param keyAlias         the String alias that identifies the key to be retrieved.
     * @param keyAccessPwd a character array representing the password; not used when loading the key.
     * @return the key instance stored with the given keyAlias, or null if one could not be loaded or
     * didn't exist.
     */
    public SecretKey getSymmetricKey(@NonNull String keyAlias, char[] keyAccessPwd) {
        return loadSymmetricKey(keyAlias, keyAccessPwd);
    }

    /**
     * Simply checks if the application has a key inside the key store with the provided alias.
     *
     * @param keyAlias the String value representing the alias of the key to check for.
     * @return true if the key exists in the key store; false otherwise.
     */
    public boolean hasKey(@NonNull String keyAlias) {
        // Returns false both when the alias is absent and when the store cannot be opened; only
        // the error listener tells these apart. isKeyEntry is true for any key entry, so a
        // non-symmetric key under this alias also counts.
        boolean hasKey = false;
        try {
            KeyStore keyStore = openKeyStore();
            hasKey = hasKeyEntry(keyAlias, keyStore);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ex) {
            reportError(ex);
        }
        return hasKey;
    }
}
