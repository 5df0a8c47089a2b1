// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.structure.database;

/** A compiled SQL statement with 1-based bind positions. */
public interface DatabaseStatement {

    long executeUpdateDelete();

    void execute();

    void close();

    long executeInsert();

    void bindString(int index, String s);

    void bindStringOrNull(int index, String s);

    void bindNull(int index);

    void bindLong(int index, long aLong);

    void bindDouble(int index, double aDouble);
}
