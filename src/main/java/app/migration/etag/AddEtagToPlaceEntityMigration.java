/*
 * Adds a TEXT etag column to the table mapped by PlaceEntity, queued in onPreMigrate for DBFlow to
 * run, so existing rows start with NULL until CopyEtagInfoMigration matches them by cloudId.
 */
package app.migration.etag;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddEtagToPlaceEntityMigration extends AlterTableMigration<PlaceEntity> {

    public AddEtagToPlaceEntityMigration(Class<PlaceEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "etag");
    }
}
