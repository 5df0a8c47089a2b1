/*
 * Fills the syncable time columns from values already in each tag row, so it has to run after both
 * AddSyncableTimes migrations. Place tags and then route tags are loaded whole. Each row gets two
 * UPDATE statements keyed by pk: one writes syncableCreatedTime from serverCreatedTime, the other
 * writes syncableUpdatedTime from updatedAt or updatedTime.
 */
package app.migration.syncabletime;

import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public final class BackfillSyncableTimesMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper database) {

        // update place tag rows
        List<PlaceTagPersistable> placeTagModels =
                SQLite.select().from(PlaceTagPersistable.class).queryList(database);

        // Properties are built from raw column names, which must match those added by
        // AddSyncableTimesToPlaceTagMigration.
        Property<Long> syncableCreatedTimeP =
                new Property<>(PlaceTagPersistable.class, "syncableCreatedTime");
        Property<Long> syncableUpdatedTimeP =
                new Property<>(PlaceTagPersistable.class, "syncableUpdatedTime");
        // The pk column is matched against getLocalId(), so each update touches only the row that
        // was read.
        Property<Long> pkP = new Property<>(PlaceTagPersistable.class, "pk");

        // A place tag with local id 3, serverCreatedTime 1000 and updatedAt 2000 leaves the row
        // with pk 3 holding syncableCreatedTime 1000 and syncableUpdatedTime 2000.
        for (PlaceTagPersistable placeTagModel : placeTagModels) {
            SQLite.update(PlaceTagPersistable.class)
                    .set(syncableCreatedTimeP.eq(placeTagModel.serverCreatedTime))
                    .where(pkP.eq(placeTagModel.getLocalId()))
                    .execute(database);
            // A second statement per row sets the update time, since each statement changes one
            // column.
            SQLite.update(PlaceTagPersistable.class)
                    .set(syncableUpdatedTimeP.eq(placeTagModel.updatedAt))
                    .where(pkP.eq(placeTagModel.getLocalId()))
                    .execute(database);
        }

        // update route tag rows
        List<RouteTagPersistable> routeTagModels =
                SQLite.select().from(RouteTagPersistable.class).queryList(database);

        // Same column names as above but bound to RouteTagPersistable, so these UPDATEs go to the
        // route tag table.
        Property<Long> routeTagSyncableCreatedTimeP =
                new Property<>(RouteTagPersistable.class, "syncableCreatedTime");
        Property<Long> routeTagSyncableUpdatedTimeP =
                new Property<>(RouteTagPersistable.class, "syncableUpdatedTime");
        Property<Long> routeTagPkP = new Property<>(RouteTagPersistable.class, "pk");

        for (RouteTagPersistable routeTagModel : routeTagModels) {
            SQLite.update(RouteTagPersistable.class)
                    .set(routeTagSyncableCreatedTimeP.eq(routeTagModel.serverCreatedTime))
                    .where(routeTagPkP.eq(routeTagModel.getLocalId()))
                    .execute(database);
            // Route tags take their update time from updatedTime, not updatedAt as place tags do.
            SQLite.update(RouteTagPersistable.class)
                    .set(routeTagSyncableUpdatedTimeP.eq(routeTagModel.updatedTime))
                    .where(routeTagPkP.eq(routeTagModel.getLocalId()))
                    .execute(database);
        }
    }
}
