package app.db.place;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class DisableForeignKeysMigration extends BaseMigration {

    @Override
    public void migrate(final DatabaseWrapper database) {
        // Foreign key checks and cascades stay off on this connection until turned back on.
        database.execSQL("PRAGMA foreign_keys = OFF;");
    }
}
