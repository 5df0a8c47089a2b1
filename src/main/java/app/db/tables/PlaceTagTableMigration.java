/*
 * Rebuilds place_tag so placeEntity_pk becomes a foreign key to place_entity with ON DELETE
 * CASCADE, so deleting a place removes its tags. Foreign key enforcement is off during the rebuild
 * and on afterwards.
 */
package app.db.tables;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class PlaceTagTableMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "place_tag";
        final String tempTableName = "place_tag_temp";

        database.execSQL("PRAGMA foreign_keys = OFF;");

        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        // cloudId is unique with ON CONFLICT FAIL, so two old rows with the same cloudId make the
        // copy below fail.
        database.execSQL("CREATE TABLE `place_tag`("
                + "`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`cloudId` TEXT UNIQUE ON CONFLICT FAIL,"
                + "`lastTimeUsed` INTEGER,"
                + "`useFrequency` INTEGER,"
                + "`identifier` null,"
                + "`placeEntity_pk` INTEGER,"
                + "`created` INTEGER,"
                + "`updated` INTEGER,"
                + "`deleted` INTEGER,"
                + "`rank` INTEGER,"
                + "`syncableCreatedTime` INTEGER,"
                + "`syncableUpdatedTime` INTEGER, "
                + "FOREIGN KEY(`placeEntity_pk`) REFERENCES `place_entity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        // SELECT * fills by position, so the old table must have exactly these twelve columns in
        // this order.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT * FROM " + tempTableName + ";");

        database.execSQL("DROP TABLE " + tempTableName + ";");

        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
