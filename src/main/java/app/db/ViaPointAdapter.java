/*
 * Maps RoutePlaceLink objects to rows of the viapoints table through DBFlow. Each row links a
 * route segment to a place and gives the link a stop index. The auto-increment pk column is held
 * in the model's sortOrder field. An insert leaves pk out, updateAutoIncrement then writes the
 * generated key back, and exists, update, delete and the primary clause all find rows by that
 * value. The foreign key columns hold only the segment's sortOrder and the place's localId, so
 * loading rebuilds those related objects as stubs that carry just that key.
 */
package app.db;

import android.content.ContentValues;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

public final class ViaPointAdapter extends ModelAdapter<RoutePlaceLink> {

    /**
     * The order of allColumnProperties matches the column order of the table and of the full
     * insert in getCompiledStatementQuery.
     */
    private static Property<Integer> pkProperty = new Property<>(RoutePlaceLink.class, "pk");
    public static final Property<Integer> routeSegmentIdPk = new Property<>(RoutePlaceLink.class, "routeSegmentId_pk");
    public static final Property<Long> placeEntityIdPk = new Property<>(RoutePlaceLink.class, "placeEntityId_pk");
    private static Property<Integer> indexProperty = new Property<>(RoutePlaceLink.class, "index");
    private static IProperty[] allColumnProperties = new IProperty[]{pkProperty, routeSegmentIdPk,
            placeEntityIdPk, indexProperty};

    public ViaPointAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<RoutePlaceLink> getModelClass() {
        return RoutePlaceLink.class;
    }

    @Override
    public String getTableName() {
        return "`viapoints`";
    }

