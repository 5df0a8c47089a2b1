/*
 * Stores Gson JsonElement values in text columns as JSON and parses them back. The DBFlow column
 * and model methods delegate to the two static helpers, which share one Gson instance.
 */
package app.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raizlabs.android.dbflow.annotation.TypeConverter;

@TypeConverter
public final class JsonElementConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, JsonElement> {
    private static final Gson gson = new Gson();

    public static JsonElement parseJson(String json){
        return gson.fromJson(json, JsonElement.class);
    }

    public static String toJsonString(JsonElement json){
        // toString on a JsonElement yields its compact JSON text.
        return json.toString();
    }

    @Override
    public final String getDBValue(JsonElement jsonElement) {
        return toJsonString(jsonElement);
    }

    @Override
    public final JsonElement getModelValue(String s) {
        return parseJson(s);
    }
}
