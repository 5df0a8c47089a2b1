/*
 * Maps TagModel objects to rows of the SQLite table tag_category and back for DBFlow. Writes go
 * two ways: through prepared statements, whose placeholders bindColumnValues and
 * bindToUpdateStatement fill by position, or through ContentValues keyed by quoted column name.
 * Reads go through loadFromCursor. The key pk is an auto-increment column. The saver inserts rows
 * without it and then stores the generated id through updateAutoIncrement. Each SQL string, the
 * binding order and allColumnProperties list the columns in the same order, so a column added or
 * moved must change in all of them.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps TagModel to the tag_category table. Column names and field names differ (identifier holds
 * name, created holds serverCreatedTime), so the bindings, the SQL
 * strings, getProperty and loadFromCursor must all change together.
 */
public final class TagCategoryAdapter extends ModelAdapter<TagModel> {
    /**
     * Column descriptors, one per table column, used to build typed query conditions. Only
     * primaryKey, clientId, identifier and deleted are public, so outside callers can only filter
     * on those.
     */
    public static final Property<Long> primaryKey = new Property<>(TagModel.class, "pk");
    private static Property<String> cloudId = new Property<>(TagModel.class, "cloudId");
    private static Property<String> etag = new Property<>(TagModel.class, "etag");
    public static final Property<String> clientId = new Property<>(TagModel.class, "clientId");
    public static final Property<String> identifier = new Property<>(TagModel.class, "identifier");
    private static Property<Integer> sortOrder = new Property<>(TagModel.class, "sortOrder");
    private static Property<Integer> deleteOrder = new Property<>(TagModel.class, "deleteOrder");
    private static Property<Integer> categoryLimit = new Property<>(TagModel.class, "categoryLimit");
    private static Property<Long> created = new Property<>(TagModel.class, "created");
    private static Property<Long> updated = new Property<>(TagModel.class, "updated");
    private static Property<Integer> version = new Property<>(TagModel.class, "version");
    public static final Property<Boolean> deleted = new Property<>(TagModel.class, "deleted");
    /**
     * Lists pk first and then the eleven data columns in the same order as
     * getCompiledStatementQuery and getCreationQuery.
     */
    private static IProperty[] allColumnProperties = { primaryKey, cloudId, etag, clientId, identifier, sortOrder, deleteOrder, categoryLimit, created, updated, version, deleted };

