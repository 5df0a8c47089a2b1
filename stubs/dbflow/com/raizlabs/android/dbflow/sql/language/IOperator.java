// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collection;

/** Builds conditions on one column. */
public interface IOperator<T> {

    Operator<T> eq(T value);

    Operator<T> eq(IProperty property);

    Operator<T> notEq(T value);

    Operator<T> is(T value);

    Operator<T> lessThan(T value);

    Operator.Between<T> between(T value);

    Operator.In<T> in(Collection<? extends T> values);

    Operator.In<T> in(BaseModelQueriable<?> subQuery);

    Operator.In<T> notIn(Collection<? extends T> values);

    Operator.In<T> notIn(BaseModelQueriable<?> subQuery);
}
