// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A column whose model values (V) are stored through a TypeConverter as T. Conditions on it
 * convert their values with the converter the getter returns for the table (when it returns one).
 */
public class TypeConvertedProperty<T, V> extends Property<V> {

    /** Looks up the converter of a column, given the model class. */
    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    protected Operator<V> getOperator() {
        if (!convertToDB) {
            return super.getOperator();
        }
        return Operator.op(getNameAlias(), new Operator.ValueConverter() {
            @Override
            public TypeConverter getConverter() {
                return getter.getTypeConverter(getTable());
            }
        });
    }
}
