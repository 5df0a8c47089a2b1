// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A piece of a WHERE / ON / WHEN / SET clause. */
public interface SQLOperator {

    /**
     * Appends this condition. With args non-null every value is written as '?' and added to
     * args in order; with args null values are written as SQL literals (for trigger bodies).
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
