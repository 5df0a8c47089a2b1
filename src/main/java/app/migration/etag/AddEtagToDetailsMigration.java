/*
 * Queues one ALTER TABLE ADD COLUMN for a TEXT column named etag on the table mapped by TagModel.
 * Existing rows hold NULL there until CopyEtagInfoMigration fills it.
 */
package app.migration.etag;

import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddEtagToDetailsMigration extends AlterTableMigration<TagModel> {

    public AddEtagToDetailsMigration(Class<TagModel> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // Existing rows hold NULL in the new column until CopyEtagInfoMigration matches them by
        // cloudId.
        addColumn(SQLiteType.TEXT, "etag");
    }
}
