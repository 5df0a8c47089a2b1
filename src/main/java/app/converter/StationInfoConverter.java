/*
 * Stores StationInfo in a text column as JSON. The DBFlow overrides delegate to the static
 * helpers, which use Gson reflection over the object's fields with one shared Gson instance.
 */
package app.converter;

import com.google.gson.Gson;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.raizlabs.android.dbflow.annotation.TypeConverter;

@TypeConverter
public final class StationInfoConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, StationInfo> {
    private static final Gson gson = new Gson();
    public static StationInfo deserialize(String json){
        // The JSON must match StationInfo's field names, since Gson maps fields by name.
        return gson.fromJson(json, StationInfo.class);
    }
    public static String serialize(StationInfo stationInfo){
        return gson.toJson(stationInfo);
    }
    @Override
    public final String getDBValue(StationInfo stationInfo) {
        return serialize(stationInfo);
    }
    @Override
    public final StationInfo getModelValue(String s) {
        return deserialize(s);
    }
}
