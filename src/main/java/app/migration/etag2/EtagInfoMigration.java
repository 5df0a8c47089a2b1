/*
 * Changes the schema of etag_info by renaming the old table, creating the new one, copying the
 * rows into it and then dropping the renamed copy.
 */
package app.migration.etag2;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class EtagInfoMigration extends BaseMigration {
  // Rebuilds the table with the new schema and copies its rows back.
  @Override
  public final void migrate(DatabaseWrapper database) {
    database.execSQL("ALTER TABLE etag_info RENAME TO etag_info_temp;");
    // If a copied row has a cloudId that already exists, ON CONFLICT REPLACE replaces the earlier
    // row.
    database.execSQL("CREATE TABLE IF NOT EXISTS `etag_info`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT,`cloudId` TEXT UNIQUE ON CONFLICT REPLACE,`etag` TEXT);");
    // SELECT * copies columns by position, so the old table must have these three columns in this
    // order.
    database.execSQL("INSERT INTO etag_info SELECT * FROM etag_info_temp;");
    database.execSQL("DROP TABLE etag_info_temp;");
  }
}
