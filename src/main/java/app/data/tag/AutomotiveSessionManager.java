/*
 * Keeps one process-wide session that records which users have local databases and opens the
 * current user's database. It also connects the backend client. initialize must run first: it
 * stores the settings and tracks users in the "RepositoryConnectorPrefs" preferences, with a
 * logged-user set plus a database file name and creation time per user. When the user limit is
 * reached, it removes the oldest user's files. It then configures DBFlow, builds the
 * SdkDataRepository store and marks the session ready. setEnabled reads the stored userSettings
 * and clears the ready flag.
 */
package app.data.tag;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.data.entity.StorageHolder;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.R;
import com.here.ivi.scbe.client.ScbeConnector;
import com.here.ivi.scbe.client.TimeHolder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import database.AppDatabase;

public class AutomotiveSessionManager extends StorageHolder<SdkDataRepository> {

    private static final String TAG = "g";

    private boolean initialized;

    private AutomotiveSdk.Settings settings;
    private AutomotiveSdk.UserSettings userSettings;

    /**
     * Deletes the user's recorded database files, if a name was recorded, and drops both per-user
     * keys. The user id is removed from a copy of the logged-user set, because the set returned by
     * getStringSet must not be modified in place. When no set is stored, none is written. The
     * edits are committed asynchronously with apply().
     */
    private static void removeUserData(@NonNull Context context, SharedPreferences preferences, String userId) {
        String dbFileKey = "UserDbFileKey_" + userId;
        String dbFileName = preferences.getString(dbFileKey, null);
        if (dbFileName != null) {
            deleteDatabaseFiles(context, dbFileName);
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove("UserDbFileKey_" + userId);
        edit.remove("UserCreationTimeKey_" + userId);

        Set<String> loggedUsers = preferences.getStringSet("LoggedUsersKey", null);
        if (loggedUsers != null) {
            loggedUsers = new HashSet<>(loggedUsers);
            loggedUsers.remove(userId);
            edit.putStringSet("LoggedUsersKey", loggedUsers);
        }
        edit.apply();
    }

    /**
     * Deletes the main file and its "-journal" companion. A failed delete is only logged and the
     * second delete still runs, so a missing journal file just produces an error log line.
     */
    private static void deleteDatabaseFiles(@NonNull Context context, String dbFileName) {
        File dbFile = context.getDatabasePath(dbFileName);
        if (!dbFile.delete()) {
            Log.e(TAG, "Unable to delete database file: " + dbFile);
        }
        File dbJournalFile = context.getDatabasePath(dbFileName + "-journal");
        if (!dbJournalFile.delete()) {
            Log.e(TAG, "Unable to delete database journal file: " + dbJournalFile);
        }
    }

    /**
     * The holder class is initialised on the first call, and JVM class initialisation makes the
     * single instance creation thread-safe without locking.
     */
    public static AutomotiveSessionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    @Override
    public void initialize(@NonNull Context context, @NonNull AutomotiveSdk.Settings settings, @NonNull AutomotiveSdk.UserSettings userSettings) {
        this.settings = settings;
        this.userSettings = userSettings;

        FileName fileName = new FileName.Builder().setName(userSettings.getDbFileName()).setExtension("db").build();
        String baseDbName = fileName.toString();

        // Rename legacy DB name.
        File legacyDatabase = context.getDatabasePath("sdk.db");
        if (legacyDatabase.exists()) {
            // The legacy file is moved within its own directory. The legacy journal is deleted
            // whether or not the rename succeeded.
            if (!legacyDatabase.renameTo(new File(legacyDatabase.getParent(), baseDbName))) {
                Log.e(TAG, "Unable to rename database file: " + legacyDatabase);
            }
            context.getDatabasePath("sdk.db-journal").delete();
        }

        String externalDdName = fileName.toString();
        SharedPreferences preferences = context.getSharedPreferences("RepositoryConnectorPrefs", Context.MODE_PRIVATE);
        String userId = this.userSettings.getUserId();
        Set<String> loggedUsers = new HashSet<>(preferences.getStringSet("LoggedUsersKey", new HashSet<String>(1)));
        if (loggedUsers.size() > 0) {
            if (loggedUsers.contains(userId)) {
                // Handle DB file name migration for existing DB files.
                String externalDbFileKey = "UserDbFileKey_" + userId;
                String externalDbFileName = preferences.getString(externalDbFileKey, externalDdName);
                if (!externalDbFileName.equals(externalDdName)) {
                    deleteDatabaseFiles(context, externalDbFileName);
                }
            } else if (loggedUsers.size() >= settings.getMaxAllowedUsers()) {
                // Remove the oldest user's data when the user limit is reached.
                List<String> userIds = new ArrayList<>(loggedUsers);
                // The comparator orders users by ascending creation time. With a limit of 3 and
                // users {a, b, c}, a new user d evicts whichever of them sorts first. Only one
                // user is evicted per call.
                Collections.sort(userIds, new UserCreationTimeComparator(this, preferences));
                removeUserData(context, preferences, userIds.get(0));
                loggedUsers.remove(userIds.get(0));
            }
        }
        SharedPreferences.Editor edit = preferences.edit();
        loggedUsers.add(userId);
        edit.putStringSet("LoggedUsersKey", loggedUsers);
        String userDbFileKey = "UserDbFileKey_" + userId;
        String userDbFileName = externalDdName;
        edit.putString(userDbFileKey, userDbFileName);

        String userCreationTimeKey = "UserCreationTimeKey_" + userId;
        // The time is rewritten on every initialize, so eviction order follows each user's latest
        // initialize, not their first.
        long currentTime = System.currentTimeMillis();
        edit.putLong(userCreationTimeKey, currentTime);
        edit.apply();

        DatabaseConfig.Builder databaseConfigBuilder = DatabaseConfig.builder(AppDatabase.class).databaseName(fileName.baseName).extensionName(fileName.extension);
        // TextUtils.isEmpty also treats a null key as empty, so the encrypted helper is installed
        // only for a non-empty key.
        if (!TextUtils.isEmpty(settings.getDatabaseEncryptionKey())) {
            databaseConfigBuilder.openHelper(new EncryptedHelperCreator(this, settings));
        }
        FlowConfig config = new FlowConfig.Builder(context).addDatabaseConfig(databaseConfigBuilder.build()).build();
        // FlowManager must be initialised before the repository is built, because its constructor
        // opens transactions on AppDatabase.
        FlowManager.init(config);
        store = new SdkDataRepository(context);

        ScbeConnector connector = ScbeConnector.getInstance();
        connector.setClientVersion(this.settings.getClientVersion());
        connector.connect("", settings.getBackendBaseURL(), context, R.raw.ca_bundle);

        TimeHolder.init(context, this.userSettings.getUserId());
        // The flag is set last, so isReady stays false if any earlier step throws.
        initialized = true;
    }

    @Override
    public void setEnabled(@NonNull Context context, boolean value) {
        // The session is marked not ready in both cases, and the database is always closed. Only a
        // true value also deletes the current user's data and resets the server time state.
        initialized = false;
        if (value) {
            SharedPreferences preferences = context.getSharedPreferences("RepositoryConnectorPrefs", Context.MODE_PRIVATE);
            String userId = userSettings.getUserId();
            removeUserData(context, preferences, userId);
            TimeHolder.resetLastSyncServerTimes();
            TimeHolder.setServerDiff(0L);
        }
        FlowManager.close();
    }

    @Override
    public boolean isReady() {
        return initialized;
    }

    @Override
    public AutomotiveSdk.Settings getSettings() {
        return settings;
    }

    static final class InstanceHolder {
        private static final AutomotiveSessionManager INSTANCE = new AutomotiveSessionManager();
    }
}
