/*
 * Loads and stores places and their child rows (address, geo location, details, categories and
 * tags) through static methods that build SQLite queries. Loading goes through loadWhere, which
 * reads the place rows, reads each child table once, and attaches the children to each place by
 * its local ID. Saving works one place at a time (saveFully, mergeAndSave) or in bulk (saveAll,
 * replaceChildren). A place without a local ID is first compared with stored places by
 * PlaceMatcher; when one matches, the place takes over that place's local ID and created time, so
 * the save updates the stored row. The tag methods keep ranks per identifier and soft-delete tags
 * over an identifier's limit, and markStalePlaces soft-deletes old places that no live tag or
 * route uses.
 */
package app.data.tag;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import app.creators.AddressCreator;
import app.creators.GeoLocationCreator;
import app.creators.PlaceCategoryCreator;
import app.creators.PlaceDetailsCreator;
import app.creators.PlaceTagCreator;
import app.db.AddressAdapter;
import app.db.PlaceCategoryAdapter;
import app.db.PlaceDetailsAdapter;
import app.db.RoutePlaceLink;
import app.db.ViaPointAdapter;
import app.mapper.PlaceEntityMapper;
import app.platform.PlaceMatcher;

import com.here.automotive.sdk.mobile.common.address.CountryCodeConverter;
import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.here.automotive.sdk.mobile.internal.model.GeoLocationAdapter;
import com.here.automotive.sdk.mobile.internal.model.GeoLocationPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceCategoryPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentTable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Address;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.PlaceCategory;
import com.here.automotive.sdk.mobile.place.PlaceDetails;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.place.PlaceTag;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.IOperator;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Place database storage.
 */
class PlaceStorage {
    /**
     * Tag for the invalid country code warnings that the save methods log.
     */
    private static final String logTag = "c";

    /**
     * Number of PlaceIdentifier constants, used only as the starting capacity of the
     * identifier-to-sort-column map in queryIdsByIdentifier.
     */
    private static final int identifierCount = PlaceIdentifier.values().length;
    /**
     * Primary key property of the tag table, used to build the IN filter over the trimmed tag IDs
     * in trimTagsToLimit.
     */
    private static final IOperator<Long> tagIdOperator = PlaceTagAdapter.primaryKey;

    /**
     * Details rows keyed by place local ID. If a place has several rows, the map keeps whichever
     * one queryMapById stores last.
     */
    @NonNull
    private static LongSparseArray<PlaceDetailsPersistable> queryDetails(DatabaseWrapper database, SQLOperator... conditions) {
        return queryMapById(PlaceChildTable.DETAILS, database, null, conditions);
    }

    /**
     * Loads the rows of the {@code table} matching the {@code conditions}, mapped by their place ID.
     */
    private static <T extends BaseModel & PlaceEntity.Identifiable> LongSparseArray<T> queryMapById(PlaceChildTable<T> table, DatabaseWrapper database, Collection<Long> identifiers, SQLOperator... conditions) {
        List<T> list = queryList(table, database, null, conditions);
        LongSparseArray<T> result = new LongSparseArray<>();
        for (T item : list) {
            // put replaces an earlier row with the same place ID, so only the last row read for
            // each place stays in the map. Callers rely on there being one row per place.
            result.put(item.getEntityId(), item);
        }
        return result;
    }

    /**
     * Loads the rows of the {@code table} matching the {@code conditions}, grouped by their place ID.
     */
    private static <T extends BaseModel & PlaceEntity.Identifiable> LongSparseArray<List<T>> queryListsById(PlaceChildTable<T> table, DatabaseWrapper database, SQLOperator... conditions) {
        // Rows keep the query's order inside each place's list.
        List<T> list = queryList(table, database, null, conditions);
        LongSparseArray<List<T>> result = new LongSparseArray<>();
        for (T item : list) {
            long pk = item.getEntityId();
            // The first row of a place creates its list. LongSparseArray.append falls back to an
            // ordinary put when the key is not above every stored key, so place IDs in any order
            // are still stored correctly.
            if (result.get(pk) == null) {
                result.append(pk, new ArrayList<T>());
            }
            result.get(pk).add(item);
        }
        return result;
    }

    /**
     * Maps a sort type to the column to order by. BY_LOCATION_CUSTOM_TITLE names a column of the
     * place table, so a query that sorts by it must join PlaceEntity. Any type not listed falls
     * back to the tag's updated column.
     */
    private static NameAlias sortAlias(TagModel.SortType type) {
        switch (type) {
            case BY_UPDATED_TIMESTAMP: return PlaceTagAdapter.syncableUpdatedTime.getNameAlias();
            case BY_CREATION_TIME: return PlaceTagAdapter.syncableCreatedTime.getNameAlias();
            case BY_RANK: return PlaceTagAdapter.rank.getNameAlias();
            case BY_LOCATION_CUSTOM_TITLE: return PlaceEntityAdapter.customTitle.getNameAlias();
            case BY_LAST_USAGE_TIMESTAMP: return PlaceTagAdapter.lastTimeUsed.getNameAlias();
            default: return PlaceTagAdapter.updated.getNameAlias();
        }
    }

