package com.prireto.jaguar.security;

import java.math.BigInteger;

import javax.security.auth.x500.X500Principal;

/**
 * A data class that bundles the properties of a key that can be created in a system key store
 * (primarily designed around the KeyGenParameterSpec to make it easier).
 */
public final class KeyProps {

    /**
     * Package-private so SymmetricStore reads these fields directly; only the Builder writes them.
     * Any field not set stays null, or 0 for keySize.
     */
    String alias;
    String blockModes;
    String encryptionPaddings;
    String keyType;
    X500Principal subject;
    BigInteger serialNumber;

    /**
     * buildKeyGenSpec reads alias, keySize, blockModes and encryptionPaddings; password, subject
     * and serialNumber are carried but not passed into the key spec.
     */
    char[] password;
    int keySize;

    /**
     * A Builder class that provides convenience access to properties exposed by a KeyProps instance.
     */
    public static final class Builder {

        /**
         * build() returns this same instance each time, so setter calls after build() also change
         * the KeyProps already returned. Use a new Builder for each key.
         */
        private KeyProps props = new KeyProps();

        public KeyProps build() {
            return props;
        }

        public Builder setAlias(String alias) {
            props.alias = alias;
            return this;
        }

        public Builder setBlockModes(String blockModes) {
            props.blockModes = blockModes;
            return this;
        }

        public Builder setEncryptionPaddings(String encryptionPaddings) {
            props.encryptionPaddings = encryptionPaddings;
            return this;
        }

        public Builder setKeySize(int keySize) {
            props.keySize = keySize;
            return this;
        }

        public Builder setKeyType(String keyType) {
            props.keyType = keyType;
            return this;
        }

        public Builder setPassword(char[] password) {
            props.password = password;
            return this;
        }

        public Builder setSerialNumber(BigInteger serialNumber) {
            props.serialNumber = serialNumber;
            return this;
        }

        public Builder setSubject(X500Principal subject) {
            props.subject = subject;
            return this;
        }

    }

}
