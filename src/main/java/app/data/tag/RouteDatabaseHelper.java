package app.data.tag;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import app.creators.PlaceCreator;
import app.creators.RouteSegmentCreator;
import app.creators.RouteTagCreator;
import app.data.entity.EntityCache;
import app.db.RoutePlaceLink;
import app.db.ViaPointAdapter;
import app.mapper.PlaceEntityMapper;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentTable;
import com.here.automotive.sdk.mobile.internal.model.RouteTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.RouteTag;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Helper class for Routes and Tags.
 */
final class RouteDatabaseHelper {
	/**
	 * Primary key of the route tag table, used as the id column in the trim updates.
	 */
	private static final Property<Long> idColumn = RouteTagAdapter.primaryKey;

	/**
	 * Any sort type not listed falls back to the updated timestamp. The custom title column
	 * belongs to the route table, so a query sorting by it must join RouteEntity.
	 */
	private static NameAlias getSortAlias(final TagModel.SortType sortType) {
		switch (sortType) {
			case BY_UPDATED_TIMESTAMP:
				return RouteTagAdapter.syncableUpdatedTime.getNameAlias();

			case BY_CREATION_TIME:
				return RouteTagAdapter.syncableCreatedTime.getNameAlias();

			case BY_RANK:
				return RouteTagAdapter.rank.getNameAlias();

			case BY_ROUTE_CUSTOM_TITLE:
				return RouteEntityAdapter.customTitle.getNameAlias();

			default:
				return RouteTagAdapter.syncableUpdatedTime.getNameAlias();
		}
	}

