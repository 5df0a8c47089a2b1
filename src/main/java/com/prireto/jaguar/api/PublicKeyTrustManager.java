package com.prireto.jaguar.api;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Certificate pinning trust manager. The server chain must first pass the platform's default
 * checks; then at least one certificate of the chain must carry a public key whose SHA-256 of
 * the SubjectPublicKeyInfo matches one of the pins, written as "sha256/&lt;base64&gt;". An empty pin
 * list accepts no server.
 */
public class PublicKeyTrustManager implements X509TrustManager {
    private static final String PIN_PREFIX = "sha256/";

    private final List<String> pinnedKeys;
    private final X509TrustManager defaultTrustManager;

    public PublicKeyTrustManager(@NonNull List<String> pinnedKeys) {
        this.pinnedKeys = pinnedKeys;
        this.defaultTrustManager = createDefaultTrustManager();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Empty server certificate chain");
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
        for (X509Certificate certificate : chain) {
            if (pinnedKeys.contains(PIN_PREFIX + sha256(certificate))) {
                return;
            }
        }
        throw new CertificateException("No public key of the server chain matches a pinned key");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }

    private static String sha256(X509Certificate certificate) throws CertificateException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
    }

    private static X509TrustManager createDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }
}
