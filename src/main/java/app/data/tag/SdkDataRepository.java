/*
 * Serves places and routes from two in-memory EntityCache instances, loaded from AppDatabase
 * through PlaceDataSource and RouteDataSource. Each write runs in a DBFlow transaction and reloads
 * the affected cache inside that same transaction, so later reads reflect the write. Wherever both
 * caches are reloaded, places are loaded before routes, because RouteDataSource builds routes from
 * the place cache. Construction seeds EtagsHolder and compares the current category ids with the
 * saved set; restore passes that result to the sync and then saves the new set. FlowManager must
 * already be initialised before construction.
 */
package app.data.tag;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import app.data.entity.EntityCache;
import app.data.entity.PlaceRouteStore;
import app.db.PlaceModel;
import com.here.automotive.sdk.mobile.common.error.PlaceReferencedByRouteException;
import com.here.automotive.sdk.mobile.internal.model.Identifier;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagCategoryAdapter;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.client.ScbeConnector;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import database.AppDatabase;
import sync.SyncManager;

public final class SdkDataRepository implements QueryCallback, PlaceRouteStore {
    /**
     * The cache is keyed by every PlaceIdentifier value, and routeCache likewise by every
     * RouteIdentifier value.
     */
    private EntityCache<PlaceEntity, PlaceIdentifier> placeCache = new EntityCache<>(PlaceIdentifier.values());
    private EntityCache<RouteEntity, RouteIdentifier> routeCache = new EntityCache<>(RouteIdentifier.values());
    private SharedPreferences preferences;
    /**
     * This is true when the category ids stored in preferences differ from the current enum ids.
     * It is cleared only after a successful restore.
     */
    private boolean categoriesChanged;

    /**
     * Carries the places that still failed when trySavePlaces retried them one by one.
     */
    public static final class UnsavedPlacesException extends Exception {
        private final List<PlaceEntity> places;
        UnsavedPlacesException(List<PlaceEntity> list) {
            super();
            places = list;
        }
        public final List<PlaceEntity> getPlaces() {
            return places;
        }
    }

    /**
     * This is an inner class, not a static one, because loadRoutes needs the owning repository's
     * place cache; callers therefore create it with self.new.
     */
    final class RouteDataSource implements EntityCache.EntitySource {
        private final DatabaseWrapper wrapper;
        private SdkDataRepository owner = SdkDataRepository.this;
        public RouteDataSource(DatabaseWrapper databaseWrapper) {
            wrapper = databaseWrapper;
        }
        @Override
        public final List<Long> getIds(Identifier identifier) {
            return RouteDatabaseHelper.getTagIds((RouteIdentifier) identifier, wrapper);
        }
        @Override
        public final SimpleArrayMap<RouteIdentifier, List<Long>> getIdsByKeyMap() {
            return RouteDatabaseHelper.getTagIdsByIdentifier(wrapper);
        }
        @Override
        public final List<RouteEntity> getEntities() {
            return RouteDatabaseHelper.loadRoutes(owner.placeCache, wrapper);
        }
    }

    static final class PlaceDataSource implements EntityCache.EntitySource {
        private final DatabaseWrapper wrapper;
        public PlaceDataSource(DatabaseWrapper databaseWrapper) {
            wrapper = databaseWrapper;
        }
        @Override
        public final List<Long> getIds(Identifier identifier) {
            return PlaceStorage.queryIdsByTag((PlaceIdentifier) identifier, wrapper);
        }
        @Override
        public final SimpleArrayMap<PlaceIdentifier, List<Long>> getIdsByKeyMap() {
            return PlaceStorage.queryIdsByIdentifier(wrapper);
        }
        @Override
        public final List<PlaceEntity> getEntities() {
            return PlaceStorage.loadAll(wrapper);
        }
    }

    public SdkDataRepository(Context context) {
        super();
        TagDatabaseHelper.createTriggers();
        TagDatabaseHelper.seedDefaults();
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                placeCache.load(new PlaceDataSource(wrapper));
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
        // This must run after the caches load, because initEtags reads their entities; each tag
        // query there opens its own transaction.
        initEtags();
        preferences = context.getSharedPreferences("scbe_categories_list", 0);
        Set<String> savedCategories = preferences.getStringSet("categories", null);
        // On first run no set is saved, so equals(null) is false and categoriesChanged becomes
        // true. If the saved set is {a, b} and the current set is {a, b, c}, it is also true.
        categoriesChanged = !currentCategoryIds().equals(savedCategories);
    }

