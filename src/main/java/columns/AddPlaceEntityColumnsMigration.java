package columns;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * Version 19: adds the TEXT clientId column to the place_entity table. Existing rows start null.
 */
public final class AddPlaceEntityColumnsMigration extends AlterTableMigration<PlaceEntity> {

    public AddPlaceEntityColumnsMigration(Class<PlaceEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "clientId");
    }
}
