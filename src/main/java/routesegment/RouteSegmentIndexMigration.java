package routesegment;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Version 18: indexes route_segment by owning route and position, the order in which a route's
 * segments are read.
 */
public final class RouteSegmentIndexMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        database.execSQL("CREATE INDEX IF NOT EXISTS `route_segment_route_index` ON `route_segment`(`routeEntityId_pk`, `index`);");
    }
}
