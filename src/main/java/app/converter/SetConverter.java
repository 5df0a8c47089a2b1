/*
 * Stores raw Set fields as JSON text through one shared Gson instance.
 */
package app.converter;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.annotation.TypeConverter;

import java.util.Set;

@TypeConverter
public final class SetConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, Set> {
    private static final Gson gson = new Gson();
    @Override
    public final String getDBValue(Set set) {
        return gson.toJson(set);
    }

    @Override
    public final Set getModelValue(String s) {
        // Parsing into the raw Set type leaves element types to Gson's defaults, so numbers come
        // back as Double.
        return gson.fromJson(s, Set.class);
    }
}
