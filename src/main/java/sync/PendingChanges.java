/*
 * Gathers the entities passed to its EntityVisitor callbacks into one list per kind, in visit
 * order, so that subclasses can handle each kind on its own. The lists are package-private and are
 * read directly by ChangeFlusher, SyncTask and StoreHolder. Nothing here clears them or removes
 * duplicates, so visiting the same entity twice adds it twice.
 */
package sync;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;

import app.db.EntityVisitor;

import java.util.ArrayList;
import java.util.List;

public class PendingChanges implements EntityVisitor
{
    List<PlaceEntity> places = new ArrayList<>();
    List<RouteEntity> routes = new ArrayList<>();
    List<PlaceTagPersistable> placeTags = new ArrayList<>();
    List<RouteTagPersistable> routeTags = new ArrayList<>();
    /**
     * Receives tag entities from visitTagEntity. ChangeFlusher records them under the CATEGORY
     * item type, and SyncTask syncs them with CategorySync.
     */
    List<TagModel> extras = new ArrayList<>();

    @Override
    public final void visitRouteTag(RouteTagPersistable routeTag)
    {
        routeTags.add(routeTag);
    }

    @Override
    public final void visitTagEntity(TagModel tagEntity)
    {
        extras.add(tagEntity);
    }

    @Override
    public final void visitRouteEntity(RouteEntity routeEntity)
    {
        routes.add(routeEntity);
    }

    @Override
    public final void visitPlaceEntity(PlaceEntity placeEntity)
    {
        places.add(placeEntity);
    }

    @Override
    public final void visitPlaceTag(PlaceTagPersistable placeTag)
    {
        placeTags.add(placeTag);
    }
}
