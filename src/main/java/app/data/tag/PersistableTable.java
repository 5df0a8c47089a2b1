/*
 * Pairs a DBFlow model class with a query string, so callers can treat several place-related
 * tables through one interface. Five constants are declared as anonymous implementations, for
 * address, place category, place tag, place details and geo location. Each returns its persistable
 * class from getType and the query text of one column property of a matching adapter from
 * getQuery. As interface fields these constants are implicitly public, static and final, so each
 * is one shared instance.
 */
package app.data.tag;

import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.here.automotive.sdk.mobile.internal.model.GeoLocationAdapter;
import com.here.automotive.sdk.mobile.internal.model.GeoLocationPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceCategoryPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.raizlabs.android.dbflow.structure.BaseModel;

import app.db.AddressAdapter;
import app.db.PlaceCategoryAdapter;
import app.db.PlaceDetailsAdapter;

/**
 * Used for easier handle querying from SQL database. Specific table is replaced by a common
 * interface.
 */
interface PersistableTable<T extends BaseModel> {

  /**
   * @return Entity class
   */
  Class<T> getType();

  /**
   * @return Query used
   */
  String getQuery();

  /**
   * @see AddressPersistable
   */
  PersistableTable<AddressPersistable> ADDRESS = new PersistableTable<AddressPersistable>() {
    @Override
    public final Class<AddressPersistable> getType() {
      return AddressPersistable.class;
    }

    @Override
    public final String getQuery() {
      // The query comes from AddressAdapter in app.db, not from the model class above, so a change
      // to that column changes what this constant returns.
      return AddressAdapter.placeEntityPkColumn.getQuery();
    }
  };

  /**
   * @see PlaceCategoryPersistable
   */
  PersistableTable<PlaceCategoryPersistable> PLACE_CATEGORY = new PersistableTable<PlaceCategoryPersistable>() {
    @Override
    public final Class<PlaceCategoryPersistable> getType() {
      return PlaceCategoryPersistable.class;
    }

    @Override
    public final String getQuery() {
      // Same pairing for place categories, with the column taken from PlaceCategoryAdapter in
      // app.db.
      return PlaceCategoryAdapter.placeEntityIdPkColumn.getQuery();
    }
  };

  /**
   * @see PlaceTagPersistable
   */
  PersistableTable<PlaceTagPersistable> PLACE_TAG = new PersistableTable<PlaceTagPersistable>() {
    @Override
    public final Class<PlaceTagPersistable> getType() {
      return PlaceTagPersistable.class;
    }

    @Override
    public final String getQuery() {
      // Unlike ADDRESS, PLACE_CATEGORY and PLACE_DETAILS, whose adapters come from app.db, this
      // constant and GEO_LOCATION take their column from adapters in the SDK model package.
      return PlaceTagAdapter.placeEntityPk.getQuery();
    }
  };

  /**
   * @see PlaceDetailsPersistable
   */
  PersistableTable<PlaceDetailsPersistable> PLACE_DETAILS = new PersistableTable<PlaceDetailsPersistable>() {
    @Override
    public final Class<PlaceDetailsPersistable> getType() {
      return PlaceDetailsPersistable.class;
    }

    @Override
    public final String getQuery() {
      // This constant reads a property named with a Property suffix, unlike the Column or bare
      // names the other constants use.
      return PlaceDetailsAdapter.placeEntityPkProperty.getQuery();
    }
  };

  /**
   * @see GeoLocationPersistable
   */
  PersistableTable<GeoLocationPersistable> GEO_LOCATION = new PersistableTable<GeoLocationPersistable>() {
    @Override
    public final Class<GeoLocationPersistable> getType() {
      return GeoLocationPersistable.class;
    }

    @Override
    public final String getQuery() {
      // Geo location rows are queried through GeoLocationAdapter's column, in the same way as
      // place tags.
      return GeoLocationAdapter.placeEntityPk.getQuery();
    }
  };
}
