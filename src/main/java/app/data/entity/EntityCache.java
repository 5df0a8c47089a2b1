package app.data.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.here.automotive.sdk.mobile.internal.model.Entity;
import com.here.automotive.sdk.mobile.internal.model.Identifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Caches one entity type in several lookup forms, all rebuilt together by load under a single
 * write lock. The collections are created only in load, so the lookups can be used only after load
 * has run.
 */
public final class EntityCache<T extends Entity, F extends Identifier> {

  // Guards access to the cached collections
  private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

  // Cache maps
  private final F[] keys;
  private List<T> entities;
  private List<T> visibleEntities;
  private LongSparseArray<T> entitiesById;
  private SimpleArrayMap<F, List<T>> entitiesByKey;
  private SimpleArrayMap<F, List<Long>> idsByKey;

  public EntityCache(F[] keys) {
    this.keys = keys;
  }

  /**
   * Retrieves an entity from an {@code entitiesById} map.
   *
   * @param id The internal id of the entity to retrieve.
   */
  @Nullable
  public final T findById(long id) {
    // The key is the entity's creation time, as stored by load, so callers must pass that value.
    lock.readLock().lock();
    try {
      return entitiesById.get(id);
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Returns the cached list itself, not a copy. The read lock covers only reading the reference,
   * so callers must not modify the list.
   */
  public final List<T> getEntities() {
    lock.readLock().lock();
    try {
      return entities;
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Loads all entities and ids of an entity implementation into this cache.
   *
   * @param entitySource The source to retrieve entities and ids from.
   */
  public final void load(@NonNull EntitySource<T, F> entitySource) {
    lock.writeLock().lock();
    try {
      // Fresh collections on every load, so no entry from an earlier load survives.
      visibleEntities = new ArrayList<>();
      entitiesById = new LongSparseArray<>();
      entitiesByKey = new SimpleArrayMap<>();
      idsByKey = new SimpleArrayMap<>();
      entities = entitySource.getEntities();
      for (T entity : entities) {
        // append falls back to put when the key is not larger than the last one. If two entities
        // share a creation time, only the later one stays.
        entitiesById.append(entity.getLocalId(), entity);
        if (!entity.isDeleted()) {
          visibleEntities.add(entity);
        }
      }

      final SimpleArrayMap<F, List<Long>> map = entitySource.getIdsByKeyMap();
      for (int i = 0, size = map.size(); i < size; i++) {
        final List<Long> ids = map.valueAt(i);
        final List<T> entities = new ArrayList<>();
        // Ids with no cached entity are skipped, so a key's entity list can be shorter than its id
        // list.
        for (long id : ids) {
          T entity = entitiesById.get(id);
          if (entity != null) {
            entities.add(entity);
          }
        }
        entitiesByKey.put(map.keyAt(i), entities);
      }

      // The write lock is reentrant, so loadIds takes it again here without blocking.
      loadIds(entitySource);
    } finally {
      lock.writeLock().unlock();
    }
  }

  public final List<T> getVisibleEntities() {
    lock.readLock().lock();
    try {
      return visibleEntities;
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Loads all entity ids for each {@code Identifier} into this cache.
   *
   * @param entitySource The source to retrieve entity ids from.
   */
  public final void loadIds(@NonNull EntitySource<T, F> entitySource) {
    // Overwrites the id list for each configured key. idsByKey must already exist, so load has to
    // run before this.
    lock.writeLock().lock();
    try {
      for (F key : keys) {
        idsByKey.put(key, entitySource.getIds(key));
      }
    } finally {
      lock.writeLock().unlock();
    }
  }

  public final SimpleArrayMap<F, List<T>> getEntitiesByKey() {
    lock.readLock().lock();
    try {
      return entitiesByKey;
    } finally {
      lock.readLock().unlock();
    }
  }

  public final SimpleArrayMap<F, List<Long>> getIdsByKey() {
    lock.readLock().lock();
    try {
      return idsByKey;
    } finally {
      lock.readLock().unlock();
    }
  }

  public interface EntitySource<T extends Entity, F extends Identifier> {

    /**
     * Retrieves all entities of a certain type.
     *
     * @return List of all entities.
     */
    List<T> getEntities();

    /**
     * Retrieves ids of saved entities of a certain type.
     *
     * @param filter The filter to apply to the entity ids to retrieve.
     * @return List of ids for the given filter.
     */
    List<Long> getIds(@NonNull F filter);

    /** Helper method to retrieve an id map, representing the current state of the store. */
    SimpleArrayMap<F, List<Long>> getIdsByKeyMap();
  }
}