    /**
     * Gathers id-to-etag pairs from cached places and routes and from all three tag tables, then
     * hands them to EtagsHolder. Models lacking an id or an etag are skipped. Because put replaces
     * existing keys, a later model with the same id overwrites an earlier one.
     */
    private void initEtags() {
        SimpleArrayMap<String, String> etags = new SimpleArrayMap<>();
        List<PlaceModel> models = new ArrayList<>();
        models.addAll(placeCache.getEntities());
        models.addAll(routeCache.getEntities());
        models.addAll(getPlaceTagPersistables());
        models.addAll(getRouteTagPersistables());
        models.addAll(getPlaceTagEntities());
        Iterator<PlaceModel> iterator = models.iterator();
        while (iterator.hasNext()) {
            PlaceModel model = iterator.next();
            if (model.getId() != null && model.getEtag() != null) {
                etags.put(model.getId(), model.getEtag());
            }
        }
        EtagsHolder.init(etags);
    }

    private static Set<String> currentCategoryIds() {
        PlaceIdentifier[] place = PlaceIdentifier.values();
        RouteIdentifier[] route = RouteIdentifier.values();
        // The capacity equals the total id count and the load factor is 1.0, so the set never
        // rehashes. Ids shared by both enums collapse into one entry.
        Set<String> ids = new HashSet<>(place.length + route.length, 1.0f);
        for (PlaceIdentifier i : place) {
            ids.add(i.getId());
        }
        for (RouteIdentifier i : route) {
            ids.add(i.getId());
        }
        return ids;
    }

    @Override
    public List<PlaceEntity> getPlaces() {
        return placeCache.getVisibleEntities();
    }

    @Override
    public void saveRoutes(@NonNull final List<RouteEntity> routes) {
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                RouteDatabaseHelper.saveRoutes(routes, wrapper);
                for (RouteEntity route : routes) {
                    RouteDatabaseHelper.saveRouteTags(route, wrapper);
                }
                RouteDatabaseHelper.trimTagOverflow(wrapper);
                placeCache.load(new PlaceDataSource(wrapper));
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
    }

    @Override
    public void deletePlaces(@NonNull List<PlaceEntity> places) throws PlaceReferencedByRouteException {
        ArrayList<PlaceEntity> exceptions = new ArrayList<>();
        Iterator<PlaceEntity> it = places.iterator();
        while (it.hasNext()) {
            PlaceEntity place = it.next();
            PlaceEntity newPlace = place.duplicate();
            // The copy keeps the local id and remote id, so savePlaces writes to the same rows
            // instead of inserting new ones.
            newPlace.localId = place.localId;
            newPlace.setId(place.getId());
            newPlace.setDirty(true);
            newPlace.clearTags();
            exceptions.add(newPlace);
        }
        try {
            savePlaces(exceptions);
            Iterator<PlaceEntity> it2 = places.iterator();
            while (it2.hasNext()) {
                PlaceEntity place2 = it2.next();
                place2.setDirty(true);
                place2.clearTags();
            }
        } catch (SQLiteConstraintException e) {
            throw new PlaceReferencedByRouteException(PlaceStorage.findRoutePlaceIds(places));
        } catch (net.sqlcipher.database.SQLiteConstraintException e2) {
            throw new PlaceReferencedByRouteException(PlaceStorage.findRoutePlaceIds(places));
        }
    }

    @Override
    public SimpleArrayMap<PlaceIdentifier, List<PlaceEntity>> getPlacesByIdentifier() {
        return placeCache.getEntitiesByKey();
    }

    @Override
    public final List<TagModel> getPlaceTagEntities() {
        return runQuery(new QueryCallback<List<TagModel>>(){
            @Override
            public List<TagModel> query(DatabaseWrapper wrapper) {
                // No filter is applied here, whereas getRouteTagEntities keeps only rows with
                // deleted false.
                return SQLite.select().from(TagModel.class).queryList(wrapper);
            }
        });
    }

