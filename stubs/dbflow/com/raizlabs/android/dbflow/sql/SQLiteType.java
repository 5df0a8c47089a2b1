// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql;

/** SQLite column storage types. */
public enum SQLiteType {
    INTEGER,
    REAL,
    TEXT,
    BLOB
}
