package com.prireto.jaguar.security;

/**
 * Cipher settings shared by the encryption classes. The symmetric transformation matches the
 * defaults SymmetricStore generates its keys with (AES, CBC block mode, PKCS7 padding).
 */
public final class Options {
    public static final String TRANSFORMATION_SYMMETRIC = "AES/CBC/PKCS7Padding";

    private Options() {
    }
}
