// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

/** Per-database settings: file name, extension and an optional open-helper creator. */
public final class DatabaseConfig {

    /** Creates the open helper of a database, e.g. one that opens an encrypted file. */
    public interface OpenHelperCreator {

        OpenHelper createHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener helperListener);
    }

    public static Builder builder(Class<?> databaseClass) {
        return new Builder(databaseClass);
    }

    private final Class<?> databaseClass;
    private final String databaseName;
    private final String databaseExtensionName;
    private final OpenHelperCreator openHelperCreator;

    DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        databaseName = builder.databaseName;
        databaseExtensionName = builder.databaseExtensionName;
        openHelperCreator = builder.openHelperCreator;
    }

    public Class<?> databaseClass() {
        return databaseClass;
    }

    /** Null when the builder was given no name. */
    public String getDatabaseName() {
        return databaseName;
    }

    /** Null when the builder was given no extension; otherwise starts with a dot (or is empty). */
    public String getDatabaseExtensionName() {
        return databaseExtensionName;
    }

    /** Null when the default SQLiteOpenHelper-based helper is to be used. */
    public OpenHelperCreator helperCreator() {
        return openHelperCreator;
    }

    public static final class Builder {

        final Class<?> databaseClass;
        String databaseName;
        String databaseExtensionName;
        OpenHelperCreator openHelperCreator;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public Builder databaseName(String name) {
            databaseName = name;
            return this;
        }

        /** "db" and ".db" both give the file name suffix ".db"; an empty string gives none. */
        public Builder extensionName(String name) {
            if (name != null && !name.isEmpty() && !name.startsWith(".")) {
                name = "." + name;
            }
            databaseExtensionName = name;
            return this;
        }

        public Builder openHelper(OpenHelperCreator creator) {
            openHelperCreator = creator;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