	/**
	 * Returns list of all RouteEntity IDs for given RouteTag identifier,
	 * ordered by tag rank (ASC) and creation time (DESC).
	 *
	 * @param identifier    RouteTag identifier for lookup of ordered tags
	 * @param wrapper       database connection wrapper
	 * @return              LIst of RouteEntity identifiers ordered by tag rank
	 */
	static List<Long> getTagIds(final RouteIdentifier identifier, final DatabaseWrapper wrapper) {
		// Only the route id column is selected, so column 0 holds the RouteEntity id.
		Cursor cursor = SQLite.select(RouteTagAdapter.routeEntityId)
				.from(RouteTagPersistable.class)
				.where(RouteTagAdapter.identifier.eq(identifier))
				.orderBy(RouteTagAdapter.rank, true)
				.orderBy(RouteTagAdapter.syncableCreatedTime, false)
				.query(wrapper);
		List<Long> result = new ArrayList<>();
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					result.add(cursor.getLong(0));
				}
			}
		}
		finally {
			// The cursor is closed even when reading throws.
			if (cursor != null)
				cursor.close();
		}
		return result;
	}

	/**
	 * Returns list of full featured RouteEntity instances with nested objects. Destination and via
	 * places are taken from the cache. Segments and tags of deleted routes are skipped,
	 * deleted tags too.
	 *
	 * @param cache         source of destination and via places
	 * @param wrapper       database connection wrapper
	 * @return              list of fully loaded RouteEntities, tags, segments and places
	 */
	@NonNull
	static List<RouteEntity> loadRoutes(EntityCache<PlaceEntity, PlaceIdentifier> cache, final DatabaseWrapper wrapper) {
		List<RouteEntity> routes = SQLite.select()
				.from(RouteEntity.class)
				.queryList(wrapper);

		// Ascending index order means each route's segment list below keeps segment order, because
		// the lists only append.
		List<RouteSegmentPersistable> allSegments = SQLite.select()
				.from(RouteSegmentPersistable.class)
				.where(RouteSegmentTable.routeEntityIdProperty.notIn(SQLite.select(RouteEntityAdapter.pk)
						.from(RouteEntity.class).where(RouteEntityAdapter.deleted.eq(true))))
				.orderBy(RouteSegmentTable.indexProperty, true)
				.queryList();

		List<RoutePlaceLink> allViaLinks = SQLite.select()
				.from(RoutePlaceLink.class)
				.where(ViaPointAdapter.routeSegmentIdPk.in(SQLite.select(RouteSegmentTable.pkProperty)
						.from(RouteSegmentPersistable.class)))
				.queryList();
		// Via links are grouped by their segment's sortOrder, and segments look them up by the
		// same key below. A segment with no links gets null from the map.
		Map<Integer, List<RoutePlaceLink>> linksById = new HashMap<>(allViaLinks.size());
		for (RoutePlaceLink entity : allViaLinks) {
			int key = entity.routeSegment.sortOrder;
			List<RoutePlaceLink> list = linksById.get(key);
			if (list == null) {
				list = new ArrayList<>();
			}
			list.add(entity);
			linksById.put(key, list);
		}

		// map segments to routes
		Map<Long, List<RouteSegmentPersistable>> segmentsById = new HashMap<>(allSegments.size());
		for (RouteSegmentPersistable segment : allSegments) {
			segment.setEntities(linksById.get(segment.sortOrder));

			// Segments and tags are grouped by the owning route's localId, so each route can pick
			// up its lists with one map lookup.
			long key = segment.routeEntity.localId;
			List<RouteSegmentPersistable> list = segmentsById.get(key);
			if (list == null) {
				list = new ArrayList<>();
			}
			list.add(segment);
			segmentsById.put(key, list);
		}

		// load all tags for routes (not deleted) from DB
		List<RouteTagPersistable> allTags = SQLite.select()
				.from(RouteTagPersistable.class)
				.where(RouteTagAdapter.routeEntityId.notIn(SQLite.select(RouteEntityAdapter.pk)
						.from(RouteEntity.class).where(RouteEntityAdapter.deleted.eq(true))))
				.and(RouteTagAdapter.deleted.eq(false))
				.queryList();
		Map<Long, List<RouteTagPersistable>> tagsById = new HashMap<>(allTags.size());
		for (RouteTagPersistable tag: allTags) {
			long routeId = tag.routeEntity.localId;
			List<RouteTagPersistable> list = tagsById.get(routeId);
			if (list == null) {
				list = new ArrayList<>();
			}
			list.add(tag);
			tagsById.put(routeId, list);
		}

		// main loop through all Routes
		for (RouteEntity route: routes) {

			// tags assignment (route with all tags)
			Map<RouteIdentifier, RouteTag> tags = new HashMap<>();
			List<RouteTagPersistable> tagPers = tagsById.get(route.localId);
			// A route with no non-deleted tags keeps its tags and tag persistables unchanged.
			if (tagPers != null) {
				for (RouteTagPersistable tagValue : tagPers) {
					RouteTag routeTag = RouteTagCreator.createRouteTag(tagValue);
					tags.put(routeTag.getRouteIdentifier(), routeTag);
				}
				route.setTagPersistables(tagPers);
				route.tags = tags;
			}

			// segments assignment
			List<RouteSegmentPersistable> segmentPers = segmentsById.get(route.localId);
			if (segmentPers != null) {
				route.setSegmentPersistables(segmentPers);
				List<RouteSegment> segments = new ArrayList<>();
				for (RouteSegmentPersistable s: segmentPers) {
					segments.add(RouteSegmentCreator.createRouteSegment(s));
				}
				route.routeSegments = segments;
			}
		}

		if (!routes.isEmpty()) {
			for (RouteEntity route : routes) {
				List<RouteSegment> segments = route.routeSegments;
				for (RouteSegment segment : segments) {
					RouteSegmentPersistable pers = RouteTagHelper.unwrapValue(segment);

					// replace all Places with ones from cache
					pers.setDestination(PlaceCreator.createPlace(cache.findById(pers.placeEntity.localId)));
					List<Place> list = pers.getViaList();
					for (RoutePlaceLink viaEntity : pers.getEntities()) {
						list.add(PlaceCreator.createPlace(cache.findById(viaEntity.place.localId)));
					}
				}
			}
		}

		return routes;
	}

	/**
	 * Soft-deletes stored tags whose identifier the route no longer has, then updates or inserts a
	 * row for each tag the route still carries.
	 */
	static void saveRouteTags(final RouteEntity route, final DatabaseWrapper wrapper) {
		OperatorGroup group = OperatorGroup.clause();

		RouteIdentifier[] identifiers = RouteIdentifier.values();
		boolean ok = true;
		for (RouteIdentifier id : identifiers) {
			// The group collects one OR term per missing identifier. The ok flag stays true only
			// when the route has every identifier, and then the update below is skipped.
			if (!route.hasTag(id)) {
				group.or(RouteTagAdapter.identifier.eq(id));
				ok = false;
			}
		}

		// mark stored tags whose identifier the route no longer has as deleted
		if (!ok) {
			SQLite.update(RouteTagPersistable.class)
					.set(RouteTagAdapter.deleted.eq(true), RouteTagAdapter.updated.eq(System.currentTimeMillis()))
					.where(RouteTagAdapter.primaryKey.withTable().in(
							SQLite.select(RouteTagAdapter.primaryKey.withTable())
									.from(RouteTagPersistable.class)
									.where(RouteTagAdapter.routeEntityId.eq(route.getLocalId()))
									.and(RouteTagAdapter.deleted.eq(false))
									.and(group)))
					.execute(wrapper);
		}

		List<RouteTagPersistable> persList = SQLite.select().from(RouteTagPersistable.class)
				.where(RouteTagAdapter.routeEntityId.eq(route.getLocalId()))
				.and(RouteTagAdapter.deleted.eq(false))
				.queryList(wrapper);

		for (RouteTag tag: route.tags.values()) {
			boolean result = false;
			for (RouteTagPersistable existing : persList) {
				if (existing.getIdentifier() == tag.getIdentifier()) {
					result = true;
					RouteTagPersistable pers = RouteTagHelper.unwrapValue(tag);
					pers.routeEntity = route;
					pers.setLocalId(existing.getLocalId());
					// Reusing the stored id keeps an unset cloud id from replacing the one already
					// in the database.
					if (TextUtils.isEmpty(pers.getId())) {
						pers.setId(existing.getId());
					}
					pers.syncableUpdatedTime = System.currentTimeMillis();
					pers.save(wrapper);
					// Only the first stored tag with a matching identifier is updated.
					break;
				}
			}
			if (!result) {
				// no stored tag with this identifier: save it as a new one
				RouteTagPersistable pers = RouteTagHelper.unwrapValue(tag);
				// A new tag starts with update time 0, and its syncable created and updated times are
				// set to now.
				pers.setLocalId(0);
				pers.routeEntity = route;
				pers.syncableCreatedTime = System.currentTimeMillis();
				pers.syncableUpdatedTime = System.currentTimeMillis();
				pers.save(wrapper);
			}
		}
	}

	/**
	 * Routes are logically deleted (only flag set) if their last update is older than 24 hours
	 * and they have no not deleted tags.
	 *
	 * @param wrapper       database wrapper
	 */
	static void expireRoutes(final DatabaseWrapper wrapper) {
		// Cutoff is now minus 86,400,000 ms. Only routes updated before it, and not referenced by
		// a non-deleted tag, are flagged.
		long expired = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);

		// subquery for routes referenced by not deleted tags
		BaseModelQueriable<RouteTagPersistable> tagsSubQuery =
				SQLite.select(RouteTagAdapter.routeEntityId)
						.from(RouteTagPersistable.class)
						.where(RouteTagAdapter.deleted.eq(false));

		BaseModelQueriable<RouteEntity> expiredRoutesQuery =
				SQLite.select(RouteEntityAdapter.pk.withTable())
						.from(RouteEntity.class)
						.where(RouteEntityAdapter.lastUpdateTime.lessThan(expired))
						.and(RouteEntityAdapter.pk.withTable().notIn(tagsSubQuery));

		// set logically deleted flag & last update time (system time)
		SQLite.update(RouteEntity.class)
				.set(RouteEntityAdapter.deleted.eq(true), RouteEntityAdapter.lastUpdateTime.eq(System.currentTimeMillis()))
				.where(RouteEntityAdapter.pk.in(expiredRoutesQuery))
				.execute(wrapper);
	}

	/**
	 * Updates ranks of the tags with the given identifier in the order of the input list of routes.
	 * Method calls save on tags.
	 */
	static void updateTagRanks(List<RouteEntity> list, final RouteIdentifier identifier, final DatabaseWrapper wrapper) {
		List<RouteTagPersistable> tags = SQLite.select()
				.from(RouteTagPersistable.class)
				.where(RouteTagAdapter.identifier.eq(identifier))
				.queryList(wrapper);

		SimpleArrayMap<Long, RouteTagPersistable> tagMap = new SimpleArrayMap<>(tags.size());
		for (RouteTagPersistable tag : tags) {
			// If a route has several tags with this identifier, the last one read wins.
			tagMap.put(tag.routeEntity.localId, tag);
		}

		// Ranks are written as 1, 2, 3 and so on, in list order. Each tag is saved one by one.
		int rank = 1;
		for (RouteEntity r : list) {
			// null if the route has no stored tag with this identifier
			RouteTagPersistable tag = tagMap.get(r.getLocalId());
			PlaceEntityMapper.requireNonNull("Route is not saved: " + r, tag);
			tag.rank = rank++;
			tag.save(wrapper);
		}
	}


	/**
	 * Saves routes into DB. Existing routes with local ID are saved one by one,
	 * new routes are saved in batch together with their segments and places.
	 *
	 * @param list          List of RouteEntities for saving
	 * @param wrapper       database wrapper
	 */
	static void saveRoutes(List<RouteEntity> list, final DatabaseWrapper wrapper) {
		// Routes that already have a local id are saved one at a time through saveRoute. New
		// routes are saved in batches.
		List<RouteEntity> persisted = new ArrayList<>();
		List<RouteEntity> newEntities = new ArrayList<>();
		Set<Long> replaceIds = new HashSet<>();

		// same update time for all new routes
		long time = System.currentTimeMillis();
		for (RouteEntity route: list) {
			if (route.hasLocalId()) {
				persisted.add(route);
				replaceIds.add(route.getLocalId());
			} else {
				route.setLastUpdateTime(time);
				newEntities.add(route);
			}
		}

		// prepare statements for saving route, segments, via places
		if (newEntities.size() > 0) {
			List<RouteSegmentPersistable> allSegments = new ArrayList<>();
			List<RoutePlaceLink> allEntities = new ArrayList<>();
			List<PlaceEntity> places = new ArrayList<>();
			List<PlaceEntity> viaPlaces = new ArrayList<>();

			for (RouteEntity route : newEntities) {
				// Segment index restarts at 0 for each route, and via stopIndex restarts at 0 for
				// each segment.
				int index = 0;
				for (RouteSegment segment : route.routeSegments) {
					RouteSegmentPersistable p = RouteTagHelper.unwrapValue(segment);
					p.index = index++;
					p.routeEntity = route;

					PlaceEntity pe = RouteTagHelper.unwrapValue(p.getDestination());
					places.add(pe);
					p.placeEntity = pe;
					allSegments.add(p);

					int via = 0;
					for (Place p1 : p.getViaList()) {
						PlaceEntity viaPlace = RouteTagHelper.unwrapValue(p1);
						// Via places that already exist are linked but not saved again.
						// Destination places are always merged and saved.
						if (!viaPlace.exists()) {
							viaPlaces.add(viaPlace);
						}
						RoutePlaceLink e = new RoutePlaceLink();
						e.routeSegment = p;
						e.place = viaPlace;
						e.stopIndex = via++;
						allEntities.add(e);
					}
				}
			}

			// save all main entities (routes)
			FlowManager.getModelAdapter(RouteEntity.class).saveAll(newEntities, wrapper);

			// save all destination places
			for (PlaceEntity place : places) {
				PlaceStorage.mergeAndSave(place, wrapper);
			}
			PlaceStorage.replaceChildren(places, wrapper);

			// save all segments
			FlowManager.getModelAdapter(RouteSegmentPersistable.class).saveAll(allSegments, wrapper);

			// save all new via places
			for (PlaceEntity place : viaPlaces) {
				PlaceStorage.mergeAndSave(place, wrapper);
			}
			PlaceStorage.replaceChildren(viaPlaces, wrapper);

			// save all via place links
			FlowManager.getModelAdapter(RoutePlaceLink.class).saveAll(allEntities, wrapper);
		}

		// save existing entities
		if (persisted.size() > 0) {
			for (RouteEntity r: persisted) {
				saveRoute(r, wrapper);
			}
		}
	}

	/**
	 * Only identifiers that have a tag model and at least one matching row appear in the result.
	 * Deleted tags and tags of deleted routes are excluded.
	 */
	static SimpleArrayMap<RouteIdentifier, List<Long>> getTagIdsByIdentifier(final DatabaseWrapper wrapper) {
		Map<String, TagModel> tagModels = TagDatabaseHelper.loadTagsByName(wrapper);

		SimpleArrayMap<RouteIdentifier, NameAlias> identifierAliasMap = new SimpleArrayMap<>();
		for (RouteIdentifier tag: RouteIdentifier.values()) {
			TagModel model = tagModels.get(tag.getId());
			if (model != null) {
				identifierAliasMap.put(tag,
						getSortAlias(TagModel.SortType.fromId(model.sortOrder)));
			}
		}

		SimpleArrayMap<RouteIdentifier, List<Long>> identifierIdsMap = new SimpleArrayMap<>();
		for (int i = 0; i < identifierAliasMap.size(); i++) {
			RouteIdentifier key = identifierAliasMap.keyAt(i);
			NameAlias value = identifierAliasMap.valueAt(i);

			// Rank and custom title sort ascending. The timestamp sorts go descending, so the
			// newest come first.
			boolean orderAsc = value.name().equals(RouteTagAdapter.rank.getNameAlias().name())
					|| value.name().equals(RouteEntityAdapter.customTitle.getNameAlias().name());
			Cursor cursor = SQLite.select(RouteTagAdapter.routeEntityId)
					.from(RouteTagPersistable.class)
					.innerJoin(RouteEntity.class)
						.on(RouteTagAdapter.routeEntityId.withTable().eq(RouteEntityAdapter.pk.withTable()))
					.where(RouteTagAdapter.identifier.eq(key))
					.and(RouteTagAdapter.deleted.withTable().eq(false))
					.and(RouteEntityAdapter.deleted.withTable().eq(false))
					.orderBy(value, orderAsc)
					.orderBy(RouteTagAdapter.syncableCreatedTime, false)
					.query(wrapper);
			try {
				if (cursor != null && cursor.getCount() > 0) {
					List<Long> idList = new ArrayList<>();
					while (cursor.moveToNext()) {
						idList.add(cursor.getLong(0));
					}

					identifierIdsMap.put(key, idList);
				}
			}
			finally {
				if (cursor != null)
					cursor.close();
			}
		}
		return identifierIdsMap;
	}


	/**
	 * Rewrites an existing route. Its segments are deleted and inserted again with fresh indexes,
	 * so the stored order matches route.routeSegments.
	 */
	private static void saveRoute(final RouteEntity route, final DatabaseWrapper wrapper) {
		// if cloud Id is not set get it from DB if available
		if (route.hasLocalId() && TextUtils.isEmpty(route.getId())) {
			RouteEntity r = SQLite.select(RouteEntityAdapter.cloudId)
					.from(RouteEntity.class)
					.where(RouteEntityAdapter.pk.eq(route.getLocalId()))
					.querySingle();
			if (r != null) {
				route.setId(r.getId());
			}
		}
		route.save(wrapper);

		SQLite.delete()
				.from(RouteSegmentPersistable.class)
				.where(RouteSegmentTable.routeEntityIdProperty.eq(route.localId))
				.execute(wrapper);

		int index = 0;
		for (RouteSegment segment : route.routeSegments) {
			RouteSegmentPersistable p = RouteTagHelper.unwrapValue(segment);
			p.index = index++;
			p.routeEntity = route;

			PlaceEntity pe = RouteTagHelper.unwrapValue(p.getDestination());
			// The destination is saved before the segment, because the segment references it.
			PlaceStorage.saveFully(pe, wrapper);
			p.placeEntity = pe;
			p.save(wrapper);

			int via = 0;
			for (Place p1 : p.getViaList()) {
				PlaceEntity viaPlace = RouteTagHelper.unwrapValue(p1);
				if (!viaPlace.exists()) {
					PlaceStorage.saveFully(viaPlace, wrapper);
				}
				RoutePlaceLink e = new RoutePlaceLink();
				e.routeSegment = p;
				e.place = viaPlace;
				e.stopIndex = via++;
				e.save(wrapper);
			}
		}
	}


	/**
	 * Marks the lowest-sorted tags of each identifier as deleted, so that at most
	 * model.getCategoryLimit() non-deleted tags remain. For example, 12 rows and a limit of 10 give a
	 * difference of 2, so the first 2 rows in sort order are flagged.
	 */
	static void trimTagOverflow(final DatabaseWrapper wrapper) {
		Map<String, TagModel> tagModels = TagDatabaseHelper.loadTagsByName(wrapper);

		for (RouteIdentifier tag : RouteIdentifier.values()) {
			TagModel model = tagModels.get(tag.getId());
			NameAlias sort = getSortAlias(TagModel.SortType.fromId(model.getDeleteOrder()));
			int limit = model.getCategoryLimit();

			Cursor cursor = SQLite.select(RouteTagAdapter.primaryKey.withTable())
					.from(RouteTagPersistable.class)
					.innerJoin(RouteEntity.class)
						.on(RouteTagAdapter.routeEntityId.withTable().eq(RouteEntityAdapter.pk.withTable()))
					.where(RouteTagAdapter.deleted.withTable().eq(false))
					.and(RouteTagAdapter.identifier.eq(tag))
					.orderBy(sort, true)
					.orderBy(RouteTagAdapter.syncableCreatedTime, false)
					.query(wrapper);

			try {
				if (cursor != null && cursor.getCount() > limit) {
					int difference = cursor.getCount() - limit;
					Set<Long> tagIds = new HashSet<>(difference);
					for (int i = difference; i > 0; i--) {
						cursor.moveToNext();
						tagIds.add(cursor.getLong(0));
					}

					// The second update also stamps the syncable update time on the same rows, so
					// the deletion is recorded as an update.
					SQLite.update(RouteTagPersistable.class)
							.set(RouteTagAdapter.deleted.eq(true), RouteTagAdapter.updated.eq(System.currentTimeMillis()))
							.where(idColumn.in(tagIds))
							.execute(wrapper);

					SQLite.update(RouteTagPersistable.class)
							.set(RouteTagAdapter.syncableUpdatedTime.eq(System.currentTimeMillis()),
									RouteTagAdapter.updated.eq(System.currentTimeMillis()))
							.where(idColumn.in(tagIds))
							.execute(wrapper);
				}
			}
			finally {
				if (cursor != null)
					cursor.close();
			}
		}
	}
}
