// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql;

/** SQL text helpers. */
public class QueryBuilder {

    /** Wraps a name in backticks unless it already is: "pk" and "`pk`" both give "`pk`". */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.length() >= 2 && name.startsWith("`") && name.endsWith("`"))) {
            return "`" + name + "`";
        }
        return name;
    }
}
