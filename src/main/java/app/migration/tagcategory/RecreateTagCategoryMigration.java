/*
 * Rebuilds tag_category with the schema written out below. The old table is renamed to
 * tag_category_temp and a fresh table is created. The eleven listed columns are then copied across
 * by position, and the temp table is dropped. Old pk values are carried over, and any other column
 * of the old table is lost.
 */
package app.migration.tagcategory;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class RecreateTagCategoryMigration extends BaseMigration {

    /**
     * The new cloudId is UNIQUE ON CONFLICT FAIL, so two old rows with the same cloudId make the
     * INSERT throw and the later steps do not run.
     */
    @Override
    public void migrate(DatabaseWrapper database) {

        //rename existing table
        database.execSQL("ALTER TABLE " + "tag_category" +
                " RENAME TO " + "tag_category_temp" + ";");

        //recreate table
        database.execSQL("CREATE TABLE `tag_category`(" +
                "`pk` INTEGER PRIMARY KEY AUTOINCREMENT," +
                "`cloudId` TEXT UNIQUE ON CONFLICT FAIL," +
                "`clientId` TEXT," +
                "`identifier` TEXT," +
                "`sortOrder` INTEGER," +
                "`deleteOrder` INTEGER," +
                "`categoryLimit` INTEGER," +
                "`created` INTEGER," +
                "`updated` INTEGER," +
                "`version` INTEGER," +
                "`deleted` INTEGER)");

        //backfill table
        database.execSQL("INSERT INTO " + "tag_category" +
                " SELECT `pk`,`cloudId`,`clientId`,`identifier`,`sortOrder`,`deleteOrder`,`categoryLimit`,`created`,`updated`,`version`,`deleted` FROM " + "tag_category_temp"
                + ";");

        //drop old table
        database.execSQL("DROP TABLE " + "tag_category_temp" + ";");
    }
}
