/*
 * Rebuilds route_entity with nine columns and copies every row back with its pk, between switching
 * SQLite foreign key enforcement off and on again. Keeping the pk values lets route_segment rows
 * that reference route_entity(pk) still match after the rebuild.
 */
package app.db.route;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class RouteEntityMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     * <p>
     * Rebuilds the route_entity table and copies the existing rows into it.
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "route_entity";
        final String tempTableName = "route_entity_temp";

        // Off during the rebuild so renaming and dropping a table that route_segment references
        // does not run foreign key checks or cascades against those segments.
        database.execSQL("PRAGMA foreign_keys = OFF;");

        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        database.execSQL("CREATE TABLE `route_entity`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`deleted` INTEGER,"
                + "`name` TEXT,"
                + "`customTitle` TEXT,"
                + "`scheduledTime` INTEGER,"
                + "`scheduledTimeType` null,"
                + "`cloudId` TEXT UNIQUE ON CONFLICT FAIL,"
                + "`lastUpdateTime` INTEGER,"
                + "`createdTime` INTEGER)");

        // Same nine columns in the same order as the CREATE, since the INSERT fills by position.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT "
                + "`pk`, `deleted`, `name`, `customTitle`, `scheduledTime`, `scheduledTimeType`, `cloudId`, `lastUpdateTime`, `createdTime`"
                + " FROM " + tempTableName + ";");

        database.execSQL("DROP TABLE " + tempTableName + ";");

        // Enforcement returns only after the temporary copy is gone.
        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
