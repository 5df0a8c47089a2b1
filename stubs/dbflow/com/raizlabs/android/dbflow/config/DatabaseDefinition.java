// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One database: its model adapters, its migrations keyed by the version they upgrade to, and the
 * open helper that creates the tables on first open and runs the migrations on upgrade.
 */
public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<Migration>> migrationMap = new HashMap<>();
    private DatabaseConfig databaseConfig;
    private OpenHelper openHelper;

    /** Creates the tables on create, runs migrations on upgrade, enforces foreign keys on open. */
    private final DatabaseHelperListener helperListener = new DatabaseHelperListener() {
        @Override
        public void onOpen(DatabaseWrapper database) {
            // Outside the open transaction, so the pragma takes effect here (inside onCreate or
            // onUpgrade SQLite ignores it).
            if (isForeignKeysSupported()) {
                database.execSQL("PRAGMA foreign_keys=ON;");
            }
        }

        @Override
        public void onCreate(DatabaseWrapper database) {
            executeTableCreations(database);
        }

        @Override
        public void onUpgrade(DatabaseWrapper database, int oldVersion, int newVersion) {
            executeTableCreations(database);
            executeMigrations(database, oldVersion, newVersion);
        }
    };

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    /** Migrations that share a version run in the order they were added. */
    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrationMap.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrationMap.put(version, list);
        }
        list.add(migration);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    public List<ModelAdapter> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    public Map<Integer, List<Migration>> getMigrations() {
        return migrationMap;
    }

    void applyDatabaseConfig(DatabaseConfig databaseConfig) {
        this.databaseConfig = databaseConfig;
    }

    public String getDatabaseName() {
        if (databaseConfig != null && databaseConfig.getDatabaseName() != null) {
            return databaseConfig.getDatabaseName();
        }
        return getAssociatedDatabaseClassFile().getSimpleName();
    }

    public String getDatabaseExtensionName() {
        if (databaseConfig != null && databaseConfig.getDatabaseExtensionName() != null) {
            return databaseConfig.getDatabaseExtensionName();
        }
        return ".db";
    }

    public String getDatabaseFileName() {
        return getDatabaseName() + getDatabaseExtensionName();
    }

    public synchronized OpenHelper getHelper() {
        if (openHelper == null) {
            DatabaseConfig.OpenHelperCreator creator = databaseConfig != null ? databaseConfig.helperCreator() : null;
            if (creator != null) {
                openHelper = creator.createHelper(this, helperListener);
            } else {
                openHelper = new FlowSQLiteOpenHelper(FlowManager.getContext(), this, helperListener);
            }
        }
        return openHelper;
    }

    public DatabaseWrapper getWritableDatabase() {
        return getHelper().getDatabase();
    }

    /** Runs the work in one transaction on this database, committing only when it returns. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public synchronized void close() {
        if (openHelper != null) {
            openHelper.closeDB();
            openHelper = null;
        }
    }

    private void executeTableCreations(DatabaseWrapper database) {
        for (ModelAdapter modelAdapter : modelAdapters.values()) {
            database.execSQL(modelAdapter.getCreationQuery());
        }
    }

    /** Runs every migration keyed from oldVersion + 1 up to newVersion, lowest version first. */
    private void executeMigrations(DatabaseWrapper database, int oldVersion, int newVersion) {
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            List<Migration> migrations = migrationMap.get(version);
            if (migrations == null) {
                continue;
            }
            for (Migration migration : migrations) {
                migration.onPreMigrate();
                migration.migrate(database);
                migration.onPostMigrate();
            }
        }
    }

    /** The default helper: a plain SQLite file under the app's databases directory. */
    private static final class FlowSQLiteOpenHelper extends SQLiteOpenHelper implements OpenHelper {

        private final DatabaseHelperListener listener;
        private AndroidDatabase androidDatabase;

        FlowSQLiteOpenHelper(Context context, DatabaseDefinition definition, DatabaseHelperListener listener) {
            super(context, definition.getDatabaseFileName(), null, definition.getDatabaseVersion());
            this.listener = listener;
        }

        private AndroidDatabase wrap(SQLiteDatabase db) {
            if (androidDatabase == null || androidDatabase.getDatabase() != db) {
                androidDatabase = new AndroidDatabase(db);
            }
            return androidDatabase;
        }

        @Override
        public DatabaseWrapper getDatabase() {
            return wrap(getWritableDatabase());
        }

        @Override
        public void closeDB() {
            close();
            androidDatabase = null;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            listener.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            listener.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            listener.onOpen(wrap(db));
        }
    }
}
