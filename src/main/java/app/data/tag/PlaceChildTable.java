package app.data.tag;

import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.here.automotive.sdk.mobile.internal.model.GeoLocationPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceCategoryPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;

/**
 * A table whose rows belong to a place: its model class and the name of the column that holds
 * the owning place's pk. PlaceStorage queries all of them the same way.
 */
final class PlaceChildTable<T> {

    static final PlaceChildTable<PlaceDetailsPersistable> DETAILS =
            new PlaceChildTable<>(PlaceDetailsPersistable.class, "placeEntity_pk");
    static final PlaceChildTable<AddressPersistable> ADDRESS =
            new PlaceChildTable<>(AddressPersistable.class, "placeEntity_pk");
    static final PlaceChildTable<GeoLocationPersistable> GEO_LOCATION =
            new PlaceChildTable<>(GeoLocationPersistable.class, "placeEntity_pk");
    static final PlaceChildTable<PlaceCategoryPersistable> CATEGORY =
            new PlaceChildTable<>(PlaceCategoryPersistable.class, "placeEntityId_pk");
    static final PlaceChildTable<PlaceTagPersistable> TAG =
            new PlaceChildTable<>(PlaceTagPersistable.class, "placeEntity_pk");

    private final Class<T> table;
    private final String placeIdColumnName;

    private PlaceChildTable(Class<T> table, String placeIdColumnName) {
        this.table = table;
        this.placeIdColumnName = placeIdColumnName;
    }

    Class<T> getTable() {
        return table;
    }

    String getPlaceIdColumnName() {
        return placeIdColumnName;
    }
}
