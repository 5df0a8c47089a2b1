/*
 * Installs SQLite triggers that keep sync bookkeeping for the tag, place and route tables. Each
 * TriggerSpec names a table's key column, the column that receives a random client id, an item
 * category and a base trigger name. createTriggers turns one spec into an after-insert trigger
 * that fills the client id and an after-update trigger that logs the row's key and category into
 * the ItemKey table. The place table also gets a guard that blocks a soft delete while routes that
 * are not deleted still point at the place. Every trigger is dropped before it is created, so the
 * setup can run repeatedly.
 */
package app.data.tag;

import app.db.RoutePlaceLink;
import app.db.SyncInfoAdapter;
import app.db.ViaPointAdapter;
import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentTable;
import com.here.automotive.sdk.mobile.internal.model.RouteTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagCategoryAdapter;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SqlUtils;
import com.raizlabs.android.dbflow.sql.language.ExistenceOperator;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Trigger;
import com.raizlabs.android.dbflow.sql.queriable.StringQuery;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class TriggerManager
{

    /**
     * Spec for the TagModel table: its primaryKey column identifies the row, its clientId column
     * is filled on insert, and its updates are logged under CATEGORY.
     */
    private static final TriggerSpec categoryTrigger = new TriggerSpec() {
        @Override
        public String getKeyColumn() {
            return TagCategoryAdapter.primaryKey.getQuery();
        }

        @Override
        public String getUpdateColumn() {
            return TagCategoryAdapter.clientId.getQuery();
        }

        @Override
        public ItemKey.ItemType getCategory() {
            return ItemKey.ItemType.CATEGORY;
        }

        @Override
        public String getTriggerName() {
            return "TagCategoryTrigger";
        }
    };

    private static final TriggerSpec placeTagTrigger = new TriggerSpec() {
        @Override
        public String getKeyColumn() {
            return PlaceTagAdapter.primaryKey.getQuery();
        }

        @Override
        public String getUpdateColumn() {
            return PlaceTagAdapter.clientId.getQuery();
        }

        @Override
        public ItemKey.ItemType getCategory() {
            return ItemKey.ItemType.PLACE_TAG;
        }

        @Override
        public String getTriggerName() {
            return "PlaceTagTrigger";
        }
    };

    private static final TriggerSpec routeTagTrigger = new TriggerSpec() {
        @Override
        public String getKeyColumn() {
            return RouteTagAdapter.primaryKey.getQuery();
        }

        @Override
        public String getUpdateColumn() {
            return RouteTagAdapter.clientId.getQuery();
        }

        @Override
        public ItemKey.ItemType getCategory() {
            return ItemKey.ItemType.ROUTE_TAG;
        }

        @Override
        public String getTriggerName() {
            return "RouteTagTrigger";
        }
    };

    /**
     * The place and route entity specs key on the adapter's pk column instead of primaryKey.
     */
    private static final TriggerSpec placeTrigger = new TriggerSpec() {
        @Override
        public String getKeyColumn() {
            return PlaceEntityAdapter.pk.getQuery();
        }

        @Override
        public String getUpdateColumn() {
            return PlaceEntityAdapter.clientId.getQuery();
        }

        @Override
        public ItemKey.ItemType getCategory() {
            return ItemKey.ItemType.PLACE;
        }

        @Override
        public String getTriggerName() {
            return "PlaceTrigger";
        }
    };

    /**
     * The base name here is RoutesTrigger, giving trigger names InsertRoutesTrigger and
     * ModifyUpdateRoutesTrigger.
     */
    private static final TriggerSpec routeTrigger = new TriggerSpec() {
        @Override
        public String getKeyColumn() {
            return RouteEntityAdapter.pk.getQuery();
        }

        @Override
        public String getUpdateColumn() {
            return RouteEntityAdapter.clientId.getQuery();
        }

        @Override
        public ItemKey.ItemType getCategory() {
            return ItemKey.ItemType.ROUTE;
        }

        @Override
        public String getTriggerName() {
            return "RoutesTrigger";
        }
    };


    /**
     * Joins by plain concatenation with no separator; for example, "Insert" + "PlaceTagTrigger"
     * gives "InsertPlaceTagTrigger".
     */
    private static String joinNames(final String left, final String right) {
        return left + right;
    }

    // Fills the update column of each newly inserted row with a random 16-byte hex value.
    private static <T extends Model> void createInsertTrigger(final Class<T> type, final TriggerSpec spec,
            final ModelAdapter<T> adapter) {
        final String name = TriggerManager.joinNames("Insert", spec.getTriggerName());
        // Dropping first means a trigger of this name left from an earlier run is replaced by the
        // definition built here.
        SqlUtils.dropTrigger(type, name);
        // Runs after each inserted row and updates only that row, matched by key column = new.key;
        // hex(randomblob(16)) yields 32 hexadecimal characters. Because this is an UPDATE on the
        // same table, that table's ModifyUpdate trigger also fires for it, so a fresh insert is
        // logged in ItemKey as well.
        Trigger.create(name)
                .after()
                .insertOn(type)
                .forEachRow()
                .begin(new StringQuery<>(type,
                        "UPDATE " + adapter.getTableName() +
                                " SET " + spec.getUpdateColumn() +
                                " = hex(randomblob(16))  where " + spec.getKeyColumn() + " = new." + spec.getKeyColumn()))
                .enable();
    }

    // Records every updated row together with its category in the item key table.
    private static <T extends Model> void createUpdateTrigger(final Class<T> type, final TriggerSpec spec) {
        // The ItemKey adapter supplies the table that log rows go into; the column names come from
        // SyncInfoAdapter.
        final ModelAdapter<ItemKey> as = FlowManager.getModelAdapter(ItemKey.class);
        final String name = TriggerManager.joinNames("ModifyUpdate", spec.getTriggerName());
        SqlUtils.dropTrigger(type, name);

        // After every updated row, inserts one ItemKey row holding new.key and the category id,
        // which is written into the SQL as a literal. For example, a place row with key 7 is
        // logged as (7, PLACE's id).
        Trigger.create(name)
                .after()
                .updateOn(type)
                .forEachRow()
                .begin(new StringQuery<>(type,
                        "INSERT INTO " + as.getTableName() + " (" +
                                SyncInfoAdapter.entryIdProperty.getQuery() + ", " +
                                SyncInfoAdapter.entryTypeIdProperty.getQuery() +
                                ") values (new." + spec.getKeyColumn() + ", " + spec.getCategory().getId() + ")"))
                .enable();
    }

    /**
     * Looks up the table's model adapter once so the insert trigger can name the table. The insert
     * trigger is created before the update trigger.
     */
    private static <T extends Model> void createTriggers(final Class<T> type, final TriggerSpec spec) {
        final ModelAdapter<T> ma = FlowManager.getModelAdapter(type);
        TriggerManager.createInsertTrigger(type, spec, ma);
        TriggerManager.createUpdateTrigger(type, spec);
    }

    static void createCategoryTrigger() {
        TriggerManager.createTriggers(TagModel.class, TriggerManager.categoryTrigger);
    }

    static void createPlaceTagTrigger() {
        TriggerManager.createTriggers(PlaceTagPersistable.class, TriggerManager.placeTagTrigger);
    }

    static void createRouteTagTrigger() {
        TriggerManager.createTriggers(RouteTagPersistable.class, TriggerManager.routeTagTrigger);
    }

    static void createPlaceTriggers() {
        TriggerManager.createTriggers(PlaceEntity.class, TriggerManager.placeTrigger);
        // The reference guard is dropped and rebuilt here on its own, because it is not part of
        // the spec-driven pair.
        SqlUtils.dropTrigger(PlaceEntity.class, "CHECK_ROUTE_REFERENCE_TRIGGER");
        // SQLite's new and old row references, used to compare a place's deleted flag before and
        // after the update. The guard fires only on a false-to-true change, so re-saving an
        // already deleted place or clearing the flag is not blocked.
        final NameAlias placeNew = new NameAlias.Builder("new").build();
        final NameAlias placeOld = new NameAlias.Builder("old").build();

        // True when a route segment whose destination id is this place belongs, through an inner
        // join on the route key, to a route whose deleted flag is false.
        final ExistenceOperator routePresentFromSegments = new ExistenceOperator()
                .where(SQLite.select().from(RouteSegmentPersistable.class).join(RouteEntity.class, Join.JoinType.INNER)
                        .on(RouteSegmentTable.routeEntityIdProperty.eq(
                                RouteEntityAdapter.pk.withTable()))
                        .where(RouteSegmentTable.destinationIdProperty
                                .eq(PlaceEntityAdapter.pk.withTable(placeNew)))
                        .and(RouteEntityAdapter.deleted.eq(false)));

        // True when a via-point link ties this place to a segment whose route is not deleted. The
        // joins go from the link to the segment by segment key, then from the segment to the
        // route. RAISE(FAIL) stops the statement with its message, while rows the same statement
        // already changed stay changed.
        final ExistenceOperator routePresentFromPlaceVia = new ExistenceOperator()
                .where(SQLite.select().from(RoutePlaceLink.class).join(RouteSegmentPersistable.class,
                        Join.JoinType.INNER).on(RouteSegmentTable.pkProperty.withTable().eq(
                        ViaPointAdapter.routeSegmentIdPk))
                        .join(RouteEntity.class, Join.JoinType.INNER)
                        .on(RouteSegmentTable.routeEntityIdProperty.eq(
                                RouteEntityAdapter.pk.withTable()))
                        .where(ViaPointAdapter.placeEntityIdPk.eq(PlaceEntityAdapter.pk.withTable(placeNew)))
                        .and(RouteEntityAdapter.deleted.eq(false)));

        // Refuses to mark a place as deleted while a route that is not deleted still references it.
        Trigger.create("CHECK_ROUTE_REFERENCE_TRIGGER")
                .before()
                .updateOn(PlaceEntity.class, PlaceEntityAdapter.deleted)
                .when(OperatorGroup.clause(
                        PlaceEntityAdapter.deleted
                                .withTable(placeNew)
                                .eq(true))
                        .and(PlaceEntityAdapter.deleted
                                .withTable(placeOld)
                                .eq(false))
                        .and(OperatorGroup.clause(
                                OperatorGroup.clause(routePresentFromSegments))
                                .or(OperatorGroup.clause(routePresentFromPlaceVia))))
                .begin(new StringQuery<>(PlaceEntity.class,
                        "SELECT RAISE(FAIL, 'trying to delete place that is referenced by route')"))
                .enable();
    }

    /**
     * Routes get only the spec-driven pair; no reference check runs when a route itself is flagged
     * deleted.
     */
    static void createRouteTriggers() {
        TriggerManager.createTriggers(RouteEntity.class, TriggerManager.routeTrigger);
    }

    /**
     * The key and update columns are pasted straight into trigger SQL, and the trigger name is the
     * suffix for both the Insert and the ModifyUpdate trigger names.
     */
    interface TriggerSpec
    {

        String getTriggerName();

        String getKeyColumn();

        String getUpdateColumn();

        ItemKey.ItemType getCategory();
    }
}