    public TagCategoryAdapter(final DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Binds the eleven non-key columns to positions 1+n through 11+n. The offset lets one method
     * serve both statement layouts: n = 0 fills the pk-less insert (positions 1..11), and n = 1
     * fills the full insert after pk (positions 2..12).
     */
    private static void bindColumnValues(final DatabaseStatement databaseStatement, final TagModel tagModel, final int n) {
        databaseStatement.bindStringOrNull(1 + n, tagModel.cloudId);
        databaseStatement.bindStringOrNull(2 + n, tagModel.getEtag());
        databaseStatement.bindStringOrNull(3 + n, tagModel.getClientId());
        databaseStatement.bindStringOrNull(4 + n, tagModel.name);
        databaseStatement.bindLong(5 + n, (long)tagModel.sortOrder);
        databaseStatement.bindLong(6 + n, (long)tagModel.getDeleteOrder());
        databaseStatement.bindLong(7 + n, (long)tagModel.getCategoryLimit());
        databaseStatement.bindLong(8 + n, tagModel.serverCreatedTime);
        databaseStatement.bindLong(9 + n, tagModel.modifiedTime);
        databaseStatement.bindLong(10 + n, (long)tagModel.getVersion());
        // The boolean is stored as INTEGER 1 or 0, since the column is declared INTEGER.
        // loadFromCursor turns it back into a boolean.
        long n2;
        if (tagModel.deleted) {
            n2 = 1L;
        }
        else {
            n2 = 0L;
        }
        databaseStatement.bindLong(11 + n, n2);
    }

    /**
     * Keys are the backtick-quoted column names used in the SQL strings. pk is left out so that
     * bindToInsertValues lets SQLite assign the key.
     */
    private static void putColumnValues(final ContentValues contentValues, final TagModel tagModel) {
        contentValues.put("`cloudId`", tagModel.cloudId);
        contentValues.put("`etag`", tagModel.getEtag());
        contentValues.put("`clientId`", tagModel.getClientId());
        contentValues.put("`identifier`", tagModel.name);
        contentValues.put("`sortOrder`", Integer.valueOf(tagModel.sortOrder));
        contentValues.put("`deleteOrder`", Integer.valueOf(tagModel.getDeleteOrder()));
        contentValues.put("`categoryLimit`", Integer.valueOf(tagModel.getCategoryLimit()));
        contentValues.put("`created`", Long.valueOf(tagModel.serverCreatedTime));
        contentValues.put("`updated`", Long.valueOf(tagModel.modifiedTime));
        contentValues.put("`version`", Integer.valueOf(tagModel.getVersion()));
        int n;
        if (tagModel.deleted) {
            n = 1;
        }
        else {
            n = 0;
        }
        contentValues.put("`deleted`", Integer.valueOf(n));
    }

    @Override
    public final void bindToContentValues(final ContentValues contentValues, final TagModel tagModel) {
        // Unlike bindToInsertValues, this variant carries the full row, key included.
        contentValues.put("`pk`", Long.valueOf(tagModel.localId));
        putColumnValues(contentValues, tagModel);
    }

    @Override
    public final void bindToDeleteStatement(final DatabaseStatement databaseStatement, final TagModel tagModel) {
        // Fills the single placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, tagModel.localId);
    }

    @Override
    public final void bindToInsertStatement(final DatabaseStatement databaseStatement, final TagModel tagModel, final int n) {
        // Binds no key, so the row id comes from AUTOINCREMENT. With n = 0 this fills the 11
        // placeholders of getInsertStatementQuery.
        bindColumnValues(databaseStatement, tagModel, n);
    }

    @Override
    public final void bindToInsertValues(final ContentValues contentValues, final TagModel tagModel) {
        // Same values as bindToContentValues without pk, for inserts where SQLite assigns the key.
        putColumnValues(contentValues, tagModel);
    }

    @Override
    public final void bindToStatement(final DatabaseStatement databaseStatement, final TagModel tagModel) {
        // Fills the 12 placeholders of getCompiledStatementQuery: pk at 1, then the data columns
        // shifted by one to positions 2..12.
        databaseStatement.bindLong(1, tagModel.localId);
        bindColumnValues(databaseStatement, tagModel, 1);
    }

    @Override
    public final void bindToUpdateStatement(final DatabaseStatement databaseStatement, final TagModel tagModel) {
        // getUpdateStatementQuery has 13 placeholders. Position 1 sets pk to its own value,
        // positions 2..12 repeat the bindColumnValues order with offset 1, and position 13 is the
        // WHERE key. Any change to bindColumnValues has to be mirrored here by hand.
        databaseStatement.bindLong(1, tagModel.localId);
        databaseStatement.bindStringOrNull(2, tagModel.cloudId);
        databaseStatement.bindStringOrNull(3, tagModel.getEtag());
        databaseStatement.bindStringOrNull(4, tagModel.getClientId());
        databaseStatement.bindStringOrNull(5, tagModel.name);
        databaseStatement.bindLong(6, (long)tagModel.sortOrder);
        databaseStatement.bindLong(7, (long)tagModel.getDeleteOrder());
        databaseStatement.bindLong(8, (long)tagModel.getCategoryLimit());
        databaseStatement.bindLong(9, tagModel.serverCreatedTime);
        databaseStatement.bindLong(10, tagModel.modifiedTime);
        databaseStatement.bindLong(11, (long)tagModel.getVersion());
        long n;
        if (tagModel.deleted) {
            n = 1L;
        }
        else {
            n = 0L;
        }
        databaseStatement.bindLong(12, n);
        databaseStatement.bindLong(13, tagModel.localId);
    }

    // Saver used for single models of this table.
    @Override
    public final ModelSaver<TagModel> createSingleModelSaver() {
        // Works with getAutoIncrementingColumnName and updateAutoIncrement so that after an insert
        // without pk, the generated row id is written back into localId.
        return new AutoIncrementModelSaver<TagModel>();
    }

    @Override
    public final boolean exists(final TagModel tagModel, final DatabaseWrapper databaseWrapper) {
        // Decides from localId alone and runs no query. A model whose localId is 0 or below counts
        // as new. Any positive localId counts as stored, whether or not the row is still in the
        // table.
        return tagModel.localId > 0L;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return TagCategoryAdapter.allColumnProperties;
    }

    @Override
    public final Number getAutoIncrementingId(final TagModel tagModel) {
        // Returns the key for the saver to judge whether the model already has a row. It is 0 for
        // a model that was never saved, since nothing else sets localId.
        return tagModel.localId;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "pk";
    }

    @Override
    public final Class<TagModel> getModelClass() {
        return TagModel.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(final TagModel tagModel) {
        final OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified only by pk. cloudId, though UNIQUE, plays no part in lookups through
        // this adapter.
        clause.and(TagCategoryAdapter.primaryKey.eq(tagModel.localId));
        return clause;
    }

    @Override
    public final Property getProperty(String quoteIfNeeded) {
        // quoteIfNeeded adds backticks to a bare name, so both "pk" and "`pk`" reach the same
        // case. A name that is not one of the twelve columns throws IllegalArgumentException.
        quoteIfNeeded = QueryBuilder.quoteIfNeeded(quoteIfNeeded);
        switch (quoteIfNeeded) {
            case "`categoryLimit`": {
                return TagCategoryAdapter.categoryLimit;
            }
            case "`clientId`": {
                return TagCategoryAdapter.clientId;
            }
            case "`created`": {
                return TagCategoryAdapter.created;
            }
            case "`cloudId`": {
                return TagCategoryAdapter.cloudId;
            }
            case "`deleteOrder`": {
                return TagCategoryAdapter.deleteOrder;
            }
            case "`deleted`": {
                return TagCategoryAdapter.deleted;
            }
            case "`etag`": {
                return TagCategoryAdapter.etag;
            }
            case "`identifier`": {
                return TagCategoryAdapter.identifier;
            }
            case "`updated`": {
                return TagCategoryAdapter.updated;
            }
            case "`sortOrder`": {
                return TagCategoryAdapter.sortOrder;
            }
            case "`version`": {
                return TagCategoryAdapter.version;
            }
            case "`pk`": {
                return TagCategoryAdapter.primaryKey;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    // Insert statement that also binds the auto-increment primary key.
    @Override
    public final String getCompiledStatementQuery() {
        // Used with bindToStatement when the caller already knows the key.
        return "INSERT INTO `tag_category`(`pk`,`cloudId`,`etag`,`clientId`,`identifier`,`sortOrder`,`deleteOrder`,`categoryLimit`,`created`,`updated`,`version`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Delete statement by primary key.
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `tag_category` WHERE `pk`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The UNIQUE ON CONFLICT FAIL on cloudId makes a second row with the same non-null cloudId
        // fail its statement with a constraint error. SQLite treats NULLs as distinct, so many
        // rows may leave cloudId null.
        return "CREATE TABLE IF NOT EXISTS `tag_category`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `cloudId` TEXT UNIQUE ON CONFLICT FAIL, `etag` TEXT, `clientId` TEXT, `identifier` TEXT, `sortOrder` INTEGER, `deleteOrder` INTEGER, `categoryLimit` INTEGER, `created` INTEGER, `updated` INTEGER, `version` INTEGER, `deleted` INTEGER)";
    }

    @Override
    public final String getTableName() {
        // Returned already quoted, ready to drop into SQL text.
        return "`tag_category`";
    }

    // Insert statement without the auto-increment primary key.
    @Override
    public final String getInsertStatementQuery() {
        // Its 11 placeholders are filled by bindToInsertStatement with offset 0.
        return "INSERT INTO `tag_category`(`cloudId`,`etag`,`clientId`,`identifier`,`sortOrder`,`deleteOrder`,`categoryLimit`,`created`,`updated`,`version`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Update statement by primary key.
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `tag_category` SET `pk`=?,`cloudId`=?,`etag`=?,`clientId`=?,`identifier`=?,`sortOrder`=?,`deleteOrder`=?,`categoryLimit`=?,`created`=?,`updated`=?,`version`=?,`deleted`=? WHERE `pk`=?";
    }

    @Override
    public final void loadFromCursor(final FlowCursor flowCursor, final TagModel tagModel) {
        // The OrDefault getters return 0 or null when a column is missing from the projection or
        // holds NULL, so a partial select still loads without throwing.
        tagModel.localId = flowCursor.getLongOrDefault("pk");
        tagModel.cloudId = flowCursor.getStringOrDefault("cloudId");
        tagModel.setEtag(flowCursor.getStringOrDefault("etag"));
        tagModel.setClientId(flowCursor.getStringOrDefault("clientId"));
        tagModel.name = flowCursor.getStringOrDefault("identifier");
        tagModel.sortOrder = flowCursor.getIntOrDefault("sortOrder");
        tagModel.setDeleteOrder(flowCursor.getIntOrDefault("deleteOrder"));
        tagModel.setCategoryLimit(flowCursor.getIntOrDefault("categoryLimit"));
        tagModel.serverCreatedTime = flowCursor.getLongOrDefault("created");
        tagModel.modifiedTime = flowCursor.getLongOrDefault("updated");
        tagModel.setVersion(flowCursor.getIntOrDefault("version"));
        // A missing column index (-1) or a NULL value leaves deleted false. Otherwise the stored 0
        // or 1 is read back as a boolean.
        final int columnIndex = flowCursor.getColumnIndex("deleted");
        if (columnIndex != -1 && !flowCursor.isNull(columnIndex)) {
            tagModel.deleted = flowCursor.getBoolean(columnIndex);
            return;
        }
        tagModel.deleted = false;
    }

    @Override
    public final TagModel newInstance() {
        return new TagModel();
    }

    @Override
    public final void updateAutoIncrement(final TagModel tagModel, final Number n) {
        // Receives the row id generated by an insert through getInsertStatementQuery, making the
        // model point at its new row.
        tagModel.localId = n.longValue();
    }
}
