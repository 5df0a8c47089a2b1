/*
 * Reads every trigger name from sqlite_master and drops each one by name. All names come through
 * the same open cursor, which is closed in finally even if a drop fails.
 */
package app.migration.triggers;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This migration removes all triggers from the database.
 */
public final class DropTriggersMigration extends BaseMigration {
  @Override
  public void migrate(DatabaseWrapper database) {
    Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null);
    try {
      while (cursor.moveToNext()) {
        String trigname = cursor.getString(0);
        database.execSQL("DROP TRIGGER IF EXISTS " + trigname);
      }
    } finally {
      cursor.close();
    }
  }
}
