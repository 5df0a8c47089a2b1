/*
 * Adds a TEXT column weeklyOpeningTimes to the PlaceDetailsPersistable table.
 * MigrateOpeningTimesMigration needs it in place before it writes the converted opening times
 * there.
 */
package app.migration.placedetails;

import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddWeeklyOpeningTimesMigration extends AlterTableMigration<PlaceDetailsPersistable> {

    public AddWeeklyOpeningTimesMigration(Class<PlaceDetailsPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "weeklyOpeningTimes");
    }
}
