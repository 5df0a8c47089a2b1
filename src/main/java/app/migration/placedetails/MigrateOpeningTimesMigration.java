/*
 * Moves opening hours from the opening_times table into the weeklyOpeningTimes column of place
 * details, then drops opening_times. Every row is read once and grouped by its placeDetails_pk.
 * Each loaded PlaceDetailsPersistable whose localId has a group gets one UPDATE, with a value
 * built by buildOpeningTimeMap and keyed by the days a row covers. Place details with no rows are
 * not updated.
 */
package app.migration.placedetails;

import android.database.Cursor;

import app.converter.WallTimeConverter;
import app.db.PlaceDetailsAdapter;

import com.here.automotive.sdk.mobile.common.DayOfWeek;
import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.OpeningTime;
import com.here.automotive.sdk.mobile.place.WallTime;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class MigrateOpeningTimesMigration extends BaseMigration {
  @Override
  public void migrate(DatabaseWrapper database) {
    List<PlaceDetailsPersistable> detailsToMigrate = SQLite.select()
            .from(PlaceDetailsPersistable.class)
            .queryList(database);

    WallTimeConverter wallTimeConverter = new WallTimeConverter();
    // Groups rows per place detail key, so three rows with placeDetails_pk 7 end up as one list of
    // three under key 7.
    Map<Long, List<OpeningTimeRow>> openingTimeRows = new HashMap<>();

    Cursor cursor = database.rawQuery("SELECT * FROM opening_times", null);
    try {
      while (cursor.moveToNext()) {
        OpeningTimeRow openingTime = new OpeningTimeRow();
        // opensAt and closesAt are stored as integers and turned into WallTime values through
        // WallTimeConverter's static helper.
        openingTime.opensAt = WallTimeConverter.toWallTime(cursor.getInt(cursor.getColumnIndex("opensAt")));
        openingTime.closesAt = WallTimeConverter.toWallTime(cursor.getInt(cursor.getColumnIndex("closesAt")));
        // Kept as the raw int; buildOpeningTimeMap later turns it into a set of days.
        openingTime.dayOfWeek = cursor.getInt(cursor.getColumnIndex("dayOfWeek"));
        Long placeDetailsPk = cursor.getLong(cursor.getColumnIndex("placeDetails_pk"));

        if (!openingTimeRows.containsKey(placeDetailsPk)) {
          openingTimeRows.put(placeDetailsPk, new LinkedList<OpeningTimeRow>());
        }

        openingTimeRows.get(placeDetailsPk).add(openingTime);
      }
    } finally {
      cursor.close();
    }

    for (PlaceDetailsPersistable details : detailsToMigrate) {
      // Groups are keyed by placeDetails_pk and matched on localId, the same value the UPDATE uses
      // for pk, so a group only reaches the row it was read for.
      if (openingTimeRows.containsKey(details.localId)) {
        Map<EnumSet<DayOfWeek>, OpeningTime> weeklyOpeningTimes = buildOpeningTimeMap(openingTimeRows.get(details.localId));

        // Writes only the weeklyOpeningTimes column, selected by primary key.
        SQLite.update(PlaceDetailsPersistable.class)
                .set(PlaceDetailsAdapter.weeklyOpeningTimesProperty.eq(weeklyOpeningTimes))
                .where(PlaceDetailsAdapter.pkProperty.eq(Long.valueOf(details.localId)))
                .execute(database);
      }
    }

    // Once this table is dropped, the old rows survive only in weeklyOpeningTimes, so it runs
    // after every update.
    database.execSQL("DROP TABLE IF EXISTS opening_times;");
  }

  /**
   * Builds one map entry per row, keyed by the day bitmask turned into an EnumSet of DayOfWeek; a
   * null list gives an empty map.
   */
  private static Map<EnumSet<DayOfWeek>, OpeningTime> buildOpeningTimeMap(List<OpeningTimeRow> openingTimeRows) {
    Map<EnumSet<DayOfWeek>, OpeningTime> map = new HashMap<>();

    if (null != openingTimeRows) {
      for (OpeningTimeRow row : openingTimeRows) {
        EnumSet<DayOfWeek> key = ValueHolder.RouteTagHelper.fromBitmask(row.dayOfWeek);
        OpeningTime value = new OpeningTime(row.opensAt, row.closesAt);
        // Two rows with the same bitmask give equal EnumSet keys, so the later row in the list
        // replaces the earlier one.
        map.put(key, value);
      }
    }
    return map;
  }

  /**
   * One opening_times row held in memory between the cursor read and the update.
   */
  static final class OpeningTimeRow {
    public WallTime opensAt;
    public WallTime closesAt;
    public int dayOfWeek;
  }
}
