// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/** "UPDATE table SET column=?,..."; where() narrows the rows, otherwise every row is updated. */
public class Set<TModel> extends BaseModelQueriable<TModel> {

    private final SQLOperator[] assignments;

    Set(Class<TModel> table, SQLOperator... assignments) {
        super(table);
        this.assignments = assignments;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public void appendQuery(StringBuilder query, List<Object> args) {
        query.append("UPDATE ").append(FlowManager.getTableName(getTable())).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                query.append(',');
            }
            if (assignments[i] instanceof Operator) {
                ((Operator<?>) assignments[i]).appendAssignment(query, args);
            } else {
                assignments[i].appendConditionToQuery(query, args);
            }
        }
    }
}
