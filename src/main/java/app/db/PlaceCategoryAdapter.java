/*
 * Converts between PlaceCategoryPersistable objects and rows of the place_category table for
 * DBFlow, with three text columns and a link to a place under an autoincrement key. The writing
 * methods bind fields in the placeholder order of the matching query strings, and the private
 * helpers bindColumns and putColumns are shared so every insert path uses one column order.
 * Reading a row back fills the model and, when a place key is present, attaches a PlaceEntity
 * carrying only that key. The column named id is a text value kept apart from the integer pk,
 * which lives in localId.
 */
package app.db;

import android.content.ContentValues;

import com.here.automotive.sdk.mobile.internal.model.PlaceCategoryPersistable;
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
 * This is used to convert the {@link PlaceCategoryPersistable} into SQL query statement and
 * vice-versa.
 *
 * Table Name: place_category
 * Columns: [
 *      pk, id, name, iconUrl, placeEntityId_pk
 * ]
 */
public final class PlaceCategoryAdapter extends ModelAdapter<PlaceCategoryPersistable> {

    /**
     * Five column properties in table order, assigned by the static block at the end and shared by
     * all instances.
     */
    private static IProperty[] sAllColumns;

    public PlaceCategoryAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<PlaceCategoryPersistable> getModelClass() {
        return PlaceCategoryPersistable.class;
    }

    @Override
    public String getTableName() {
        return "`place_category`";
    }

