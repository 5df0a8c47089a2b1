/*
 * Rebuilds place_details so placeEntity_pk becomes a foreign key to place_entity with ON DELETE
 * CASCADE, so deleting a place removes its details rows. Foreign key enforcement is off during the
 * rebuild and on afterwards.
 */
package app.db.tables;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class PlaceDetailsTableMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     * <p>
     * Rebuilds the place_details table with a cascading foreign key to place_entity.
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "place_details";
        final String tempTableName = "place_details_temp";

        database.execSQL("PRAGMA foreign_keys = OFF;");

        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        database.execSQL("CREATE TABLE `place_details`("
                + "`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`phone` TEXT,"
                + "`email` TEXT,"
                + "`website` TEXT,"
                + "`ratingsAverage` TEXT,"
                + "`ratingsCount` TEXT,"
                + "`phonetics` TEXT,"
                + "`href` TEXT,"
                + "`placeEntity_pk` INTEGER, "
                + "FOREIGN KEY(`placeEntity_pk`) REFERENCES `place_entity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        // SELECT * fills by position, so the old table must have exactly these nine columns in
        // this order, with placeEntity_pk last.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT * FROM " + tempTableName + ";");

        database.execSQL("DROP TABLE " + tempTableName + ";");

        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
