/*
 * Maps GeoLocationPersistable objects to and from rows of the geo_location table for DBFlow.
 * Static column properties describe the five columns, the SQL strings fix the column order that
 * the bind methods fill, and loadFromCursor rebuilds a model from a result row. The auto-increment
 * key pk is read through getAutoIncrementingId and written back through updateAutoIncrement. The
 * placeEntity reference is stored only as its localId in placeEntity_pk, and it is read back as a
 * PlaceEntity that holds only that id.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.content.ContentValues;
import androidx.annotation.NonNull;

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

/**
 * DBFlow model adapter for the `geo_location` table, which references the PlaceEntity table.
 *
 * @see ModelAdapter
 */
public final class GeoLocationAdapter extends ModelAdapter<GeoLocationPersistable> {

    private static Property<Long> primaryKey = new Property(GeoLocationPersistable.class, "pk");

    public static final Property<Double> latitude = new Property(GeoLocationPersistable.class, "latitude");

    public static final Property<Double> longitude = new Property(GeoLocationPersistable.class, "longitude");

    private static Property<Double> altitude = new Property(GeoLocationPersistable.class, "altitude");

    public static final Property<Long> placeEntityPk = new Property(GeoLocationPersistable.class, "placeEntity_pk");

    /**
     * Lists the columns in the same order as the table definition and the INSERT column list, from
     * pk through placeEntity_pk.
     */
    private static IProperty[] allColumnProperties = new IProperty[]{primaryKey, latitude, longitude, altitude, placeEntityPk};

