/*
 * Maps PlaceTagPersistable objects to the `place_tag` SQLite table through DBFlow's ModelAdapter
 * contract, supplying the column properties, the SQL text, the binding of model fields to
 * statement positions and ContentValues keys, and the reading of rows back from a cursor. The
 * static Property fields and allColumns are shared by every instance and follow the table's column
 * order. Each bind method's positions must line up with the placeholders of its matching query
 * string. New rows are inserted without `pk`, and the generated id is written back through
 * updateAutoIncrement. That id is what exists, the delete and update statements and the primary
 * condition clause key on.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.content.ContentValues;

import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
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

public final class PlaceTagAdapter extends ModelAdapter<PlaceTagPersistable> {

    /**
     * Properties carry the unquoted column name; getProperty matches names in their backticked
     * form.
     */
    public static final Property<Long> primaryKey = new Property<>(PlaceTagPersistable.class, "pk");

    private static Property<String> cloudId = new Property<>(PlaceTagPersistable.class, "cloudId");

    private static Property<String> etag = new Property<>(PlaceTagPersistable.class, "etag");

    public static final Property<String> clientId = new Property<>(PlaceTagPersistable.class, "clientId");

    public static final Property<Long> lastTimeUsed = new Property<>(PlaceTagPersistable.class, "lastTimeUsed");

    private static Property<Integer> useFrequency = new Property<>(PlaceTagPersistable.class, "useFrequency");

    /**
     * The identifier is stored as TEXT holding the PlaceIdentifier constant's name(), so the
     * wrapper pairs the stored String type with the enum type used by the model.
     */
    public static final WrapperProperty<String, PlaceIdentifier> identifier = new WrapperProperty<>(PlaceTagPersistable.class, "identifier");

    /**
     * Holds only the localId of the linked PlaceEntity, or NULL when the model has no place
     * entity.
     */
    public static final Property<Long> placeEntityPk = new Property<>(PlaceTagPersistable.class, "placeEntity_pk");

    /**
     * The `created` column is filled from model.serverCreatedTime and `updated` from
     * model.updatedAt, not from fields with matching names.
     */
    private static Property<Long> created = new Property<>(PlaceTagPersistable.class, "created");

    public static final Property<Long> updated = new Property<>(PlaceTagPersistable.class, "updated");

    public static final Property<Boolean> deleted = new Property<>(PlaceTagPersistable.class, "deleted");

    public static final Property<Long> rank = new Property<>(PlaceTagPersistable.class, "rank");

    public static final Property<Long> syncableCreatedTime = new Property<>(PlaceTagPersistable.class, "syncableCreatedTime");

    public static final Property<Long> syncableUpdatedTime = new Property<>(PlaceTagPersistable.class, "syncableUpdatedTime");

    /**
     * Order matches the CREATE TABLE column order; getAllColumnProperties returns this array
     * itself, not a copy.
     */
    private static IProperty[] allColumns = new IProperty[]{primaryKey, cloudId, etag, clientId, lastTimeUsed, useFrequency, identifier, placeEntityPk, created, updated, deleted, rank, syncableCreatedTime, syncableUpdatedTime};

    public PlaceTagAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PlaceTagPersistable> getModelClass() {
        return PlaceTagPersistable.class;
    }

    @Override
    public final String getTableName() {
        return "`place_tag`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Normalises an unquoted name so that, for example, "rank" and "`rank`" both reach the
        // "`rank`" case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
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
            case "`lastTimeUsed`": {
                return lastTimeUsed;
            }
            case "`useFrequency`": {
                return useFrequency;
            }
            case "`identifier`": {
                return identifier;
            }
            case "`placeEntity_pk`": {
                return placeEntityPk;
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
            case "`syncableCreatedTime`": {
                return syncableCreatedTime;
            }
            case "`syncableUpdatedTime`": {
                return syncableUpdatedTime;
            }
            default: {
                // Any name outside the 14 columns, including a column of another table, ends here.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the backticked name returned by getTableName.
        return "pk";
    }

    @Override
    public final String getCreationQuery() {
        // Because of the UNIQUE ... ON CONFLICT FAIL rule, a write that would give two rows the
        // same non-null cloudId fails. SQLite treats NULLs as distinct, so many rows may leave
        // cloudId NULL. When SQLite enforces foreign keys, deleting the referenced PlaceEntity row
        // deletes its tags. The parent table name is looked up through FlowManager at call time.
        return "CREATE TABLE IF NOT EXISTS `place_tag`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `cloudId` TEXT UNIQUE ON CONFLICT FAIL, `etag` TEXT, `clientId` TEXT, `lastTimeUsed` INTEGER, `useFrequency` INTEGER, `identifier` TEXT, `placeEntity_pk` INTEGER, `created` INTEGER, `updated` INTEGER, `deleted` INTEGER, `rank` INTEGER, `syncableCreatedTime` INTEGER, `syncableUpdatedTime` INTEGER, FOREIGN KEY(`placeEntity_pk`) REFERENCES " + FlowManager.getTableName(PlaceEntity.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PlaceTagPersistable model, int start) {
        // The caller's start offset passes straight through; with start 0 the 13 values fill
        // getInsertStatementQuery's placeholders.
        PlaceTagAdapter.bindInsertArgs(statement, model, start);
    }

    /**
     * Binds pk at 1 and the other 13 columns at 2..14, matching the 14 placeholders returned by
     * getCompiledStatementQuery().
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, PlaceTagPersistable model) {
        statement.bindLong(1, model.localId);
        PlaceTagAdapter.bindInsertArgs(statement, model, 1);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, PlaceTagPersistable model) {
        // Leaves out `pk` so SQLite assigns the autoincrement key on insert.
        PlaceTagAdapter.fillContentValues(contentValues, model);
    }

    /**
     * Positions 1..14 fill the SET list returned by getUpdateStatementQuery(), and position 15 is the WHERE pk, so localId is
     * bound twice.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PlaceTagPersistable model) {
        statement.bindLong(1, model.localId);
        statement.bindStringOrNull(2, model.cloudId);
        statement.bindStringOrNull(3, model.etag);
        statement.bindStringOrNull(4, model.getClientId());
        statement.bindLong(5, model.lastTimeUsed);
        statement.bindLong(6, model.useFrequency);
        // A null identifier is stored as NULL; otherwise the enum constant's name is stored, which
        // loadFromCursor parses back with valueOf.
        statement.bindStringOrNull(7, model.identifier != null ? model.identifier.name() : null);
        Entity placeEntity = model.placeEntity;
        // Only the referenced entity's localId is persisted; its other fields are not written by
        // this adapter.
        if (placeEntity != null) {
            statement.bindLong(8, placeEntity.localId);
        }
        else {
            statement.bindNull(8);
        }
        statement.bindLong(9, model.serverCreatedTime);
        statement.bindLong(10, model.updatedAt);
        // Booleans are stored as INTEGER 1 or 0, which loadFromCursor reads back through
        // getBoolean.
        statement.bindLong(11, model.deleted ? 1L : 0L);
        statement.bindLong(12, model.rank);
        statement.bindLong(13, model.syncableCreatedTime);
        statement.bindLong(14, model.syncableUpdatedTime);
        // Binding the same localId to both SET `pk` and WHERE `pk` keeps the row's key unchanged
        // during an update.
        statement.bindLong(15, model.localId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PlaceTagPersistable model) {
        // Fills the single placeholder of getDeleteStatementQuery, so rows are deleted by key
        // only.
        statement.bindLong(1, model.localId);
    }

    /**
     * Writes the 13 non-key columns at start+1..start+13 in table order, skipping pk. With start 0
     * this fills the 13 placeholders of getInsertStatementQuery(). With start 1 it follows a pk already bound at 1.
     */
    private static void bindInsertArgs(DatabaseStatement statement, PlaceTagPersistable model, int start) {
        statement.bindStringOrNull(start + 1, model.cloudId);
        statement.bindStringOrNull(start + 2, model.etag);
        statement.bindStringOrNull(start + 3, model.getClientId());
        statement.bindLong(start + 4, model.lastTimeUsed);
        statement.bindLong(start + 5, model.useFrequency);
        statement.bindStringOrNull(start + 6, model.identifier != null ? model.identifier.name() : null);
        Entity placeEntity = model.placeEntity;
        if (placeEntity != null) {
            statement.bindLong(start + 7, placeEntity.localId);
        }
        else {
            statement.bindNull(start + 7);
        }
        statement.bindLong(start + 8, model.serverCreatedTime);
        statement.bindLong(start + 9, model.updatedAt);
        statement.bindLong(start + 10, model.deleted ? 1L : 0L);
        statement.bindLong(start + 11, model.rank);
        statement.bindLong(start + 12, model.syncableCreatedTime);
        statement.bindLong(start + 13, model.syncableUpdatedTime);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, PlaceTagPersistable model) {
        // Adds `pk` first, so these values cover all 14 columns, whereas bindToInsertValues
        // supplies only the 13 non-key ones.
        contentValues.put("`pk`", model.localId);
        PlaceTagAdapter.fillContentValues(contentValues, model);
    }

    private static void fillContentValues(ContentValues values, PlaceTagPersistable model) {
        values.put("`cloudId`", model.cloudId);
        values.put("`etag`", model.etag);
        values.put("`clientId`", model.getClientId());
        values.put("`lastTimeUsed`", model.lastTimeUsed);
        values.put("`useFrequency`", model.useFrequency);
        values.put("`identifier`", model.identifier != null ? model.identifier.name() : null);
        Entity placeEntity = model.placeEntity;
        if (placeEntity != null) {
            values.put("`placeEntity_pk`", placeEntity.localId);
        }
        else {
            // Writes an explicit NULL so the foreign key column is present in the values even
            // without a place entity.
            values.putNull("`placeEntity_pk`");
        }
        values.put("`created`", model.serverCreatedTime);
        values.put("`updated`", model.updatedAt);
        // Stored as 1 or 0 to match the INTEGER column.
        values.put("`deleted`", model.deleted ? 1 : 0);
        values.put("`rank`", model.rank);
        values.put("`syncableCreatedTime`", model.syncableCreatedTime);
        values.put("`syncableUpdatedTime`", model.syncableUpdatedTime);
    }

    @Override
    public final boolean exists(PlaceTagPersistable model, DatabaseWrapper wrapper) {
        // No query is run: a model counts as stored once it holds a positive localId, which
        // updateAutoIncrement assigns after insert. A freshly constructed model with localId 0
        // reports false.
        return model.localId > 0L;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PlaceTagPersistable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Yields the condition `pk` = localId, for example `pk` = 42 for a model with localId 42.
        clause.and(primaryKey.eq(model.localId));
        return clause;
    }

    @Override
    public final Number getAutoIncrementingId(PlaceTagPersistable model) {
        return model.localId;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `place_tag`(`pk`,`cloudId`,`etag`,`clientId`,`lastTimeUsed`,`useFrequency`,`identifier`,`placeEntity_pk`,`created`,`updated`,`deleted`,`rank`,`syncableCreatedTime`,`syncableUpdatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `place_tag` WHERE `pk`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `place_tag`(`cloudId`,`etag`,`clientId`,`lastTimeUsed`,`useFrequency`,`identifier`,`placeEntity_pk`,`created`,`updated`,`deleted`,`rank`,`syncableCreatedTime`,`syncableUpdatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `place_tag` SET `pk`=?,`cloudId`=?,`etag`=?,`clientId`=?,`lastTimeUsed`=?,`useFrequency`=?,`identifier`=?,`placeEntity_pk`=?,`created`=?,`updated`=?,`deleted`=?,`rank`=?,`syncableCreatedTime`=?,`syncableUpdatedTime`=? WHERE `pk`=?";
    }

    @Override
    public final ModelSaver<PlaceTagPersistable> createSingleModelSaver() {
        // The saver inserts without `pk` and hands the generated row id to updateAutoIncrement.
        return new AutoIncrementModelSaver<PlaceTagPersistable>();
    }

    @Override
    public final void updateAutoIncrement(PlaceTagPersistable model, Number id) {
        // Narrows whatever Number type the saver supplies to the long key field.
        model.localId = id.longValue();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PlaceTagPersistable model) {
        // Each column is read by name, so a cursor from a projection missing some columns still
        // loads, with defaults for the absent ones.
        model.localId = cursor.getLongOrDefault("pk");
        model.cloudId = cursor.getStringOrDefault("cloudId");
        model.etag = cursor.getStringOrDefault("etag");
        model.setClientId(cursor.getStringOrDefault("clientId"));
        model.lastTimeUsed = cursor.getLongOrDefault("lastTimeUsed", 0L);
        model.useFrequency = cursor.getIntOrDefault("useFrequency", 0);
        int columnIndex = cursor.getColumnIndex("identifier");
        // A missing column, a NULL value, or text that names no PlaceIdentifier constant all leave
        // identifier null instead of propagating valueOf's exception.
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            try {
                model.identifier = PlaceIdentifier.valueOf(cursor.getString(columnIndex));
            }
            catch (IllegalArgumentException ignore) {
                model.identifier = null;
            }
        }
        else {
            model.identifier = null;
        }
        int columnIndex2 = cursor.getColumnIndex("placeEntity_pk");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            // Builds only a stub entity carrying the foreign key; its other fields stay at their
            // defaults until loaded separately.
            model.placeEntity = new PlaceEntity();
            model.placeEntity.localId = cursor.getLong(columnIndex2);
        }
        else {
            model.placeEntity = null;
        }
        model.serverCreatedTime = cursor.getLongOrDefault("created");
        model.updatedAt = cursor.getLongOrDefault("updated");
        int columnIndex3 = cursor.getColumnIndex("deleted");
        if (columnIndex3 != -1 && !cursor.isNull(columnIndex3)) {
            // A missing column or NULL value yields false rather than failing.
            model.deleted = cursor.getBoolean(columnIndex3);
        }
        else {
            model.deleted = false;
        }
        model.rank = cursor.getLongOrDefault("rank");
        model.syncableCreatedTime = cursor.getLongOrDefault("syncableCreatedTime");
        model.syncableUpdatedTime = cursor.getLongOrDefault("syncableUpdatedTime");
    }

    @Override
    public final PlaceTagPersistable newInstance() {
        // Starts with localId 0, so exists() reports false until the model is saved.
        return new PlaceTagPersistable();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumns;
    }
}
