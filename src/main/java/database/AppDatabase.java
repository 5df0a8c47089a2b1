package database;

/**
 * The SDK's database: places, routes, their tags and categories. Its tables and migrations are
 * registered by AmsdkDatabaseAmsdkDatabase_Database; the file name and extension are chosen per
 * user when the session opens it.
 */
public final class AppDatabase {

    public static final String NAME = "AmsdkDatabase";

    /** Schema version; the highest migration key in the database definition. */
    public static final int VERSION = 25;

    private AppDatabase() {
    }
}
