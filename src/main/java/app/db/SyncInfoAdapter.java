/*
 * Maps ItemKey models to the `sync_info` table, storing the model's localId, ownerId and typeId in
 * the pk, entryId and entryTypeId columns. The statement strings and bind methods must keep the
 * same column order, with pk first whenever it is present. The auto-increment saver writes the
 * generated pk back through updateAutoIncrement, and exists() treats any positive localId as a row
 * that is already stored.
 */
package app.db;

import android.content.ContentValues;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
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

public final class SyncInfoAdapter extends ModelAdapter<ItemKey> {
  /**
   * Private, so only this adapter can use it; the two data columns below are public for queries.
   */
  private static Property<Long> pkProperty =
      new Property<Long>(ItemKey.class, "pk");

  /**
   * Column holding the model's ownerId; field and column names differ here, so queries must use
   * the column name.
   */
  public static final Property<Long> entryIdProperty =
      new Property<Long>(ItemKey.class, "entryId");

  public static final Property<Integer> entryTypeIdProperty =
      new Property<Integer>(ItemKey.class, "entryTypeId");

  /**
   * Order matches getCompiledStatementQuery().
   */
  private static IProperty[] allColumnProperties = {pkProperty, entryIdProperty, entryTypeIdProperty};

  @Override
  public final Property getProperty(String fieldName) {
    String key = QueryBuilder.quoteIfNeeded(fieldName);
    // Only column names match; field names such as "ownerId" or "localId" fall through to the
    // default and throw.
    switch (key) {
      case '`' + "pk" + '`': {
        return pkProperty;
      }

      case '`' + "entryId" + '`': {
        return entryIdProperty;
      }

      case '`' + "entryTypeId" + '`': {
        return entryTypeIdProperty;
      }

      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public SyncInfoAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ItemKey> getModelClass() {
    return ItemKey.class;
  }

  @Override
  public final String getTableName() {
    return "`sync_info`";
  }

  // Saver that writes the generated key back into the model.
  @Override
  public final ModelSaver<ItemKey> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ItemKey>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "pk";
  }

  @Override
  public final boolean exists(final ItemKey model, final DatabaseWrapper wrapper) {
    // No database lookup: a localId of 0 means insert, and any positive value means update.
    return model.localId > 0;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ItemKey model, int start) {
    // OwnerId goes to start + 1 and typeId to start + 2. Start 0 fills getInsertStatementQuery(); start 1 follows pk in
    // getCompiledStatementQuery().
    statement.bindLong(start + 1, model.ownerId);
    statement.bindLong(start + 2, model.typeId);
  }

  // Insert statement including the primary key.
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `sync_info`(`pk`,`entryId`,`entryTypeId`) VALUES (?,?,?)";
  }

  // Insert statement without the auto-incremented primary key.
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `sync_info`(`entryId`,`entryTypeId`) VALUES (?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues values, ItemKey model) {
    values.put("`pk`", model.localId);
    // Reuses the two non-key puts, so both ContentValues paths stay in step.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ItemKey model) {
    values.put("`entryId`", model.ownerId);
    values.put("`entryTypeId`", model.typeId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ItemKey model) {
    statement.bindLong(1, model.localId);
    // Start 1 moves entryId and entryTypeId to slots 2 and 3, after pk.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ItemKey model) {
    // Four slots: pk is set to its own value, then the two data columns, then slot 4 for the WHERE
    // `pk`=? condition.
    statement.bindLong(1, model.localId);
    statement.bindLong(2, model.ownerId);
    statement.bindLong(3, model.typeId);
    statement.bindLong(4, model.localId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ItemKey model) {
    statement.bindLong(1, model.localId);
  }

  // Delete statement by primary key.
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `sync_info` WHERE `pk`=?";
  }

  // Update statement by primary key.
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `sync_info` SET `pk`=?,`entryId`=?,`entryTypeId`=? WHERE `pk`=?";
  }

  @Override
  public final String getCreationQuery() {
    // No foreign key or UNIQUE constraint, so the same entryId and entryTypeId pair can appear in
    // several rows.
    return "CREATE TABLE IF NOT EXISTS `sync_info`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `entryId` INTEGER, `entryTypeId` INTEGER)";
  }

  @Override
  public final ItemKey newInstance() {
    return new ItemKey();
  }

  @Override
  public final void updateAutoIncrement(ItemKey model, Number id) {
    // Stores the id SQLite generated, narrowing any Number to long.
    model.localId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ItemKey model) {
    return model.localId;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumnProperties;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ItemKey model) {
    // Missing or NULL columns yield the cursor's default of 0 instead of throwing.
    model.localId = cursor.getLongOrDefault("pk");
    model.ownerId = cursor.getLongOrDefault("entryId");
    model.typeId = cursor.getIntOrDefault("entryTypeId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final OperatorGroup getPrimaryConditionClause(ItemKey model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Row identity is pk only; for example, localId 7 builds WHERE `pk`=7.
    clause.and(pkProperty.eq(model.localId));
    return clause;
  }
}
