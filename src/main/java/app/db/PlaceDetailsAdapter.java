/*
 * Maps place detail records to and from the `place_details` SQLite table for DBFlow. Static
 * Property objects name each column for queries, while the statement strings and bind methods must
 * list the same columns in the same order: pk first, then phone through href, then the owning
 * place's key, then the opening-times map serialized to text. Saves go through an auto-increment
 * saver, and a positive localId counts as an existing row. Loads rebuild the model from a cursor,
 * including a stub PlaceEntity that holds only the foreign key.
 */
package app.db;

import android.content.ContentValues;

import app.converter.OpeningTimeMapConverter;
import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Map;

public final class PlaceDetailsAdapter extends ModelAdapter<PlaceDetailsPersistable> {
  /**
   * Public so other code can build queries on the primary key; getPrimaryConditionClause also
   * filters on it.
   */
  public static final Property<Long> pkProperty =
      new Property<Long>(PlaceDetailsPersistable.class, "pk");

  private static Property<String> phoneProperty =
      new Property<String>(PlaceDetailsPersistable.class, "phone");

  private static Property<String> emailProperty =
      new Property<String>(PlaceDetailsPersistable.class, "email");

  private static Property<String> websiteProperty =
      new Property<String>(PlaceDetailsPersistable.class, "website");

  private static Property<String> ratingsAverageProperty =
      new Property<String>(PlaceDetailsPersistable.class, "ratingsAverage");

  private static Property<String> ratingsCountProperty =
      new Property<String>(PlaceDetailsPersistable.class, "ratingsCount");

  private static Property<String> phoneticsProperty =
      new Property<String>(PlaceDetailsPersistable.class, "phonetics");

  private static Property<String> hrefProperty =
      new Property<String>(PlaceDetailsPersistable.class, "href");

  /**
   * Foreign key column holding the owning PlaceEntity's localId; it is NULL when the details have
   * no place.
   */
  public static final Property<Long> placeEntityPkProperty =
      new Property<Long>(PlaceDetailsPersistable.class, "placeEntity_pk");

