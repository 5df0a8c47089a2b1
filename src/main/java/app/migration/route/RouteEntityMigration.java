/*
 * Changes the schema of route_entity by renaming the old table, creating the new one, copying the
 * rows across and dropping the renamed copy. Foreign key enforcement is turned off for these
 * steps.
 */
package app.migration.route;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class RouteEntityMigration extends BaseMigration {
  // Rebuilds the table with the new schema and copies its rows back.
  @Override
  public final void migrate(DatabaseWrapper database) {
    // Turned off so that renaming and dropping the table do not run foreign key checks or actions
    // on tables that reference route_entity. The last step turns it back on.
    database.execSQL("PRAGMA foreign_keys = OFF;");
    database.execSQL("ALTER TABLE route_entity RENAME TO route_entity_temp;");
    // cloudId is UNIQUE ON CONFLICT FAIL, so the copy stops with an error if old rows share a
    // cloudId.
    database.execSQL("CREATE TABLE IF NOT EXISTS `route_entity`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT,`deleted` INTEGER,`name` TEXT,`customTitle` TEXT,`scheduledTime` INTEGER,`scheduledTimeType` null,`routeHash` TEXT,`cloudId` TEXT UNIQUE ON CONFLICT FAIL,`lastUpdateTime` INTEGER,`createdTime` INTEGER);");
    // Columns are copied by position, so the old table's column order must match these ten.
    database.execSQL("INSERT INTO route_entity SELECT * FROM route_entity_temp;");
    database.execSQL("DROP TABLE route_entity_temp;");
    database.execSQL("PRAGMA foreign_keys = ON;");
  }
}
