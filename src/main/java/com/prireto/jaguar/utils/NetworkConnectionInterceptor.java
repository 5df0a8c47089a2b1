/*
 * OkHttp interceptor that stops a request before it is sent when the watcher reports no internet
 * access, and otherwise forwards it unchanged.
 */
package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnectionInterceptor implements Interceptor {

  private final NetworkConnectionWatcher networkConnectionWatcher;

  public NetworkConnectionInterceptor(NetworkConnectionWatcher networkConnectionWatcher) {
    this.networkConnectionWatcher = networkConnectionWatcher;
  }

  @Override
  public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
    if (!networkConnectionWatcher.hasInternetAccess()) {
      // Because this is an IOException, it leaves intercept through its throws clause and reaches
      // the caller as a failed call.
      throw new NoNetworkException("");
    }
    Request builder = chain.request();
    return chain.proceed(builder);
  }
}
