package app.db.geo;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ForeignKeyOnMigration extends BaseMigration {

    @Override
    public void migrate(final DatabaseWrapper database) {
        // Re-enables enforcement; rows inserted while it was off are not rechecked.
        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
