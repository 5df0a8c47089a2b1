// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** "EXISTS (sub-query)". */
public class ExistenceOperator implements SQLOperator {

    private BaseModelQueriable<?> innerWhere;

    public ExistenceOperator where(BaseModelQueriable<?> where) {
        innerWhere = where;
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append("EXISTS (");
        innerWhere.appendQuery(query, args);
        query.append(')');
    }
}
