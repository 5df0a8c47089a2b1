package app.db.geo;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ForeignKeyOffMigration extends BaseMigration {

    @Override
    public void migrate(final DatabaseWrapper database) {
        // Disables foreign key enforcement on this connection until re-enabled.
        database.execSQL("PRAGMA foreign_keys = OFF;");
    }
}
