/*
 * OkHttp interceptor that records each REST call in the DebugLogger. Before the call proceeds, it
 * logs a request event with the HTTP method and the last encoded path segment. After the call
 * returns, it logs a response event with the status code. The response itself is passed on
 * unchanged.
 */
package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;

import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.events.RestRequestEvent;
import com.prireto.jaguar.logger.events.RestResponseEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DebugLoggingInterceptor implements Interceptor {

    private DebugLogger logger;

    @Inject
    public DebugLoggingInterceptor(DebugLogger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        String method = chain.request().method();
        List<String> pathSegments = chain.request().url().encodedPathSegments();
        // Only the final segment is logged, so /users/42/orders is recorded as "orders".
        String path = pathSegments.get(pathSegments.size() - 1);
        logger.addLogEvent(new RestRequestEvent(method, path));

        // If proceed throws, no response event is logged and the exception propagates to the
        // caller.
        Response response = chain.proceed(chain.request());
        int code = response.code();
        logger.addLogEvent(new RestResponseEvent(method, path, code));

        return response;
    }
}
