// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

/** "DELETE". */
public class Delete {

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(null, table);
    }
}
