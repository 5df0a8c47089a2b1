/*
 * Maps PlaceEntity objects to and from rows of the SQLite table place_entity for the DBFlow ORM.
 * It supplies the table's DDL and the SQL text for insert, full insert, update and delete, binds
 * model fields to those statements' positional parameters or to ContentValues, and fills a model
 * back from a cursor row. Structured fields are stored as text columns, written through the
 * converter classes' static helpers and read back through their matching parse methods, while the
 * TypeConvertedProperty constants reach converter instances through the registered adapter. The
 * local key localId drives the existence check, the primary-key clause and update and delete
 * binding, and updateAutoIncrement writes a newly assigned key back into it. Column order is
 * shared by the creation query, every statement and every binder, so a column change has to be
 * made the same way in all of them.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.content.ContentValues;

import com.google.gson.JsonElement;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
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

import app.converter.JsonElementConverter;
import app.converter.MapConverter;
import app.converter.StationInfoConverter;

/**
 * The adapter is declared without a type argument, so each override receives an Object and casts
 * it to PlaceEntity; a model of any other class throws ClassCastException at that cast.
 */
public final class PlaceEntityAdapter extends ModelAdapter {

    /**
     * Converter instances are filled once by the constructor. The property getters below read them
     * through the registered adapter, while the bind and load methods call the converter classes'
     * static helpers instead.
     */
    private final MapConverter mapConverter;
    private final JsonElementConverter jsonElementConverter;
    private final StationInfoConverter stationInfoConverter;

    /**
     * The public constants can be used by other code to build typed queries against place_entity;
     * each one names a single column of the table.
     */
    public static final Property<Long> pk = new Property<>(PlaceEntity.class, "pk");
    public static final Property<Boolean> deleted = new Property<>(PlaceEntity.class, "deleted");
    private static Property<String> placeId = new Property<>(PlaceEntity.class, "placeId");
    private static Property<String> name = new Property<>(PlaceEntity.class, "name");
    public static final Property<String> customTitle = new Property<>(PlaceEntity.class, "customTitle");

