/*
 * Retrofit converter factory that turns a response body of declared length zero into a new, empty
 * DepartureTimersResponse instead of handing it to a parser. Every other body goes to the next
 * converter registered after this factory, so its position in the Retrofit builder decides which
 * parser that is.
 */
package com.prireto.jaguar.feature.schedules.datasource.retrofitfactories;

import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.DepartureTimersResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class DepartureTimersEmptyResponseConverterFactory extends Converter.Factory {

    public static DepartureTimersEmptyResponseConverterFactory create() {
        return new DepartureTimersEmptyResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, DepartureTimersResponse> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once per call type, skipping this factory; if no later factory handles the
        // type, Retrofit throws IllegalArgumentException here.
        final Converter<ResponseBody, DepartureTimersResponse> nextResponseBodyConverter =
                retrofit.nextResponseBodyConverter(this, type, annotations);

        return body -> convertOrEmpty(nextResponseBodyConverter, body);
    }

    private static DepartureTimersResponse convertOrEmpty(Converter<ResponseBody, DepartureTimersResponse> converter,
                                                          ResponseBody body) throws IOException {
        // OkHttp reports -1 for an unknown length, so only an explicit zero length takes this
        // branch.
        if (body.contentLength() == 0) {
            return new DepartureTimersResponse();
        }

        return converter.convert(body);
    }
}
