// Stands in for DBFlow 4 (not served by any registry here); written from the callers in this tree.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Base class of models: each call goes to the ModelAdapter registered for the runtime class. The
 * variants without a DatabaseWrapper call the ones with it, on the database that holds the table,
 * so subclasses override only the DatabaseWrapper variants.
 */
public class BaseModel implements Model {

    private transient ModelAdapter modelAdapter;

    @SuppressWarnings("unchecked")
    public ModelAdapter getModelAdapter() {
        if (modelAdapter == null) {
            modelAdapter = FlowManager.getModelAdapter(getClass());
        }
        return modelAdapter;
    }

    private DatabaseWrapper defaultDatabase() {
        return FlowManager.getDatabaseForTable(getClass()).getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean save() {
        return save(defaultDatabase());
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean save(DatabaseWrapper wrapper) {
        return getModelAdapter().save(this, wrapper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public long insert() {
        return insert(defaultDatabase());
    }

    @SuppressWarnings("unchecked")
    @Override
    public long insert(DatabaseWrapper wrapper) {
        return getModelAdapter().insert(this, wrapper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean update() {
        return update(defaultDatabase());
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean update(DatabaseWrapper wrapper) {
        return getModelAdapter().update(this, wrapper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean delete() {
        return delete(defaultDatabase());
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean delete(DatabaseWrapper wrapper) {
        return getModelAdapter().delete(this, wrapper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean exists() {
        return exists(defaultDatabase());
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean exists(DatabaseWrapper wrapper) {
        return getModelAdapter().exists(this, wrapper);
    }
}
