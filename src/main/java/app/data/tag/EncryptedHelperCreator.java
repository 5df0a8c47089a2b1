/*
 * Supplies DBFlow with an open helper that opens the database through EncryptedOpenHelper, using
 * the encryption key from the SDK settings. The session manager installs it only when that key is
 * non-empty.
 */
package app.data.tag;

import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import encryption.EncryptedOpenHelper;

final class EncryptedHelperCreator implements DatabaseConfig.OpenHelperCreator {

    private AutomotiveSdk.Settings settings;
    EncryptedHelperCreator(AutomotiveSessionManager session, AutomotiveSdk.Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public final OpenHelper createHelper(DatabaseDefinition database, DatabaseHelperListener listener) {
        // The key is read from the held settings each time DBFlow asks for a helper.
        return new EncryptedOpenHelper(database, listener, settings.getDatabaseEncryptionKey());
    }
}
