/*
 * Adds a TEXT column waypointSource to the RouteSegmentPersistable table.
 * BackfillWaypointSourceMigration fills it for the rows already present.
 */
package app.migration.waypoint;

import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddWaypointSourceMigration extends AlterTableMigration<RouteSegmentPersistable> {

  public AddWaypointSourceMigration(Class<RouteSegmentPersistable> table) {
    super(table);
  }

  @Override
  public void onPreMigrate() {
    addColumn(SQLiteType.TEXT, "waypointSource");
  }
}
