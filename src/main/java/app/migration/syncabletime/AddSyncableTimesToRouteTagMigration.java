/*
 * Adds INTEGER columns syncableCreatedTime and syncableUpdatedTime to the RouteTagPersistable
 * table. Existing rows get NULL until BackfillSyncableTimesMigration copies their times in.
 */
package app.migration.syncabletime;

import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddSyncableTimesToRouteTagMigration extends AlterTableMigration<RouteTagPersistable> {

    public AddSyncableTimesToRouteTagMigration(Class<RouteTagPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "syncableCreatedTime");
        addColumn(SQLiteType.INTEGER, "syncableUpdatedTime");
    }
}
