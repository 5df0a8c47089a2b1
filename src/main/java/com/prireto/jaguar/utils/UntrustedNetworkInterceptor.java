/*
 * An OkHttp interceptor that records on a NetworkConnectionWatcher whether the latest request
 * failed with a TLS error, as a sign of an untrusted network. Every call updates the flag. A
 * response clears it, an SSLException other than a peer-closed connection sets it, and any other
 * failure clears it. The original exception is always rethrown, so the rest of the chain still
 * sees the failure.
 */
package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UntrustedNetworkInterceptor implements Interceptor {
    private final NetworkConnectionWatcher connectionWatcher;

    public UntrustedNetworkInterceptor(final NetworkConnectionWatcher connectionWatcher) {
        this.connectionWatcher = connectionWatcher;
    }

    private void reportUntrustedNetwork(final boolean untrusted) {
        this.connectionWatcher.setUntrustedNetwork(untrusted);
    }

    private boolean isSslException(Exception e) {
        // Subclasses such as SSLHandshakeException also match.
        return (e instanceof SSLException);
    }

    private boolean isClosedByPeer(Exception e) {
        // A connection closed by the peer is not reported as an untrusted network.
        return "Connection closed by peer".equalsIgnoreCase(e.getMessage());
    }

    @Override
    public Response intercept(@NonNull final Interceptor.Chain chain) throws IOException {
        try {
            final Response response = chain.proceed(chain.request());
            // Set only after proceed returns. The response is not inspected, so an HTTP error
            // status still clears the flag.
            reportUntrustedNetwork(false);
            return response;
        } catch (Exception e) {
            if (isSslException(e) && !isClosedByPeer(e)) {
                reportUntrustedNetwork(true);
            } else {
                reportUntrustedNetwork(false);
            }

            // Rethrowing an effectively final caught variable lets Java limit what escapes to
            // IOException and unchecked exceptions, which matches the declared throws clause.
            throw e;
        }
    }
}
