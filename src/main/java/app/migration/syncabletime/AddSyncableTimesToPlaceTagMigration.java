/*
 * Adds INTEGER columns syncableCreatedTime and syncableUpdatedTime to the PlaceTagPersistable
 * table. Existing rows get NULL until BackfillSyncableTimesMigration copies their times in.
 */
package app.migration.syncabletime;

import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddSyncableTimesToPlaceTagMigration extends AlterTableMigration<PlaceTagPersistable> {

    public AddSyncableTimesToPlaceTagMigration(Class<PlaceTagPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "syncableCreatedTime");
        addColumn(SQLiteType.INTEGER, "syncableUpdatedTime");
    }
}
