/*
 * Adds a TEXT etag column to the table mapped by RouteTagPersistable, queued in onPreMigrate for
 * DBFlow to run, so existing rows start with NULL until CopyEtagInfoMigration fills them by
 * cloudId.
 */
package app.migration.etag;

import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddEtagToRouteTagMigration extends AlterTableMigration<RouteTagPersistable> {

    public AddEtagToRouteTagMigration(Class<RouteTagPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "etag");
    }
}
