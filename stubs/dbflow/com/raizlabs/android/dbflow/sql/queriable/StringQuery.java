// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;

import java.util.List;

/** A statement given as SQL text, run against a model class's table and database. */
public class StringQuery<TModel> extends BaseModelQueriable<TModel> {

    private final String query;

    public StringQuery(Class<TModel> table, String sql) {
        super(table);
        this.query = sql;
    }

    @Override
    public void appendQuery(StringBuilder builder, List<Object> args) {
        builder.append(query);
    }
}
