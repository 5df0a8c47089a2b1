package com.here.ivi.scbe.client.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.here.ivi.scbe.exception.ScbeModelInvalidException;
import com.here.ivi.scbe.model.HereAutoPayloadDataModel;

import java.lang.reflect.Type;

/**
 * Special JsonAdapter for models with first level typed payload
 *
 * @param <T> The type of model
 * @param <R> The type of first level payload in the format of string
 */
class PayloadAdapter<T extends HereAutoPayloadDataModel, R> implements JsonDeserializer<T>, JsonSerializer<T> {

    private final static String TAG = "b";
    /**
     * Plain Gson without the registered adapters, so mapping the model here does not re-enter this
     * adapter.
     */
    private static final Gson GSON = new Gson();
    private static final JsonParser PARSER = new JsonParser();
    private final Class<R> payloadClass;

    PayloadAdapter(Class<R> payloadClass) {
        this.payloadClass = payloadClass;
    }

    public JsonElement serializeModel(T src, Type typeOfSrc, JsonSerializationContext context) {
        Log.d(TAG, "serialize " + typeOfSrc);
        //Serialize the payload separately because it has a generic type
        R payload = (R) src.payload;
        String payloadJson = null;
        if (payload != null) {
            payloadJson = GSON.toJson(payload);
        }
        //Serialize src separately without payload, add payload in string form later
        String json = GSON.toJson(src, typeOfSrc);
        JsonObject result = PARSER.parse(json).getAsJsonObject();
        result.remove("payload");
        if (payload != null) {
            result.addProperty("payload", payloadJson);
        }
        return result;
    }

    public T deserializeModel(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Log.d(TAG, "deserialize " + typeOfT);
        JsonObject jobject = (JsonObject) json;
        T result;
        try {
            //Deserialize the payload separately because it has a type of <R>
            R payload = null;
            // A JSON null payload is treated like a missing one and left to the reflective
            // mapping, which gives a null payload.
            if (jobject.has("payload") && !jobject.get("payload").equals(JsonNull.INSTANCE)) {
                // The payload must be a JSON string holding encoded JSON, e.g. "payload":
                // "{\"listOrderType\":\"x\"}".
                final String payloadString = jobject.get("payload").getAsString();
                payload = GSON.fromJson(payloadString, payloadClass);
                // Removed so the reflective mapping does not try to read a string into the payload
                // object; this also changes the caller's element.
                jobject.remove("payload");
                //Now fromJson will only recognize the json without payload
                result = GSON.fromJson(jobject, typeOfT);
                result.payload = payload;
            } else {
                result = GSON.fromJson(jobject, typeOfT);
            }
            // Validity failures, syntax errors and number format errors all return null instead of
            // throwing.
            if (!result.isValid()) {
                throw new ScbeModelInvalidException(result.toString());
            }
        } catch (JsonSyntaxException | NumberFormatException | ScbeModelInvalidException e) {
            Log.d(TAG, e + " Seems like some data in the payload are not valid:" + jobject);
            result = null;
        }
        return result;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeModel(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeModel(src, typeOfSrc, context);
    }
}