    @Override
    public final List<TagModel> getRouteTagEntities() {
        return runQuery(new QueryCallback<List<TagModel>>(){
            @Override
            public List<TagModel> query(DatabaseWrapper wrapper) {
                return SQLite.select().from(TagModel.class).where(TagCategoryAdapter.deleted.eq(Boolean.FALSE)).queryList(wrapper);
            }
        });
    }

    @Override
    public List<RouteEntity> getAllRoutes() {
        return routeCache.getVisibleEntities();
    }

    @Override
    public void savePlaces(@NonNull List<PlaceEntity> places) {
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                PlaceStorage.saveAll(places, wrapper);
                for (PlaceEntity place : places) {
                    PlaceStorage.saveTags(place, wrapper);
                }
                PlaceStorage.trimTagsToLimit(wrapper);
                placeCache.load(new PlaceDataSource(wrapper));
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
    }

    @Override
    public void removeTags(@NonNull final List<TagModel> models) {
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                Iterator<TagModel> iterator = models.iterator();
                while (iterator.hasNext()) {
                    TagModel place = iterator.next();
                    place.save(wrapper);
                }
                PlaceStorage.trimTagsToLimit(wrapper);
                RouteDatabaseHelper.trimTagOverflow(wrapper);
                placeCache.load(new PlaceDataSource(wrapper));
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
    }

