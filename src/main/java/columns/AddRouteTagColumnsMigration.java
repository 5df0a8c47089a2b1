package columns;

import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Version 19: adds the TEXT clientId column to the route_tag table. Existing rows start null.
 */
public final class AddRouteTagColumnsMigration extends AlterTableMigration<RouteTagPersistable> {

    public AddRouteTagColumnsMigration(Class<RouteTagPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "clientId");
    }
}
