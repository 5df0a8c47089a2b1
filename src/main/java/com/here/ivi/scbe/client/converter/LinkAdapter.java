/*
 * Extends the payload adapter for links so that, besides the payload string, the userData map
 * travels in JSON as a string that holds an encoded object. Serialization lets the parent build
 * the object and then swaps userData for its string form. Deserialization takes userData out
 * first, lets the parent parse the rest, then puts the map back and validates the model again.
 * Both Gson entry points go through the final serializeModel and deserializeModel, so subclasses
 * cannot skip this handling.
 */
package com.here.ivi.scbe.client.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.here.ivi.scbe.exception.ScbeModelInvalidException;
import com.here.ivi.scbe.model.HereAutoLink;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class LinkAdapter<T extends HereAutoLink, R> extends PayloadAdapter<T, R> {
    private final static String TAG = "a";
    private static final Gson GSON = new Gson();

    LinkAdapter(Class<R> payloadClass) {
        super(payloadClass);
    }

    private JsonElement serializeLink(T src, Type typeOfSrc, JsonSerializationContext context) {
        Log.d(TAG, "serialize " + typeOfSrc);
        Map<String, String> userData = src.userData;
        //Default to an empty map when userData is missing
        if (userData == null) {
            // With a null map the wire value becomes "{}", so the field is always present as a
            // string.
            userData = new HashMap<>();
        }
        //userData is sent as a JSON string
        String userDataString = GSON.toJson(userData);
        //Serialize the actual payload DataModel manually and add userData afterward
        JsonObject result = (JsonObject) super.serializeModel(src, typeOfSrc, context);
        // The parent's reflective pass wrote userData as a nested JSON object, so it is replaced
        // here by its string form.
        result.remove("userData");
        result.addProperty("userData", userDataString);
        return result;
    }

    private T deserializeLink(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Log.d(TAG, "deserialize " + typeOfT);
        JsonObject jobject = (JsonObject) json;
        T result = null;
        try {
            //Here we handle userData manually
            Map<String, String> userData = null;
            if (jobject.has("userData") && !jobject.get("userData").isJsonNull()) {
                String userDataString = jobject.get("userData").getAsString();
                //The actual userData is a Map along with other fields in HereAutoLink
                userData = GSON.fromJson(userDataString, HashMap.class);
                // jobject is the same element passed in, so removing the string field both mutates
                // the caller's tree and keeps the parent's reflective parse from meeting a string
                // where it expects a map.
                jobject.remove("userData");
            }
            //Deserialize the actual payload DataModel manually
            result = (T) super.deserializeModel(json, typeOfT, context);
            // The parent returns null when parsing or validation fails, so userData is attached
            // only to a model that came back.
            if (result != null) {
                result.userData = userData;
                // This checks again now that userData is set: times must be ordered and, unless
                // deleted, categoryId and itemId must be non-empty.
                if (!result.isValid()) {
                    throw new ScbeModelInvalidException(result.toString());
                }
            }
        } catch (ScbeModelInvalidException e) {
            Log.d(TAG, e + " Seems like some data in the payload are not valid:" + jobject);
            // An invalid link is logged and reported as null instead of failing the whole
            // response.
            result = null;
        }
        return result;
    }

    @Override
    public final JsonElement serializeModel(T src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeLink(src, typeOfSrc, context);
    }

    @Override
    public final T deserializeModel(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeLink(json, typeOfT, context);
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
