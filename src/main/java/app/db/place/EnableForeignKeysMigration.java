package app.db.place;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class EnableForeignKeysMigration extends BaseMigration {

    @Override
    public void migrate(final DatabaseWrapper database) {
        // Turning checks back on does not recheck rows written while they were off.
        database.execSQL("PRAGMA foreign_keys = ON;");
    }
}