  /**
   * The converter is not held statically: the getter fetches the registered adapter from
   * FlowManager and returns that instance's converter, so this property only works once the
   * database has registered a PlaceDetailsAdapter for this model.
   */
  public static final TypeConvertedProperty<String, Map> weeklyOpeningTimesProperty =
      new TypeConvertedProperty<>(PlaceDetailsPersistable.class, "weeklyOpeningTimes", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public final TypeConverter getTypeConverter(Class<?> modelClass) {
              return ((PlaceDetailsAdapter) FlowManager.getInstanceAdapter(modelClass)).
                  weeklyTimesConverter;
            }
          });

  /**
   * Created for each adapter in the constructor; loadFromCursor uses it, and the getter above
   * hands it to weeklyOpeningTimesProperty.
   */
  private final OpeningTimeMapConverter weeklyTimesConverter;

  /**
   * The same ten columns in the same order as getCompiledStatementQuery().
   */
  private static IProperty[] allColumnProperties = {pkProperty, phoneProperty, emailProperty,
      websiteProperty, ratingsAverageProperty, ratingsCountProperty, phoneticsProperty,
      hrefProperty, placeEntityPkProperty, weeklyOpeningTimesProperty};

  @Override
  public final Property getProperty(String fieldName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "phone" and "`phone`" reach the same
    // case; each case label is a compile-time constant such as "`phone`".
    String key = QueryBuilder.quoteIfNeeded(fieldName);
    switch (key) {
      case '`' + "pk" + '`': {
        return pkProperty;
      }

      case '`' + "phone" + '`': {
        return phoneProperty;
      }

      case '`' + "email" + '`': {
        return emailProperty;
      }

      case '`' + "website" + '`': {
        return websiteProperty;
      }

      case '`' + "ratingsAverage" + '`': {
        return ratingsAverageProperty;
      }

      case '`' + "ratingsCount" + '`': {
        return ratingsCountProperty;
      }

      case '`' + "phonetics" + '`': {
        return phoneticsProperty;
      }

      case '`' + "href" + '`': {
        return hrefProperty;
      }

      case '`' + "placeEntity_pk" + '`': {
        return placeEntityPkProperty;
      }

      case '`' + "weeklyOpeningTimes" + '`': {
        return weeklyOpeningTimesProperty;
      }

      // Any name that is not a column of this table throws instead of returning null; for example
      // "localId" throws, because the model's id is stored under pk.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public PlaceDetailsAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    weeklyTimesConverter = new OpeningTimeMapConverter();
  }

  @Override
  public final Class<PlaceDetailsPersistable> getModelClass() {
    return PlaceDetailsPersistable.class;
  }

  @Override
  public final String getTableName() {
    return "`place_details`";
  }

  // Saver that writes the generated key back into the model.
  @Override
  public final ModelSaver<PlaceDetailsPersistable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PlaceDetailsPersistable>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "pk";
  }

  @Override
  public final boolean exists(final PlaceDetailsPersistable model, final DatabaseWrapper wrapper) {
    // Decides existence from the key alone, without querying the database. A localId of 0 (never
    // saved) counts as new and is inserted, while any positive id counts as existing and is
    // updated, even if that row has since been deleted.
    return model.localId > 0;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      PlaceDetailsPersistable model, int start) {
    // Binds the nine non-key columns after slot start; the caller picks start to match the
    // statement it compiled.
    bindStatementValues(statement, model, start);
  }

  // Insert statement including the primary key.
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `place_details`(`pk`,`phone`,`email`,`website`,`ratingsAverage`,`ratingsCount`,`phonetics`,`href`,`placeEntity_pk`,`weeklyOpeningTimes`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  // Insert statement without the auto-incremented primary key.
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `place_details`(`phone`,`email`,`website`,`ratingsAverage`,`ratingsCount`,`phonetics`,`href`,`placeEntity_pk`,`weeklyOpeningTimes`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      PlaceDetailsPersistable model) {
    // pk is included here, so these ContentValues carry the full row, unlike bindToInsertValues,
    // which leaves the key for SQLite to assign.
    values.put("`pk`", model.localId);
    putValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      PlaceDetailsPersistable model) {
    putValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PlaceDetailsPersistable model) {
    // Slot 1 holds pk, so the other nine columns are bound from slot 2, in line with getCompiledStatementQuery().
    statement.bindLong(1, model.localId);
    bindStatementValues(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      PlaceDetailsPersistable model) {
    // Slot 1 rewrites pk with its current value and slot 11 fills the WHERE clause, so both take
    // localId; slots 2 to 10 match bindStatementValues with start 1.
    statement.bindLong(1, model.localId);
    statement.bindStringOrNull(2, model.getPhone());
    statement.bindStringOrNull(3, model.getEmail());
    statement.bindStringOrNull(4, model.getWebsite());
    statement.bindStringOrNull(5, model.getRatingsAverage());
    statement.bindStringOrNull(6, model.getRatingsCount());
    statement.bindStringOrNull(7, model.getPhonetics());
    statement.bindStringOrNull(8, model.getHref());
    // Only the owning place's localId is stored; a missing place binds SQL NULL rather than 0.
    if (model.placeEntity != null) {
      statement.bindLong(9, model.placeEntity.localId);
    } else {
      statement.bindNull(9);
    }
    // The map is stored as serialized text; a null map stays NULL instead of being serialized.
    statement.bindStringOrNull(10, model.getWeeklyOpeningTimes() != null ? OpeningTimeMapConverter.serialize(model.getWeeklyOpeningTimes()) : null);
    statement.bindLong(11, model.localId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      PlaceDetailsPersistable model) {
    // Fills the single placeholder of getDeleteStatementQuery().
    statement.bindLong(1, model.localId);
  }

  // Delete statement by primary key.
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `place_details` WHERE `pk`=?";
  }

  // Update statement by primary key.
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `place_details` SET `pk`=?,`phone`=?,`email`=?,`website`=?,`ratingsAverage`=?,`ratingsCount`=?,`phonetics`=?,`href`=?,`placeEntity_pk`=?,`weeklyOpeningTimes`=? WHERE `pk`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The foreign key target table name comes from FlowManager each time the query is built; ON
    // DELETE CASCADE removes these detail rows when their place row is deleted.
    return "CREATE TABLE IF NOT EXISTS `place_details`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `phone` TEXT, `email` TEXT, `website` TEXT, `ratingsAverage` TEXT, `ratingsCount` TEXT, `phonetics` TEXT, `href` TEXT, `placeEntity_pk` INTEGER, `weeklyOpeningTimes` TEXT, FOREIGN KEY(`placeEntity_pk`) REFERENCES " + FlowManager.getTableName(PlaceEntity.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE);";
  }

  @Override
  public final PlaceDetailsPersistable newInstance() {
    // The library gets an empty model here, which loadFromCursor then fills.
    return new PlaceDetailsPersistable();
  }

  /**
   * Writes the same nine columns as getInsertStatementQuery(), without pk, and shares that order with
   * bindStatementValues.
   */
  private static void putValues(ContentValues contentValues, PlaceDetailsPersistable model) {
    contentValues.put("`phone`", model.getPhone());
    contentValues.put("`email`", model.getEmail());
    contentValues.put("`website`", model.getWebsite());
    contentValues.put("`ratingsAverage`", model.getRatingsAverage());
    contentValues.put("`ratingsCount`", model.getRatingsCount());
    contentValues.put("`phonetics`", model.getPhonetics());
    contentValues.put("`href`", model.getHref());
    if (model.placeEntity != null) {
      contentValues.put("`placeEntity_pk`", model.placeEntity.localId);
    } else {
      contentValues.putNull("`placeEntity_pk`");
    }
    contentValues.put("`weeklyOpeningTimes`", model.getWeeklyOpeningTimes() != null ? OpeningTimeMapConverter.serialize(model.getWeeklyOpeningTimes()) : null);
  }

  /**
   * Binds nine values to slots start + 1 through start + 9. With start 0 they fill getInsertStatementQuery(); with start
   * 1 they follow pk in getCompiledStatementQuery(), filling slots 2 to 10.
   */
  private static void bindStatementValues(DatabaseStatement statement, PlaceDetailsPersistable model,
      int start) {
    statement.bindStringOrNull(start + 1, model.getPhone());
    statement.bindStringOrNull(start + 2, model.getEmail());
    statement.bindStringOrNull(start + 3, model.getWebsite());
    statement.bindStringOrNull(start + 4, model.getRatingsAverage());
    statement.bindStringOrNull(start + 5, model.getRatingsCount());
    statement.bindStringOrNull(start + 6, model.getPhonetics());
    statement.bindStringOrNull(start + 7, model.getHref());
    if (model.placeEntity != null) {
      statement.bindLong(start + 8, model.placeEntity.localId);
    } else {
      statement.bindNull(start + 8);
    }
    statement.bindStringOrNull(start + 9, model.getWeeklyOpeningTimes() != null ? OpeningTimeMapConverter.serialize(model.getWeeklyOpeningTimes()) : null);
  }

  @Override
  public final void updateAutoIncrement(PlaceDetailsPersistable model, Number id) {
    // Called with the key SQLite generated on insert; once localId is positive, exists() treats
    // the next save as an update.
    model.localId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(PlaceDetailsPersistable model) {
    return model.localId;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumnProperties;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PlaceDetailsPersistable model) {
    // Scratch variable reused for the two nullable columns below.
    int index;
    // getLongOrDefault and getStringOrDefault return 0 or null when a column is missing or NULL,
    // so partial projections still load without throwing.
    model.localId = cursor.getLongOrDefault("pk");
    model.setPhone(cursor.getStringOrDefault("phone"));
    model.setEmail(cursor.getStringOrDefault("email"));
    model.setWebsite(cursor.getStringOrDefault("website"));
    model.setRatingsAverage(cursor.getStringOrDefault("ratingsAverage"));
    model.setRatingsCount(cursor.getStringOrDefault("ratingsCount"));
    model.setPhonetics(cursor.getStringOrDefault("phonetics"));
    model.setHref(cursor.getStringOrDefault("href"));
    // The related place is rebuilt as a bare PlaceEntity that carries only its localId; none of
    // its other columns are read here.
    index = cursor.getColumnIndex("placeEntity_pk");
    if (index != -1 && !cursor.isNull(index)) {
      model.placeEntity = new PlaceEntity();
      model.placeEntity.localId = cursor.getLong(index);
    } else {
      model.placeEntity = null;
    }
    // A missing or NULL column still goes through the converter with null, so the model gets
    // whatever deserialize(null) returns instead of keeping its old value.
    index = cursor.getColumnIndex("weeklyOpeningTimes");
    if (index != -1 && !cursor.isNull(index)) {
      model.setWeeklyOpeningTimes(weeklyTimesConverter.deserialize(cursor.getString(index)));
    } else {
      model.setWeeklyOpeningTimes(weeklyTimesConverter.deserialize(null));
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final OperatorGroup getPrimaryConditionClause(PlaceDetailsPersistable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Identifies the row by pk alone; for example, localId 42 gives WHERE `pk`=42.
    clause.and(pkProperty.eq(model.localId));
    return clause;
  }
}
