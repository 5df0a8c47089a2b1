package columns;

import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Version 19: adds the TEXT clientId column to the place_tag table. Existing rows start null.
 */
public final class AddPlaceTagColumnsMigration extends AlterTableMigration<PlaceTagPersistable> {

    public AddPlaceTagColumnsMigration(Class<PlaceTagPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "clientId");
    }
}
