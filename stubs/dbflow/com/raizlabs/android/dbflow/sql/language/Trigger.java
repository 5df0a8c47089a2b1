// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Builds "CREATE TRIGGER IF NOT EXISTS name BEFORE|AFTER INSERT|UPDATE [OF columns] ON table
 * [FOR EACH ROW] [WHEN condition] BEGIN statement; END". Values inside are written as literals
 * since a trigger's SQL cannot take bound arguments; enable() creates it.
 */
public class Trigger {

    public static Trigger create(String triggerName) {
        return new Trigger(triggerName);
    }

    private final String name;
    private String timing = "";

    private Trigger(String name) {
        this.name = name;
    }

    public Trigger before() {
        timing = " BEFORE";
        return this;
    }

    public Trigger after() {
        timing = " AFTER";
        return this;
    }

    public <TModel> Method<TModel> insertOn(Class<TModel> onTable) {
        return new Method<>(this, " INSERT", onTable);
    }

    public <TModel> Method<TModel> updateOn(Class<TModel> onTable, IProperty... properties) {
        StringBuilder event = new StringBuilder(" UPDATE");
        if (properties.length > 0) {
            event.append(" OF ");
            for (int i = 0; i < properties.length; i++) {
                if (i > 0) {
                    event.append(',');
                }
                event.append(properties[i].getNameAlias().getQuery());
            }
        }
        return new Method<>(this, event.toString(), onTable);
    }

    /** The event part: the table, FOR EACH ROW and WHEN. */
    public static class Method<TModel> {

        private final Trigger trigger;
        private final String event;
        private final Class<TModel> onTable;
        private boolean forEachRow;
        private SQLOperator whenCondition;

        Method(Trigger trigger, String event, Class<TModel> onTable) {
            this.trigger = trigger;
            this.event = event;
            this.onTable = onTable;
        }

        public Method<TModel> forEachRow() {
            forEachRow = true;
            return this;
        }

        public Method<TModel> when(SQLOperator condition) {
            whenCondition = condition;
            return this;
        }

        public Completed<TModel> begin(BaseModelQueriable<?> triggerLogicQuery) {
            StringBuilder sql = new StringBuilder("CREATE TRIGGER IF NOT EXISTS ")
                    .append(trigger.name).append(trigger.timing).append(event)
                    .append(" ON ").append(FlowManager.getTableName(onTable));
            if (forEachRow) {
                sql.append(" FOR EACH ROW");
            }
            if (whenCondition != null) {
                sql.append(" WHEN ");
                whenCondition.appendConditionToQuery(sql, null);
            }
            sql.append(" BEGIN ").append(triggerLogicQuery.getQuery()).append("; END");
            return new Completed<>(onTable, sql.toString());
        }
    }

    /** A complete trigger definition. */
    public static class Completed<TModel> {

        private final Class<TModel> onTable;
        private final String sql;

        Completed(Class<TModel> onTable, String sql) {
            this.onTable = onTable;
            this.sql = sql;
        }

        public String getQuery() {
            return sql;
        }

        /** Creates the trigger in the database that holds the table. */
        public void enable() {
            FlowManager.getDatabaseForTable(onTable).getWritableDatabase().execSQL(sql);
        }
    }
}
