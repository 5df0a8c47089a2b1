// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/** "... WHERE conditions [ORDER BY ...]" on a SELECT, DELETE or UPDATE. Null conditions are skipped. */
public class Where<TModel> extends BaseModelQueriable<TModel> {

    private final BaseModelQueriable<TModel> base;
    private final OperatorGroup group = OperatorGroup.clause().setUseParenthesis(false);
    private final List<String> orderBy = new ArrayList<>();

    Where(BaseModelQueriable<TModel> base, SQLOperator... conditions) {
        super(base.getTable());
        this.base = base;
        if (conditions != null) {
            for (SQLOperator condition : conditions) {
                group.and(condition);
            }
        }
    }

    public Where<TModel> and(SQLOperator condition) {
        group.and(condition);
        return this;
    }

    public Where<TModel> or(SQLOperator condition) {
        group.or(condition);
        return this;
    }

    public Where<TModel> orderBy(NameAlias nameAlias, boolean ascending) {
        orderBy.add(nameAlias.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    @Override
    public void appendQuery(StringBuilder query, List<Object> args) {
        base.appendQuery(query, args);
        if (!group.isEmpty()) {
            query.append(" WHERE ");
            group.appendConditionToQuery(query, args);
        }
        if (!orderBy.isEmpty()) {
            query.append(" ORDER BY ");
            for (int i = 0; i < orderBy.size(); i++) {
                if (i > 0) {
                    query.append(',');
                }
                query.append(orderBy.get(i));
            }
        }
    }
}
