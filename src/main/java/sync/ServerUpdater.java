/*
 * Pushes edited entities to the server, one visit per model, and writes each back to the local
 * store afterwards. Each visit maps the model to its server form, calls the matching provider
 * update, copies the etag from EtagsHolder onto the model and saves it locally. A not-found reply
 * is logged and the model is skipped. Any other IOException is wrapped in UpdateException because
 * the visit methods declare no checked exceptions, and SyncManager.sync unwraps it.
 */
package sync;

import android.util.Log;

import app.data.tag.AutomotiveSessionManager;
import app.data.tag.SdkDataRepository;
import app.db.EntityVisitor;
import app.db.PlaceModel;
import app.mapper.CategoryMapper;
import app.mapper.PlaceEntityMapper;
import app.mapper.PlaceTagMapper;
import app.mapper.RouteMapper;
import app.mapper.RouteTagMapper;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.exception.ScbeObjectNotFoundException;
import com.here.ivi.scbe.model.HereAutoCategory;
import com.here.ivi.scbe.provider.HereAutoCategoryProvider;
import com.here.ivi.scbe.provider.HereAutoLocationLinkProvider;
import com.here.ivi.scbe.provider.HereAutoLocationProvider;
import com.here.ivi.scbe.provider.HereAutoRouteLinkProvider;
import com.here.ivi.scbe.provider.HereAutoRouteProvider;

import java.io.IOException;
import java.util.Arrays;

class ServerUpdater implements EntityVisitor {
    private static final String logTag = "p";
    private final RouteTagMapper routeLinkMapper;
    private final PlaceTagMapper locationLinkMapper;
    /**
     * The store that every visit writes to after a successful update.
     */
    private SdkDataRepository database = AutomotiveSessionManager.getInstance().getStore();

    ServerUpdater(RouteMapper routeMapper, PlaceTagMapper locationLinkMapper, RouteTagMapper routeLinkMapper) {


        this.locationLinkMapper = locationLinkMapper;
        this.routeLinkMapper = routeLinkMapper;
    }

    /**
     * Called right after each provider update, so the model takes whatever etag EtagsHolder holds
     * for its id at that point.
     */
    private static void refreshEtag(PlaceModel entity) {
        entity.setEtag(EtagsHolder.getInstance().getEtagById(entity.getId()));
    }

    @Override
    public final void visitRouteTag(RouteTagPersistable link) {
        try {

            try {
                // The etag refresh and the save below run only when the update returns without
                // throwing.
                HereAutoRouteLinkProvider.updateRouteLink(this.routeLinkMapper.toModel(link));
                refreshEtag(link);
                this.database.saveRouteTags(Arrays.asList(link));
            } catch (ScbeObjectNotFoundException e) {
                Log.e(logTag, "Cannot update route tag: ", e);
            }
        } catch (IOException e) {
            // Ends the visit at once. Inside drainStack this stops the remaining updates, and sync
            // rethrows the cause.
            throw new UpdateException(e);
        }
    }

    @Override
    public final void visitTagEntity(TagModel tagEntityKey) {
        try {
            try {
                HereAutoCategory pCategory = CategoryMapper.getInstance().toHereAutoCategory(tagEntityKey);
                HereAutoCategoryProvider.updateCategory(pCategory);
                refreshEtag(tagEntityKey);
                // Written back through removeTags, the same store call CategorySync.storeLocal
                // uses for categories.
                this.database.removeTags(Arrays.asList(tagEntityKey));
            } catch (ScbeObjectNotFoundException e) {
                Log.e(logTag, "Cannot update category tag: ", e);
            }
        } catch (IOException e) {
            throw new UpdateException(e);
        }
    }

    @Override
    public final void visitRouteEntity(RouteEntity route) {
        try {
            try {
                SdkDataRepository databaseHelper = AutomotiveSessionManager.getInstance().getStore();
                // Reloads the route by local id, so the upload and the saved row use the stored
                // state rather than the passed instance.
                RouteEntity newRoute = databaseHelper.getRoute(route.localId);
                HereAutoRouteProvider.updateRoute(RouteMapper.toHereAutoRoute(newRoute));
                refreshEtag(newRoute);

                this.database.saveRouteRows(Arrays.asList(newRoute));
            } catch (ScbeObjectNotFoundException e) {
                Log.e(logTag, "Cannot update route: ", e);
            }
        } catch (IOException e) {
            throw new UpdateException(e);
        }
    }

    @Override
    public final void visitPlaceEntity(PlaceEntity place) {
        try {
            try {
                HereAutoLocationProvider.updateLocation(PlaceEntityMapper.getInstance().toLocation(place));
                refreshEtag(place);
                this.database.trySavePlaces(Arrays.asList(place));
            } catch (ScbeObjectNotFoundException e) {
                Log.e(logTag, "Cannot update place: ", e);
            } catch (SdkDataRepository.UnsavedPlacesException e) {
                Log.e(logTag, "Cannot update place: ", e);
            }
        } catch (IOException e) {
            throw new UpdateException(e);
        }
    }

    @Override
    public final void visitPlaceTag(PlaceTagPersistable link) {
        try {
            try {
                HereAutoLocationLinkProvider.updateLocationLink(this.locationLinkMapper.toModel(link));
                refreshEtag(link);
                this.database.savePlaceTags(Arrays.asList(link));
            } catch (ScbeObjectNotFoundException e) {
                Log.e(logTag, "Cannot update place tag: ", e);
            }
        } catch (IOException e) {
            throw new UpdateException(e);
        }
    }

    final static class UpdateException extends RuntimeException {
        /**
         * Holds the wrapped IOException, which SyncManager.sync rethrows.
         */
        IOException cause;

        UpdateException(IOException cause) {
            this.cause = cause;
        }

    }
}
