/*
 * Reads the colon-separated geoLocationImpl text of each place_entity row and inserts one matching
 * geo_location row for it, linked back through placeEntity_pk.
 */
package app.db.geo;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class GeoLocationSplitMigration extends BaseMigration {
    @Override
    public void migrate(final DatabaseWrapper database) {
        Cursor cursor = database.rawQuery("SELECT pk, geoLocationImpl FROM place_entity;", null);

        try {
            while (cursor.moveToNext()) {
                final long placeEntityPK = cursor.getLong(0);
                final String geolocationData = cursor.getString(1);
                // At least three parts are needed: index 0 becomes latitude, 1 longitude, 2
                // altitude, so "52.5:13.4:34" gives latitude 52.5, longitude 13.4, altitude 34.
                String[] geolocationParams = geolocationData.split(":");

                final String statement = "INSERT INTO geo_location(longitude, latitude, altitude, placeEntity_pk) "
                        + "Values "
                        + "(" + geolocationParams[1] + ", " + geolocationParams[0] + ", " + geolocationParams[2] + ", " + placeEntityPK + ")";

                database.execSQL(statement);
            }
        } finally {
            // Runs even when a parse or insert throws.
            cursor.close();
        }
    }
}
