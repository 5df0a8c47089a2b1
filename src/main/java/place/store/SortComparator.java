/*
 * Base comparator that passes both items to compareItems in the given order when order is 1
 * (ascending), and swaps them for any other value, which reverses the sort.
 */
package place.store;

import java.io.Serializable;
import java.util.Comparator;

abstract class SortComparator<T> implements Serializable, Comparator<T> {
    private final int order;

    static final class SortOrder {
        public static final int ASCENDING = 1;
        public static final int DESCENDING = 2;

        protected SortOrder() {
        }
    }

    SortComparator(int order) {
        this.order = order;
    }

    protected abstract int compareItems(T entity, T other);

    @Override
    public final int compare(T first, T second) {
        return this.order == 1 ? this.compareItems(first, second) : this.compareItems(second, first);
    }
}
