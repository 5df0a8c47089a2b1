/*
 * Retrofit converter factory that writes request bodies as JSON and reads JSON responses into
 * objects, using one shared Gson with default settings. Both directions look up the Gson
 * TypeAdapter for the declared Java type, so any type Gson handles by reflection can pass through.
 */
package com.here.automotive.sdk.mobile.routing.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverter extends Converter.Factory {
    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    private static final Gson gson =  new GsonBuilder().create();

    /**
     * Serializes a request parameter with its adapter into a JSON string and sends it with the
     * JSON UTF-8 media type.
     */
    static final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public final RequestBody convert(T param) throws IOException {
            return RequestBody.create(mediaType, adapter.toJson(param));
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // The adapter is chosen once per declared type when Retrofit asks for a converter, and the
        // wrapping converter reuses it for every request.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(adapter);
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                            Annotation[] methodAnnotations,
                                                            Retrofit retrofit) {

        return new Converter<ResponseBody, Object>(){
            // Reads straight from the body's character stream. The finally block closes the reader
            // and the body even when parsing throws, so the response is released on malformed JSON
            // too.
            private Object readBody(ResponseBody body)
                    throws IOException {
                JsonReader jsonReader = new JsonReader(body.charStream());
                try {
                    return gson.getAdapter(TypeToken.get(type)).read(jsonReader);
                } finally {
                    jsonReader.close();
                    body.close();
                }
            }

            @Override
            public Object convert(ResponseBody value) throws IOException {
                return readBody(value);
            }
        };
    }
}
