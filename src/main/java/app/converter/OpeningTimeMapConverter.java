/*
 * Stores a map from day sets to OpeningTime values as JSON text. serialize swaps each EnumSet key
 * for its integer bitmask from RouteTagHelper. deserialize parses each key back to an int and
 * rebuilds the set with fromBitmask. getDBValue and getModelValue simply delegate to these two
 * methods.
 */
package app.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper;
import com.here.automotive.sdk.mobile.place.OpeningTime;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OpeningTimeMapConverter extends TypeConverter<String, Map> {
    private static final Gson gson = new Gson();

    // Day sets are keyed by their integer form in the stored JSON.
    public static String serialize(Map daysOpeningTimes) {
        Map data = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) daysOpeningTimes.entrySet()) {
            data.put(RouteTagHelper.toBitmask((EnumSet) entry.getKey()), entry.getValue());
        }
        // Gson writes the Integer keys as JSON object keys, so a bitmask of 5 is stored as "5".
        return gson.toJson(data);
    }

    public final Map deserialize(String serialized) {

        Map map = new HashMap<>();

        // A null column gives an empty map, not null.
        if (serialized != null) {
            // The TypeToken keeps the generic value type, so Gson builds OpeningTime objects
            // instead of generic maps.
            Type type = new TypeToken<Map<String, OpeningTime>>() {
            }.getType();

            for (Map.Entry<String, OpeningTime> entry : ((Map<String, OpeningTime>) gson.fromJson(serialized, type)).entrySet()) {
                // JSON keys are strings, so each one is parsed to an Integer before its day set is
                // rebuilt.
                map.put(RouteTagHelper.fromBitmask(Integer.valueOf(entry.getKey())),
                        entry.getValue());
            }
        }
        return map;
    }

    @Override
    public final String getDBValue(Map data) {
        return serialize((data));
    }

    @Override
    public final Map getModelValue(String data) {
        return deserialize(data);
    }
}
