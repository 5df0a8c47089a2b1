/*
 * Works like the departure-timer factory, but puts an empty TariffsResponse in place of a body of
 * declared length zero and hands all other bodies to the next converter.
 */
package com.prireto.jaguar.feature.schedules.datasource.retrofitfactories;

import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffsResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * T only types the delegate converter, and create() returns the raw class.
 */
public class TariffsEmptyResponseConverterFactory<T> extends Converter.Factory {

    public static TariffsEmptyResponseConverterFactory create() {
        return new TariffsEmptyResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, T> nextResponseBodyConverter =
                retrofit.nextResponseBodyConverter(this, type, annotations);

        return body -> convertOrEmpty(nextResponseBodyConverter, body);
    }

    /**
     * Returns Object because the delegate's result type is not known here; an empty body yields a
     * TariffsResponse whatever type was requested.
     */
    private static Object convertOrEmpty(Converter<ResponseBody, ?> converter,
                                         ResponseBody body) throws IOException {
        if (body.contentLength() == 0) {
            return new TariffsResponse();
        }

        return converter.convert(body);
    }
}
