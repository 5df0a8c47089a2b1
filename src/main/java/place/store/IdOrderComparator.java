package place.store;

import androidx.collection.SimpleArrayMap;

import com.here.automotive.sdk.mobile.internal.model.Entity;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts entities by where their id getLocalId() appears in the given list. When an id appears more than
 * once, its last position wins.
 */
final class IdOrderComparator<T extends Entity> implements Serializable, Comparator {

    private SimpleArrayMap<Long, Integer> indexById;

    IdOrderComparator(List<Long> ids) {
        indexById = new SimpleArrayMap<>(ids.size());

        for (int i=0; i<ids.size(); i++) {
            indexById.put(ids.get(i), i);
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Entity e1 = (Entity) o1;
        Entity e2 = (Entity) o2;

        Integer index1 = indexById.get(e1.getLocalId());
        Integer index2 = indexById.get(e2.getLocalId());

        // Ids not in the list get index 0, so they sort together with the first listed id. Indexes
        // are non-negative, so the subtraction cannot overflow.
        if (null == index2) index2 = 0;
        if (null == index1) index1 = 0;

        return index1 - index2;
    }
}
