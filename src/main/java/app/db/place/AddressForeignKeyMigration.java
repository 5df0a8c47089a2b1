/*
 * Adds an INTEGER column placeEntity_pk, referencing place_entity(pk), to the table of
 * AddressPersistable through DBFlow's AlterTableMigration, queued in onPreMigrate.
 */
package app.db.place;

import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class AddressForeignKeyMigration extends AlterTableMigration<AddressPersistable> {

    public AddressForeignKeyMigration(final Class<AddressPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        this.addForeignKeyColumn(SQLiteType.INTEGER, "placeEntity_pk", "place_entity(pk)");
    }
}
