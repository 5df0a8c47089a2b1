// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.lang.reflect.Constructor;

/**
 * Static entry point: init loads the database holder and applies the configs; the lookups find a
 * table's database definition and model adapter; close closes every database.
 */
public final class FlowManager {

    /** The holder the annotation processor generates, when present on the class path. */
    private static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    /**
     * Generated database definitions in this tree, loaded when there is no generated holder. Each
     * has a constructor taking the holder and registers its adapters and migrations there.
     */
    private static final String[] GENERATED_DEFINITIONS = {
            "com.raizlabs.android.dbflow.config.AmsdkDatabaseAmsdkDatabase_Database"
    };

    private static FlowConfig config;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        holder = loadHolder();
        for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
            definition.applyDatabaseConfig(flowConfig.getConfigForDatabase(definition.getAssociatedDatabaseClassFile()));
        }
    }

    private static DatabaseHolder loadHolder() {
        try {
            return (DatabaseHolder) Class.forName(GENERATED_HOLDER).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // No generated holder: register the generated definitions into a plain holder.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + GENERATED_HOLDER, e);
        }
        DatabaseHolder databaseHolder = new DatabaseHolder();
        for (String name : GENERATED_DEFINITIONS) {
            try {
                Constructor<?> constructor = Class.forName(name).getConstructor(DatabaseHolder.class);
                constructor.newInstance(databaseHolder);
            } catch (ClassNotFoundException e) {
                // Not part of this build.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + name, e);
            }
        }
        return databaseHolder;
    }

    /** Closes every open database and forgets the config; init must run again before use. */
    public static synchronized void close() {
        if (holder != null) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
            holder.reset();
        }
        holder = null;
        config = null;
    }

    private static DatabaseHolder checkDatabaseHolder() {
        if (holder == null) {
            throw new IllegalStateException("The database has not been initialized: call FlowManager.init first");
        }
        return holder;
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("The database has not been initialized: call FlowManager.init first");
        }
        return config.getContext();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = checkDatabaseHolder().getDatabase(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = checkDatabaseHolder().getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException("Model " + table.getName() + " is not registered with a database");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No model adapter for " + modelClass.getName());
        }
        return adapter;
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return getModelAdapter(modelClass);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
