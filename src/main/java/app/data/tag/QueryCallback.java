package app.data.tag;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A read run inside a transaction by SdkDataRepository.runQuery. The repository implements the raw
 * form itself to list PlaceTagPersistable rows.
 */
interface QueryCallback<T> {
    T query(DatabaseWrapper wrapper);
}
