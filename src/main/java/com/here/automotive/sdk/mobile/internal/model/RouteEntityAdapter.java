/*
 * Maps RouteEntity objects to and from rows of the `route_entity` SQLite table for DBFlow. It
 * supplies the table's SQL, binds entity fields into prepared statements and ContentValues, and
 * reads rows back from cursors. The statement binders depend on their positions matching the
 * placeholder order in the SQL strings. The two private helpers handle the ten non-key columns, so
 * the full and insert variants differ only in whether `pk` is included. `pk` is an autoincrement
 * key that is copied back into `localId` after an insert, and exists() treats any positive
 * `localId` as a stored row.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.content.ContentValues;

import com.here.automotive.sdk.mobile.route.ScheduledTimeType;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RouteEntityAdapter extends ModelAdapter<RouteEntity> {

    /**
     * The `pk` column is backed by the entity's `localId` field, not by a field named `pk`.
     */
    public static final Property<Long> pk = new Property<>(RouteEntity.class, "pk");

    public static final Property<Boolean> deleted = new Property<>(RouteEntity.class, "deleted");

    private static final Property<String> name = new Property<>(RouteEntity.class, "name");

    public static final Property<String> customTitle = new Property<>(RouteEntity.class, "customTitle");

    private static final Property<Long> scheduledTime = new Property<>(RouteEntity.class, "scheduledTime");

    /**
     * A WrapperProperty because the column holds TEXT while the model holds a ScheduledTimeType
     * enum. Conversion goes through name() when writing and valueOf() when reading.
     */
    private static final WrapperProperty<String, ScheduledTimeType> scheduledTimeType = new WrapperProperty<>(RouteEntity.class, "scheduledTimeType");

    /**
     * The `cloudId` column is written from getId() and read back through setId(). Its column is
     * UNIQUE ON CONFLICT FAIL, so a second row with the same non-null value makes the statement
     * fail.
     */
    public static final Property<String> cloudId = new Property<>(RouteEntity.class, "cloudId");

    private static final Property<String> etag = new Property<>(RouteEntity.class, "etag");

    /**
     * Written from getUpdatedTime() but read back through setLastUpdateTime(), so both accessors
     * must refer to the same value for a round trip to hold.
     */
    public static final Property<Long> lastUpdateTime = new Property<>(RouteEntity.class, "lastUpdateTime");

    public static final Property<String> clientId = new Property<>(RouteEntity.class, "clientId");

    /**
     * Written from getServerCreatedTime() and read back through setCreatedTime().
     */
    private static final Property<Long> createdTime = new Property<>(RouteEntity.class, "createdTime");

    /**
     * Kept in the table's column order. getAllColumnProperties() returns this same array instance
     * each time, so changing its contents affects every caller.
     */
    private static final IProperty[] allColumnProperties = new IProperty[]{pk, deleted, name, customTitle, scheduledTime, scheduledTimeType, cloudId, etag, lastUpdateTime, clientId, createdTime};

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, RouteEntity routeEntity) {
        // Binds `pk` first, so the shared helper starts at offset 1 and the remaining ten columns
        // land at 2..11. This matches the eleven placeholders of the full INSERT in getCompiledStatementQuery().
        databaseStatement.bindLong(1, routeEntity.localId);
        bindEntityStatement(databaseStatement, routeEntity, 1);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, RouteEntity routeEntity, int i) {
        // The offset comes from the caller. With i=0 the columns land at 1..10, matching the ten
        // placeholders of getInsertStatementQuery(), which leaves out `pk` so SQLite assigns it.
        bindEntityStatement(databaseStatement, routeEntity, i);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, RouteEntity routeEntity) {
        // Positions 1..11 follow the SET order in getUpdateStatementQuery(), and 12 is its WHERE `pk`. Changing a column
        // or its order means changing both places together.
        databaseStatement.bindLong(1, routeEntity.localId);
        // SQLite has no boolean type, so `deleted` is stored as INTEGER 1 or 0, and loadFromCursor
        // turns it back into a boolean.
        databaseStatement.bindLong(2, routeEntity.deleted ? 1L : 0L);
        databaseStatement.bindStringOrNull(3, routeEntity.name);
        databaseStatement.bindStringOrNull(4, routeEntity.customTitle);
        databaseStatement.bindLong(5, routeEntity.scheduledTime);
        // A null enum binds SQL NULL. Otherwise the constant's exact name() text is stored, which
        // loadFromCursor parses back.
        databaseStatement.bindStringOrNull(6, null != routeEntity.scheduledTimeType ? routeEntity.scheduledTimeType.name() : null);
        databaseStatement.bindStringOrNull(7, routeEntity.getId());
        databaseStatement.bindStringOrNull(8, routeEntity.getEtag());
        databaseStatement.bindLong(9, routeEntity.getUpdatedTime());
        databaseStatement.bindStringOrNull(10, routeEntity.getClientId());
        // `createdTime` takes the server created time, not a local creation time.
        databaseStatement.bindLong(11, routeEntity.getServerCreatedTime());
        // WHERE `pk`=?
        databaseStatement.bindLong(12, routeEntity.localId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, RouteEntity routeEntity) {
        // Binds the single placeholder of `DELETE ... WHERE pk=?`.
        databaseStatement.bindLong(1, routeEntity.localId);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, RouteEntity routeEntity) {
        // Keys use the same backtick quoting as the SQL strings. This full variant includes `pk`,
        // while bindToInsertValues leaves it out.
        contentValues.put("`pk`", routeEntity.localId);
        putEntityValues(contentValues, routeEntity);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, RouteEntity routeEntity) {
        // Leaving `pk` out of the values lets SQLite assign the next autoincrement key on insert.
        putEntityValues(contentValues, routeEntity);
    }

    @Override
    public final boolean exists(RouteEntity routeEntity, DatabaseWrapper databaseWrapper) {
        // No database query is made. A new entity whose `localId` is still 0 reports false, while
        // any positive `localId` reports true even if that row was deleted elsewhere.
        return routeEntity.localId > 0L;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RouteEntity entity) {
        // Builds `pk = localId`, the clause that identifies this entity's row.
        OperatorGroup where = OperatorGroup.clause();
        where.and(pk.eq(entity.localId));
        return where;
    }

    @Override
    public final Class<RouteEntity> getModelClass() {
        return RouteEntity.class;
    }

    @Override
    public final String getTableName() {
        return "`route_entity`";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven placeholders, with `pk` first. bindToStatement binds `localId` at 1 and the
        // helper fills 2..11.
        return "INSERT INTO `route_entity`(`pk`,`deleted`,`name`,`customTitle`,`scheduledTime`,`scheduledTimeType`,`cloudId`,`etag`,`lastUpdateTime`,`clientId`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Ten placeholders and no `pk`, for inserting a row whose key SQLite generates.
        return "INSERT INTO `route_entity`(`deleted`,`name`,`customTitle`,`scheduledTime`,`scheduledTimeType`,`cloudId`,`etag`,`lastUpdateTime`,`clientId`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `route_entity` WHERE `pk`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Rewrites `pk` with its own value along with every other column. The twelfth placeholder
        // selects the row by its current `pk`.
        return "UPDATE `route_entity` SET `pk`=?,`deleted`=?,`name`=?,`customTitle`=?,`scheduledTime`=?,`scheduledTimeType`=?,`cloudId`=?,`etag`=?,`lastUpdateTime`=?,`clientId`=?,`createdTime`=? WHERE `pk`=?";
    }

    @Override
    public final String getCreationQuery() {
        // `IF NOT EXISTS` makes repeated creation a no-op, but it also means an existing table
        // with a different schema is left unchanged.
        return "CREATE TABLE IF NOT EXISTS `route_entity`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `deleted` INTEGER, `name` TEXT, `customTitle` TEXT, `scheduledTime` INTEGER, `scheduledTimeType` TEXT, `cloudId` TEXT UNIQUE ON CONFLICT FAIL, `etag` TEXT, `lastUpdateTime` INTEGER, `clientId` TEXT, `createdTime` INTEGER)";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike the quoted names used elsewhere in this adapter.
        return "pk";
    }

    @Override
    public final Number getAutoIncrementingId(RouteEntity entity) {
        return entity.localId;
    }

    @Override
    public final void updateAutoIncrement(RouteEntity entity, Number number) {
        // Stores the key the database generated for this row into `localId`. After that, exists()
        // returns true and the update and delete statements target that row.
        entity.localId = number.longValue();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, RouteEntity routeEntity) {
        // Missing or NULL numeric and text columns fall back to the cursor's default value rather
        // than throwing.
        routeEntity.localId = flowCursor.getLongOrDefault("pk");
        int columnIndex = flowCursor.getColumnIndex("deleted");
        // A missing column (index -1) or a NULL value both read as not deleted.
        if (columnIndex != -1 && !flowCursor.isNull(columnIndex)) {
            routeEntity.deleted = flowCursor.getBoolean(columnIndex);
        } else {
            routeEntity.deleted = false;
        }
        routeEntity.name = flowCursor.getStringOrDefault("name");
        routeEntity.customTitle = flowCursor.getStringOrDefault("customTitle");
        routeEntity.scheduledTime = flowCursor.getLongOrDefault("scheduledTime");
        int columnIndex2 = flowCursor.getColumnIndex("scheduledTimeType");
        if (columnIndex2 != -1 && !flowCursor.isNull(columnIndex2)) {
            try {
                // valueOf needs an exact, case-sensitive match to a constant name, such as the
                // text that name() wrote.
                routeEntity.scheduledTimeType = ScheduledTimeType.valueOf(flowCursor.getString(columnIndex2));
            } catch (IllegalArgumentException e) {
                // Unknown enum constant stored in the column
                routeEntity.scheduledTimeType = null;
            }
        } else {
            routeEntity.scheduledTimeType = null;
        }
        // The `cloudId` column feeds setId(), mirroring getId() in the binders.
        routeEntity.setId(flowCursor.getStringOrDefault("cloudId"));
        routeEntity.setEtag(flowCursor.getStringOrDefault("etag"));
        routeEntity.setLastUpdateTime(flowCursor.getLongOrDefault("lastUpdateTime"));
        routeEntity.setClientId(flowCursor.getStringOrDefault("clientId"));
        routeEntity.setCreatedTime(flowCursor.getLongOrDefault("createdTime"));
    }

    @Override
    public final ModelSaver<RouteEntity> createSingleModelSaver() {
        // A new saver instance is created for each call and paired with the autoincrement key
        // handling defined above.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final RouteEntity newInstance() {
        // A fresh entity has `localId` 0, so exists() reports false until a key is assigned.
        return new RouteEntity();
    }

    @Override
    public final Property getProperty(String column) {
        // Quoting first means both "pk" and "`pk`" match the same case.
        switch (QueryBuilder.quoteIfNeeded(column)) {
            case "`pk`":
                return pk;
            case "`deleted`":
                return deleted;
            case "`name`":
                return RouteEntityAdapter.name;
            case "`customTitle`":
                return customTitle;
            case "`scheduledTime`":
                return RouteEntityAdapter.scheduledTime;
            case "`scheduledTimeType`":
                return RouteEntityAdapter.scheduledTimeType;
            case "`cloudId`":
                return cloudId;
            case "`etag`":
                return RouteEntityAdapter.etag;
            case "`lastUpdateTime`":
                return lastUpdateTime;
            case "`clientId`":
                return clientId;
            case "`createdTime`":
                return RouteEntityAdapter.createdTime;
            default:
                // Any name outside this table's eleven columns is rejected here instead of
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The database definition is passed straight to ModelAdapter, which ties this adapter to its
     * database.
     */
    public RouteEntityAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // Binds every column except `pk`, starting after the given index offset.
    private static void bindEntityStatement(DatabaseStatement statement, RouteEntity entity, int i) {
        // The offsets i+1..i+10 must keep the column order after `pk` used in getCompiledStatementQuery(), getInsertStatementQuery() and getUpdateStatementQuery(). A
        // shift here writes values into the wrong columns without any error.
        statement.bindLong(i + 1, entity.deleted ? 1L : 0L);
        statement.bindStringOrNull(i + 2, entity.name);
        statement.bindStringOrNull(i + 3,
                entity.customTitle);
        statement.bindLong(i + 4,
                entity.scheduledTime);
        // Same enum encoding as in bindToUpdateStatement: NULL for a missing type, otherwise the
        // constant name.
        statement.bindStringOrNull(i + 5, null != entity.scheduledTimeType ? entity.scheduledTimeType.name() : null);
        statement.bindStringOrNull(i + 6,
                entity.getId());
        statement.bindStringOrNull(i + 7,
                entity.getEtag());
        statement.bindLong(i + 8,
                entity.getUpdatedTime());
        statement.bindStringOrNull(i + 9,
                entity.getClientId());
        statement.bindLong(i + 10,
                entity.getServerCreatedTime());
    }

    // Puts every column except `pk`.
    private static void putEntityValues(ContentValues values, RouteEntity entity) {
        // Stored as Integer 1 or 0, the same encoding used by the statement binders.
        values.put("`deleted`", (entity.deleted ? 1 : 0));
        values.put("`name`", entity.name);
        values.put("`customTitle`", entity.customTitle);
        values.put("`scheduledTime`", entity.scheduledTime);
        // The null check avoids calling name() on a missing type and puts a null value instead.
        values.put("`scheduledTimeType`", null != entity.scheduledTimeType ? entity.scheduledTimeType.name() : null);
        values.put("`cloudId`", entity.getId());
        values.put("`etag`", entity.getEtag());
        values.put("`lastUpdateTime`", entity.getUpdatedTime());
        values.put("`clientId`", entity.getClientId());
        // Uses the same server created time as the `createdTime` statement bindings, so both write
        // paths store identical values.
        values.put("`createdTime`", entity.getServerCreatedTime());
    }

}
