/*
 * Rebuilds the route_tag table under a new schema by renaming the old table, creating route_tag
 * afresh, copying every row across and dropping the old copy, with foreign-key enforcement off
 * throughout.
 */
package migration;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class RouteTagMigration extends BaseMigration {

    @Override public final void migrate(DatabaseWrapper database) {
        String tempTableName = "route_tag_temp";
        // Turning enforcement off keeps the rename and drop from firing cascades or constraint
        // checks against route_entity while the table is rebuilt.
        database.execSQL("PRAGMA foreign_keys = OFF;");
        database.execSQL("ALTER TABLE route_tag RENAME TO " + tempTableName + ";");
        database.execSQL(
                "CREATE TABLE `route_tag`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT,`cloudId` TEXT UNIQUE ON CONFLICT FAIL,`identifier` TEXT,`nextDestinationIndex` INTEGER,`created` INTEGER,`updated` INTEGER,`deleted` INTEGER,`rank` INTEGER,`routeEntityId_pk` INTEGER,`syncableCreatedTime` INTEGER,`syncableUpdatedTime` INTEGER, FOREIGN KEY(`routeEntityId_pk`) REFERENCES `route_entity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // SELECT * copies by position, so the old table must hold the same eleven columns in this
        // order. A duplicate cloudId makes the insert fail because of UNIQUE ON CONFLICT FAIL.
        database.execSQL("INSERT INTO route_tag " + "SELECT * FROM " + tempTableName + ";");
        database.execSQL("DROP TABLE " + tempTableName + ";");
        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
