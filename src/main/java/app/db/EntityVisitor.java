/*
 * Callback interface for visiting persisted models, with one method for each of five model types:
 * route and place entities, tag models, and route and place tag records, so callers can handle
 * each type without casts.
 */
package app.db;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;

public interface EntityVisitor {
    void visitRouteEntity(RouteEntity item);
    void visitPlaceEntity(PlaceEntity item);
    void visitTagEntity(TagModel item);
    void visitRouteTag(RouteTagPersistable item);
    void visitPlaceTag(PlaceTagPersistable item);
}