    @Override
    public void deleteRoutes(@NonNull List<RouteEntity> routes) {
        List<PlaceEntity> routePlaces = new ArrayList<>();
        Iterator<RouteEntity> it = routes.iterator();
        while (it.hasNext()) {
            RouteEntity route = it.next();
            route.setDirty(true);
            route.tags.clear();
            Iterator<RouteSegment> it2 = route.routeSegments.iterator();
            while (it2.hasNext()) {
                RouteSegment routeSegment = it2.next();
                String category = null;
                PlaceEntity place = ValueHolder.RouteTagHelper.unwrapValue(routeSegment.getDestination());
                if (place.getProperties() != null) {
                    category = place.getProperties().get("categoryGroup");
                }
                if (category != null && category.equals("R")) {
                    place = ValueHolder.RouteTagHelper.unwrapValue(routeSegment.getDestination());
                    routePlaces.add(place);
                }
            }
        }
        saveRoutes(routes);
        try {
            deletePlaces(routePlaces);
        } catch (PlaceReferencedByRouteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Long> getRouteIds(@NonNull RouteIdentifier tag) {
        // SimpleArrayMap.get returns null for an identifier with no entry.
        return routeCache.getIdsByKey().get(tag);
    }

    /**
     * Saves only the route rows, with no tag writes or trimming, and reloads only the route cache.
     */
    public final void saveRouteRows(@NonNull final List<RouteEntity> routes) {
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                RouteDatabaseHelper.saveRoutes(routes, wrapper);
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
    }

    /**
     * A batch save that hits a constraint falls back to saveFully per place, collecting each place
     * that still fails. The exceptions are caught inside the transaction, and the caches are
     * reloaded either way. For example, if place p2 of [p1, p2, p3] fails alone, the call throws
     * UnsavedPlacesException with [p2] after the transaction ends.
     */
    public void trySavePlaces(@NonNull final List<PlaceEntity> places) throws UnsavedPlacesException {
        final ArrayList<PlaceEntity> failedPlaces = new ArrayList<>();
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                try {
                    PlaceStorage.saveAll(places, wrapper);
                } catch (SQLiteConstraintException | net.sqlcipher.database.SQLiteConstraintException e) {
                    for (PlaceEntity place : places) {
                        try {
                            PlaceStorage.saveFully(place, wrapper);
                        } catch (SQLiteConstraintException | net.sqlcipher.database.SQLiteConstraintException e2) {
                            failedPlaces.add(place);
                        }
                    }
                }
                placeCache.load(new PlaceDataSource(wrapper));
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
        if (!failedPlaces.isEmpty()) {
            throw new UnsavedPlacesException(failedPlaces);
        }
    }

    public final void refreshRoutes() {
        SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
    }

    public final void refreshPlaces() {
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                placeCache.load(new PlaceDataSource(wrapper));
            }
        });
    }

    @Override
    public PlaceEntity getPlace(long id) {
        return placeCache.findById(id);
    }

    @Override
    public List<PlaceEntity> getVisiblePlaces() {
        return placeCache.getEntities();
    }

    @Override
    public void saveRouteTags(@NonNull final List<RouteTagPersistable> models) {
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                Iterator<RouteTagPersistable> iterator = models.iterator();
                while (iterator.hasNext()) {
                    RouteTagPersistable tag = iterator.next();
                    tag.save(wrapper);
                }
                RouteDatabaseHelper.trimTagOverflow(wrapper);
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
    }

    @Override
    public void savePlaceTags(@NonNull final List<PlaceTagPersistable> tags) {
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                for (PlaceTagPersistable tag : tags) {
                    tag.save(wrapper);
                }
                PlaceStorage.trimTagsToLimit(wrapper);
                placeCache.load(new PlaceDataSource(wrapper));
            }
        });
    }

    @Override
    public void addRoutes(@NonNull final List<RouteEntity> routes, @NonNull final RouteIdentifier identifier) {
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // Only tag ranks change here, so loadIds refreshes the id lists without reloading
                // route entities.
                RouteDatabaseHelper.updateTagRanks(routes, identifier, wrapper);
                routeCache.loadIds(self.new RouteDataSource(wrapper));
            }
        });
    }

    @Override
    public List<Long> getPlaceIds(@NonNull PlaceIdentifier tag) {
        return placeCache.getIdsByKey().get(tag);
    }

    @Override
    public SimpleArrayMap<RouteIdentifier, List<RouteEntity>> getRoutesByIdentifier() {
        return routeCache.getEntitiesByKey();
    }

    @Override
    public List<PlaceTagPersistable> getPlaceTagPersistables() {
        return (List<PlaceTagPersistable>) runQuery(this);
    }

    @Override
    public void clearAll() {
        final SdkDataRepository self = this;
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                RouteDatabaseHelper.expireRoutes(wrapper);
                PlaceStorage.markStalePlaces(wrapper);
                placeCache.load(new PlaceDataSource(wrapper));
                routeCache.load(self.new RouteDataSource(wrapper));
            }
        });
    }

    @Override
    public void addPlaces(@NonNull final List<PlaceEntity> places, @NonNull final PlaceIdentifier tag) {
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // As with addRoutes, only ranks change, so only the place id lists are reloaded.
                PlaceStorage.updateTagRanks(places, tag, wrapper);
                placeCache.loadIds(new PlaceDataSource(wrapper));
            }
        });
    }

    @Override
    public Object query(DatabaseWrapper wrapper) {
        return SQLite.select().from(PlaceTagPersistable.class).queryList(wrapper);
    }

    @Override
    public List<RouteEntity> getRoutes() {
        return routeCache.getEntities();
    }

    @Override
    public RouteEntity getRoute(long id) {
        return routeCache.findById(id);
    }

    @Override
    public List<RouteTagPersistable> getRouteTagPersistables() {
        return runQuery(new QueryCallback<List<RouteTagPersistable>>(){
            @Override
            public List<RouteTagPersistable> query(DatabaseWrapper wrapper) {
                return SQLite.select().from(RouteTagPersistable.class).queryList(wrapper);
            }
        });
    }

    /**
     * executeTransaction returns nothing, so the callback's result is passed out through an
     * AtomicReference that the anonymous class can capture. The value is read after
     * executeTransaction returns, and a null result is returned as null.
     */
    private <T> T runQuery(final QueryCallback<T> callback) {
        final AtomicReference<T> result = new AtomicReference<>();
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction(){
            @Override
            public void execute(DatabaseWrapper wrapper) {
                result.set(callback.query(wrapper));
            }
        });
        return result.get();
    }

    @Override
    public void restore(@NonNull String jwt) throws IOException {
        // The token is updated before the sync.
        ScbeConnector.getInstance().updateToken(jwt);
        SyncManager.sync(categoriesChanged);
        // The flag is cleared and the new ids are stored only after sync returns. If sync throws
        // IOException, the flag stays true and the next restore passes true again.
        if (categoriesChanged) {
            categoriesChanged = false;
            preferences.edit().putStringSet("categories", currentCategoryIds()).apply();
        }
    }
}
