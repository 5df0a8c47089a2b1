// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/** "... FROM table [joins]" of a SELECT, or "DELETE FROM table" when there is no select. */
public class From<TModel> extends BaseModelQueriable<TModel> {

    private final Select select;
    private final List<Join<?, TModel>> joins = new ArrayList<>();

    From(Select select, Class<TModel> table) {
        super(table);
        this.select = select;
    }

    public <TJoin> Join<TJoin, TModel> join(Class<TJoin> table, Join.JoinType joinType) {
        Join<TJoin, TModel> join = new Join<>(this, table, joinType);
        joins.add(join);
        return join;
    }

    public <TJoin> Join<TJoin, TModel> innerJoin(Class<TJoin> table) {
        return join(table, Join.JoinType.INNER);
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public void appendQuery(StringBuilder query, List<Object> args) {
        if (select != null) {
            select.appendQuery(query);
            query.append(" FROM ");
        } else {
            query.append("DELETE FROM ");
        }
        query.append(FlowManager.getTableName(getTable()));
        for (Join<?, TModel> join : joins) {
            join.appendQuery(query, args);
        }
    }
}