    public GeoLocationAdapter(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Number getAutoIncrementingId(@NonNull GeoLocationPersistable model) {
        return model.pk;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "pk";
    }

    @Override
    public final Property getProperty(String columnName) {
        // The switch cases are backtick-quoted, so the name is quoted first. A name that matches
        // none of the five columns throws IllegalArgumentException.
        String columnTokenized = QueryBuilder.quoteIfNeeded(columnName);
        switch(columnTokenized) {
            case "`longitude`":
                return longitude;
            case "`pk`":
                return primaryKey;
            case "`latitude`":
                return latitude;
            case "`altitude`":
                return altitude;
            case "`placeEntity_pk`":
                return placeEntityPk;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }

    @Override
    public final void updateAutoIncrement(@NonNull GeoLocationPersistable model, @NonNull Number id) {
        // Narrows any Number to long, so an id handed back as an Integer or a Long sets pk the
        // same way.
        model.pk = id.longValue();
    }

    @NonNull
    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @NonNull
    @Override
    public final String getTableName() {
        return "`geo_location`";
    }

    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement statement, @NonNull GeoLocationPersistable model, int start) {
        // bindValues writes indexes start+1 to start+4. With start 0 these fill the four
        // placeholders of getInsertStatementQuery, which leaves out pk so the database assigns it.
        bindValues(statement, model, start);
    }

    @Override
    public final void bindToInsertValues(@NonNull ContentValues values, @NonNull GeoLocationPersistable model) {
        putValues(values, model);
    }

    @Override
    public final void bindToStatement(@NonNull DatabaseStatement statement, @NonNull GeoLocationPersistable model) {
        // pk takes index 1, and passing start 1 shifts the other columns to indexes 2 through 5.
        // This matches the five placeholders of getCompiledStatementQuery.
        statement.bindLong(1, model.pk);
        bindValues(statement, model, 1);
    }

    @Override
    public final void bindToContentValues(@NonNull ContentValues values, @NonNull GeoLocationPersistable model) {
        values.put("`pk`", model.pk);
        putValues(values, model);
    }

    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement statement, @NonNull GeoLocationPersistable model) {
        // Indexes 1 to 5 fill the SET list of getUpdateStatementQuery and index 6 fills its WHERE
        // clause, so pk is bound twice. The row is found and rewritten with the same key.
        statement.bindLong(1,model.pk);
        statement.bindDouble(2,model.latitude);
        statement.bindDouble(3,model.longitude);
        statement.bindDouble(4,model.altitude);
        // A model without a place is saved with NULL in placeEntity_pk rather than an id.
        if(model.placeEntity != null) {
            statement.bindLong(5,model.placeEntity.localId);
        } else {
            statement.bindNull(5);
        }

        statement.bindLong(6,model.pk);
    }

    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement statement, @NonNull GeoLocationPersistable model) {
        statement.bindLong(1,model.pk);
    }

    @Override
    public final boolean exists(@NonNull GeoLocationPersistable model, @NonNull DatabaseWrapper wrapper) {
        // Decides from the in-memory key alone, without querying the wrapper. A pk of 0 or less,
        // as on an unsaved model, counts as not existing.
        return model.pk > 0L;
    }

    @NonNull
    @Override
    public final Class<GeoLocationPersistable> getModelClass() {
        return GeoLocationPersistable.class;
    }

    @NonNull
    @Override
    public final OperatorGroup getPrimaryConditionClause(@NonNull GeoLocationPersistable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(primaryKey.eq(model.pk));
        return clause;
    }

    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, @NonNull GeoLocationPersistable model) {
        // The OrDefault getters give a default value when the column is absent or null, so a query
        // that selects only some columns still loads.
        model.pk = cursor.getLongOrDefault("pk");
        model.latitude = cursor.getDoubleOrDefault("latitude");
        model.longitude = cursor.getDoubleOrDefault("longitude");
        model.altitude = cursor.getDoubleOrDefault("altitude");
        // An index of -1 means the column is not in the result, and SQL NULL means no place; both
        // leave placeEntity null. Otherwise a new PlaceEntity is made that carries only localId,
        // with none of its other fields loaded.
        int popularPlace_pkIndex = cursor.getColumnIndex("placeEntity_pk");
        if(popularPlace_pkIndex != -1 && !cursor.isNull(popularPlace_pkIndex)) {
            model.placeEntity = new PlaceEntity();
            model.placeEntity.localId = cursor.getLong(popularPlace_pkIndex);
        } else {
            model.placeEntity = null;
        }

    }

    @NonNull
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `geo_location` WHERE `pk`=?";
    }

    @NonNull
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `geo_location` SET `pk`=?,`latitude`=?,`longitude`=?,`altitude`=?,`placeEntity_pk`=? WHERE `pk`=?";
    }

    @NonNull
    @Override
    public final String getCreationQuery() {
        // The place table's name is looked up through FlowManager when the query is built. ON
        // DELETE CASCADE removes geo_location rows when the place row they reference is deleted.
        return "CREATE TABLE IF NOT EXISTS `geo_location`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL, `longitude` REAL, `altitude` REAL, `placeEntity_pk` INTEGER, FOREIGN KEY(`placeEntity_pk`) REFERENCES " + FlowManager.getTableName(PlaceEntity.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @NonNull
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `geo_location`(`pk`,`latitude`,`longitude`,`altitude`,`placeEntity_pk`) VALUES (?,?,?,?,?)";
    }

    @NonNull
    @Override
    public final String getInsertStatementQuery() {
        // Leaves out pk so that AUTOINCREMENT assigns it. bindToInsertStatement and putValues
        // supply exactly these four values in this order.
        return "INSERT INTO `geo_location`(`latitude`,`longitude`,`altitude`,`placeEntity_pk`) VALUES (?,?,?,?)";
    }

    @NonNull
    @Override
    public final GeoLocationPersistable newInstance() {
        return new GeoLocationPersistable();
    }

    @NonNull
    @Override
    public final ModelSaver<GeoLocationPersistable> createSingleModelSaver() {
        // An auto-increment saver, so that after an insert the new row id can be stored on the
        // model through updateAutoIncrement.
        return new AutoIncrementModelSaver();
    }

    /**
     * Shared by insert and full-statement binding; start is the index just before latitude. The
     * three coordinates are always bound as doubles, and only the place reference can be NULL.
     */
    private static void bindValues(DatabaseStatement statement, GeoLocationPersistable model, int start) {
        statement.bindDouble(start + 1, model.latitude);
        statement.bindDouble(start + 2, model.longitude);
        statement.bindDouble(start + 3, model.altitude);

        if(model.placeEntity != null) {
            statement.bindLong(start + 4, model.placeEntity.localId);
        } else {
            statement.bindNull(start + 4);
        }

    }

    /**
     * Writes the same four columns as bindValues, keyed by backtick-quoted column names. pk is
     * left out here, and bindToContentValues adds it when the full row is wanted.
     */
    private static void putValues(ContentValues values, GeoLocationPersistable model) {
        values.put("`latitude`", model.latitude);
        values.put("`longitude`", model.longitude);
        values.put("`altitude`", model.altitude);
        if(model.placeEntity != null) {
            values.put("`placeEntity_pk`", model.placeEntity.localId);
        } else {
            values.putNull("`placeEntity_pk`");
        }

    }
}
