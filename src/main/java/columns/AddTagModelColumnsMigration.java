package columns;

import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Version 19: adds the TEXT clientId column to the tag_category table. Existing rows start null.
 */
public final class AddTagModelColumnsMigration extends AlterTableMigration<TagModel> {

    public AddTagModelColumnsMigration(Class<TagModel> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "clientId");
    }
}
