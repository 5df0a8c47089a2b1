/*
 * Model holding one route segment, one place, a stop index and a sort order, and inheriting its
 * save and load behaviour from BaseModel.
 */
package app.db;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class RoutePlaceLink extends BaseModel {
    public int stopIndex;

    public RouteSegmentPersistable routeSegment;

    public PlaceEntity place;

    public int sortOrder;
}
