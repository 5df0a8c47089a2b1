/*
 * Stores raw Map fields as JSON text. The DBFlow overrides delegate to the two static helpers,
 * which share one Gson instance.
 */
package app.converter;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.annotation.TypeConverter;

import java.util.Map;

@TypeConverter
public final class MapConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, Map> {
    private static final Gson gson = new Gson();

    public static String toJsonString(Map map){
        return gson.toJson(map);
    }

    public static Map fromJsonMap(String json){
        // With the raw Map type, Gson picks the value types itself, so numeric values come back as
        // Double and nested objects as maps.
        return gson.fromJson(json, Map.class);
    }

    @Override
    public final String getDBValue(Map map) {
        return toJsonString(map);
    }

    @Override
    public final Map getModelValue(String s) {
        return fromJsonMap(s);
    }
}
