/*
 * Maps RouteSegmentPersistable objects to rows of the SQLite table `route_segment` for DBFlow, as
 * the ModelAdapter that DBFlow calls to create the table, bind statements and read cursors. Writes
 * go through putColumnValues for ContentValues and through bindInsertColumns or
 * bindToUpdateStatement for compiled statements. Each turns the linked place and route into their
 * localId, enums into their name(), and options and trackpoints into strings through their
 * converters, and loadFromCursor reverses this. The key is the model's sortOrder, kept in the
 * auto-increment `pk` column, which the saver fills back through updateAutoIncrement after an
 * insert. The static property objects are shared by all instances, while the two converters belong
 * to the adapter instance that DBFlow holds.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.content.ContentValues;

import app.converter.RouteOptionsConverter;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable.TrackpointsConverter;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteType;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public final class RouteSegmentTable extends ModelAdapter<RouteSegmentPersistable> {

    /**
     * Listed in the same order as the columns in getCompiledStatementQuery(), with `pk` first.
     */
    private static IProperty[] allColumnProperties;

    /**
     * Column `pk`, holding the model's sortOrder; primaryKeyClause compares against it, and so do
     * exists and getPrimaryConditionClause.
     */
    public static final Property<Integer> pkProperty;

    /**
     * Foreign key column holding the linked PlaceEntity's localId, or NULL when no place is
     * linked.
     */
    public static final Property<Long> destinationIdProperty;

    /**
     * Foreign key column holding the linked RouteEntity's localId; the schema declares ON DELETE
     * CASCADE for it in getCreationQuery().
     */
    public static final Property<Long> routeEntityIdProperty;

    /**
     * TEXT column holding the enum constant's name(); the wrapper pairs the String column type
     * with the TransportationMode model type.
     */
    private static WrapperProperty<String, TransportationMode> transportationModeProperty;

    /**
     * Serialized TEXT form of RouteOptions; its converter is fetched from the adapter instance
     * when the getter below runs, not when the class loads.
     */
    private static TypeConvertedProperty<String, RouteOptions> optionsProperty;

    /**
     * TEXT column holding the RouteType constant's name().
     */
    private static WrapperProperty<String, RouteType> routeTypeProperty;

    /**
     * The trackpoint list, stored as one TEXT value produced by TrackpointsConverter.
     */
    private static TypeConvertedProperty<String, List<GeoLocation>> trackpointsProperty;

    /**
     * Position value stored as INTEGER; the name is always written in backticks because INDEX is
     * an SQL keyword.
     */
    public static final Property<Integer> indexProperty;

    /**
     * TEXT column holding the CreatedBy constant's name().
     */
    private static WrapperProperty<String, CreatedBy> waypointSourceProperty;

    /**
     * Created per adapter in the constructor; reads use its fromDbString, and
     * trackpointsProperty's getter hands it out.
     */
    private final TrackpointsConverter trackpointsConverter;

    /**
     * Taken from the holder's converter registered for RouteOptions; the cast in the constructor
     * throws ClassCastException if a different converter type is registered there.
     */
    private final RouteOptionsConverter optionsConverter;

    static {
        transportationModeProperty =
                new WrapperProperty<>(
                        RouteSegmentPersistable.class, "transportationMode");
        optionsProperty =
                new TypeConvertedProperty<>(
                        RouteSegmentPersistable.class,
                        "options",
                        true,
                        new TypeConvertedProperty.TypeConverterGetter() {
                            // Asks FlowManager for the adapter of the model class and casts it
                            // back to this class to reach its instance field, so it relies on this
                            // class being the adapter registered for RouteSegmentPersistable.
                            @Override
                            public final TypeConverter getTypeConverter(
                                    Class<?> modelClass) {
                                RouteSegmentTable adapter =
                                        (RouteSegmentTable)
                                                FlowManager.getInstanceAdapter(modelClass);
                                return adapter.optionsConverter;
                            }
                        });
        routeTypeProperty =
                new WrapperProperty<>(
                        RouteSegmentPersistable.class, "routeType");
        trackpointsProperty =
                new TypeConvertedProperty<>(
                        RouteSegmentPersistable.class,
                        "trackpoints",
                        true,
                        new TypeConvertedProperty.TypeConverterGetter() {
                            // Same lookup as the options getter, returning the adapter's
                            // trackpoints converter instead.
                            @Override
                            public final TypeConverter getTypeConverter(
                                    Class<?> modelClass) {
                                RouteSegmentTable adapter =
                                        (RouteSegmentTable)
                                                FlowManager.getInstanceAdapter(modelClass);
                                return adapter.trackpointsConverter;
                            }
                        });
        waypointSourceProperty =
                new WrapperProperty<>(
                        RouteSegmentPersistable.class, "waypointSource");
        pkProperty = new Property<>(RouteSegmentPersistable.class, "pk");
        destinationIdProperty =
                new Property<>(RouteSegmentPersistable.class, "destinationId_pk");
        routeEntityIdProperty =
                new Property<>(RouteSegmentPersistable.class, "routeEntityId_pk");
        indexProperty = new Property<>(RouteSegmentPersistable.class, "index");
        // Keep this order in step with getCreationQuery() and getCompiledStatementQuery(). Callers that walk all columns
        // see them in this order.
        RouteSegmentTable.allColumnProperties =
                new IProperty[]{
                        RouteSegmentTable.pkProperty,
                        RouteSegmentTable.destinationIdProperty,
                        RouteSegmentTable.routeEntityIdProperty,
                        RouteSegmentTable.transportationModeProperty,
                        RouteSegmentTable.optionsProperty,
                        RouteSegmentTable.routeTypeProperty,
                        RouteSegmentTable.trackpointsProperty,
                        RouteSegmentTable.indexProperty,
                        RouteSegmentTable.waypointSourceProperty
                };
    }

    public RouteSegmentTable(
            final DatabaseHolder holder, final DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        trackpointsConverter = new TrackpointsConverter();
        optionsConverter =
                (RouteOptionsConverter) holder.getTypeConverterForClass(RouteOptions.class);
    }

    /**
     * Builds the single condition `pk` = sortOrder, used by exists and getPrimaryConditionClause.
     */
    private static OperatorGroup primaryKeyClause(RouteSegmentPersistable routeSegment) {
        OperatorGroup operatorgroup = OperatorGroup.clause();
        operatorgroup.and(RouteSegmentTable.pkProperty.eq(routeSegment.sortOrder));
        return operatorgroup;
    }

    /**
     * Fills the eight non-key columns by quoted name; bindToContentValues adds `pk` before calling
     * this, while bindToInsertValues leaves `pk` out.
     */
    private static void putColumnValues(
            ContentValues contentvalues, RouteSegmentPersistable routesegment) {
        // A missing linked place writes SQL NULL; for a present one only its localId is stored,
        // none of its other fields.
        if (routesegment.placeEntity != null) {
            contentvalues.put(
                    "`destinationId_pk`",
                    routesegment.placeEntity.localId);
        } else {
            contentvalues.putNull("`destinationId_pk`");
        }
        if (routesegment.routeEntity != null) {
            contentvalues.put(
                    "`routeEntityId_pk`", routesegment.routeEntity.localId);
        } else {
            contentvalues.putNull("`routeEntityId_pk`");
        }
        // Enums go in by name(), which loadFromCursor reads back with valueOf, so renaming a
        // constant makes older rows load that field as null.
        contentvalues.put(
                "`transportationMode`",
                routesegment.transportMode != null ? routesegment.transportMode.name() : null);
        // The same serialized string is also produced in bindInsertColumns and
        // bindToUpdateStatement, so these three write paths must change together.
        contentvalues.put(
                "`options`",
                routesegment.getOptions() != null ? RouteOptionsConverter.serialize(routesegment.getOptions()) : null);
        contentvalues.put(
                "`routeType`",
                routesegment.getRouteType() != null ? routesegment.getRouteType().name() : null);
        contentvalues.put(
                "`trackpoints`",
                routesegment.getGeoLocations() != null
                        ? TrackpointsConverter
                        .toDbString(routesegment.getGeoLocations())
                        : null);
        contentvalues.put("`index`", routesegment.index);
        contentvalues.put(
                "`waypointSource`",
                routesegment.getCreatedBy() != null ? routesegment.getCreatedBy().name() : null);
    }

    /**
     * Binds the eight non-key columns in creation order, starting one past `offset`. With an
     * offset of 0 they go to positions 1 to 8, which is the layout of getInsertStatementQuery(). With an offset of 1
     * they go to 2 to 9, after `pk` in getCompiledStatementQuery().
     */
    private static void bindInsertColumns(DatabaseStatement databasestatement, RouteSegmentPersistable routesegment, int offset) {
        if (routesegment.placeEntity != null) {
            databasestatement.bindLong(1 + offset, routesegment.placeEntity.localId);
        } else {
            databasestatement.bindNull(1 + offset);
        }
        if (routesegment.routeEntity != null) {
            databasestatement.bindLong(2 + offset, routesegment.routeEntity.localId);
        } else {
            databasestatement.bindNull(2 + offset);
        }
        // bindStringOrNull binds SQL NULL for a null string, matching the null branches in
        // putColumnValues.
        databasestatement.bindStringOrNull(
                3 + offset, routesegment.transportMode != null ? routesegment.transportMode.name() : null);
        databasestatement.bindStringOrNull(
                4 + offset,
                routesegment.getOptions() != null ? RouteOptionsConverter.serialize(routesegment.getOptions()) : null);
        databasestatement.bindStringOrNull(
                5 + offset,
                routesegment.getRouteType() != null ? routesegment.getRouteType().name() : null);
        databasestatement.bindStringOrNull(
                6 + offset,
                routesegment.getGeoLocations() != null
                        ? TrackpointsConverter.toDbString(routesegment.getGeoLocations())
                        : null);
        // The int index widens to long here without loss; loadFromCursor reads it back with
        // getIntOrDefault.
        databasestatement.bindLong(7 + offset, routesegment.index);
        databasestatement.bindStringOrNull(
                8 + offset,
                routesegment.getCreatedBy() != null ? routesegment.getCreatedBy().name() : null);
    }

    @Override
    public final void bindToContentValues(
            ContentValues contentvalues, RouteSegmentPersistable routesegment) {
        // Includes `pk`, so a write from these values sets the key from sortOrder;
        // bindToInsertValues omits it.
        contentvalues.put("`pk`", routesegment.sortOrder);
        putColumnValues(contentvalues, routesegment);
    }

    @Override
    public final void bindToDeleteStatement(
            DatabaseStatement databasestatement, RouteSegmentPersistable routesegment) {
        // The single placeholder in getDeleteStatementQuery() is `pk`.
        databasestatement.bindLong(1, routesegment.sortOrder);
    }

    /**
     * DBFlow's index argument is passed straight through as the offset of bindInsertColumns.
     */
    @Override
    public final void bindToInsertStatement(
            DatabaseStatement databasestatement,
            RouteSegmentPersistable routesegment, int i) {
        // getInsertStatementQuery() has no `pk` column, so SQLite assigns the key itself.
        bindInsertColumns(databasestatement, routesegment, i);
    }

    @Override
    public final void bindToInsertValues(
            ContentValues contentvalues, RouteSegmentPersistable routesegment) {
        putColumnValues(contentvalues, routesegment);
    }

    @Override
    public final void bindToStatement(
            DatabaseStatement databasestatement, RouteSegmentPersistable routesegment) {
        // getCompiledStatementQuery() puts `pk` first, so the other columns shift by one.
        databasestatement.bindLong(1, routesegment.sortOrder);
        bindInsertColumns(databasestatement, routesegment, 1);
    }

    @Override
    public final void bindToUpdateStatement(
            DatabaseStatement databasestatement,
            RouteSegmentPersistable routesegment) {
        // getUpdateStatementQuery() has ten placeholders: the nine SET values and then the WHERE key. `pk` is bound both
        // at position 1 and at position 10, so the row keeps its key.
        databasestatement.bindLong(1, routesegment.sortOrder);
        // Positions 2 to 9 carry the same values bindInsertColumns binds with offset 1; keep the
        // two in step when a column changes.
        if (routesegment.placeEntity != null) {
            databasestatement.bindLong(2, routesegment.placeEntity.localId);
        } else {
            databasestatement.bindNull(2);
        }
        if (routesegment.routeEntity != null) {
            databasestatement.bindLong(3, routesegment.routeEntity.localId);
        } else {
            databasestatement.bindNull(3);
        }
        databasestatement.bindStringOrNull(
                4, routesegment.transportMode != null ? routesegment.transportMode.name() : null);
        databasestatement.bindStringOrNull(
                5,
                routesegment.getOptions() != null ? RouteOptionsConverter.serialize(routesegment.getOptions()) : null);
        databasestatement.bindStringOrNull(
                6,
                routesegment.getRouteType() != null ? routesegment.getRouteType().name() : null);
        databasestatement.bindStringOrNull(
                7,
                routesegment.getGeoLocations() != null
                        ? TrackpointsConverter.toDbString(routesegment.getGeoLocations())
                        : null);
        databasestatement.bindLong(8, routesegment.index);
        databasestatement.bindStringOrNull(
                9,
                routesegment.getCreatedBy() != null ? routesegment.getCreatedBy().name() : null);
        // The WHERE key is the same sortOrder as the SET value, so an update finds the row by its
        // current key and leaves `pk` unchanged.
        databasestatement.bindLong(10, routesegment.sortOrder);
    }

    @Override
    public final ModelSaver<RouteSegmentPersistable> createSingleModelSaver() {
        // The auto-increment saver writes the row id produced by an insert back through
        // updateAutoIncrement, which sets sortOrder.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final boolean exists(RouteSegmentPersistable routesegment, DatabaseWrapper databasewrapper) {
        // A sortOrder of 0 or below is reported absent without a query, since AUTOINCREMENT keys
        // start at 1; otherwise a COUNT query on `pk` decides, for example sortOrder 5 checks for
        // a row with `pk` = 5.
        return routesegment.sortOrder > 0 && SQLite.selectCountOf().from(RouteSegmentPersistable.class).where(primaryKeyClause(routesegment)).hasData(databasewrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array, not a copy, so a change made by one caller would be
        // seen by every later caller.
        return RouteSegmentTable.allColumnProperties;
    }

    @Override
    public final Number getAutoIncrementingId(RouteSegmentPersistable routesegment) {
        // Reports sortOrder as the auto-increment value, the same field updateAutoIncrement sets.
        return routesegment.sortOrder;
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table names come from FlowManager each time this runs. The route link
        // cascades on delete while the place link uses NO ACTION, and the column order here must
        // match allColumnProperties and both insert queries.
        return "CREATE TABLE IF NOT EXISTS `route_segment`(`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `destinationId_pk` INTEGER, `routeEntityId_pk` INTEGER, `transportationMode` TEXT, `options` TEXT, `routeType` TEXT, `trackpoints` TEXT, `index` INTEGER, `waypointSource` TEXT, FOREIGN KEY(`destinationId_pk`) REFERENCES " + FlowManager.getTableName(PlaceEntity.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`routeEntityId_pk`) REFERENCES " + FlowManager.getTableName(RouteEntity.class) + "(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE);";
    }

    @Override
    public final Class<RouteSegmentPersistable> getModelClass() {
        return RouteSegmentPersistable.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RouteSegmentPersistable routesegment) {
        return primaryKeyClause(routesegment);
    }

    @Override
    public final Property getProperty(String s) {
        // quoteIfNeeded wraps a bare name in backticks, so both pk and `pk` match the cases below;
        // any other name falls through to the IllegalArgumentException.
        s = QueryBuilder.quoteIfNeeded(s);
        switch (s) {
            case "`trackpoints`":
                return RouteSegmentTable.trackpointsProperty;
            case "`transportationMode`":
                return RouteSegmentTable.transportationModeProperty;
            case "`options`":
                return RouteSegmentTable.optionsProperty;
            case "`routeType`":
                return RouteSegmentTable.routeTypeProperty;
            case "`destinationId_pk`":
                return RouteSegmentTable.destinationIdProperty;
            case "`index`":
                return RouteSegmentTable.indexProperty;
            case "`pk`":
                return RouteSegmentTable.pkProperty;
            case "`routeEntityId_pk`":
                return RouteSegmentTable.routeEntityIdProperty;
            case "`waypointSource`":
                return RouteSegmentTable.waypointSourceProperty;
        }
        throw new IllegalArgumentException(
                "Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RouteSegmentPersistable routesegment) {
        // getIntOrDefault falls back to a default value when the column is absent or null instead
        // of throwing.
        routesegment.sortOrder = cursor.getIntOrDefault("pk");
        // getColumnIndex gives -1 for a column the query did not select, so a partial projection
        // leaves these fields null instead of failing.
        int columnIndex = cursor.getColumnIndex("destinationId_pk");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Only the id is loaded: the fresh PlaceEntity holds localId and nothing else, so its
            // other fields must be read separately when needed.
            routesegment.placeEntity = new PlaceEntity();
            routesegment.placeEntity.localId = cursor.getLong(columnIndex);
        } else {
            routesegment.placeEntity = null;
        }
        columnIndex = cursor.getColumnIndex("routeEntityId_pk");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            routesegment.routeEntity = new RouteEntity();
            routesegment.routeEntity.localId = cursor.getLong(columnIndex);
        } else {
            routesegment.routeEntity = null;
        }
        columnIndex = cursor.getColumnIndex("transportationMode");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            try {
                // A stored name that matches no constant makes valueOf throw
                // IllegalArgumentException, which is turned into null here.
                routesegment.transportMode = TransportationMode.valueOf(cursor.getString(columnIndex));
            } catch (IllegalArgumentException ignored) {
                routesegment.transportMode = null;
            }
        } else {
            routesegment.transportMode = null;
        }
        columnIndex = cursor.getColumnIndex("options");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            routesegment.setOptions(RouteOptionsConverter.deserialize(cursor.getString(columnIndex)));
        } else {
            // A NULL or missing column still goes through deserialize(null), leaving the result to
            // the converter instead of setting null directly.
            routesegment.setOptions(RouteOptionsConverter.deserialize(null));
        }
        columnIndex = cursor.getColumnIndex("routeType");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            try {
                routesegment.setRouteType(RouteType.valueOf(cursor.getString(columnIndex)));
            } catch (IllegalArgumentException ignored) {
                routesegment.setRouteType(null);
            }
        } else {
            routesegment.setRouteType(null);
        }
        columnIndex = cursor.getColumnIndex("trackpoints");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // Reads use the instance trackpointsConverter, while every write path uses the static
            // toDbString.
            routesegment.setGeoLocations(trackpointsConverter.fromDbString(cursor.getString(columnIndex)));
        } else {
            routesegment.setGeoLocations(trackpointsConverter.fromDbString(null));
        }
        // Like `pk`, a missing or null `index` falls back to the cursor's default instead of
        // failing.
        routesegment.index = cursor.getIntOrDefault("index");
        columnIndex = cursor.getColumnIndex("waypointSource");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            try {
                routesegment.setCreatedBy(CreatedBy.valueOf(cursor.getString(columnIndex)));
            } catch (IllegalArgumentException ignored) {
                routesegment.setCreatedBy(null);
            }
        } else {
            routesegment.setCreatedBy(null);
        }
    }

    @Override
    public final RouteSegmentPersistable newInstance() {
        return new RouteSegmentPersistable();
    }

    @Override
    public final void updateAutoIncrement(RouteSegmentPersistable routesegment, Number number) {
        // intValue narrows the long row id to int, so sortOrder holds the id exactly only while it
        // stays at or below 2,147,483,647.
        routesegment.sortOrder = number.intValue();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery(), this lists `pk`; bindToStatement fills its nine
        // placeholders with sortOrder first.
        return "INSERT INTO `route_segment`(`pk`,`destinationId_pk`,`routeEntityId_pk`,`transportationMode`,`options`,`routeType`,`trackpoints`,`index`,`waypointSource`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `route_segment` WHERE `pk`=?";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Named without backticks, the same form loadFromCursor uses for its cursor lookups.
        return "pk";
    }

    @Override
    public final String getTableName() {
        return "`route_segment`";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eight placeholders and no `pk`, filled by bindToInsertStatement, so SQLite chooses the
        // key for the new row.
        return "INSERT INTO `route_segment`(`destinationId_pk`,`routeEntityId_pk`,`transportationMode`,`options`,`routeType`,`trackpoints`,`index`,`waypointSource`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `route_segment` SET `pk`=?,`destinationId_pk`=?,`routeEntityId_pk`=?,`transportationMode`=?,`options`=?,`routeType`=?,`trackpoints`=?,`index`=?,`waypointSource`=? WHERE `pk`=?";
    }
}
