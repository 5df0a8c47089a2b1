package encryption;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteStatement;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

/**
 * Opens a database definition's file through SQLCipher, encrypted with the given key. Creation,
 * upgrade and open events go to the definition's listener, as with the plain helper.
 */
public class EncryptedOpenHelper extends SQLiteOpenHelper implements OpenHelper {

    private final DatabaseHelperListener listener;
    private final String key;
    private CipherDatabase cipherDatabase;

    public EncryptedOpenHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener listener, String key) {
        super(FlowManager.getContext(), databaseDefinition.getDatabaseFileName(), null,
                databaseDefinition.getDatabaseVersion());
        SQLiteDatabase.loadLibs(FlowManager.getContext());
        this.listener = listener;
        this.key = key;
    }

    private CipherDatabase wrap(SQLiteDatabase database) {
        if (cipherDatabase == null || cipherDatabase.database != database) {
            cipherDatabase = new CipherDatabase(database);
        }
        return cipherDatabase;
    }

    @Override
    public DatabaseWrapper getDatabase() {
        return wrap(getWritableDatabase(key));
    }

    @Override
    public void closeDB() {
        close();
        cipherDatabase = null;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        listener.onCreate(wrap(database));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        listener.onUpgrade(wrap(database), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        listener.onOpen(wrap(database));
    }

    /** DatabaseWrapper over an open SQLCipher database. */
    private static final class CipherDatabase implements DatabaseWrapper {

        private final SQLiteDatabase database;

        CipherDatabase(SQLiteDatabase database) {
            this.database = database;
        }

        @Override
        public void execSQL(String query) {
            database.execSQL(query);
        }

        @Override
        public void beginTransaction() {
            database.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            database.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            database.endTransaction();
        }

        @Override
        public int getVersion() {
            return database.getVersion();
        }

        @Override
        public DatabaseStatement compileStatement(String rawQuery) {
            return new CipherStatement(database.compileStatement(rawQuery));
        }

        @Override
        public FlowCursor rawQuery(String query, String[] selectionArgs) {
            return FlowCursor.from(database.rawQuery(query, selectionArgs));
        }
    }

    private static final class CipherStatement implements DatabaseStatement {

        private final SQLiteStatement statement;

        CipherStatement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public long executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public void close() {
            statement.close();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public void bindString(int index, String s) {
            statement.bindString(index, s);
        }

        @Override
        public void bindStringOrNull(int index, String s) {
            if (s != null) {
                statement.bindString(index, s);
            } else {
                statement.bindNull(index);
            }
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long aLong) {
            statement.bindLong(index, aLong);
        }

        @Override
        public void bindDouble(int index, double aDouble) {
            statement.bindDouble(index, aDouble);
        }
    }
}
