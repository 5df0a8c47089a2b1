/*
 * Stores raw List fields as JSON text through one shared Gson instance.
 */
package app.converter;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.annotation.TypeConverter;

import java.util.List;

@TypeConverter
public final class ListConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, List> {
    private static final Gson gson = new Gson();

    @Override
    public final String getDBValue(List list) {
        return gson.toJson(list);
    }

    @Override
    public final List getModelValue(String s) {
        // Parsing into the raw List type leaves element types to Gson's defaults, so numbers come
        // back as Double and objects as maps.
        return gson.fromJson(s, List.class);
    }
}
