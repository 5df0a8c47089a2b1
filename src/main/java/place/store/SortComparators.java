/*
 * Chooses the comparator for each sort method and defines the comparators themselves. They compare
 * place names case-insensitively, per-identifier use frequency, or last-used and last-updated
 * times read from each entity's tag for the given identifier. The two name comparators are shared
 * instances, while the tag-based ones are created on each call because they hold an identifier.
 * Every compareItems treats a null entity as an empty name or a zero value.
 */
package place.store;

import com.here.automotive.sdk.mobile.common.SortMethod;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;

final class SortComparators {
    private static final SortComparator<PlaceEntity> nameAscendingComparator = new NameComparator(1);
    private static final SortComparator<PlaceEntity> nameDescendingComparator = new NameComparator(2);

    static SortComparator<PlaceEntity> comparatorFor(SortMethod sortMethod, PlaceIdentifier identifier){
        switch(sortMethod) {
            case NAME_AZ:
                return nameAscendingComparator;
            case NAME_ZA:
                return nameDescendingComparator;
            case LASTUSED:
                // Last-used sorting is always descending, so the most recently used place comes
                // first.
                return new SortComparators.LastUsedComparator(2, identifier);
            case FREQUENCY_ASCENDING:
                return new FrequencyComparator(1, identifier);
            case FREQUENCY_DESCENDING:
                return new FrequencyComparator(2, identifier);
            default:
                throw new UnsupportedOperationException("Sort method not supported for Places");
        }
    }

    static SortComparator<RouteEntity> routeComparatorFor(SortMethod sortMethod, RouteIdentifier identifier){
        switch(sortMethod) {
            case LASTUSED:
                // RouteLastUsedComparator fixes order 2 itself, giving the most recently updated
                // route first.
                return new SortComparators.RouteLastUsedComparator(identifier);
            default:
                throw new UnsupportedOperationException("Sort method not supported for Routes");
        }
    }

    static final class NameComparator extends SortComparator<PlaceEntity> {
        NameComparator(int order){
            super(order);
        }

        @Override
        public final int compareItems(PlaceEntity place, PlaceEntity other) {
            // A null entity counts as an empty name. With CASE_INSENSITIVE_ORDER, "apple" sorts
            // before "Banana" in ascending order.
            String otherName = "";
            String name = place == null ? otherName : place.name;
            if(other != null) {
                otherName = other.name;
            }

            return String.CASE_INSENSITIVE_ORDER.compare(name, otherName);
        }
    }

    static final class RouteLastUsedComparator extends SortComparator<RouteEntity> {
        private final RouteIdentifier routeIdentifier;

        RouteLastUsedComparator(RouteIdentifier routeIdentifier) {
            super(2);
            this.routeIdentifier = routeIdentifier;
        }

        @Override
        public final int compareItems(RouteEntity route, RouteEntity other) {
            long otherTime = 0L;
            long time = route == null ? 0L : route.getTag(this.routeIdentifier).getLastUpdatedTime();
            if(other != null) {
                otherTime = other.getTag(this.routeIdentifier).getLastUpdatedTime();
            }

            // A three-way comparison rather than subtraction, so a large time difference cannot
            // overflow the int result.
            return time < otherTime ? -1 : (time == otherTime ? 0 : 1);
        }
    }

    static final class FrequencyComparator extends SortComparator<PlaceEntity> {
        private final PlaceIdentifier placeIdentifier;

        FrequencyComparator(int order, PlaceIdentifier placeIdentifier) {
            super(order);
            this.placeIdentifier = placeIdentifier;
        }

        @Override
        public final int compareItems(PlaceEntity place, PlaceEntity other) {
            int otherFrequency = 0;
            // A null entity counts as frequency 0 and sorts among the least used.
            int frequency = place == null ? 0 : (place).getTag(this.placeIdentifier).getUseFrequency();
            if(other != null) {
                otherFrequency = other.getTag(this.placeIdentifier).getUseFrequency();
            }

            return frequency < otherFrequency ? -1 : (frequency == otherFrequency ? 0 : 1);
        }
    }

    static final class LastUsedComparator extends SortComparator<PlaceEntity> {
        private final PlaceIdentifier placeIdentifier;

        LastUsedComparator(int order, PlaceIdentifier placeIdentifier) {
            super(order);
            this.placeIdentifier = placeIdentifier;
        }

        @Override
        public final int compareItems(PlaceEntity place, PlaceEntity other) {
            long otherTime = 0L;
            // A null place counts as time 0 and so ranks as the oldest.
            long time = place == null ? 0L : place.getTag(this.placeIdentifier).getLastTimeUsed();
            if(other != null) {
                otherTime = other.getTag(this.placeIdentifier).getLastTimeUsed();
            }

            return time < otherTime ? -1 : (time == otherTime ? 0 : 1);
        }
    }
}
