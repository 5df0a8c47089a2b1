/*
 * Adds an INTEGER column placeEntity_pk, referencing place_entity(pk), to the table of
 * PlaceDetailsPersistable through DBFlow's AlterTableMigration, queued in onPreMigrate.
 */
package app.db.place;

import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public final class PlaceDetailsForeignKeyMigration extends AlterTableMigration<PlaceDetailsPersistable> {

    public PlaceDetailsForeignKeyMigration(final Class<PlaceDetailsPersistable> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        this.addForeignKeyColumn(SQLiteType.INTEGER, "placeEntity_pk", "place_entity(pk)");
    }
}
