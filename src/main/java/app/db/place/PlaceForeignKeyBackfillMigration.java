/*
 * Reverses the link between places and their address and place_details rows: for each place_entity
 * row, its pk is written into placeEntity_pk of the address row and the details row that the place
 * referenced. The placeEntity_pk columns must already exist, and place_entity must still have
 * address_pk and placeDetails_pk.
 */
package app.db.place;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class PlaceForeignKeyBackfillMigration extends BaseMigration {
    @Override
    public void migrate(final DatabaseWrapper database) {
        Cursor cursor = database.rawQuery("SELECT pk, address_pk, placeDetails_pk FROM place_entity;", null);

        try {
            while (cursor.moveToNext()) {
                final long placeEntityPK = cursor.getLong(0);
                final long addressPK = cursor.getLong(1);
                final long detailsPK = cursor.getLong(2);

                // Each place issues two UPDATEs, one per child table, both keyed by the child's
                // own pk.
                database.execSQL("UPDATE address SET placeEntity_pk = " + placeEntityPK + " WHERE pk = " + addressPK);
                database.execSQL("UPDATE place_details SET placeEntity_pk = " + placeEntityPK + " WHERE pk = " + detailsPK);
            }
        } finally {
            // Runs even when an UPDATE throws.
            cursor.close();
        }
    }
}