    /**
     * Each TypeConvertedProperty resolves its converter lazily. The getter asks FlowManager for
     * the adapter registered for the model class and casts it to PlaceEntityAdapter, so it works
     * only after FlowManager has been set up with this adapter for PlaceEntity; any other
     * registered adapter makes the cast throw.
     */
    private static TypeConvertedProperty<String, JsonElement> safetyCameraData = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "safetyCameraData",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).jsonElementConverter;
            }
        }
    );

    private static TypeConvertedProperty<String, JsonElement> dynamicServiceData = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "dynamicServiceData",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).jsonElementConverter;
            }
        }
    );

    private static TypeConvertedProperty<String, JsonElement> searchResultData = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "searchResultData",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).jsonElementConverter;
            }
        }
    );

    private static TypeConvertedProperty<String, JsonElement> fuelStationInfo = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "fuelStationInfo",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).jsonElementConverter;
            }
        }
    );

    /**
     * evStation is the only property whose converter is the station-info converter; the other
     * structured columns use the JSON or map converter.
     */
    private static TypeConvertedProperty<String, StationInfo> evStation = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "evStation",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).stationInfoConverter;
            }
        }
    );

    private static TypeConvertedProperty<String, JsonElement> parkingStationInfo = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "parkingStationInfo",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).jsonElementConverter;
            }
        }
    );

    private static TypeConvertedProperty<String, JsonElement> weatherInfo = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "weatherInfo",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).jsonElementConverter;
            }
        }
    );

    /**
     * userData and externalIds hold maps and resolve to the map converter instead of the JSON
     * converter.
     */
    private static TypeConvertedProperty<String, Map> userData = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "userData",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).mapConverter;
            }
        }
    );

    private static TypeConvertedProperty<String, JsonElement> addressBookEntry = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "addressBookEntry",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).jsonElementConverter;
            }
        }
    );

    private static TypeConvertedProperty<String, Map> externalIds = new TypeConvertedProperty<>(
        PlaceEntity.class,
        "externalIds",
        true,
        new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return ((PlaceEntityAdapter) FlowManager.getInstanceAdapter(modelClass)).mapConverter;
            }
        }
    );

    /**
     * cloudId holds the value of the entity's getId(), not the local key, and the table declares
     * it UNIQUE.
     */
    private static Property<String> cloudId = new Property<>(PlaceEntity.class, "cloudId");
    private static Property<String> etag = new Property<>(PlaceEntity.class, "etag");
    /**
     * lastUpdateTime is written from getUpdatedTime() and read back through setLastUpdateTime().
     */
    public static final Property<Long> lastUpdateTime = new Property<>(PlaceEntity.class, "lastUpdateTime");
    public static final Property<String> clientId = new Property<>(PlaceEntity.class, "clientId");
    /**
     * createdTime is written from getServerCreatedTime() and read back through setCreatedTime().
     */
    private static Property<Long> createdTime = new Property<>(PlaceEntity.class, "createdTime");

    /**
     * Order must match the column lists in getCreationQuery, getCompiledStatementQuery() and getInsertStatementQuery(). The
     * TypeConvertedProperty entries read the column as String and expose the converted type.
     */
    private static IProperty[] allColumnProperties = {pk, deleted, placeId, name, customTitle,
        safetyCameraData, dynamicServiceData, searchResultData, fuelStationInfo,
        evStation, parkingStationInfo, weatherInfo, userData, addressBookEntry,
        externalIds, cloudId, etag, lastUpdateTime, clientId, createdTime};

    /**
     * Converters are looked up by the Java type they handle. If the holder registers a converter
     * of a different class for Map, JsonElement or StationInfo, the matching cast throws
     * ClassCastException while the adapter is being built.
     */
    public PlaceEntityAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

        mapConverter = (MapConverter) holder.getTypeConverterForClass(Map.class);
        jsonElementConverter = (JsonElementConverter) holder.getTypeConverterForClass(JsonElement.class);
        stationInfoConverter = (StationInfoConverter) holder.getTypeConverterForClass(StationInfo.class);
    }

    @Override
    public final Class<PlaceEntity> getModelClass() {
        return PlaceEntity.class;
    }

    @Override
    public final String getTableName() {
        // The name is returned in backticks, the same quoted form used in every SQL string below.
        return "`place_entity`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is normalised to its backtick-quoted form, so both name and `name` reach the
        // same case. The string switch is case-sensitive, so Name falls through to the default
        // branch.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`customTitle`":
                return customTitle;
            case "`etag`":
                return etag;
            case "`name`":
                return name;
            case "`userData`":
                return userData;
            case "`deleted`":
                return deleted;
            case "`cloudId`":
                return cloudId;
            case "`evStation`":
                return evStation;
            case "`createdTime`":
                return createdTime;
            case "`safetyCameraData`":
                return safetyCameraData;
            case "`fuelStationInfo`":
                return fuelStationInfo;
            case "`lastUpdateTime`":
                return lastUpdateTime;
            case "`pk`":
                return pk;
            case "`placeId`":
                return placeId;
            case "`externalIds`":
                return externalIds;
            case "`clientId`":
                return clientId;
            case "`searchResultData`":
                return searchResultData;
            case "`weatherInfo`":
                return weatherInfo;
            case "`parkingStationInfo`":
                return parkingStationInfo;
            case "`addressBookEntry`":
                return addressBookEntry;
            case "`dynamicServiceData`":
                return dynamicServiceData;
            default:
                // Any column not listed above ends here, including a correct name with a different
                // letter case.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getCreationQuery() {
        // pk is the only key and is assigned by SQLite when an insert leaves it out. ON CONFLICT
        // FAIL makes a write fail with a constraint error when placeId is null or when cloudId
        // repeats another row's value. Several rows with a NULL cloudId are still allowed, because
        // SQLite treats NULLs as distinct in a UNIQUE column. Booleans and times are stored as
        // INTEGER, and each structured field as TEXT holding its serialized form.
        return "CREATE TABLE IF NOT EXISTS `place_entity`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `deleted` INTEGER, `placeId` TEXT NOT NULL ON CONFLICT FAIL, `name` TEXT, `customTitle` TEXT, `safetyCameraData` TEXT, `dynamicServiceData` TEXT, `searchResultData` TEXT, `fuelStationInfo` TEXT, `evStation` TEXT, `parkingStationInfo` TEXT, `weatherInfo` TEXT, `userData` TEXT, `addressBookEntry` TEXT, `externalIds` TEXT, `cloudId` TEXT UNIQUE ON CONFLICT FAIL, `etag` TEXT, `lastUpdateTime` INTEGER, `clientId` TEXT, `createdTime` INTEGER)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // There are twenty SET placeholders in the same column order as the compiled insert, plus
        // a twenty-first for the WHERE key; bindToUpdateStatement fills them in exactly this
        // order.
        return "UPDATE `place_entity` SET `pk`=?,`deleted`=?,`placeId`=?,`name`=?,`customTitle`=?,`safetyCameraData`=?,`dynamicServiceData`=?,`searchResultData`=?,`fuelStationInfo`=?,`evStation`=?,`parkingStationInfo`=?,`weatherInfo`=?,`userData`=?,`addressBookEntry`=?,`externalIds`=?,`cloudId`=?,`etag`=?,`lastUpdateTime`=?,`clientId`=?,`createdTime`=? WHERE `pk`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // pk is listed explicitly here, so bindToStatement supplies localId as the key instead of
        // letting SQLite pick one.
        return "INSERT INTO `place_entity`(`pk`,`deleted`,`placeId`,`name`,`customTitle`,`safetyCameraData`,`dynamicServiceData`,`searchResultData`,`fuelStationInfo`,`evStation`,`parkingStationInfo`,`weatherInfo`,`userData`,`addressBookEntry`,`externalIds`,`cloudId`,`etag`,`lastUpdateTime`,`clientId`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder takes localId from bindToDeleteStatement, so only the row whose
        // pk equals that value is removed.
        return "DELETE FROM `place_entity` WHERE `pk`=?";
    }

    /**
     * Same column order as getCompiledStatementQuery() minus pk. Leaving pk out lets SQLite pick the next AUTOINCREMENT
     * value, which is why bindToInsertStatement starts at offset 0 for this statement.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `place_entity`(`deleted`,`placeId`,`name`,`customTitle`,`safetyCameraData`,`dynamicServiceData`,`searchResultData`,`fuelStationInfo`,`evStation`,`parkingStationInfo`,`weatherInfo`,`userData`,`addressBookEntry`,`externalIds`,`cloudId`,`etag`,`lastUpdateTime`,`clientId`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Writes the key the database assigned back into localId, narrowed with longValue(). Later
     * update, delete and existence checks depend on this value.
     */
    @Override
    public final void updateAutoIncrement(Object model, Number number) {
        ((PlaceEntity) model).localId = number.longValue();
    }

    /**
     * Boxes localId. Together with updateAutoIncrement and the column name below, it tells the
     * library which field mirrors the pk column.
     */
    @Override
    public final Number getAutoIncrementingId(Object model) {
        return Long.valueOf(((PlaceEntity) model).localId);
    }

    /**
     * This must name the AUTOINCREMENT column declared in getCreationQuery().
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "pk";
    }

    /**
     * Returns the shared static array, in the column order documented on that field.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    /**
     * Binds the 19 non-key columns at positions i + 1 to i + 19, in the column order of getInsertStatementQuery(). With
     * i = 0 this fills getInsertStatementQuery()'s 19 placeholders. bindToStatement passes i = 1, so these land on
     * positions 2 to 20 of getCompiledStatementQuery(), after pk at 1.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Object model, int i) {
        PlaceEntity placeEntity = (PlaceEntity) model;
        // deleted is stored as 1 or 0 to fit the INTEGER column, and loadFromCursor turns it back
        // into a boolean.
        databaseStatement.bindLong(i + 1, placeEntity.deleted ? 1L : 0L);
        // A null placeId is bound as SQL NULL, which the NOT NULL ON CONFLICT FAIL column then
        // rejects, so the statement fails.
        databaseStatement.bindStringOrNull(i + 2, placeEntity.placeId);
        databaseStatement.bindStringOrNull(i + 3, placeEntity.name);
        databaseStatement.bindStringOrNull(i + 4, placeEntity.customTitle);
        // Column names and field names differ here: attributes goes to safetyCameraData, hours to
        // dynamicServiceData, contactInfo to searchResultData, reviews to fuelStationInfo,
        // stationInfo to evStation, ratings to parkingStationInfo, photos to weatherInfo and
        // extras to addressBookEntry. loadFromCursor reads the same pairs back. A null field is
        // bound as SQL NULL without calling the converter.
        databaseStatement.bindStringOrNull(i + 5, placeEntity.attributes != null ? JsonElementConverter.toJsonString(placeEntity.attributes) : null);
        databaseStatement.bindStringOrNull(i + 6, placeEntity.hours != null ? JsonElementConverter.toJsonString(placeEntity.hours) : null);
        databaseStatement.bindStringOrNull(i + 7, placeEntity.contactInfo != null ? JsonElementConverter.toJsonString(placeEntity.contactInfo) : null);
        databaseStatement.bindStringOrNull(i + 8, placeEntity.reviews != null ? JsonElementConverter.toJsonString(placeEntity.reviews) : null);
        // stationInfo is serialized by StationInfoConverter rather than the JSON converter,
        // matching how evStation is read back.
        databaseStatement.bindStringOrNull(i + 9, placeEntity.stationInfo != null ? StationInfoConverter.serialize(placeEntity.stationInfo) : null);
        databaseStatement.bindStringOrNull(i + 10, placeEntity.ratings != null ? JsonElementConverter.toJsonString(placeEntity.ratings) : null);
        databaseStatement.bindStringOrNull(i + 11, placeEntity.photos != null ? JsonElementConverter.toJsonString(placeEntity.photos) : null);
        // Properties and external ids are maps serialized by MapConverter. Each getter is called
        // twice, once for the null test and once for the value.
        databaseStatement.bindStringOrNull(i + 12, placeEntity.getProperties() != null ? MapConverter.toJsonString(placeEntity.getProperties()) : null);
        databaseStatement.bindStringOrNull(i + 13, placeEntity.extras != null ? JsonElementConverter.toJsonString(placeEntity.extras) : null);
        databaseStatement.bindStringOrNull(i + 14, placeEntity.getExternalIds() != null ? MapConverter.toJsonString(placeEntity.getExternalIds()) : null);
        // getId() fills cloudId, the column declared UNIQUE, so two entities with the same
        // non-null id cannot both be stored.
        databaseStatement.bindStringOrNull(i + 15, placeEntity.getId());
        databaseStatement.bindStringOrNull(i + 16, placeEntity.getEtag());
        // Both times are bound with bindLong, so rows written here store them as integers and
        // never as NULL.
        databaseStatement.bindLong(i + 17, placeEntity.getUpdatedTime());
        databaseStatement.bindStringOrNull(i + 18, placeEntity.getClientId());
        databaseStatement.bindLong(i + 19, placeEntity.getServerCreatedTime());
    }

    /**
     * Fills all 20 placeholders of getCompiledStatementQuery(): pk at position 1, then the remaining columns at 2 to 20 by
     * reusing the insert binder with offset 1. Changing either the offset or the pk binding shifts
     * every later column by one.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, Object model) {
        PlaceEntity placeEntity = (PlaceEntity) model;
        databaseStatement.bindLong(1, placeEntity.localId);
        bindToInsertStatement(databaseStatement, placeEntity, 1);
    }

    /**
     * Positions 1 to 20 follow the SET list of getUpdateStatementQuery(), and position 21 is the WHERE `pk`=? value.
     * That is why localId is bound twice, and why the row keeps its key even though pk is also
     * rewritten.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Object model) {
        PlaceEntity placeEntity = (PlaceEntity) model;
        databaseStatement.bindLong(1, placeEntity.localId);
        // Positions are fixed here instead of reusing bindToInsertStatement, so any column that is
        // added or moved must be changed here as well as in bindToInsertStatement,
        // fillContentValues and loadFromCursor.
        databaseStatement.bindLong(2, placeEntity.deleted ? 1L : 0L);
        databaseStatement.bindStringOrNull(3, placeEntity.placeId);
        databaseStatement.bindStringOrNull(4, placeEntity.name);
        databaseStatement.bindStringOrNull(5, placeEntity.customTitle);
        databaseStatement.bindStringOrNull(6, placeEntity.attributes != null ? JsonElementConverter.toJsonString(placeEntity.attributes) : null);
        databaseStatement.bindStringOrNull(7, placeEntity.hours != null ? JsonElementConverter.toJsonString(placeEntity.hours) : null);
        databaseStatement.bindStringOrNull(8, placeEntity.contactInfo != null ? JsonElementConverter.toJsonString(placeEntity.contactInfo) : null);
        databaseStatement.bindStringOrNull(9, placeEntity.reviews != null ? JsonElementConverter.toJsonString(placeEntity.reviews) : null);
        databaseStatement.bindStringOrNull(10, placeEntity.stationInfo != null ? StationInfoConverter.serialize(placeEntity.stationInfo) : null);
        databaseStatement.bindStringOrNull(11, placeEntity.ratings != null ? JsonElementConverter.toJsonString(placeEntity.ratings) : null);
        databaseStatement.bindStringOrNull(12, placeEntity.photos != null ? JsonElementConverter.toJsonString(placeEntity.photos) : null);
        databaseStatement.bindStringOrNull(13, placeEntity.getProperties() != null ? MapConverter.toJsonString(placeEntity.getProperties()) : null);
        databaseStatement.bindStringOrNull(14, placeEntity.extras != null ? JsonElementConverter.toJsonString(placeEntity.extras) : null);
        databaseStatement.bindStringOrNull(15, placeEntity.getExternalIds() != null ? MapConverter.toJsonString(placeEntity.getExternalIds()) : null);
        databaseStatement.bindStringOrNull(16, placeEntity.getId());
        databaseStatement.bindStringOrNull(17, placeEntity.getEtag());
        databaseStatement.bindLong(18, placeEntity.getUpdatedTime());
        databaseStatement.bindStringOrNull(19, placeEntity.getClientId());
        databaseStatement.bindLong(20, placeEntity.getServerCreatedTime());
        // This is the same localId as position 1. For example, localId 42 gives SET `pk`=42 …
        // WHERE `pk`=42, so the key stays the same.
        databaseStatement.bindLong(21, placeEntity.localId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Object model) {
        // Fills the single placeholder of getDeleteStatementQuery() with the model's local key.
        databaseStatement.bindLong(1, ((PlaceEntity) model).localId);
    }

    // Puts every column except the auto-increment primary key.
    private static void fillContentValues(ContentValues contentValues, PlaceEntity placeEntity) {
        // Keys are the backtick-quoted column names, the same form used in the SQL strings above.
        contentValues.put("`deleted`", Integer.valueOf(placeEntity.deleted ? 1 : 0));

        contentValues.put("`placeId`", placeEntity.placeId);
        contentValues.put("`name`", placeEntity.name);
        contentValues.put("`customTitle`", placeEntity.customTitle);
        // A null field is put as a null value, which is stored as SQL NULL. The field-to-column
        // pairs are the same as in bindToInsertStatement.
        contentValues.put("`safetyCameraData`", placeEntity.attributes != null ? JsonElementConverter.toJsonString(placeEntity.attributes) : null);
        contentValues.put("`dynamicServiceData`", placeEntity.hours != null ? JsonElementConverter.toJsonString(placeEntity.hours) : null);
        contentValues.put("`searchResultData`", placeEntity.contactInfo != null ? JsonElementConverter.toJsonString(placeEntity.contactInfo) : null);
        contentValues.put("`fuelStationInfo`", placeEntity.reviews != null ? JsonElementConverter.toJsonString(placeEntity.reviews) : null);
        contentValues.put("`evStation`", placeEntity.stationInfo != null ? StationInfoConverter.serialize(placeEntity.stationInfo) : null);
        contentValues.put("`parkingStationInfo`", placeEntity.ratings != null ? JsonElementConverter.toJsonString(placeEntity.ratings) : null);
        contentValues.put("`weatherInfo`", placeEntity.photos != null ? JsonElementConverter.toJsonString(placeEntity.photos) : null);
        contentValues.put("`userData`", placeEntity.getProperties() != null ? MapConverter.toJsonString(placeEntity.getProperties()) : null);
        contentValues.put("`addressBookEntry`", placeEntity.extras != null ? JsonElementConverter.toJsonString(placeEntity.extras) : null);
        contentValues.put("`externalIds`", placeEntity.getExternalIds() != null ? MapConverter.toJsonString(placeEntity.getExternalIds()) : null);
        contentValues.put("`cloudId`", placeEntity.getId());
        contentValues.put("`etag`", placeEntity.getEtag());
        // Times are put as numbers under lastUpdateTime and createdTime, taken from
        // getUpdatedTime() and getServerCreatedTime().
        contentValues.put("`lastUpdateTime`", placeEntity.getUpdatedTime());
        contentValues.put("`clientId`", placeEntity.getClientId());
        contentValues.put("`createdTime`", placeEntity.getServerCreatedTime());
    }

    /**
     * Leaves out `pk` so SQLite assigns the key, just like getInsertStatementQuery().
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Object model) {
        fillContentValues(contentValues, (PlaceEntity) model);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Object model) {
        PlaceEntity placeEntity = (PlaceEntity) model;
        // pk is put before the other columns, so this form writes the row under its current
        // localId; for example, localId 7 puts `pk`=7. bindToInsertValues leaves pk out.
        contentValues.put("`pk`", Long.valueOf(placeEntity.localId));
        fillContentValues(contentValues, placeEntity);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, Object model) {
        PlaceEntity placeEntity = (PlaceEntity) model;
        // A missing or NULL pk column falls back to the cursor's default value for longs.
        placeEntity.localId = flowCursor.getLongOrDefault("pk");
        // A column index of -1 means the projection lacks the column. Either that or a NULL value
        // leaves deleted as false.
        int columnIndex = flowCursor.getColumnIndex("deleted");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            placeEntity.deleted = false;
        } else {
            placeEntity.deleted = flowCursor.getBoolean(columnIndex);
        }
        placeEntity.placeId = flowCursor.getStringOrDefault("placeId");
        placeEntity.name = flowCursor.getStringOrDefault("name");

        placeEntity.customTitle = flowCursor.getStringOrDefault("customTitle");

        // For each serialized column, an absent or NULL value still goes through the converter,
        // with null. Whatever the converter returns for null becomes the field value; otherwise
        // the stored text is parsed. The column-to-field pairs mirror the binders, so
        // safetyCameraData fills attributes.
        int columnIndex5 = flowCursor.getColumnIndex("safetyCameraData");
        if (columnIndex5 == -1 || flowCursor.isNull(columnIndex5)) {
            placeEntity.attributes = JsonElementConverter.parseJson(null);
        } else {
            placeEntity.attributes = JsonElementConverter.parseJson(flowCursor.getString(columnIndex5));
        }

        int columnIndex6 = flowCursor.getColumnIndex("dynamicServiceData");
        if (columnIndex6 == -1 || flowCursor.isNull(columnIndex6)) {
            placeEntity.hours = JsonElementConverter.parseJson(null);
        } else {
            placeEntity.hours = JsonElementConverter.parseJson(flowCursor.getString(columnIndex6));
        }

        int columnIndex7 = flowCursor.getColumnIndex("searchResultData");
        if (columnIndex7 == -1 || flowCursor.isNull(columnIndex7)) {
            placeEntity.contactInfo = JsonElementConverter.parseJson(null);
        } else {
            placeEntity.contactInfo = JsonElementConverter.parseJson(flowCursor.getString(columnIndex7));
        }

        int columnIndex8 = flowCursor.getColumnIndex("fuelStationInfo");
        if (columnIndex8 == -1 || flowCursor.isNull(columnIndex8)) {
            placeEntity.reviews = JsonElementConverter.parseJson(null);
        } else {
            placeEntity.reviews = JsonElementConverter.parseJson(flowCursor.getString(columnIndex8));
        }

        // evStation is the only column read through StationInfoConverter, the counterpart of its
        // serialize call in the binders.
        int columnIndex9 = flowCursor.getColumnIndex("evStation");
        if (columnIndex9 == -1 || flowCursor.isNull(columnIndex9)) {
            placeEntity.stationInfo = StationInfoConverter.deserialize(null);
        } else {
            String evStationValue = flowCursor.getString(columnIndex9);
            placeEntity.stationInfo = StationInfoConverter.deserialize(evStationValue);
        }

        int columnIndex10 = flowCursor.getColumnIndex("parkingStationInfo");
        if (columnIndex10 == -1 || flowCursor.isNull(columnIndex10)) {
            placeEntity.ratings = JsonElementConverter.parseJson(null);
        } else {
            placeEntity.ratings = JsonElementConverter.parseJson(flowCursor.getString(columnIndex10));
        }

        int columnIndex11 = flowCursor.getColumnIndex("weatherInfo");
        if (columnIndex11 == -1 || flowCursor.isNull(columnIndex11)) {
            placeEntity.photos = JsonElementConverter.parseJson(null);
        } else {
            placeEntity.photos = JsonElementConverter.parseJson(flowCursor.getString(columnIndex11));
        }

        // userData and externalIds are rebuilt as maps by MapConverter and set through setters
        // rather than by direct field writes.
        int columnIndex12 = flowCursor.getColumnIndex("userData");
        if (columnIndex12 == -1 || flowCursor.isNull(columnIndex12)) {
            placeEntity.setProperties(MapConverter.fromJsonMap(null));
        } else {
            placeEntity.setProperties(MapConverter.fromJsonMap(flowCursor.getString(columnIndex12)));
        }

        int columnIndex13 = flowCursor.getColumnIndex("addressBookEntry");
        if (columnIndex13 == -1 || flowCursor.isNull(columnIndex13)) {
            placeEntity.extras = JsonElementConverter.parseJson(null);
        } else {
            placeEntity.extras = JsonElementConverter.parseJson(flowCursor.getString(columnIndex13));
        }

        int columnIndex14 = flowCursor.getColumnIndex("externalIds");
        if (columnIndex14 == -1 || flowCursor.isNull(columnIndex14)) {
            placeEntity.setExternalIds(MapConverter.fromJsonMap(null));
        } else {
            placeEntity.setExternalIds(MapConverter.fromJsonMap(flowCursor.getString(columnIndex14)));
        }

        // The remaining scalar columns fall back to the cursor defaults when absent or NULL.
        // lastUpdateTime feeds setLastUpdateTime and createdTime feeds setCreatedTime, the
        // counterparts of getUpdatedTime() and getServerCreatedTime() used when writing.
        placeEntity.setId(flowCursor.getStringOrDefault("cloudId"));
        placeEntity.setEtag(flowCursor.getStringOrDefault("etag"));
        placeEntity.setLastUpdateTime(flowCursor.getLongOrDefault("lastUpdateTime"));
        placeEntity.setClientId(flowCursor.getStringOrDefault("clientId"));
        placeEntity.setCreatedTime(flowCursor.getLongOrDefault("createdTime"));
    }

    @Override
    public final boolean exists(Object model, DatabaseWrapper databaseWrapper) {
        // Existence is decided from the key alone, without querying the database. A localId of 0
        // or less counts as absent and any positive value as present, whether or not a row with
        // that key is still stored.
        return ((PlaceEntity) model).localId > 0;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Object model) {
        PlaceEntity placeEntity = (PlaceEntity) model;
        // Builds a group with one condition, so localId 42 gives `pk` = 42 and targets exactly
        // that row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(pk.eq(Long.valueOf(placeEntity.localId)));
        return clause;
    }

    @Override
    public final Object newInstance() {
        // Returns a blank PlaceEntity for the library to fill, for example through loadFromCursor.
        return new PlaceEntity();
    }

    @Override
    public final ModelSaver<PlaceEntity> createSingleModelSaver() {
        // The saver is built for a model with an auto-increment key, in line with the pk handling
        // in this adapter.
        return new AutoIncrementModelSaver<>();
    }
}
