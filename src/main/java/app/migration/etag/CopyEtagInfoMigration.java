/*
 * Moves etags from the separate etag_info table into the etag column of each table in TableNames,
 * then drops etag_info. All rows are read into a map and the cursor is closed before any UPDATE
 * runs. Each cloudId then gets one UPDATE per listed table, so rows with that cloudId in any of
 * them take its etag.
 */
package app.migration.etag;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public final class CopyEtagInfoMigration extends BaseMigration {
    @Override
    public void migrate(DatabaseWrapper database) {

        Map<String, String> etagInfoMap = new HashMap<>();

        // read all cloudId and etags, and store them in a temp map.
        Cursor cursor = database.rawQuery("SELECT * FROM etag_info", null);
        try {
            while (cursor.moveToNext()) {
                String cloudId = cursor.getString(cursor.getColumnIndex("cloudId"));
                String etag = cursor.getString(cursor.getColumnIndex("etag"));
                // Keyed by cloudId, so if etag_info holds the same cloudId twice, the row read
                // later replaces the earlier one.
                etagInfoMap.put(cloudId, etag);
            }
        } finally {
            cursor.close();
        }

        // update the etag column by searching its cloudId
        for (Map.Entry<String, String> entry : etagInfoMap.entrySet()) {
            for (String tableName : TableNames.tableNames) {
                // For cloudId "a1" with etag "x" this runs five statements, one per table, and a
                // table with no "a1" row changes nothing. Each table needs etag and cloudId
                // columns for this to compile.
                DatabaseStatement statement = database.compileStatement("UPDATE " + tableName
                        + " SET etag = ? WHERE cloudId = ?;");
                try {
                    // A null etag is bound with bindNull, which sets the column to NULL for that
                    // cloudId.
                    if (entry.getValue() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, entry.getValue());
                    }
                    // String.valueOf turns a null key into the text "null", so such an entry
                    // matches only rows whose cloudId is that text.
                    statement.bindString(2, String.valueOf(entry.getKey()));
                    statement.execute();
                } finally {
                    statement.close();
                }
            }
        }

        //drop the old table
        database.execSQL("DROP TABLE IF EXISTS etag_info;");
    }
}