    /**
     * Loads list of the place entity IDs saved for the {@code identifier}.
     * @param identifier for loading.
     * @return entity list.
     */
    static List<Long> queryIdsByTag(PlaceIdentifier identifier, DatabaseWrapper database) {
        // No deleted filter is applied, so tags marked deleted are included. Rows sort by rank
        // ascending, then newest created first. Example: ranks 1, 2 and 2 with created times 100
        // and 200 on the rank 2 tags come out as rank 1, then rank 2 at 200, then rank 2 at 100.
        Cursor cursor = SQLite.select(PlaceTagAdapter.placeEntityPk)
                .from(PlaceTagPersistable.class)
                .where(PlaceTagAdapter.identifier.eq(identifier))
                .orderBy(PlaceTagAdapter.rank, true)
                .orderBy(PlaceTagAdapter.syncableCreatedTime, false)
                .query(database);
        List<Long> ids = new ArrayList<>();
        // A null cursor gives an empty list. The finally block closes the cursor even when reading
        // throws.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }  finally {
                cursor.close();
            }
        }
        return ids;
    }

    /**
     * Loads all place entities from storage, including place details and deleted places.
     * @return list of saved places.
     */
    @NonNull
    static List<PlaceEntity> loadAll(DatabaseWrapper database) {
        // With no filter, every place row is loaded with all its children. Tags are still limited
        // to non-deleted ones by loadWhere.
        return loadWhere(database, null);
    }

    /**
     * location is a subquery that selects place primary keys. It limits the place rows and,
     * through IN, each child table, so children of places outside the selection are not read.
     */
    @NonNull
    private static List<PlaceEntity> loadWhere(DatabaseWrapper database, @Nullable Where location) {
        From<PlaceEntity> sql = SQLite.select().from(PlaceEntity.class);
        List<PlaceEntity> resultPlaces;
        if (location != null) {
            resultPlaces = sql.where(PlaceEntityAdapter.pk.in(location)).queryList();
        } else {
            resultPlaces = sql.queryList(database);
        }

        // Each child table is read with one query rather than one query per place. The rows are
        // then matched to places in memory by their place local ID.
        LongSparseArray<AddressPersistable> addressList
                = queryMapById(PlaceChildTable.ADDRESS, database, null,
                location == null ? null : AddressAdapter.placeEntityPkColumn.in(location));
        LongSparseArray<GeoLocationPersistable> geoLocationList
                = queryMapById(PlaceChildTable.GEO_LOCATION, database, null,
                location == null ? null : GeoLocationAdapter.placeEntityPk.in(location));
        LongSparseArray<PlaceDetailsPersistable> detailsList
                = queryDetails(database,
                location == null ? null : PlaceDetailsAdapter.placeEntityPkProperty.in(location));
        LongSparseArray<List<PlaceCategoryPersistable>> categoriesList
                = queryListsById(PlaceChildTable.CATEGORY, database,
                location == null ? null : PlaceCategoryAdapter.placeEntityIdPkColumn.in(location));
        // Only non-deleted tags are loaded, so loaded places carry only live tags. The other child
        // tables have no deleted filter.
        LongSparseArray<List<PlaceTagPersistable>> tagsList
                = queryListsById(PlaceChildTable.TAG, database,
                location == null ? null : PlaceTagAdapter.placeEntityPk.in(location),
                PlaceTagAdapter.deleted.eq(false));
        // A place with no address, geo location or details row keeps whatever value that field had
        // on the loaded entity.
        for (PlaceEntity place: resultPlaces) {
            AddressPersistable address = addressList.get(place.localId);
            if (address != null) {
                place.address = AddressCreator.createAddress(address);
            }
            GeoLocationPersistable geoLocation = geoLocationList.get(place.localId);
            if (geoLocation != null) {
                place.geoLocation = GeoLocationCreator.createGeoLocation(geoLocation);
            }
            PlaceDetailsPersistable details = detailsList.get(place.localId);
            if (details != null) {
                place.placeDetails = PlaceDetailsCreator.createPlaceDetails(details);
            }
            List<PlaceCategoryPersistable> categories = categoriesList.get(place.localId);
            // A fresh set is built for every place, so a place with no category rows ends up with
            // an empty set rather than null.
            Set<PlaceCategory> placeCategories = new java.util.HashSet<>();
            if (categories != null) {
                for (PlaceCategoryPersistable category : categories) {
                    placeCategories.add(PlaceCategoryCreator.createPlaceCategory(category));
                }
            }
            List<PlaceTagPersistable> tags = tagsList.get(place.localId);
            if (tags != null) {
                for (PlaceTagPersistable tag : tags) {
                    place.addTag(PlaceTagCreator.createPlaceTag(tag));
                }
            }
            place.categories = placeCategories;
        }
        return resultPlaces;
    }

    /**
     * Finds the IDs of non-deleted routes that use these places either as a destination
     * or as a waypoint (via point).
     *
     * @param places List of places to search
     * @return Set of route IDs that are connected with the places.
     */
    static Set<Long> findRoutePlaceIds(@NonNull List<PlaceEntity> places){
        // Runs two queries and unions their first columns into one set, so a route reached both
        // ways is counted once. Both queries consider only routes not marked deleted.
        Set<Long> result = new HashSet<>();
        // The set removes duplicate place IDs before they go into the IN filters.
        Set<Long> sourceIds = new HashSet<>(places.size());
        for (PlaceEntity place: places) {
            // The getLocalId values are what the route tables' place columns are matched
            // against.
            sourceIds.add(place.getLocalId());
        }
        // The first query finds routes with a segment whose destination is one of the places.
        Operator.In<Long> filterDestinationIds = RouteSegmentTable.destinationIdProperty.in(sourceIds);
        Cursor cursor = SQLite
                .select(RouteEntityAdapter.pk.withTable())
                .from(RouteEntity.class)
                .innerJoin(RouteSegmentPersistable.class)
                .on(RouteSegmentTable.routeEntityIdProperty.eq(RouteEntityAdapter.pk.withTable()))
                .where(filterDestinationIds)
                .and(RouteEntityAdapter.deleted.eq(false))
                .query();
        collectIds(result, cursor);

        // The second query finds routes through their segments: route, then segment, then link row
        // whose segment ID is that segment's key and whose place ID is one of the places.
        Operator.In<Long> filterViaPoints = ViaPointAdapter.placeEntityIdPk.in(sourceIds);
        cursor = SQLite
                .select(RouteEntityAdapter.pk.withTable())
                .from(RouteEntity.class)
                .innerJoin(RouteSegmentPersistable.class)
                .on(RouteSegmentTable.routeEntityIdProperty.eq(RouteEntityAdapter.pk.withTable()))
                .innerJoin(RoutePlaceLink.class)
                .on(RouteSegmentTable.pkProperty.withTable().eq(ViaPointAdapter.routeSegmentIdPk))
                .where(filterViaPoints)
                .and(RouteEntityAdapter.deleted.eq(false))
                .query();
        collectIds(result, cursor);
        return result;
    }

    /**
     * Loads the rows of the {@code table} matching the {@code conditions}.
     * @param table to query.
     * @param placeIds IDs of places to load, or {@code null} for all.
     * @param conditions query conditions.
     * @param <T> base model type which is bound to a place.
     * @return loaded items.
     */
    @NonNull
    private static <T extends BaseModel & PlaceEntity.Identifiable> List<T> queryList(PlaceChildTable<T> table, DatabaseWrapper database, Collection<Long> placeIds, SQLOperator[] conditions) {
        // The conditions form the WHERE clause. When placeIds is given, an extra AND limits the
        // table's place ID column to those IDs; null adds no such filter.
        Where<T> where = SQLite.select().from(table.getTable()).where(conditions);
        if (placeIds != null) {
            where.and(Operator.op(new NameAlias.Builder(table.getPlaceIdColumnName()).build()).in(placeIds));
        }
        return where.queryList(database);
    }

    /**
     * If the place has no local ID, looks for a stored place near its location which can be merged
     * with it and has the same deleted state; the IDs of such a place are taken over.
     * The place is saved unless it already has a local ID.
     * @param place place to merge (the instance will be updated if the place to merge with exists)
     */
    static void mergeAndSave(@NonNull PlaceEntity place, DatabaseWrapper database) {
        // mergeCandidate stays null for a place that already has a local ID, so such a place is
        // neither merged nor saved. Every place without a local ID is saved, whether or not a
        // candidate is found.
        PlaceEntity mergeCandidate = null;
        boolean shouldSave = false;
        if (!place.hasLocalId()) {
            // Candidates are searched only inside the box PlaceMatcher builds around the place's
            // geo location.
            PlaceMatcher.BoundingBox bb = PlaceMatcher.boundingBoxOf(place.geoLocation, 10);

            Property<Long> pk = PlaceEntityAdapter.pk;

            // The subquery selects keys of places whose geo location lies in the box. BETWEEN
            // includes both ends, and longitudeInside handles boxes that cross the 180 degree
            // meridian. loadWhere then loads these places with their children so PlaceMatcher can
            // compare whole entities.
            List<PlaceEntity> possibleMergingCandidates = loadWhere(database, SQLite
                    .select(pk)
                    .from(PlaceEntity.class)
                    .where(pk.in(
                            SQLite.select(GeoLocationAdapter.placeEntityPk)
                                    .from(GeoLocationPersistable.class)
                                    .where(GeoLocationAdapter.latitude.between(bb.minLatitudeDegrees).and(bb.maxLatitudeDegrees))
                                    .and(longitudeInside(bb))
                    ))
            );

            for (PlaceEntity candidate : possibleMergingCandidates) {
                // The first matching candidate in load order wins. The deleted states must be
                // equal, so a deleted place never takes over a live one, and a live place never
                // takes over a deleted one.
                if (PlaceMatcher.areMergeablePlaces(place, candidate) && place.isDeleted() == candidate.isDeleted()) {
                    mergeCandidate = candidate;
                    break;
                }
            }
            shouldSave = true;
        }
        if (mergeCandidate != null) {
            // Taking the candidate's local ID makes the save update the stored row. The created
            // time is copied from the candidate's server created time.
            place.setLocalId(mergeCandidate.getLocalId());
            place.setCreatedTime(mergeCandidate.getServerCreatedTime());
            shouldSave = true;
        }
        if (shouldSave) {
            place.save(database);
        }
    }

    /**
     * Sets list of places for some tag to be sorted.
     * @param orderedList of places in the order of their new ranks, starting at 1.
     * @param identifier to update ranks for.
     */
    static void updateTagRanks(List<PlaceEntity> orderedList, PlaceIdentifier identifier, DatabaseWrapper database) {
        // Loads every tag of the identifier, including deleted ones, to find each place's tag row.
        List<PlaceTagPersistable> tags = SQLite.select()
                .from(PlaceTagPersistable.class)
                .where(PlaceTagAdapter.identifier.eq(identifier))
                .queryList(database);
        // Indexed by place local ID. If a place has several tags for this identifier, the last one
        // read replaces the others in the index.
        SimpleArrayMap<Long, PlaceTagPersistable> tagsIndex = new SimpleArrayMap<>(tags.size());
        for (PlaceTagPersistable tag : tags) {
            tagsIndex.put(tag.placeEntity.localId, tag);
        }
        // Example: an orderedList of A, B and C gives A rank 1, B rank 2 and C rank 3. Tags of
        // places not in the list keep their old ranks, and each tag is saved separately.
        int newRank = 1;
        for (PlaceEntity place : orderedList) {
            PlaceTagPersistable tag = tagsIndex.get(place.getLocalId());
            // Checks that each listed place has a stored tag for the identifier before its rank is
            // written. The message names the place.
            PlaceEntityMapper.requireNonNull("Place is not saved: " + place, tag);
            tag.rank = newRank;
            tag.save(database);
            newRank++;
        }
    }

    /**
     * Saves a list of places. Places without a local ID are merged with matching stored places
     * and saved in bulk together with their children; places with a local ID are saved one by one
     * with {@link #saveFully(PlaceEntity, DatabaseWrapper)}.
     *
     * @param updatePlaces List of places to store in the database.
     */
    static void saveAll(@NonNull List<PlaceEntity> updatePlaces, DatabaseWrapper database) {
        // Places with a local ID go to mergeablePlaces and are saved one by one with saveFully.
        // Places without one go to newPlaces and are saved in bulk.
        List<PlaceEntity> mergeablePlaces   = new ArrayList<>();
        List<PlaceEntity> newPlaces         = new ArrayList<>();
        Set<Long> mergePlaceIdSet           = new HashSet<>();

        // Every place in one call gets the same last update time, set before the split.
        long currentTime = System.currentTimeMillis();
        for (PlaceEntity place : updatePlaces) {
            place.setLastUpdateTime(currentTime);
            if (place.hasLocalId()) {
                mergePlaceIdSet.add(place.getLocalId());
                mergeablePlaces.add(place);
            } else {
                newPlaces.add(place);
            }
        }

        // Children are collected before merging. Each child holds a reference to its entity rather
        // than a copied ID.
        if (newPlaces.size() > 0) {
            // Perform inserts
            List<AddressPersistable> newAddresses    = new ArrayList<>();
            List<PlaceDetailsPersistable> newDetails = new ArrayList<>();
            List<GeoLocationPersistable> newGeos     = new ArrayList<>();
            List<PlaceCategoryPersistable> newCats   = new ArrayList<>();

            // Each child's placeEntity points to its entity, so its foreign key comes from
            // whatever local ID the entity has when the child is written.
            for (PlaceEntity entity : newPlaces){
                Address address = entity.address;
                if (address != null) {
                    AddressPersistable addressPersistable = ValueHolder.RouteTagHelper.unwrapValue(address);
                    addressPersistable.placeEntity = entity;
                    // An invalid country code is only logged. The address is still stored.
                    if (!CountryCodeConverter.isValidCountryCode(addressPersistable.getCountryCode())) {
                        Log.w(logTag, "Invalid country code: " + addressPersistable.getCountryCode());
                    }
                    newAddresses.add(addressPersistable);
                }
                PlaceDetails details = entity.placeDetails;
                if (details != null) {
                    PlaceDetailsPersistable detailsPersistable = ValueHolder.RouteTagHelper.unwrapValue(details);
                    detailsPersistable.placeEntity = entity;
                    newDetails.add(detailsPersistable);
                }
                GeoLocation geoLocation  = entity.geoLocation;
                if (geoLocation != null){
                    GeoLocationPersistable geoLocationPersistable = ValueHolder.RouteTagHelper.unwrapValue(geoLocation);
                    geoLocationPersistable.placeEntity = entity;
                    newGeos.add(geoLocationPersistable);
                }
                Set<PlaceCategory> categories = entity.categories;
                if (categories != null) {
                    for (PlaceCategory category : categories) {
                        PlaceCategoryPersistable categoryPersistable = ValueHolder.RouteTagHelper.unwrapValue(category);
                        categoryPersistable.placeEntity = entity;
                        newCats.add(categoryPersistable);
                    }
                }
            }
            // Compares new places with every stored place and its children, not only nearby ones
            // as saveFully does, so the work grows with the number of stored places.
            List<PlaceEntity> mergeAgainst = loadWhere(database, null);
            // Check for merges
            for (PlaceEntity entity : newPlaces) {
                // Each new place takes the first mergeable stored place with the same deleted
                // state. Two new places can match the same stored place, and then both carry its
                // local ID.
                for (PlaceEntity old : mergeAgainst) {
                    if (PlaceMatcher.areMergeablePlaces(entity, old) && entity.isDeleted() == old.isDeleted()){
                        entity.setLocalId(old.getLocalId());
                        entity.setCreatedTime(old.getServerCreatedTime());
                        break;
                    }
                }
            }

            // Places are written before their children, so each child's placeEntity has a local ID
            // when the children are saved.
            FlowManager.getModelAdapter(PlaceEntity.class).saveAll(newPlaces, database);
            FlowManager.getModelAdapter(AddressPersistable.class).saveAll(newAddresses, database);
            FlowManager.getModelAdapter(PlaceDetailsPersistable.class).saveAll(newDetails, database);
            FlowManager.getModelAdapter(GeoLocationPersistable.class).saveAll(newGeos, database);
            FlowManager.getModelAdapter(PlaceCategoryPersistable.class).saveAll(newCats, database);
        }

        if (mergeablePlaces.size() > 0) {
            // These places already have a local ID, so saveFully skips its merge search and
            // replaces their children.
            for (PlaceEntity place: mergeablePlaces) {
                saveFully(place, database);
            }
        }
    }

    /**
     * Adds the first column of each row as a long. IDs already in the set are not added twice, a
     * null cursor adds nothing, and the cursor is closed even if reading throws.
     */
    private static void collectIds(Set<Long> result, Cursor cursor) {
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.add(cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Loads list of all the place entity IDs for all types of place identifiers.
     * Only the IDs of places which are not deleted are loaded.
     * @return entity list.
     */
    static SimpleArrayMap<PlaceIdentifier, List<Long>> queryIdsByIdentifier(DatabaseWrapper database) {
        // Tag models are looked up by each identifier's getId. An identifier with no tag model
        // gets no sort column and is left out of the result.
        Map<String, TagModel> loadedTags = TagDatabaseHelper.loadTagsByName(database);
        SimpleArrayMap<PlaceIdentifier, NameAlias> identifiers = new SimpleArrayMap<>(identifierCount);
        for (PlaceIdentifier placeId : PlaceIdentifier.values()) {
            TagModel loadedTag = loadedTags.get(placeId.getId());
            // The sort type ID is read from the tag model's getVersion value.
            NameAlias sortBy = loadedTag == null ? null : sortAlias(TagModel.SortType.fromId(loadedTag.getVersion()));
            if (sortBy != null) {
                identifiers.put(placeId, sortBy);
            }
        }

        // Holds an ID list only for identifiers that have at least one matching row.
        SimpleArrayMap<PlaceIdentifier, List<Long>> result = new SimpleArrayMap<>();

        Cursor cursor;
        for (int i = 0; i < identifiers.size(); ++i) {
            PlaceIdentifier identifier = identifiers.keyAt(i);
            NameAlias sortBy = identifiers.valueAt(i);
            // Rank and custom title sort ascending, and the timestamp columns sort descending,
            // newest first. Example: BY_RANK gives rank 1 before rank 2, while BY_CREATION_TIME
            // puts the newest tag first. Ties are broken by newest created time.
            boolean orderAscending = sortBy.name().equals(PlaceTagAdapter.rank.getNameAlias().name()) ||
                                        sortBy.name().equals(PlaceEntityAdapter.customTitle.getNameAlias().name());
            // The join with the place table excludes tags of deleted places and makes the custom
            // title column available for sorting.
            cursor = SQLite.select(PlaceTagAdapter.placeEntityPk)
                    .from(PlaceTagPersistable.class)
                    .innerJoin(PlaceEntity.class)
                    .on(PlaceTagAdapter.placeEntityPk.withTable().eq(PlaceEntityAdapter.pk.withTable()))
                    .where(PlaceTagAdapter.identifier.eq(identifier))
                    .and(PlaceTagAdapter.deleted.withTable().eq(false))
                    .and(PlaceEntityAdapter.deleted.withTable().eq(false))
                    .orderBy(sortBy, orderAscending)
                    .orderBy(PlaceTagAdapter.syncableCreatedTime, false)
                    .query(database);
            if (cursor != null) {
                try {
                    // An identifier with no rows gets no entry, so callers see a missing key
                    // rather than an empty list.
                    if (cursor.getCount() > 0) {
                        List<Long> list = new ArrayList<>();
                        while (cursor.moveToNext()){
                            list.add(cursor.getLong(0));
                        }
                        result.put(identifier, list);
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        return result;
    }

    /**
     * A box across the 180 degree meridian has its minimum longitude above its maximum, so it
     * takes the two sides of the meridian.
     */
    private static SQLOperator longitudeInside(PlaceMatcher.BoundingBox bb) {
        // Example: a box from 10 to 11 gives one BETWEEN. A box from 179.5 to -179.5 gives
        // longitude between 179.5 and 180, or between -180 and -179.5.
        if (bb.minLongitudeDegrees <= bb.maxLongitudeDegrees) {
            return GeoLocationAdapter.longitude.between(bb.minLongitudeDegrees).and(bb.maxLongitudeDegrees);
        }
        // OperatorGroup.clause wraps the OR in parentheses, so it does not mix with the latitude
        // condition joined by AND in the caller's WHERE.
        return OperatorGroup.clause(GeoLocationAdapter.longitude.between(bb.minLongitudeDegrees).and(180.0))
                .or(GeoLocationAdapter.longitude.between(-180.0).and(bb.maxLongitudeDegrees));
    }

    /**
     * Saves a place together with its address, details, geo location and categories.
     * A place without a local ID is first merged with a matching stored place near its location.
     * Children which are missing or not stored yet replace the stored ones of the place.
     *
     * @param place to save (this instance will be updated) contains data about the place itself and its children.
     */
    static void saveFully(@NonNull PlaceEntity place, DatabaseWrapper database) {
        // The merge search matches mergeAndSave: the same box, the first mergeable candidate and
        // an equal deleted state. Unlike mergeAndSave, the place is saved in every case.
        PlaceEntity mergeCandidate = null;
        if (!place.hasLocalId()) {
            PlaceMatcher.BoundingBox bb = PlaceMatcher.boundingBoxOf(place.geoLocation, 10);

            Property<Long> pk = PlaceEntityAdapter.pk;

            List<PlaceEntity> possibleMergingCandidates = loadWhere(database, SQLite
                    .select(pk)
                    .from(PlaceEntity.class)
                    .where(pk.in(
                            SQLite.select(GeoLocationAdapter.placeEntityPk)
                                    .from(GeoLocationPersistable.class)
                                    .where(GeoLocationAdapter.latitude.between(bb.minLatitudeDegrees).and(bb.maxLatitudeDegrees))
                                    .and(longitudeInside(bb))
                    ))
            );

            for (PlaceEntity candidate : possibleMergingCandidates) {
                if (PlaceMatcher.areMergeablePlaces(place, candidate) && place.isDeleted() == candidate.isDeleted()) {
                    mergeCandidate = candidate;
                    break;
                }
            }
        }
        if (mergeCandidate != null) {
            place.setLocalId(mergeCandidate.getLocalId());
            place.setCreatedTime(mergeCandidate.getServerCreatedTime());
        }
        // The place is saved before its children, so getLocalId is set for the delete filters and
        // the children's foreign keys below.
        place.save(database);

        Address address = place.address;
        if (address != null) {
            AddressPersistable addressPersistable = ValueHolder.RouteTagHelper.unwrapValue(address);
            // When the unwrapped address row is not stored yet, the place's stored address rows
            // are removed first, so the new row replaces them. A row that is already stored is
            // updated, and no other row is removed.
            if (!addressPersistable.exists()) {
                deleteAddress(place, database);
            }
            addressPersistable.placeEntity = place;
            if (!CountryCodeConverter.isValidCountryCode(addressPersistable.getCountryCode())) {
                Log.w(logTag, "Invalid country code: " + addressPersistable.getCountryCode());
            }
            addressPersistable.save(database);
        } else {
            // A place with no address loses every stored address row.
            deleteAddress(place, database);
        }

        PlaceDetails details = place.placeDetails;
        if (details != null) {
            PlaceDetailsPersistable detailsPersistable = ValueHolder.RouteTagHelper.unwrapValue(details);
            // When the details row is not stored, every details row of the place is removed before
            // the insert.
            if (!detailsPersistable.exists()) {
                Where<PlaceDetailsPersistable> deleteDetails = SQLite.delete(PlaceDetailsPersistable.class)
                        .where(PlaceDetailsAdapter.placeEntityPkProperty.eq(place.getLocalId()));
                deleteDetails.execute(database);
            } else {
                // When the details row is stored, every other details row of the place is removed.
                // Example: place 5 has details rows 7 and 8 and the value's localId is 8, so row 7
                // is deleted and row 8 is updated.
                Where<PlaceDetailsPersistable> deleteDetails = SQLite.delete(PlaceDetailsPersistable.class)
                        .where(PlaceDetailsAdapter.placeEntityPkProperty.eq(place.getLocalId()));
                deleteDetails.and(PlaceDetailsAdapter.pkProperty.notEq(detailsPersistable.localId));
                deleteDetails.execute(database);
            }
            detailsPersistable.placeEntity = place;
            detailsPersistable.save(database);
        } else {
            // A place with no details loses every stored details row.
            Where<PlaceDetailsPersistable> delete = SQLite.delete(PlaceDetailsPersistable.class)
                    .where(PlaceDetailsAdapter.placeEntityPkProperty.eq(place.getLocalId()));
            delete.execute();
        }

        GeoLocation geoLocation = place.geoLocation;
        if (geoLocation != null) {
            GeoLocationPersistable geoLocationPersistable = ValueHolder.RouteTagHelper.unwrapValue(geoLocation);
            // Geo location follows the same rule as address: a row not stored yet replaces the old
            // ones, a stored one is updated, and no value removes them all.
            if (!geoLocationPersistable.exists()) {
                deleteGeoLocation(place, database);
            }
            geoLocationPersistable.placeEntity = place;
            geoLocationPersistable.save(database);
        } else {
            deleteGeoLocation(place, database);
        }

        // Categories are not compared. They are always deleted and written again.
        saveCategories(place, database);
    }

    /**
     * Replace all children of a collection of places.
     * @param database connection
     */
    static void replaceChildren(@NonNull List<PlaceEntity> places, DatabaseWrapper database) {
        // Collects the children of all places, deletes every stored child of the places that have
        // a local ID, then saves the new children in bulk. Tags are not touched.
        Set<Long> storedPlaceIds      = new HashSet<>();
        List<AddressPersistable> newAddresses      = new ArrayList<>();
        List<PlaceDetailsPersistable> newDetails   = new ArrayList<>();
        List<GeoLocationPersistable> newGeos       = new ArrayList<>();
        List<PlaceCategoryPersistable> newCats     = new ArrayList<>();
        // Places without a local ID add children, but no stored rows are deleted for them.
        for (PlaceEntity entity : places) {
            if (entity.hasLocalId()){
                storedPlaceIds.add(entity.getLocalId());
            }
            Address address = entity.address;
            if (address != null) {
                AddressPersistable addressPersistable = ValueHolder.RouteTagHelper.unwrapValue(address);
                addressPersistable.placeEntity = entity;
                if (!CountryCodeConverter.isValidCountryCode(addressPersistable.getCountryCode())) {
                    Log.w(logTag, "Invalid country code: " + addressPersistable.getCountryCode());
                }
                newAddresses.add(addressPersistable);
            }
            PlaceDetails details = entity.placeDetails;
            if (details != null) {
                PlaceDetailsPersistable detailsPersistable = ValueHolder.RouteTagHelper.unwrapValue(details);
                detailsPersistable.placeEntity = entity;
                newDetails.add(detailsPersistable);
            }
            GeoLocation geoLocation  = entity.geoLocation;
            if (geoLocation != null){
                GeoLocationPersistable geoLocationPersistable = ValueHolder.RouteTagHelper.unwrapValue(geoLocation);
                geoLocationPersistable.placeEntity = entity;
                newGeos.add(geoLocationPersistable);
            }
            Set<PlaceCategory> categories = entity.categories;
            if (categories != null) {
                for (PlaceCategory category : categories) {
                    PlaceCategoryPersistable categoryPersistable = ValueHolder.RouteTagHelper.unwrapValue(category);
                    categoryPersistable.placeEntity = entity;
                    newCats.add(categoryPersistable);
                }
            }
        }
        // Deletions run before the inserts, so the new rows are not removed by them.
        SQLite.delete(AddressPersistable.class)
              .where(AddressAdapter.placeEntityPkColumn.in(storedPlaceIds))
              .execute(database);
        SQLite.delete(PlaceDetailsPersistable.class)
              .where(PlaceDetailsAdapter.placeEntityPkProperty.in(storedPlaceIds))
              .execute(database);
        SQLite.delete(GeoLocationPersistable.class)
              .where(GeoLocationAdapter.placeEntityPk.in(storedPlaceIds))
              .execute(database);
        SQLite.delete(PlaceCategoryPersistable.class)
              .where(PlaceCategoryAdapter.placeEntityIdPkColumn.in(storedPlaceIds))
              .execute(database);

        FlowManager.getModelAdapter(AddressPersistable.class).saveAll(newAddresses, database);
        FlowManager.getModelAdapter(PlaceDetailsPersistable.class).saveAll(newDetails, database);
        FlowManager.getModelAdapter(GeoLocationPersistable.class).saveAll(newGeos, database);
        FlowManager.getModelAdapter(PlaceCategoryPersistable.class).saveAll(newCats, database);
    }

    /**
     * Marks the stored tags of the place for identifiers it no longer has as deleted, then updates
     * the first stored tag matching each tag of the place or adds a new one.
     */
    static void saveTags(@NonNull PlaceEntity place, DatabaseWrapper database) {
        // The OR group collects every identifier the place has no tag for. containsTags stays true
        // only when the place has a tag for every identifier, and then no tags are hidden.
        OperatorGroup anyNotContainIdentifier = OperatorGroup.clause();
        boolean containsTags = true;
        for (PlaceIdentifier identifier : PlaceIdentifier.values()) {
            if (!place.hasTag(identifier)) {
                anyNotContainIdentifier.or(PlaceTagAdapter.identifier.eq(identifier));
                containsTags = false;
            }
        }
        if (!containsTags) {
            Update<PlaceTagPersistable> actionHide = SQLite.update(PlaceTagPersistable.class);
            // Hides the place's live tags whose identifier the place no longer has, by setting
            // deleted and stamping updated with now. The rows are picked by primary key through a
            // subquery.
            actionHide.set(PlaceTagAdapter.deleted.eq(true), PlaceTagAdapter.updated.eq(System.currentTimeMillis()))
                    .where(PlaceTagAdapter.primaryKey.withTable()
                    .in(SQLite.select(PlaceTagAdapter.primaryKey.withTable())
                            .from(PlaceTagPersistable.class)
                            .where(PlaceTagAdapter.placeEntityPk.eq(place.getLocalId()))
                            .and(PlaceTagAdapter.deleted.eq(false))
                            .and(anyNotContainIdentifier)
                    )
            ).execute();
        }

        // Read after the hide step, so tags hidden just above are not reused below.
        List<PlaceTagPersistable> currentTags = SQLite.select()
                .from(PlaceTagPersistable.class)
                .where(PlaceTagAdapter.placeEntityPk.eq(place.getLocalId()))
                .and(PlaceTagAdapter.deleted.eq(false))
                .queryList(database);

        // If the place has two tags with the same identifier, both match the same stored row, and
        // the later save overwrites the earlier one.
        for (PlaceTag tag : place.getTags()) {
            boolean applied = false;

            for (PlaceTagPersistable existingTag : currentTags) {

                // Only the first stored tag with the same identifier is reused. The new value
                // takes over its getLocalId value, syncableCreatedTime, and its ID when its own is
                // empty, while syncableUpdatedTime is reset to now.
                if (existingTag.getIdentifier() == tag.getPlaceIdentifier()) {
                    PlaceTagPersistable newTag = ValueHolder.RouteTagHelper.unwrapValue(tag);
                    newTag.placeEntity = place;
                    newTag.setLocalId(existingTag.getLocalId());
                    if (TextUtils.isEmpty(newTag.getId())) {
                        newTag.setId(existingTag.getId());
                    }
                    newTag.syncableUpdatedTime = System.currentTimeMillis();
                    newTag.syncableCreatedTime = existingTag.syncableCreatedTime;
                    newTag.save(database);
                    applied = true;
                    break;
                }
            }

            // A tag with no stored match starts with an updated time of 0, and syncableCreatedTime and
            // syncableUpdatedTime set to now.
            if (!applied) {
                PlaceTagPersistable newTag = ValueHolder.RouteTagHelper.unwrapValue(tag);
                newTag.setLocalId(0L);
                newTag.placeEntity = place;
                newTag.syncableCreatedTime = System.currentTimeMillis();
                newTag.syncableUpdatedTime = System.currentTimeMillis();
                newTag.save(database);
            }
        }
    }

    /**
     * For each identifier, marks the tags beyond its limit as deleted, taking them from the
     * start of the identifier's sort order.
     */
    static void trimTagsToLimit(DatabaseWrapper database) {
        // Each identifier's sort column comes from its tag model's getDeleteOrder value, and its
        // limit from getCategoryLimit.
        Map<String, TagModel> tagsLimit = TagDatabaseHelper.loadTagsByName(database);
        for (PlaceIdentifier identifier : PlaceIdentifier.values()) {
            TagModel tagLimitModel = tagsLimit.get(identifier.getId());
            // Every PlaceIdentifier must have a tag model in the loaded map; a missing one makes
            // tagLimitModel null and the getDeleteOrder call throws NullPointerException.
            NameAlias column = sortAlias(TagModel.SortType.fromId(tagLimitModel.getDeleteOrder()));
            // The count includes live tags of deleted places too, since only the tag's deleted
            // flag is filtered.
            int limitCount = tagLimitModel.getCategoryLimit();
            // Ascending order puts the lowest sort value first, then the oldest created, so
            // trimming marks those tags first.
            Cursor cursor = SQLite.select(PlaceTagAdapter.primaryKey.withTable())
                    .from(PlaceTagPersistable.class)
                    .innerJoin(PlaceEntity.class)
                    .on(PlaceTagAdapter.placeEntityPk.withTable().eq(PlaceEntityAdapter.pk.withTable()))
                    .where(PlaceTagAdapter.deleted.withTable().eq(false))
                    .and(PlaceTagAdapter.identifier.eq(identifier))
                    .orderBy(column, true)
                    .orderBy(PlaceTagAdapter.syncableCreatedTime, true).query(database);
            if (cursor != null) {
                try {
                    // Example: limit 3 and 5 live tags give trimCount 2, so the first two rows in
                    // sort order are marked deleted. A limit of 0 marks them all.
                    if (cursor.getCount() > limitCount) {
                        int trimCount = cursor.getCount() - limitCount;
                        Set<Long> trimIds = new java.util.HashSet<>(trimCount);
                        // Each outer pass moves the cursor one row, because the inner loop breaks
                        // after one read. If the rows run out, the passes add nothing.
                        while (trimCount > 0) {
                            while (cursor.moveToNext()) {
                                trimIds.add(cursor.getLong(0));
                                break;
                            }
                            --trimCount;
                        }

                        // Marks the trimmed tags deleted and stamps updated with now.
                        SQLite.update(PlaceTagPersistable.class)
                                .set(PlaceTagAdapter.deleted.eq(true), PlaceTagAdapter.updated.eq(System.currentTimeMillis()))
                                .where(tagIdOperator.in(trimIds)).execute(database);
                        // A second update on the same IDs sets syncableUpdatedTime to now.
                        SQLite.update(PlaceTagPersistable.class)
                                .set(PlaceTagAdapter.syncableUpdatedTime.eq(System.currentTimeMillis()), PlaceTagAdapter.updated.eq(System.currentTimeMillis()))
                                .where(tagIdOperator.in(trimIds)).execute(database);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Removes every stored location row of the place, matched by its getLocalId value.
     */
    private static void deleteGeoLocation(@NonNull PlaceEntity place, DatabaseWrapper database) {
        // Callers run this after the place is saved, so getLocalId refers to the stored row.
        SQLite.delete(GeoLocationPersistable.class)
                .where(GeoLocationAdapter.placeEntityPk.eq(place.getLocalId()))
                .execute(database);
    }

    /**
     * Soft deletion of places last updated more than a day ago which are not referenced by any
     * non-deleted tag or route.
     */
    static void markStalePlaces(DatabaseWrapper database) {
        // The cutoff is one day before now. Example: a now of 90,000,000 ms gives 86,400,000 ms
        // less, a cutoff of 3,600,000 ms.
        long updatedTimeLimit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        // Sets deleted and stamps lastUpdateTime with now. A place is left out when a live tag
        // refers to it, when it is the destination of a segment of a non-deleted route, or when it
        // is a via point of a segment of a non-deleted route.
        SQLite.update(PlaceEntity.class)
                .set(PlaceEntityAdapter.deleted.eq(true), PlaceEntityAdapter.lastUpdateTime.eq(System.currentTimeMillis()))
                .where(PlaceEntityAdapter.pk.withTable()
                        .in(
                                SQLite.select(PlaceEntityAdapter.pk.withTable())
                                        .from(PlaceEntity.class)
                                        .where(RouteEntityAdapter.lastUpdateTime.lessThan(updatedTimeLimit))
                                        .and(PlaceEntityAdapter.pk.withTable()
                                                .notIn(SQLite.select(PlaceTagAdapter.placeEntityPk.withTable())
                                                        .from(PlaceTagPersistable.class)
                                                        .where(PlaceTagAdapter.deleted.eq(false))
                                                )
                                        )
                                        .and(PlaceEntityAdapter.pk.withTable()
                                                .notIn(SQLite.select(RouteSegmentTable.destinationIdProperty.withTable())
                                                        .from(RouteSegmentPersistable.class).innerJoin(RouteEntity.class)
                                                        .on(RouteSegmentTable.routeEntityIdProperty.eq(RouteEntityAdapter.pk.withTable()))
                                                        .where(RouteEntityAdapter.deleted.eq(false))
                                                )
                                        )
                                        .and(PlaceEntityAdapter.pk.withTable()
                                                .notIn(SQLite.select(ViaPointAdapter.placeEntityIdPk.withTable())
                                                        .from(RoutePlaceLink.class)
                                                        .innerJoin(RouteSegmentPersistable.class)
                                                        .on(ViaPointAdapter.routeSegmentIdPk.eq(RouteSegmentTable.pkProperty.withTable()))
                                                        .innerJoin(RouteEntity.class)
                                                        .on(RouteEntityAdapter.pk.withTable().eq(RouteSegmentTable.routeEntityIdProperty))
                                                        .where(RouteEntityAdapter.deleted.eq(false))
                                                )
                                        )
                        )
                ).execute(database);
    }

    /**
     * Removes every stored address row of the place, matched by its getLocalId value.
     */
    private static void deleteAddress(@NonNull PlaceEntity place, DatabaseWrapper database) {
        // Callers run this after the place is saved, so getLocalId refers to the stored row.
        SQLite.delete(AddressPersistable.class)
                .where(AddressAdapter.placeEntityPkColumn.eq(place.getLocalId()))
                .execute(database);

    }

    private static void saveCategories(PlaceEntity place, DatabaseWrapper database) {
        // Removing all rows first means categories no longer in the set disappear. A null set
        // leaves the place with no categories.
        SQLite.delete(PlaceCategoryPersistable.class)
                .where(PlaceCategoryAdapter.placeEntityIdPkColumn.eq(place.getLocalId()))
                .execute(database);
        Set<PlaceCategory> categories = place.categories;
        if (categories != null) {
            for (PlaceCategory category : categories) {
                PlaceCategoryPersistable categoryPersistable = ValueHolder.RouteTagHelper.unwrapValue(category);
                categoryPersistable.placeEntity = place;
                categoryPersistable.save(database);
            }
        }
    }
}
