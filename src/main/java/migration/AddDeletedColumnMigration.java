/*
 * Adds an INTEGER column named deleted to the TagModel table. The column is declared in
 * onPreMigrate so the AlterTableMigration base applies it during migration.
 */
package migration;

import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddDeletedColumnMigration extends AlterTableMigration<TagModel> {

    public AddDeletedColumnMigration(Class<TagModel> table) {
        super(table);
    }

    @Override public final void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "deleted");
    }
}
