// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/** "[type] JOIN table ON conditions"; on() returns to the FROM it belongs to. */
public class Join<TModel, TFromModel> {

    public enum JoinType {
        INNER,
        LEFT_OUTER,
        CROSS
    }

    private final From<TFromModel> from;
    private final Class<TModel> table;
    private final JoinType type;
    private final OperatorGroup onGroup = OperatorGroup.clause().setUseParenthesis(false);

    Join(From<TFromModel> from, Class<TModel> table, JoinType type) {
        this.from = from;
        this.table = table;
        this.type = type;
    }

    public From<TFromModel> on(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            onGroup.and(condition);
        }
        return from;
    }

    void appendQuery(StringBuilder query, List<Object> args) {
        query.append(' ').append(type.name().replace('_', ' ')).append(" JOIN ")
                .append(FlowManager.getTableName(table));
        if (!onGroup.isEmpty()) {
            query.append(" ON ");
            onGroup.appendConditionToQuery(query, args);
        }
    }
}
