/*
 * Builds a Retrofit converter factory around one shared Gson instance. In that instance, category,
 * location, route and link models have registered adapters that write their typed payload as a
 * nested JSON string. A request value is serialized with the adapter Gson picks for its declared
 * type and sent as UTF-8 JSON. A response is read as a character stream through the adapter for
 * the target type. The reader and the body are closed whether or not reading succeeds.
 */
package com.here.ivi.scbe.client.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.here.ivi.scbe.model.HereAutoCategory;
import com.here.ivi.scbe.model.HereAutoLink;
import com.here.ivi.scbe.model.HereAutoLocation;
import com.here.ivi.scbe.model.HereAutoRoute;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class HereAutoConverterFactory extends Converter.Factory {

    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");
    /**
     * Each registered model class goes through the payload-aware adapter instead of Gson's
     * reflective one, and HereAutoLink also gets its userData handled as a string. Any type not
     * listed here, such as containers, falls back to reflection.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(HereAutoCategory.class, new PayloadAdapter<>(HereAutoCategory.CategoryPayload.class))
            .registerTypeAdapter(HereAutoLocation.class, new PayloadAdapter<>(HereAutoLocation.LocationPayload.class))
            .registerTypeAdapter(HereAutoRoute.class, new PayloadAdapter<>(HereAutoRoute.RoutePayload.class))
            .registerTypeAdapter(HereAutoLink.class, new LinkAdapter<>(HereAutoLink.HereAutoLinkPayload.class))
            .create();


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // The adapter is resolved once, when the converter is built, and then reused for every
        // value that converter turns into a body.
        final TypeAdapter<?> adapter = GSON.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Unlike the request side, this converter resolves the adapter again inside readBody on
        // every response it converts.
        return new Converter<ResponseBody, Object>() {
            @Override
            public final Object convert(ResponseBody body) throws IOException {
                return readBody(body);
            }

            private Object readBody(ResponseBody body) throws IOException {
                final JsonReader jsonReader = new JsonReader(body.charStream());
                try {
                    final TypeAdapter<?> adapter = GSON.getAdapter(TypeToken.get(type));
                    return adapter.read(jsonReader);
                } finally {
                    jsonReader.close();
                    body.close();
                }
            }
        };
    }

    static final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

        private final TypeAdapter<T> adapter;

        JsonRequestBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public final RequestBody convert(T value) throws IOException {
            // The whole value is written to an in-memory String before it is wrapped as the
            // request body.
            final String responseJSON = adapter.toJson(value);
            return RequestBody.create(JSON_MEDIA_TYPE, responseJSON);
        }
    }
}
