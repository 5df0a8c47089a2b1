/*
 * Sets waypointSource to CreatedBy.USER on route segments. It works through a Property named after
 * the raw column, so AddWaypointSourceMigration has to have run first.
 */
package app.migration.waypoint;

import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class BackfillWaypointSourceMigration extends BaseMigration {
  @Override
  public void migrate(DatabaseWrapper database) {
    // update
    Property<CreatedBy> createdBy = new Property<>(RouteSegmentPersistable.class, "waypointSource");
    // With no WHERE clause, every route segment row gets USER, whatever it held before.
    SQLite.update(RouteSegmentPersistable.class).set(createdBy.eq(CreatedBy.USER)).execute(database);
  }
}
