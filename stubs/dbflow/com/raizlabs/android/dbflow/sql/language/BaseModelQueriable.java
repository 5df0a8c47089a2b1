// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement on one model class's table that can be run: SELECTs return cursors or models
 * (loaded through the table's ModelAdapter); other statements are executed with bound values.
 * The variants without a DatabaseWrapper run on the database that holds the table.
 */
public abstract class BaseModelQueriable<TModel> {

    private final Class<TModel> table;

    protected BaseModelQueriable(Class<TModel> table) {
        this.table = table;
    }

    public Class<TModel> getTable() {
        return table;
    }

    /** Appends the SQL; values go to args as '?' (or are written inline when args is null). */
    public abstract void appendQuery(StringBuilder query, List<Object> args);

    /** The SQL with values written inline as literals. */
    public String getQuery() {
        StringBuilder query = new StringBuilder();
        appendQuery(query, null);
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    private DatabaseWrapper defaultDatabase() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private static boolean isSelect(String sql) {
        return sql.trim().regionMatches(true, 0, "SELECT", 0, 6);
    }

    private static String[] toStringArgs(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            Object arg = args.get(i);
            strings[i] = arg == null ? null : arg.toString();
        }
        return strings;
    }

    private static void bind(DatabaseStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof Double || arg instanceof Float) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else {
                statement.bindString(index, arg.toString());
            }
        }
    }

    public FlowCursor query() {
        return query(defaultDatabase());
    }

    /** Runs a SELECT and returns its cursor; any other statement is executed and null returned. */
    public FlowCursor query(DatabaseWrapper databaseWrapper) {
        StringBuilder sql = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(sql, args);
        String query = sql.toString();
        if (isSelect(query)) {
            return databaseWrapper.rawQuery(query, toStringArgs(args));
        }
        executeStatement(databaseWrapper, query, args);
        return null;
    }

    private static long executeStatement(DatabaseWrapper databaseWrapper, String query, List<Object> args) {
        DatabaseStatement statement = databaseWrapper.compileStatement(query);
        try {
            bind(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public void execute() {
        execute(defaultDatabase());
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        StringBuilder sql = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(sql, args);
        String query = sql.toString();
        if (isSelect(query)) {
            FlowCursor cursor = databaseWrapper.rawQuery(query, toStringArgs(args));
            if (cursor != null) {
                cursor.close();
            }
        } else {
            executeStatement(databaseWrapper, query, args);
        }
    }

    public List<TModel> queryList() {
        return queryList(defaultDatabase());
    }

    /** Every row loaded into a new model by the table's ModelAdapter. */
    public List<TModel> queryList(DatabaseWrapper databaseWrapper) {
        List<TModel> list = new ArrayList<>();
        FlowCursor cursor = query(databaseWrapper);
        if (cursor == null) {
            return list;
        }
        try {
            ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public TModel querySingle() {
        return querySingle(defaultDatabase());
    }

    /** The first row as a model, or null when there is none. */
    public TModel querySingle(DatabaseWrapper databaseWrapper) {
        FlowCursor cursor = query(databaseWrapper);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
            TModel model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public long count() {
        return count(defaultDatabase());
    }

    /** The first column of the first row as a number (e.g. of SELECT COUNT(*)), 0 if no row. */
    public long count(DatabaseWrapper databaseWrapper) {
        FlowCursor cursor = query(databaseWrapper);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return hasData(defaultDatabase());
    }

    /** True when count(databaseWrapper) is above 0. */
    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }
}
