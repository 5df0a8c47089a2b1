// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** A column (or table alias) name, optionally qualified by a table name or alias. */
public class NameAlias {

    private final String name;
    private final String tableName;
    private final Class<?> tableClass;

    private NameAlias(String name, String tableName, Class<?> tableClass) {
        this.name = name;
        this.tableName = tableName;
        this.tableClass = tableClass;
    }

    /** The unqualified name as given, without backticks. */
    public String name() {
        if (name.length() >= 2 && name.startsWith("`") && name.endsWith("`")) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }

    /** The table prefix, or null; a model class's table name is looked up when asked for. */
    public String tableName() {
        if (tableName != null) {
            return tableName;
        }
        return tableClass != null ? FlowManager.getTableName(tableClass) : null;
    }

    /** This name qualified by the given table name or alias. */
    public NameAlias withTable(String table) {
        return new NameAlias(name, table, null);
    }

    /** This name qualified by a model class's table name, looked up when the SQL is written. */
    public NameAlias withTable(Class<?> table) {
        return new NameAlias(name, null, table);
    }

    /** e.g. "`pk`" or "`place_entity`.`pk`" or "new.`pk`". */
    public String getQuery() {
        String table = tableName();
        String column = QueryBuilder.quoteIfNeeded(name);
        return table != null ? table + "." + column : column;
    }

    @Override
    public String toString() {
        return getQuery();
    }

    public static class Builder {

        private final String name;

        public Builder(String name) {
            this.name = name;
        }

        public NameAlias build() {
            return new NameAlias(name, null, null);
        }
    }
}
