// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** "SELECT [DISTINCT] columns" (all columns when none are given), or "SELECT COUNT(*)". */
public class Select {

    private final IProperty[] properties;
    private final boolean countOf;
    private boolean distinct;

    Select(boolean countOf, IProperty... properties) {
        this.countOf = countOf;
        this.properties = properties;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(this, table);
    }

    void appendQuery(StringBuilder query) {
        query.append("SELECT ");
        if (distinct) {
            query.append("DISTINCT ");
        }
        if (countOf) {
            query.append("COUNT(*)");
        } else if (properties == null || properties.length == 0) {
            query.append('*');
        } else {
            for (int i = 0; i < properties.length; i++) {
                if (i > 0) {
                    query.append(',');
                }
                query.append(properties[i].getQuery());
            }
        }
    }
}
