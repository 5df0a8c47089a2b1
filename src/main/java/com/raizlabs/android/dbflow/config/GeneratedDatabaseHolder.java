package com.raizlabs.android.dbflow.config;

import com.google.gson.JsonElement;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.here.automotive.sdk.mobile.place.WallTime;
import com.here.automotive.sdk.mobile.route.RouteOptions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.converter.JsonElementConverter;
import app.converter.ListConverter;
import app.converter.MapConverter;
import app.converter.RouteOptionsConverter;
import app.converter.SetConverter;
import app.converter.StationInfoConverter;
import app.converter.WallTimeConverter;

/**
 * Registers the app's type converters (one per model value class) and its database definition.
 * Map columns use MapConverter; the opening-time map of place details has its own converter in
 * PlaceDetailsAdapter.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        typeConverters.put(JsonElement.class, new JsonElementConverter());
        typeConverters.put(List.class, new ListConverter());
        typeConverters.put(Map.class, new MapConverter());
        typeConverters.put(RouteOptions.class, new RouteOptionsConverter());
        typeConverters.put(Set.class, new SetConverter());
        typeConverters.put(StationInfo.class, new StationInfoConverter());
        typeConverters.put(WallTime.class, new WallTimeConverter());
        new AmsdkDatabaseAmsdkDatabase_Database(this);
    }
}
