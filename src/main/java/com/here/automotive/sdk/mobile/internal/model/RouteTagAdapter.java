/*
 * Maps RouteTagPersistable objects to rows of the route_tag table for DBFlow. It holds one column
 * Property per field, reads rows from a cursor, binds fields into the insert, update and delete
 * statements, and fills ContentValues. It also supplies the SQL text those bindings must match
 * position by position. Row identity is localId, stored in the autoincrement pk column. exists()
 * treats any positive localId as an existing row. The route reference is stored only as the
 * referenced RouteEntity's localId. The identifier enum is stored as its name.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.content.ContentValues;

import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

public final class RouteTagAdapter extends ModelAdapter {
    public static final Property<Long> primaryKey = new Property<>(RouteTagPersistable.class, "pk");
    private static Property<String> cloudId = new Property<>(RouteTagPersistable.class, "cloudId");
    private static Property<String> etag = new Property<>(RouteTagPersistable.class, "etag");
    public static final Property<String> clientId = new Property<>(RouteTagPersistable.class, "clientId");
    /**
     * Column text is the RouteIdentifier name. It is converted with name() when writing and
     * valueOf when reading.
     */
    public static final WrapperProperty<String, RouteIdentifier> identifier = new WrapperProperty<>(RouteTagPersistable.class, "identifier");
    private static Property<Integer> nextDestinationIndex = new Property<>(RouteTagPersistable.class, "nextDestinationIndex");
    private static Property<Long> created = new Property<>(RouteTagPersistable.class, "created");
    public static final Property<Long> updated = new Property<>(RouteTagPersistable.class, "updated");
    public static final Property<Boolean> deleted = new Property<>(RouteTagPersistable.class, "deleted");
    public static final Property<Long> rank = new Property<>(RouteTagPersistable.class, "rank");
    /**
     * Holds the localId of the referenced RouteEntity. In the model it is the object field
     * routeEntity, not a plain long.
     */
    public static final Property<Long> routeEntityId = new Property<>(RouteTagPersistable.class, "routeEntityId_pk");
    public static final Property<Long> syncableCreatedTime = new Property<>(RouteTagPersistable.class, "syncableCreatedTime");
    public static final Property<Long> syncableUpdatedTime = new Property<>(RouteTagPersistable.class, "syncableUpdatedTime");

    /**
     * Same order as the column list in getCompiledStatementQuery(), so entry n here is bind position n+1.
     */
    private static IProperty[] allColumns = new IProperty[]{primaryKey, cloudId, etag, clientId, identifier, nextDestinationIndex, created, updated, deleted, rank, routeEntityId, syncableCreatedTime, syncableUpdatedTime};

    public RouteTagAdapter(final DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final IProperty[] getAllColumnProperties() {
        return allColumns;
    }


    public final Class<RouteTagPersistable> getModelClass() {
        return RouteTagPersistable.class;
    }


    public final String getTableName() {
        return "`route_tag`";
    }


    /**
     * After an insert without pk, the generated row id is written back into localId. exists(),
     * update and delete then address the new row.
     */
    @Override
    public final void updateAutoIncrement(final Object object, final Number newId) {
        ((RouteTagPersistable) object).localId = newId.longValue();
    }

    public final Number getAutoIncrementingId(final Object model) {
        final RouteTagPersistable routeTag = (RouteTagPersistable) model;
        return routeTag.localId;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "pk";
    }


    /**
     * The OrDefault getters return their default value when a column is absent or null. So a
     * partial cursor still loads, with zeros and nulls in the missing fields.
     */
    public final void loadFromCursor(final FlowCursor cursor, final Object object) {
        final RouteTagPersistable routeTag = (RouteTagPersistable) object;
        routeTag.localId = cursor.getLongOrDefault("pk");
        routeTag.cloudId = cursor.getStringOrDefault("cloudId");
        routeTag.etag = cursor.getStringOrDefault("etag");
        routeTag.setClientId(cursor.getStringOrDefault("clientId"));
        // An absent column, a NULL, or text that names no RouteIdentifier constant (valueOf throws
        // IllegalArgumentException) all leave identifier null. This avoids failing the whole load.
        final int i3 = cursor.getColumnIndex("identifier");
        if (i3 != -1 && !cursor.isNull(i3)) {
            try {
                routeTag.identifier = RouteIdentifier.valueOf(cursor.getString(i3));
            } catch (IllegalArgumentException e) {
                routeTag.identifier = null;
            }
        } else {
            routeTag.identifier = null;
        }
        routeTag.nextDestinationIndex = cursor.getIntOrDefault("nextDestinationIndex", 0);
        routeTag.serverCreatedTime = cursor.getLongOrDefault("created");
        routeTag.updatedTime = cursor.getLongOrDefault("updated");
        // deleted is stored as INTEGER 1 or 0. Absent or NULL reads as false.
        final int i2 = cursor.getColumnIndex("deleted");
        if (i2 != -1 && !cursor.isNull(i2)) {
            routeTag.deleted = cursor.getBoolean(i2);
        } else {
            routeTag.deleted = false;
        }
        routeTag.rank = cursor.getLongOrDefault("rank");
        // Only the foreign key is read. The RouteEntity built here is a stub with just localId
        // set, and a NULL column leaves routeEntity null.
        final int i = cursor.getColumnIndex("routeEntityId_pk");
        if (i != -1 && !cursor.isNull(i)) {
            routeTag.routeEntity = new RouteEntity();
            routeTag.routeEntity.localId = cursor.getLong(i);
        } else {
            routeTag.routeEntity = null;
        }
        routeTag.syncableCreatedTime = cursor.getLongOrDefault("syncableCreatedTime");
        routeTag.syncableUpdatedTime = cursor.getLongOrDefault("syncableUpdatedTime");
    }


    /**
     * Decided from localId alone, without querying the wrapper. A new object has localId 0 and
     * counts as not yet stored.
     */
    public final boolean exists(final Object model, final DatabaseWrapper wrapper) {
        return ((RouteTagPersistable) model).localId > 0L;
    }


    /**
     * Builds the clause pk = localId, which targets exactly one row.
     */
    public final OperatorGroup getPrimaryConditionClause(final Object model) {
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(primaryKey.eq(((RouteTagPersistable) model).localId));
        return clause;
    }


    public final void bindToStatement(final DatabaseStatement statement, final Object model) {
        final RouteTagPersistable routeTag = (RouteTagPersistable) model;
        // Position 1 is pk. bindStatement with offset 1 then fills positions 2 to 13, matching the
        // 13 placeholders of getCompiledStatementQuery().
        statement.bindLong(1, routeTag.localId);
        bindStatement(statement, routeTag, 1);
    }

    /**
     * Binds the twelve non-key columns at positions i+1 to i+12. With i = 0 they fill 1..12, as in
     * getInsertStatementQuery(). With i = 1 they follow pk, as in getCompiledStatementQuery().
     */
    private static void bindStatement(final DatabaseStatement statement, final RouteTagPersistable routeTag, final int i) {
        statement.bindStringOrNull(i + 1, routeTag.cloudId);
        statement.bindStringOrNull(i + 2, routeTag.etag);
        statement.bindStringOrNull(i + 3, routeTag.getClientId());
        // A null identifier is bound as SQL NULL rather than a name.
        statement.bindStringOrNull(i + 4, routeTag.identifier != null ? routeTag.identifier.name() : null);
        statement.bindLong(i + 5, (long) routeTag.nextDestinationIndex);
        statement.bindLong(i + 6, routeTag.serverCreatedTime);
        statement.bindLong(i + 7, routeTag.updatedTime);
        // The boolean is stored as 1 or 0, matching how loadFromCursor reads it back.
        statement.bindLong(i + 8, routeTag.deleted ? 1L : 0L);
        statement.bindLong(i + 9, routeTag.rank);
        // Binds the referenced entity's localId as the foreign key. Without an entity the column
        // is NULL.
        if (routeTag.routeEntity != null) {
            statement.bindLong(i + 10, routeTag.routeEntity.localId);
        } else {
            statement.bindNull(i + 10);
        }
        statement.bindLong(i + 11, routeTag.syncableCreatedTime);
        statement.bindLong(i + 12, routeTag.syncableUpdatedTime);
    }

    /**
     * The caller passes the offset. With 0 the pk column is left out, so the AUTOINCREMENT column
     * assigns the id.
     */
    public final void bindToInsertStatement(final DatabaseStatement statement, final Object model, final int i) {
        bindStatement(statement, (RouteTagPersistable) model, i);
    }

    public final void bindToUpdateStatement(final DatabaseStatement statement, final Object model) {
        final RouteTagPersistable routeTag = (RouteTagPersistable) model;
        // Positions 1 to 13 are the SET list of getUpdateStatementQuery(), which rewrites pk with its own value.
        statement.bindLong(1, routeTag.localId);
        statement.bindStringOrNull(2, routeTag.cloudId);
        statement.bindStringOrNull(3, routeTag.etag);
        statement.bindStringOrNull(4, routeTag.getClientId());
        statement.bindStringOrNull(5, routeTag.identifier != null ? routeTag.identifier.name() : null);
        statement.bindLong(6, (long) routeTag.nextDestinationIndex);
        statement.bindLong(7, routeTag.serverCreatedTime);
        statement.bindLong(8, routeTag.updatedTime);
        statement.bindLong(9, routeTag.deleted ? 1L : 0L);
        statement.bindLong(10, routeTag.rank);
        if (routeTag.routeEntity != null) {
            statement.bindLong(11, routeTag.routeEntity.localId);
        } else {
            statement.bindNull(11);
        }
        statement.bindLong(12, routeTag.syncableCreatedTime);
        statement.bindLong(13, routeTag.syncableUpdatedTime);
        // Position 14 is the WHERE `pk`=? of getUpdateStatementQuery(), so the row is found by the same localId written
        // at position 1.
        statement.bindLong(14, routeTag.localId);
    }

    /**
     * Binds localId to the single placeholder of getDeleteStatementQuery().
     */
    public final void bindToDeleteStatement(final DatabaseStatement statement, final Object model) {
        statement.bindLong(1, ((RouteTagPersistable) model).localId);
    }

    /**
     * Mirrors bindStatement but keys values by backquoted column name. A missing routeEntity is
     * written as an explicit NULL so the column is cleared.
     */
    private static void bindValues(final ContentValues values, final RouteTagPersistable routeTag) {
        values.put("`cloudId`", routeTag.cloudId);
        values.put("`etag`", routeTag.etag);
        values.put("`clientId`", routeTag.getClientId());
        values.put("`identifier`", routeTag.identifier != null ? routeTag.identifier.name() : null);
        values.put("`nextDestinationIndex`", routeTag.nextDestinationIndex);
        values.put("`created`", routeTag.serverCreatedTime);
        values.put("`updated`", routeTag.updatedTime);
        values.put("`deleted`", routeTag.deleted ? 1 : 0);
        values.put("`rank`", routeTag.rank);
        if (routeTag.routeEntity != null) {
            values.put("`routeEntityId_pk`", routeTag.routeEntity.localId);
        } else {
            values.putNull("`routeEntityId_pk`");
        }
        values.put("`syncableCreatedTime`", routeTag.syncableCreatedTime);
        values.put("`syncableUpdatedTime`", routeTag.syncableUpdatedTime);
    }

    /**
     * Leaves pk out so the database assigns it.
     */
    public final void bindToInsertValues(final ContentValues values, final Object model) {
        bindValues(values, (RouteTagPersistable) model);
    }

    /**
     * Adds pk ahead of the other columns, for writes that must name the existing row.
     */
    public final void bindToContentValues(final ContentValues values, final Object model) {
        final RouteTagPersistable routeTag = (RouteTagPersistable) model;
        values.put("`pk`", routeTag.localId);
        bindValues(values, routeTag);
    }


    public final Object newInstance() {
        return new RouteTagPersistable();
    }

    /**
     * Inserts new models through the auto-increment path. The generated id then reaches localId
     * via updateAutoIncrement.
     */
    public final ModelSaver<RouteTagPersistable> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `route_tag` WHERE `pk`=?";
    }

    public final String getUpdateStatementQuery() {
        // Fourteen placeholders: thirteen SET values in allColumns order, then the pk used in
        // WHERE.
        return "UPDATE `route_tag` SET `pk`=?,`cloudId`=?,`etag`=?,`clientId`=?,`identifier`=?,`nextDestinationIndex`=?,`created`=?,`updated`=?,`deleted`=?,`rank`=?,`routeEntityId_pk`=?,`syncableCreatedTime`=?,`syncableUpdatedTime`=? WHERE `pk`=?";
    }

    public final String getCompiledStatementQuery() {
        // Includes pk, so it serves callers that already hold an id, through bindToStatement.
        return "INSERT INTO `route_tag`(`pk`,`cloudId`,`etag`,`clientId`,`identifier`,`nextDestinationIndex`,`created`,`updated`,`deleted`,`rank`,`routeEntityId_pk`,`syncableCreatedTime`,`syncableUpdatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getInsertStatementQuery() {
        return "INSERT INTO `route_tag`(`cloudId`,`etag`,`clientId`,`identifier`,`nextDestinationIndex`,`created`,`updated`,`deleted`,`rank`,`routeEntityId_pk`,`syncableCreatedTime`,`syncableUpdatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }


    public final String getCreationQuery() {
        // cloudId is UNIQUE ON CONFLICT FAIL, so a second row with the same non-null cloudId fails
        // to write. ON DELETE CASCADE removes a route's tags when its RouteEntity row is deleted.
        // The referenced table name is looked up from FlowManager at call time.
        return "CREATE TABLE IF NOT EXISTS `route_tag`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `cloudId` TEXT UNIQUE ON CONFLICT FAIL, `etag` TEXT, `clientId` TEXT, `identifier` TEXT, `nextDestinationIndex` INTEGER, `created` INTEGER, `updated` INTEGER, `deleted` INTEGER, `rank` INTEGER, `routeEntityId_pk` INTEGER, `syncableCreatedTime` INTEGER, `syncableUpdatedTime` INTEGER, FOREIGN KEY(`routeEntityId_pk`) REFERENCES " + FlowManager.getTableName(RouteEntity.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }


    public final Property getProperty(final String columnName) {
        // The name is quoted first, so "rank" and "`rank`" both match. The key routeEntityId_pk
        // maps to the routeEntityId property. Any unknown name throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`pk`": {
                return primaryKey;
            }
            case "`cloudId`": {
                return cloudId;
            }
            case "`etag`": {
                return etag;
            }
            case "`clientId`": {
                return clientId;
            }
            case "`identifier`": {
                return identifier;
            }
            case "`nextDestinationIndex`": {
                return nextDestinationIndex;
            }
            case "`created`": {
                return created;
            }
            case "`updated`": {
                return updated;
            }
            case "`deleted`": {
                return deleted;
            }
            case "`rank`": {
                return rank;
            }
            case "`routeEntityId_pk`": {
                return routeEntityId;
            }
            case "`syncableCreatedTime`": {
                return syncableCreatedTime;
            }
            case "`syncableUpdatedTime`": {
                return syncableUpdatedTime;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
