/*
 * Rebuilds the address table so placeEntity_pk becomes a foreign key to place_entity with ON
 * DELETE CASCADE, so deleting a place removes its addresses. Foreign key enforcement is switched
 * off for the rename, copy and drop and switched on again at the end.
 */
package app.db.tables;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class AddressTableMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     * <p>
     * Rebuilds the address table with a cascading foreign key to place_entity.
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "address";
        final String tempTableName = "address_temp";

        database.execSQL("PRAGMA foreign_keys = OFF;");

        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        database.execSQL("CREATE TABLE `address`("
                + "`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`city` TEXT,"
                + "`country` TEXT,"
                + "`countryCode` TEXT,"
                + "`postalCode` TEXT,"
                + "`county` TEXT,"
                + "`state` TEXT,"
                + "`district` TEXT,"
                + "`street` TEXT,"
                + "`house` TEXT,"
                + "`text` TEXT,"
                + "`placeEntity_pk` INTEGER, "
                + "FOREIGN KEY(`placeEntity_pk`) REFERENCES `place_entity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        // SELECT * fills by position, so the old table must have exactly these twelve columns in
        // this order, with placeEntity_pk last; rows keep their pk values.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT * FROM " + tempTableName + ";");

        database.execSQL("DROP TABLE " + tempTableName + ";");

        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
