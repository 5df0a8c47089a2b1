/*
 * Adds a TEXT etag column to the table mapped by RouteEntity, queued in onPreMigrate for DBFlow to
 * run, so existing rows start with NULL until CopyEtagInfoMigration matches them by cloudId.
 */
package app.migration.etag;

import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddEtagToRouteEntityMigration extends AlterTableMigration<RouteEntity> {

    public AddEtagToRouteEntityMigration(Class<RouteEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "etag");
    }
}
