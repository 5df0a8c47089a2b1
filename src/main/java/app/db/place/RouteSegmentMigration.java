/*
 * Rebuilds route_segment so the destination column is named destinationId_pk, with foreign keys to
 * place_entity and route_entity. The old destination_pk values are carried over by position into
 * destinationId_pk, and pk values stay unchanged.
 */
package app.db.place;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class RouteSegmentMigration extends BaseMigration {
    /**
     * {@inheritDoc}
     * <p>
     * Rebuilds route_segment, copying the old destination_pk column into destinationId_pk.
     */
    @Override
    public void migrate(final DatabaseWrapper database) {
        final String oldTableName = "route_segment";
        final String tempTableName = "route_segment_temp";

        database.execSQL("ALTER TABLE " + oldTableName + " RENAME TO " + tempTableName + ";");

        // Deleting a route_entity row cascades to its segments, while deleting a place_entity row
        // takes no action on segments pointing at it.
        database.execSQL("CREATE TABLE `route_segment`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "`destinationId_pk` INTEGER,"
                + "`routeEntityId_pk` INTEGER,"
                + "`transportationMode` null,"
                + "`options` TEXT,"
                + "`index` INTEGER, "
                + "FOREIGN KEY(`destinationId_pk`) REFERENCES `place_entity`(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION, "
                + "FOREIGN KEY(`routeEntityId_pk`) REFERENCES `route_entity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        // The INSERT fills by position, so the six selected columns land in pk, destinationId_pk,
        // routeEntityId_pk, transportationMode, options and index; that is how destination_pk
        // moves into destinationId_pk.
        database.execSQL("INSERT INTO " + oldTableName + " SELECT "
                + "`pk`,"
                + "`destination_pk`,"
                + "`routeEntityId_pk`,"
                + "`transportationMode`,"
                + "`options`,"
                + "`index`"

                + " FROM " + tempTableName + ";");

        // The old copy, with the old column name, is dropped once all rows are in the new table.
        database.execSQL("DROP TABLE " + tempTableName + ";");
    }
}
