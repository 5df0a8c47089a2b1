/*
 * Removes the geoLocationImpl column from place_entity with SQLite's table rebuild: rename the
 * table aside, create place_entity again without that column, copy the rows back, then drop the
 * renamed copy. pk values are copied unchanged, so rows elsewhere that point at place_entity(pk)
 * still match. Any step that reads geoLocationImpl, such as the split into geo_location, must run
 * before this one.
 */
package app.db.geo;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class PlaceEntityDropGeoMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     * <p>
     * The goal is to drop geo location column from place_entity table.
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "place_entity";
        final String tempTableName = "place_entity_temp";

        // Renaming first frees the name place_entity for the new definition while the old rows
        // stay readable as place_entity_temp.
        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        database.execSQL("CREATE TABLE `place_entity`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`deleted` INTEGER,"
                + "`placeId` TEXT NOT NULL,"
                + "`name` TEXT,"
                + "`customTitle` TEXT,"
                + "`safetyCameraData` TEXT,"
                + "`dynamicServiceData` TEXT,"
                + "`searchResultData` TEXT,"
                + "`fuelStationInfo` TEXT,"
                + "`evStation` TEXT,"
                + "`parkingStationInfo` TEXT,"
                + "`weatherInfo` TEXT,"
                + "`userData` TEXT,"
                + "`addressBookEntry` TEXT,"
                + "`externalIds` TEXT,"
                + "`cloudId` TEXT UNIQUE ON CONFLICT FAIL,"
                + "`lastUpdateTime` INTEGER,"
                + "`createdTime` INTEGER)");

        // Columns are named instead of using *, because the INSERT maps by position and must
        // supply exactly the 18 columns of the new table in CREATE order; a row with a null
        // placeId fails here.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT "
                + "`pk`,"
                + "`deleted`,"
                + "`placeId`,"
                + "`name`,"
                + "`customTitle`,"
                + "`safetyCameraData`,"
                + "`dynamicServiceData`,"
                + "`searchResultData`,"
                + "`fuelStationInfo`,"
                + "`evStation`,"
                + "`parkingStationInfo`,"
                + "`weatherInfo`,"
                + "`userData`,"
                + "`addressBookEntry`,"
                + "`externalIds`,"
                + "`cloudId`,"
                + "`lastUpdateTime`,"
                + "`createdTime`"

                + " FROM " + tempTableName + ";");

        // Dropping only after the copy keeps the old rows available until they have been written
        // to the new table.
        database.execSQL("DROP TABLE " + tempTableName + ";");
    }
}