    @Override
    public Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are missing, so a bare name such as pk and a
        // quoted `pk` both match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`pk`":
                return pkProperty;
            case "`routeSegmentId_pk`":
                return routeSegmentIdPk;
            case "`placeEntityId_pk`":
                return placeEntityIdPk;
            case "`index`":
                return indexProperty;
            default:
                // An unknown column throws instead of returning null, so a wrong name fails at the
                // call site.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public void updateAutoIncrement(RoutePlaceLink model, Number id) {
        // Stores the key generated on insert in sortOrder so that later updates and deletes find
        // the row; intValue narrows the Number to an int.
        model.sortOrder = id.intValue();
    }

    @Override
    public Number getAutoIncrementingId(RoutePlaceLink model) {
        return model.sortOrder;
    }

    @Override
    public String getAutoIncrementingColumnName() {
        // Unquoted, unlike the table name, and it must match the column that getProperty resolves
        // for pkProperty.
        return "pk";
    }

    @Override
    public ModelSaver<RoutePlaceLink> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public String getCreationQuery() {
        // Deleting a route segment row cascades to its via points, while a place row is left alone
        // on delete; both foreign keys point at the pk column of the related table.
        return "CREATE TABLE IF NOT EXISTS `viapoints`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `routeSegmentId_pk` INTEGER, `placeEntityId_pk` INTEGER, `index` INTEGER, FOREIGN KEY(`routeSegmentId_pk`) REFERENCES " + FlowManager.getTableName(RouteSegmentPersistable.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`placeEntityId_pk`) REFERENCES " + FlowManager.getTableName(PlaceEntity.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, RoutePlaceLink model, int start) {
        bindInsertValues(databaseStatement, model, start);
    }

    /**
     * The start offset shifts every parameter position: start 0 fills positions 1 to 3 of
     * getInsertStatementQuery, and start 1 fills positions 2 to 4 after pk in
     * getCompiledStatementQuery. A null related object binds SQL NULL instead of a key.
     */
    private static void bindInsertValues(DatabaseStatement databaseStatement, RoutePlaceLink model, int start) {
        if (model.routeSegment != null) {
            // The segment's sortOrder is the value written to the routeSegmentId_pk column, which
            // the foreign key matches against the segment table's pk.
            databaseStatement.bindLong(1 + start, model.routeSegment.sortOrder);
        } else {
            databaseStatement.bindNull(1 + start);
        }
        if (model.place != null) {
            // For a place, the key written is its localId, not its string id.
            databaseStatement.bindLong(2 + start, model.place.localId);
        } else {
            databaseStatement.bindNull(2 + start);
        }
        databaseStatement.bindLong(3 + start, model.stopIndex);
    }

    @Override
    public void bindToStatement(DatabaseStatement databaseStatement, RoutePlaceLink model) {
        // pk goes first at position 1, so the shared values are bound with start 1.
        databaseStatement.bindLong(1, model.sortOrder);
        bindInsertValues(databaseStatement, model, 1);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, RoutePlaceLink model) {
        // Five parameters: positions 1 to 4 feed the SET list and position 5 feeds the WHERE
        // clause. Both pk values come from sortOrder, so an update never moves a row to a new key.
        databaseStatement.bindLong(1, model.sortOrder);
        if (model.routeSegment != null) {
            databaseStatement.bindLong(2, model.routeSegment.sortOrder);
        } else {
            databaseStatement.bindNull(2);
        }
        if (model.place != null) {
            databaseStatement.bindLong(3, model.place.localId);
        } else {
            databaseStatement.bindNull(3);
        }
        databaseStatement.bindLong(4, model.stopIndex);
        databaseStatement.bindLong(5, model.sortOrder);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, RoutePlaceLink model) {
        databaseStatement.bindLong(1, model.sortOrder);
    }

    // insert including the primary key
    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `viapoints`(`pk`,`routeSegmentId_pk`,`placeEntityId_pk`,`index`) VALUES (?,?,?,?)";
    }

    // insert without the primary key
    @Override
    public String getInsertStatementQuery() {
        return "INSERT INTO `viapoints`(`routeSegmentId_pk`,`placeEntityId_pk`,`index`) VALUES (?,?,?)";
    }

    // update by primary key
    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `viapoints` SET `pk`=?,`routeSegmentId_pk`=?,`placeEntityId_pk`=?,`index`=? WHERE `pk`=?";
    }

    // delete by primary key
    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `viapoints` WHERE `pk`=?";
    }

    @Override
    public boolean exists(RoutePlaceLink model, DatabaseWrapper wrapper) {
        // No query is run: a model whose sortOrder is zero or negative counts as not yet stored,
        // and any positive value counts as stored even if the row is gone.
        return model.sortOrder > 0;
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(RoutePlaceLink model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(pkProperty.eq(model.sortOrder));
        return clause;
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, RoutePlaceLink model) {
        // ContentValues keys keep the backticks of the quoted column names; pk is added here and
        // the other three columns come from bindToInsertValues.
        contentValues.put("`pk`", model.sortOrder);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, RoutePlaceLink model) {
        if (model.routeSegment != null) {
            contentValues.put("`routeSegmentId_pk`", model.routeSegment.sortOrder);
        } else {
            contentValues.putNull("`routeSegmentId_pk`");
        }
        if (model.place != null) {
            contentValues.put("`placeEntityId_pk`", model.place.localId);
        } else {
            contentValues.putNull("`placeEntityId_pk`");
        }
        contentValues.put("`index`", model.stopIndex);
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, RoutePlaceLink model) {
        // pk and index are read with getIntOrDefault, while the two foreign keys below check the
        // column index and nullness by hand so that a missing key becomes a null reference, not
        // zero.
        model.sortOrder = flowCursor.getIntOrDefault("pk");
        int index_routeSegmentId_pk = flowCursor.getColumnIndex("routeSegmentId_pk");
        // An index of -1 means the cursor has no such column; both that case and SQL NULL leave
        // routeSegment null.
        if (index_routeSegmentId_pk != -1 && !flowCursor.isNull(index_routeSegmentId_pk)) {
            // Only sortOrder is filled on this new segment object; none of its other fields are
            // loaded from the database here.
            model.routeSegment = new RouteSegmentPersistable();
            model.routeSegment.sortOrder = flowCursor.getInt(index_routeSegmentId_pk);
        } else {
            model.routeSegment = null;
        }
        int index_placeEntityId_pk = flowCursor.getColumnIndex("placeEntityId_pk");
        if (index_placeEntityId_pk != -1 && !flowCursor.isNull(index_placeEntityId_pk)) {
            // Likewise the place is a stub holding just localId.
            model.place = new PlaceEntity();
            model.place.localId = flowCursor.getLong(index_placeEntityId_pk);
        } else {
            model.place = null;
        }
        model.stopIndex = flowCursor.getIntOrDefault("index");
    }

    @Override
    public RoutePlaceLink newInstance() {
        return new RoutePlaceLink();
    }
}
