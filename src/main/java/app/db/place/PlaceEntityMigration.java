/*
 * Rebuilds place_entity with 19 columns by renaming the old table aside, creating the new
 * definition, copying rows back by named columns and dropping the renamed copy. Columns left out
 * of the new definition, such as address_pk and placeDetails_pk, are lost, so the backfill that
 * reads them has to run before this rebuild. pk values are kept, so references to place_entity(pk)
 * stay valid.
 */
package app.db.place;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class PlaceEntityMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     * <p>
     * Rebuilds place_entity without the address and place details columns.
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "place_entity";
        final String tempTableName = "place_entity_temp";

        // The rename frees the name place_entity while keeping the old rows readable as
        // place_entity_temp.
        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        // placeId and geoLocationImpl are NOT NULL, and cloudId is unique with ON CONFLICT FAIL,
        // so old rows breaking either rule make the copy below fail.
        database.execSQL("CREATE TABLE `place_entity`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`deleted` INTEGER,"
                + "`placeId` TEXT NOT NULL,"
                + "`name` TEXT,"
                + "`geoLocationImpl` TEXT NOT NULL,"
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

        // An INSERT without a column list fills by position, so this list must name the 19 new
        // columns in CREATE order; extra old columns are simply not selected.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT "
                + "`pk`,"
                + "`deleted`,"
                + "`placeId`,"
                + "`name`,"
                + "`geoLocationImpl`,"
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

        // Only the renamed copy is dropped; the rebuilt place_entity already holds every row.
        database.execSQL("DROP TABLE " + tempTableName + ";");

    }
}
