package app.migration.etag;

/**
 * Lists the five tables whose etag column CopyEtagInfoMigration fills by cloudId.
 */
public interface TableNames {
    String[] tableNames = {"place_entity", "route_entity", "place_tag", "route_tag", "tag_category"};
}
