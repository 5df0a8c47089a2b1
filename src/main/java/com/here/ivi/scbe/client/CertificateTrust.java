/*
 * Builds an X.509 trust manager that trusts exactly the certificates read from a stream.
 * createTrustManager parses every certificate in the stream and stores each one in an empty
 * in-memory key store from loadKeyStore. It then passes that store to the platform's default trust
 * manager factory and returns the factory's single X509TrustManager.
 */
package com.here.ivi.scbe.client;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class CertificateTrust {
    /**
     * Creates an empty key store of the platform default type. Loading from a null stream
     * initialises it without reading any data, so an IOException is treated as impossible and
     * rethrown as an AssertionError.
     */
    private static KeyStore loadKeyStore(final char[] password) throws GeneralSecurityException {
        try {
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static X509TrustManager createTrustManager(final InputStream inputStream) throws GeneralSecurityException {
        final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        final Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(inputStream);
        // Rejects input that would leave the key store with no trusted entries.
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        final char[] password = "password".toCharArray();
        final KeyStore keyStore = loadKeyStore(password);
        int index = 0;
        for (final Certificate certificate : certificates) {
            // Each alias is the certificate's position in the stream, so three certificates get
            // the aliases "0", "1" and "2" and none collide.
            final String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);

        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Throws unless the factory returns exactly one manager and that manager is an
        // X509TrustManager, which the cast below relies on.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }
}
