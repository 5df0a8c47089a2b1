// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A condition on one column: "column op value". Values are bound as '?' arguments (or written as
 * literals inside trigger SQL); a column or a sub-query on the right is written as SQL.
 */
public class Operator<T> implements SQLOperator, IOperator<T> {

    /** Supplies the converter that turns a model value into the stored value, or null. */
    public interface ValueConverter {
        TypeConverter getConverter();
    }

    public static <T> Operator<T> op(NameAlias column) {
        return new Operator<>(column, null);
    }

    public static <T> Operator<T> op(NameAlias column, ValueConverter converter) {
        return new Operator<>(column, converter);
    }

    final NameAlias nameAlias;
    final ValueConverter converter;
    String operation;
    Object value;

    Operator(NameAlias nameAlias, ValueConverter converter) {
        this.nameAlias = nameAlias;
        this.converter = converter;
    }

    private Operator<T> assign(String operation, Object value) {
        Operator<T> operator = new Operator<>(nameAlias, converter);
        operator.operation = operation;
        operator.value = value;
        return operator;
    }

    @Override
    public Operator<T> eq(T value) {
        return assign("=", value);
    }

    @Override
    public Operator<T> eq(IProperty property) {
        return assign("=", property);
    }

    @Override
    public Operator<T> notEq(T value) {
        return assign("!=", value);
    }

    @Override
    public Operator<T> is(T value) {
        return assign("=", value);
    }

    @Override
    public Operator<T> lessThan(T value) {
        return assign("<", value);
    }

    @Override
    public Between<T> between(T value) {
        return new Between<>(this, value);
    }

    @Override
    public In<T> in(Collection<? extends T> values) {
        return new In<>(this, false, new ArrayList<Object>(values), null);
    }

    @Override
    public In<T> in(BaseModelQueriable<?> subQuery) {
        return new In<>(this, false, null, subQuery);
    }

    @Override
    public In<T> notIn(Collection<? extends T> values) {
        return new In<>(this, true, new ArrayList<Object>(values), null);
    }

    @Override
    public In<T> notIn(BaseModelQueriable<?> subQuery) {
        return new In<>(this, true, null, subQuery);
    }

    /** The stored form of a model value: converted if a converter applies, booleans as 1/0. */
    Object toDatabaseValue(Object modelValue) {
        Object converted = modelValue;
        if (converter != null && modelValue != null && !(modelValue instanceof IProperty)
                && !(modelValue instanceof BaseModelQueriable)) {
            TypeConverter typeConverter = converter.getConverter();
            if (typeConverter != null) {
                @SuppressWarnings("unchecked")
                Object dbValue = typeConverter.getDBValue(modelValue);
                converted = dbValue;
            }
        }
        if (converted instanceof Boolean) {
            return ((Boolean) converted) ? 1L : 0L;
        }
        if (converted instanceof Enum) {
            return ((Enum<?>) converted).name();
        }
        return converted;
    }

    /** Appends a value: a column or sub-query as SQL, anything else as '?' or a literal. */
    void appendValue(StringBuilder query, Object modelValue, List<Object> args) {
        if (modelValue instanceof IProperty) {
            query.append(((IProperty) modelValue).getQuery());
        } else if (modelValue instanceof BaseModelQueriable) {
            query.append('(');
            ((BaseModelQueriable<?>) modelValue).appendQuery(query, args);
            query.append(')');
        } else {
            Object dbValue = toDatabaseValue(modelValue);
            if (args != null) {
                query.append('?');
                args.add(dbValue);
            } else {
                query.append(literal(dbValue));
            }
        }
    }

    static String literal(Object dbValue) {
        if (dbValue == null) {
            return "NULL";
        }
        if (dbValue instanceof Number) {
            return dbValue.toString();
        }
        return DatabaseUtils.sqlEscapeString(dbValue.toString());
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(nameAlias.getQuery());
        if (value == null) {
            // "= NULL" never matches in SQL, so null compares with IS / IS NOT.
            query.append("!=".equals(operation) ? " IS NOT NULL" : " IS NULL");
            return;
        }
        query.append(operation);
        appendValue(query, value, args);
    }

    /** "column=value" for an UPDATE's SET list; a null value is written as NULL. */
    void appendAssignment(StringBuilder query, List<Object> args) {
        query.append(nameAlias.getQuery()).append('=');
        appendValue(query, value, args);
    }

    /** "column BETWEEN low AND high"; and(high) sets the upper bound. */
    public static class Between<T> implements SQLOperator {

        private final Operator<T> operator;
        private final T low;
        private T high;

        Between(Operator<T> operator, T low) {
            this.operator = operator;
            this.low = low;
        }

        public Between<T> and(T high) {
            this.high = high;
            return this;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<Object> args) {
            query.append(operator.nameAlias.getQuery()).append(" BETWEEN ");
            operator.appendValue(query, low, args);
            query.append(" AND ");
            operator.appendValue(query, high, args);
        }
    }

    /** "column [NOT] IN (values)" or "column [NOT] IN (sub-query)". */
    public static class In<T> implements SQLOperator {

        private final Operator<T> operator;
        private final boolean not;
        private final List<Object> values;
        private final BaseModelQueriable<?> subQuery;

        In(Operator<T> operator, boolean not, List<Object> values, BaseModelQueriable<?> subQuery) {
            this.operator = operator;
            this.not = not;
            this.values = values;
            this.subQuery = subQuery;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<Object> args) {
            query.append(operator.nameAlias.getQuery()).append(not ? " NOT IN (" : " IN (");
            if (subQuery != null) {
                subQuery.appendQuery(query, args);
            } else {
                for (int i = 0; i < values.size(); i++) {
                    if (i > 0) {
                        query.append(',');
                    }
                    operator.appendValue(query, values.get(i), args);
                }
            }
            query.append(')');
        }
    }
}
