/*
 * Static helpers that prepare and maintain the tag database: they seed default tags through
 * DefaultTagFactory, install the TriggerManager triggers, and query or purge rows. Tag rows live
 * in the TagModel table and are looked up by name through the category identifier column. The
 * ItemKey table holds the entry id and type pairs that the update triggers record. seedDefaults
 * checks for each tag before inserting it, so it can run again without duplicating a tag.
 */
package app.data.tag;

import app.db.SyncInfoAdapter;
import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagCategoryAdapter;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TagDatabaseHelper
{

    /**
     * Counts TagModel rows whose identifier column equals the name; any count above zero means the
     * tag is already stored.
     */
    private static boolean tagExists(final String tagName) {
        final long count = SQLite.selectCountOf()
                .from(TagModel.class)
                .where(TagCategoryAdapter.identifier.eq(tagName)).count();
        return count != 0;
    }

    static void seedDefaults() {
        final IdentifierMapper defaultTagFactory = new DefaultTagFactory();
        for (PlaceIdentifier identifier : PlaceIdentifier.values()) {
            // Only missing tags are inserted, so existing rows, including any edits made to them,
            // are left as they are.
            if (!TagDatabaseHelper.tagExists(identifier.getId())) {
                defaultTagFactory.toTag(identifier).insert();
            }
        }

        for (RouteIdentifier identifier : RouteIdentifier.values()) {
            if (!TagDatabaseHelper.tagExists(identifier.getId())) {
                defaultTagFactory.toTag(identifier).insert();
            }
        }
    }

    /**
     * Distinct rows of the ItemKey table whose entry type id equals the given type's id, which is
     * the same id the update triggers write as a literal.
     */
    public static List<ItemKey> getTagsByCategory(final ItemKey.ItemType itemType) {
        return SQLite.select().distinct()
                .from(ItemKey.class)
                .where(SyncInfoAdapter.entryTypeIdProperty.eq(itemType.getId())).queryList();
    }

    static Map<String, TagModel> loadTagsByName(final DatabaseWrapper wrapper) {
        final List<TagModel> tags = SQLite.select().from(TagModel.class).queryList(wrapper);
        final Map<String, TagModel> result = new HashMap<>();

        for (final TagModel tagModel : tags) {
            // The map is keyed by tag name; if two rows share a name, the row read later replaces
            // the earlier one.
            result.put(tagModel.name, tagModel);
        }

        return result;
    }

    /**
     * Hard-deletes every row flagged deleted from the place tag, route tag, route and place
     * tables, in that order; rows not flagged stay.
     */
    public static void deleteDefaultTags() {
        SQLite.delete(PlaceTagPersistable.class).where(PlaceTagAdapter.deleted.is(true)).execute();
        SQLite.delete(RouteTagPersistable.class).where(RouteTagAdapter.deleted.is(true)).execute();
        SQLite.delete(RouteEntity.class).where(RouteEntityAdapter.deleted.is(true)).execute();
        SQLite.delete(PlaceEntity.class).where(PlaceEntityAdapter.deleted.is(true)).execute();
    }

    /**
     * Each TriggerManager call drops its triggers before creating them, so calling this again
     * rebuilds them rather than adding copies.
     */
    static void createTriggers() {
        TriggerManager.createPlaceTagTrigger();
        TriggerManager.createRouteTagTrigger();
        TriggerManager.createPlaceTriggers();
        TriggerManager.createRouteTriggers();
        TriggerManager.createCategoryTrigger();
    }

    /**
     * Removes ItemKey rows only when the entry id is in the given set and the entry type matches
     * the category, so rows of other categories with the same ids are untouched.
     */
    public static void deleteTagsByIds(final Set<Long> entityId, final ItemKey.ItemType category) {
        SQLite.delete()
                .from(ItemKey.class)
                .where(SyncInfoAdapter.entryIdProperty.in(entityId))
                .and(SyncInfoAdapter.entryTypeIdProperty.eq(category.getId())).execute();
    }

}
