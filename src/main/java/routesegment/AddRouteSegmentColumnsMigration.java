package routesegment;

import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Version 18: adds the TEXT routeType column to the route_segment table. Existing rows start
 * null.
 */
public final class AddRouteSegmentColumnsMigration extends AlterTableMigration<RouteSegmentPersistable> {

    public AddRouteSegmentColumnsMigration(Class<RouteSegmentPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "routeType");
    }
}
