/*
 * Rebuilds place_category so placeEntityId_pk becomes a foreign key to place_entity with ON DELETE
 * CASCADE, so deleting a place removes its categories. Foreign key enforcement is off during the
 * rebuild and on afterwards.
 */
package app.db.tables;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class PlaceCategoryTableMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     * <p>
     * Rebuilds the place_category table with a cascading foreign key to place_entity.
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "place_category";
        final String tempTableName = "place_category_temp";

        database.execSQL("PRAGMA foreign_keys = OFF;");

        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        database.execSQL("CREATE TABLE `place_category`("
                + "`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`id` TEXT,"
                + "`name` TEXT,"
                + "`iconUrl` TEXT,"
                + "`placeEntityId_pk` INTEGER, "
                + "FOREIGN KEY(`placeEntityId_pk`) REFERENCES `place_entity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        // SELECT * fills by position, so the old table must have exactly these five columns in
        // this order.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT * FROM " + tempTableName + ";");

        database.execSQL("DROP TABLE " + tempTableName + ";");

        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
