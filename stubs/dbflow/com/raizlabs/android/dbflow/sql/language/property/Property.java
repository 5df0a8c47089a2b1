// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;
import com.raizlabs.android.dbflow.sql.language.IOperator;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/** A typed column; its methods build conditions on it. */
public class Property<T> implements IProperty<Property<T>>, IOperator<T> {

    final Class<?> table;
    final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this(table, new NameAlias.Builder(columnName).build());
    }

    public Property(Class<?> table, NameAlias nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public String getQuery() {
        return nameAlias.getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    @Override
    public Property<T> withTable() {
        return new Property<>(table, nameAlias.withTable(table));
    }

    @Override
    public Property<T> withTable(NameAlias tableNameAlias) {
        return new Property<>(table, nameAlias.withTable(tableNameAlias.name()));
    }

    /** The operator builder for this column; typed-converted columns add their converter. */
    protected Operator<T> getOperator() {
        return Operator.op(nameAlias);
    }

    @Override
    public Operator<T> eq(T value) {
        return getOperator().eq(value);
    }

    @Override
    public Operator<T> eq(IProperty property) {
        return getOperator().eq(property);
    }

    @Override
    public Operator<T> notEq(T value) {
        return getOperator().notEq(value);
    }

    @Override
    public Operator<T> is(T value) {
        return getOperator().is(value);
    }

    @Override
    public Operator<T> lessThan(T value) {
        return getOperator().lessThan(value);
    }

    @Override
    public Operator.Between<T> between(T value) {
        return getOperator().between(value);
    }

    @Override
    public Operator.In<T> in(Collection<? extends T> values) {
        return getOperator().in(values);
    }

    @Override
    public Operator.In<T> in(BaseModelQueriable<?> subQuery) {
        return getOperator().in(subQuery);
    }

    @Override
    public Operator.In<T> notIn(Collection<? extends T> values) {
        return getOperator().notIn(values);
    }

    @Override
    public Operator.In<T> notIn(BaseModelQueriable<?> subQuery) {
        return getOperator().notIn(subQuery);
    }
}
