/*
 * Maps AddressPersistable objects to rows of the address table and back for DBFlow. The binding
 * methods write the model's fields into prepared SQL in the placeholder order of the matching
 * query string, and loadFromCursor reads a row back into a model. Two private helpers, bindColumns
 * and putColumns, write the eleven non-key columns, so the insert, full-row and ContentValues
 * paths share one column order, and pk is added in front of them only where a query names it. The
 * key pk comes from SQLite's AUTOINCREMENT: the plain insert leaves it out, and
 * updateAutoIncrement stores a generated id into localId. The place link is kept as
 * placeEntity_pk, holding only the referenced entity's localId, or null when the model has no
 * entity.
 */
package app.db;

import android.content.ContentValues;

import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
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
 * This is used to convert the {@link AddressPersistable} into SQL query statement and
 * vice-versa.
 *
 * Table Name: address
 * Columns: [
 *      pk, city, country, countryCode, postalCode, county, state, district,
 *      street, house, text, placeEntity_pk
 * ]
 */
public final class AddressAdapter extends ModelAdapter<AddressPersistable> {

    /**
     * Filled once by the static block at the end of the class with all twelve column properties in
     * table order; being static, it is shared by every adapter instance.
     */
    private static IProperty[] sAllColumns;

    /**
     * The definition is handed straight to ModelAdapter; every field of this class is static, so
     * instances carry no state of their own.
     */
    public AddressAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<AddressPersistable> getModelClass() {
        return AddressPersistable.class;
    }

    @Override
    public String getTableName() {
        // The name already carries backticks, the same quoted form spelled out inside every SQL
        // string below.
        return "`address`";
    }

