/*
 * Wraps the response-body converter that Retrofit would otherwise pick, so that a body declaring
 * zero length becomes a plain Object and is never handed to the parser. Every other body goes to
 * that next converter unchanged.
 */
package com.prireto.jaguar.api.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class EmptyResponseConverterFactory extends Converter.Factory {

  private static Object convertOrEmpty(Converter converter, ResponseBody value) throws IOException {
    // OkHttp reports -1 when the length is unknown, so only a body that states exactly zero bytes
    // is short-circuited. Unknown-length bodies still reach the delegate.
    if (value.contentLength() == 0) {
      return new Object();
    }

    return converter.convert(value);
  }

  @NonNull
  public static EmptyResponseConverterFactory create() {
    return new EmptyResponseConverterFactory();
  }

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
      @NonNull Type type,
      @NonNull Annotation[] annotations,
      @NonNull Retrofit retrofit) {

    // Looks up the next factory after this one that accepts the type, so the wrapped converter
    // must be registered after this factory.
    Converter converter = retrofit.nextResponseBodyConverter(this, type, annotations);

    return value -> convertOrEmpty(converter, value);
  }
}
