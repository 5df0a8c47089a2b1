// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.structure.database;

/** Opens (creating or upgrading as needed) the database file of one database definition. */
public interface OpenHelper {

    DatabaseWrapper getDatabase();

    void closeDB();
}