    @Override
    public Property getProperty(String columnName) {
        // A bare name such as iconUrl is quoted to `iconUrl` before the switch, so quoted and
        // unquoted names both match; id and pk are separate cases, the first a text column and the
        // second the integer key.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`pk`":
                return pkColumn;
            case "`id`":
                return idColumn;
            case "`name`":
                return nameColumn;
            case "`iconUrl`":
                return iconUrlColumn;
            case "`placeEntityId_pk`":
                return placeEntityIdPkColumn;
            default:
                throw new IllegalArgumentException(
                        "Invalid column name passed. Ensure you are calling " +
                                "the correct table's column"
                );
        }
    }

    @Override
    public String getCompiledStatementQuery() {
        // Full-row insert that names pk itself, with five placeholders filled by bindToStatement.
        return "INSERT INTO `place_category`(" +
                "`pk`," +
                "`id`," +
                "`name`," +
                "`iconUrl`," +
                "`placeEntityId_pk`" +
                ") VALUES (?,?,?,?,?)";
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement sqLiteStatement,
                                      PlaceCategoryPersistable model, int start) {
        // With start 0 the columns land on 1 to 4, the four placeholders of getInsertStatementQuery(). With start 1 they
        // land on 2 to 5.
        bindColumns(sqLiteStatement, model, start);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
                                      PlaceCategoryPersistable model) {
        // Indices follow the SET list of getUpdateStatementQuery(): 1 is pk, 2 to 4 are the text columns and 5 is
        // placeEntityId_pk.
        sqLiteStatement.bindLong(1, model.localId);
        sqLiteStatement.bindStringOrNull(2, model.getId());
        sqLiteStatement.bindStringOrNull(3, model.getName());
        sqLiteStatement.bindStringOrNull(4, model.getIconUrl());
        if (null != model.placeEntity) {
            sqLiteStatement.bindLong(5, model.placeEntity.localId);
        } else {
            sqLiteStatement.bindNull(5);
        }
        // The sixth placeholder is the WHERE pk, bound to the same localId as the SET pk at index
        // 1, so the key itself is never changed by an update.
        sqLiteStatement.bindLong(6, model.localId);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, PlaceCategoryPersistable model) {
        // No pk here, so the database chooses the key on insert.
        putColumns(contentValues, model);
    }

    @Override
    public void bindToStatement(DatabaseStatement sqLiteStatement, PlaceCategoryPersistable model) {
        // pk goes to placeholder 1, then the shared binder fills 2 to 5.
        sqLiteStatement.bindLong(1, model.localId);
        bindColumns(sqLiteStatement, model, 1);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, PlaceCategoryPersistable model) {
        contentValues.put("`pk`", model.localId);
        putColumns(contentValues, model);
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `place_category` WHERE `pk`=?";
    }

    @Override
    public String getCreationQuery() {
        // Each category row may point at one PlaceEntity row; when that row is deleted, ON DELETE
        // CASCADE removes its categories too, provided SQLite has foreign keys switched on.
        return "CREATE TABLE IF NOT EXISTS `place_category`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`id` TEXT, `name` TEXT, `iconUrl` TEXT, `placeEntityId_pk` INTEGER, FOREIGN KEY" +
                "(`placeEntityId_pk`) REFERENCES " + FlowManager.getTableName(PlaceEntity.class)
                + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement,
                                      PlaceCategoryPersistable model) {
        // Fills the one placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, model.localId);
    }

    @Override
    public String getInsertStatementQuery() {
        // pk is not listed, so AUTOINCREMENT gives the new row a key larger than any key this
        // table has used before.
        return "INSERT INTO `place_category`(" +
                "`id`," +
                "`name`," +
                "`iconUrl`," +
                "`placeEntityId_pk`" +
                ") VALUES (?,?,?,?)";
    }

    @Override
    public final boolean exists(PlaceCategoryPersistable model, DatabaseWrapper wrapper) {
        // No query runs: a model with localId 0 reports false and is treated as not stored, while
        // one with localId 3 reports true.
        return model.localId > 0;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Six placeholders: five in SET, pk first, and one in WHERE.
        return "UPDATE `place_category` SET " +
                "`pk`=?" +
                ",`id`=?" +
                ",`name`=?" +
                ",`iconUrl`=?" +
                ",`placeEntityId_pk`=?" +
                " WHERE `pk`=?";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PlaceCategoryPersistable model) {
        final OperatorGroup clause = OperatorGroup.clause();
        // Selects the single row whose pk equals the model's localId.
        clause.and(pkColumn.eq(model.localId));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return sAllColumns;
    }

    /**
     * getId supplies the text id column, not the key; the place link goes in as the entity's
     * localId, or as an explicit null so the key is still present.
     */
    private static void putColumns(final ContentValues contentValues,
                                   final PlaceCategoryPersistable model) {
        contentValues.put("`id`", model.getId());
        contentValues.put("`name`", model.getName());
        contentValues.put("`iconUrl`", model.getIconUrl());
        if (null != model.placeEntity) {
            contentValues.put("`placeEntityId_pk`",
                    model.placeEntity.localId);
        } else {
            contentValues.putNull("`placeEntityId_pk`");
        }
    }

    /**
     * The order id, name, iconUrl, place key must match the column lists of both
     * getInsertStatementQuery and getCompiledStatementQuery.
     */
    private static void bindColumns(
            final DatabaseStatement sqLiteStatement, final PlaceCategoryPersistable model,
            final int start
    ) {
        sqLiteStatement.bindStringOrNull(1 + start, model.getId());
        sqLiteStatement.bindStringOrNull(2 + start, model.getName());
        sqLiteStatement.bindStringOrNull(3 + start, model.getIconUrl());
        // This null check keeps a category without a place from throwing a NullPointerException on
        // placeEntity.localId.
        if (null != model.placeEntity) {
            sqLiteStatement.bindLong(4 + start, model.placeEntity.localId);
        } else {
            sqLiteStatement.bindNull(4 + start);
        }
    }

    @Override
    public final void updateAutoIncrement(PlaceCategoryPersistable model, Number id) {
        // The generated key is stored in localId, the value that the update, delete and
        // primary-key methods later bind.
        model.localId = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(PlaceCategoryPersistable model) {
        return model.localId;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "pk";
    }

    @Override
    public final ModelSaver<PlaceCategoryPersistable> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PlaceCategoryPersistable model) {
        // Read by column name; a missing or null column gives the cursor's default instead of an
        // exception.
        model.localId = cursor.getIntOrDefault("pk");
        model.setId(cursor.getStringOrDefault("id"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setIconUrl(cursor.getStringOrDefault("iconUrl"));
        // -1 means the cursor did not select the column, which, like a stored null, leaves the
        // model without a place.
        int index = cursor.getColumnIndex("placeEntityId_pk");
        if (index != -1 && !cursor.isNull(index)) {
            // A bare PlaceEntity holding only its localId; the rest of the place is not loaded
            // here.
            model.placeEntity = new PlaceEntity();
            model.placeEntity.localId = cursor.getLong(index);
        } else {
            model.placeEntity = null;
        }
    }

    @Override
    public final PlaceCategoryPersistable newInstance() {
        return new PlaceCategoryPersistable();
    }

    /*
     * Below is a mapping for each column to its Property
     */

    private static Property<Integer> pkColumn =
            new Property<>(PlaceCategoryPersistable.class, "pk");

    /**
     * Private properties used for query building; id here names the text column, not the key.
     */
    private static Property<String> idColumn =
            new Property<>(PlaceCategoryPersistable.class, "id");

    private static Property<String> nameColumn =
            new Property<>(PlaceCategoryPersistable.class, "name");

    private static Property<String> iconUrlColumn =
            new Property<>(PlaceCategoryPersistable.class, "iconUrl");

    /**
     * Public and typed Long, so other code can filter categories by place key, for example
     * placeEntityIdPkColumn.eq(5L).
     */
    public static final Property<Long> placeEntityIdPkColumn =
            new Property<>(PlaceCategoryPersistable.class,
                    "placeEntityId_pk");

    /**
     * This is used to mapping a table's column with the Property.
     */
    static {
        // Must stay below the field initializers, since Java runs static initializers in text
        // order and an earlier block would see only nulls.
        sAllColumns = new IProperty[]{pkColumn, idColumn, nameColumn, iconUrlColumn,
                placeEntityIdPkColumn};
    }
}
