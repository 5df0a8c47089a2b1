// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql;

import com.raizlabs.android.dbflow.config.FlowManager;

/** Schema helpers run on the database that holds a model class's table. */
public final class SqlUtils {

    private SqlUtils() {
    }

    public static void dropTrigger(Class<?> mOnTable, String triggerName) {
        FlowManager.getDatabaseForTable(mOnTable).getWritableDatabase()
                .execSQL("DROP TRIGGER IF EXISTS " + triggerName);
    }
}
