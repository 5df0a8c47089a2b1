/*
 * Adds a TEXT column trackpoints to the RouteSegmentPersistable table through DBFlow's
 * AlterTableMigration; rows that exist already get NULL in it.
 */
package app.migration.trackpoints;

import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddTrackpointsMigration extends AlterTableMigration<RouteSegmentPersistable> {

    public AddTrackpointsMigration(Class<RouteSegmentPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "trackpoints");
    }
}