    @Override
    public Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves a quoted one as it is, so "city"
        // and "`city`" both reach the cityColumn case; the match is case-sensitive, so a name such
        // as "City" falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`pk`":
                return pkColumn;
            case "`city`":
                return cityColumn;
            case "`country`":
                return countryColumn;
            case "`countryCode`":
                return countryCodeColumn;
            case "`postalCode`":
                return postalCodeColumn;
            case "`county`":
                return countyColumn;
            case "`state`":
                return stateColumn;
            case "`district`":
                return districtColumn;
            case "`street`":
                return streetColumn;
            case "`house`":
                return houseColumn;
            case "`text`":
                return textColumn;
            case "`placeEntity_pk`":
                return placeEntityPkColumn;
            default:
                throw new IllegalArgumentException(
                        "Invalid column name passed. Ensure you are calling " +
                                "the correct table's column"
                );
        }
    }

    @Override
    public String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery, this insert names pk itself, giving twelve placeholders;
        // bindToStatement fills them, so a row can be written with a chosen key.
        return "INSERT INTO `address`(" +
                "`pk`," +
                "`city`," +
                "`country`," +
                "`countryCode`," +
                "`postalCode`," +
                "`county`," +
                "`state`," +
                "`district`," +
                "`street`," +
                "`house`," +
                "`text`," +
                "`placeEntity_pk`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement sqLiteStatement,
                                      AddressPersistable model, int start) {
        // bindColumns adds start to every index. With start 0 it fills 1 to 11, the eleven
        // placeholders of getInsertStatementQuery(). With start 1 it fills 2 to 12, as bindToStatement uses it.
        bindColumns(sqLiteStatement, model, start);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement sqLiteStatement, AddressPersistable model) {
        // Indices follow the SET list of getUpdateStatementQuery(): 1 is pk, 2 to 11 are the ten text columns and 12 is
        // placeEntity_pk.
        sqLiteStatement.bindLong(1, model.localId);
        sqLiteStatement.bindStringOrNull(2, model.getCity());
        sqLiteStatement.bindStringOrNull(3, model.getCountry());
        sqLiteStatement.bindStringOrNull(4, model.getCountryCode());
        sqLiteStatement.bindStringOrNull(5, model.getPostalCode());
        sqLiteStatement.bindStringOrNull(6, model.getCounty());
        sqLiteStatement.bindStringOrNull(7, model.getState());
        sqLiteStatement.bindStringOrNull(8, model.getDistrict());
        sqLiteStatement.bindStringOrNull(9, model.getStreet());
        sqLiteStatement.bindStringOrNull(10, model.getHouse());
        sqLiteStatement.bindStringOrNull(11, model.getText());
        if (null != model.placeEntity) {
            sqLiteStatement.bindLong(12, model.placeEntity.localId);
        } else {
            sqLiteStatement.bindNull(12);
        }
        // Index 13 is the placeholder of the WHERE clause, bound to the same localId that index 1
        // writes into pk, so an update finds the row by its key and leaves that key unchanged.
        sqLiteStatement.bindLong(13, model.localId);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, AddressPersistable model) {
        // pk is left out here, as in getInsertStatementQuery, so the database picks the key when
        // these values are inserted.
        putColumns(contentValues, model);
    }

    @Override
    public void bindToStatement(DatabaseStatement sqLiteStatement, AddressPersistable model) {
        // pk takes placeholder 1, and the shared binder is shifted by one so the eleven other
        // columns fill 2 to 12 of getCompiledStatementQuery.
        sqLiteStatement.bindLong(1, model.localId);
        bindColumns(sqLiteStatement, model, 1);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, AddressPersistable model) {
        // Unlike bindToInsertValues, this set carries pk as well as the eleven other columns.
        contentValues.put("`pk`", model.localId);
        putColumns(contentValues, model);
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is bound to localId by bindToDeleteStatement.
        return "DELETE FROM `address` WHERE `pk`=?";
    }

    @Override
    public String getCreationQuery() {
        // The referenced table name comes from FlowManager for PlaceEntity when the query is built
        // rather than being fixed in the string; with ON DELETE CASCADE, deleting a place row also
        // deletes the address rows pointing at it, as long as SQLite foreign-key enforcement is
        // on.
        return "CREATE TABLE IF NOT EXISTS `address`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`city` TEXT, `country` TEXT, `countryCode` TEXT, `postalCode` TEXT, `county` TEXT, `state` TEXT, " +
                "`district` TEXT, `street` TEXT, `house` TEXT, `text` TEXT, `placeEntity_pk` INTEGER, FOREIGN KEY" +
                "(`placeEntity_pk`) REFERENCES " + FlowManager.getTableName(PlaceEntity.class)
                + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, AddressPersistable model) {
        databaseStatement.bindLong(1, model.localId);
    }

    @Override
    public String getInsertStatementQuery() {
        // pk is absent from the column list, so AUTOINCREMENT assigns it; bindToInsertStatement
        // with start 0 fills the eleven placeholders.
        return "INSERT INTO `address`(" +
                "`city`," +
                "`country`," +
                "`countryCode`," +
                "`postalCode`," +
                "`county`," +
                "`state`," +
                "`district`," +
                "`street`," +
                "`house`," +
                "`text`," +
                "`placeEntity_pk`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final boolean exists(AddressPersistable model, DatabaseWrapper wrapper) {
        // Decided from the model alone, with no database read and the wrapper unused: a localId of
        // 0 or below counts as absent, and any positive one as present, even if that row has since
        // been deleted.
        return model.localId > 0;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // pk appears both in SET and in WHERE, so thirteen placeholders are bound in all, the
        // first and last with the same localId.
        return "UPDATE `address` SET " +
                "`pk`=?" +
                ",`city`=?" +
                ",`country`=?" +
                ",`countryCode`=?" +
                ",`postalCode`=?" +
                ",`county`=?" +
                ",`state`=?" +
                ",`district`=?" +
                ",`street`=?" +
                ",`house`=?" +
                ",`text`=?" +
                ",`placeEntity_pk`=?" +
                " WHERE `pk`=?";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AddressPersistable model) {
        // The clause matches one row by key, for example pk = 7 for a model whose localId is 7.
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(pkColumn.eq(model.localId));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return sAllColumns;
    }

    /**
     * Writes the eleven non-key columns under backtick-quoted names; when there is no entity,
     * putNull is called explicitly so the place key is still present in the values as null.
     */
    private static void putColumns(final ContentValues contentValues, final AddressPersistable model) {
        contentValues.put("`city`", model.getCity());
        contentValues.put("`country`", model.getCountry());
        contentValues.put("`countryCode`", model.getCountryCode());
        contentValues.put("`postalCode`", model.getPostalCode());
        contentValues.put("`county`", model.getCounty());
        contentValues.put("`state`", model.getState());
        contentValues.put("`district`", model.getDistrict());
        contentValues.put("`street`", model.getStreet());
        contentValues.put("`house`", model.getHouse());
        contentValues.put("`text`", model.getText());
        if (null != model.placeEntity) {
            contentValues.put("`placeEntity_pk`", model.placeEntity.localId);
        } else {
            contentValues.putNull("`placeEntity_pk`");
        }
    }

    /**
     * Callers in this class pass only 0 or 1 as start; the order here, city first and
     * placeEntity_pk last, must match the column order of both insert queries, or values land in
     * the wrong columns.
     */
    private static void bindColumns(
            final DatabaseStatement sqLiteStatement, final AddressPersistable model, final int start
    ) {
        sqLiteStatement.bindStringOrNull(1 + start, model.getCity());
        sqLiteStatement.bindStringOrNull(2 + start, model.getCountry());
        sqLiteStatement.bindStringOrNull(3 + start, model.getCountryCode());
        sqLiteStatement.bindStringOrNull(4 + start, model.getPostalCode());
        sqLiteStatement.bindStringOrNull(5 + start, model.getCounty());
        sqLiteStatement.bindStringOrNull(6 + start, model.getState());
        sqLiteStatement.bindStringOrNull(7 + start, model.getDistrict());
        sqLiteStatement.bindStringOrNull(8 + start, model.getStreet());
        sqLiteStatement.bindStringOrNull(9 + start, model.getHouse());
        sqLiteStatement.bindStringOrNull(10 + start, model.getText());
        // bindStringOrNull copes with null text, but the place link needs its own branch because
        // reading localId from a null placeEntity would throw a NullPointerException.
        if (null != model.placeEntity) {
            sqLiteStatement.bindLong(11 + start, model.placeEntity.localId);
        } else {
            sqLiteStatement.bindNull(11 + start);
        }
    }

    @Override
    public final void updateAutoIncrement(AddressPersistable model, Number id) {
        // The id arrives as a Number and is converted with intValue() before it is stored in
        // localId.
        model.localId = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AddressPersistable model) {
        // Reads back the same localId that updateAutoIncrement writes, so the two act as getter
        // and setter for the pk column named below.
        return model.localId;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Given here without backticks, unlike the quoted names used in the SQL strings.
        return "pk";
    }

    @Override
    public final ModelSaver<AddressPersistable> createSingleModelSaver() {
        // A new saver is built on each call, one meant for tables whose key comes from
        // AUTOINCREMENT, matching the pk declared in getCreationQuery.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AddressPersistable model) {
        // Columns are read by name, so the cursor's column order does not matter, and a missing or
        // null column yields the cursor's default value rather than an exception.
        model.localId = cursor.getIntOrDefault("pk");
        model.setCity(cursor.getStringOrDefault("city"));
        model.setCountry(cursor.getStringOrDefault("country"));
        model.setCountryCode(cursor.getStringOrDefault("countryCode"));
        model.setPostalCode(cursor.getStringOrDefault("postalCode"));
        model.setCounty(cursor.getStringOrDefault("county"));
        model.setState(cursor.getStringOrDefault("state"));
        model.setDistrict(cursor.getStringOrDefault("district"));
        model.setStreet(cursor.getStringOrDefault("street"));
        model.setHouse(cursor.getStringOrDefault("house"));
        model.setText(cursor.getStringOrDefault("text"));
        // getColumnIndex returns -1 when the cursor lacks the column, so a query that did not
        // select placeEntity_pk leaves placeEntity null instead of failing.
        int index = cursor.getColumnIndex("placeEntity_pk");
        if (index != -1 && !cursor.isNull(index)) {
            // Only localId is set on this new PlaceEntity; none of the place's other fields are
            // read here.
            model.placeEntity = new PlaceEntity();
            model.placeEntity.localId = cursor.getLong(index);
        } else {
            model.placeEntity = null;
        }
    }

    @Override
    public final AddressPersistable newInstance() {
        return new AddressPersistable();
    }

    /*
     * Below is a mapping for each column to its Property
     */

    private static Property<Integer> pkColumn =
            new Property<>(AddressPersistable.class, "pk");

    /**
     * Each Property ties a column name to AddressPersistable for query building; pk above is typed
     * Integer, while the place link below is typed Long to match the key read with getLong.
     */
    private static Property<String> cityColumn =
            new Property<>(AddressPersistable.class, "city");

    private static Property<String> countryColumn =
            new Property<>(AddressPersistable.class, "country");

    private static Property<String> countryCodeColumn =
            new Property<>(AddressPersistable.class, "countryCode");

    private static Property<String> postalCodeColumn =
            new Property<>(AddressPersistable.class, "postalCode");

    private static Property<String> countyColumn =
            new Property<>(AddressPersistable.class, "county");

    private static Property<String> stateColumn =
            new Property<>(AddressPersistable.class, "state");

    private static Property<String> districtColumn =
            new Property<>(AddressPersistable.class, "district");

    private static Property<String> streetColumn =
            new Property<>(AddressPersistable.class, "street");

    private static Property<String> houseColumn =
            new Property<>(AddressPersistable.class, "house");

    private static Property<String> textColumn =
            new Property<>(AddressPersistable.class, "text");

    /**
     * The only public column property, so code outside the adapter can filter addresses by place
     * key, for example placeEntityPkColumn.eq(5L) for the place whose localId is 5.
     */
    public static final Property<Long> placeEntityPkColumn =
            new Property<>(AddressPersistable.class, "placeEntity_pk");

    /**
     * This is used to mapping a table's column with the Property.
     */
    static {
        // This block has to stay after the field initializers: Java runs static initializers in
        // text order, so placed above them it would fill sAllColumns with nulls.
        sAllColumns = new IProperty[]{pkColumn, cityColumn, countryColumn, countryCodeColumn,
                postalCodeColumn, countyColumn, stateColumn, districtColumn, streetColumn, houseColumn,
                textColumn, placeEntityPkColumn};
    }
}
