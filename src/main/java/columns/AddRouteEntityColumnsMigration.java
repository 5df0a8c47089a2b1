package columns;

import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Version 19: adds the TEXT clientId column to the route_entity table. Existing rows start null.
 */
public final class AddRouteEntityColumnsMigration extends AlterTableMigration<RouteEntity> {

    public AddRouteEntityColumnsMigration(Class<RouteEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "clientId");
    }
}
