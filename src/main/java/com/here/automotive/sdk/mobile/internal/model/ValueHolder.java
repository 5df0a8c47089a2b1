/*
 * Holds a single protected value of type T behind a package-private getter, with a nested helper
 * for route tag validation, argument and state checks, day-of-week bitmask conversion, and
 * unwrapping of held values. unwrapValue and unwrapAll let code outside this package read held
 * values, since getValue itself is only visible inside it. toBitmask and fromBitmask use the same
 * bit for each day, so converting a set to a mask and back gives the same set.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.util.Log;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.DayOfWeek;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteTag;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public abstract class ValueHolder<T> {
    protected T value;

    final T getValue() {
        return value;
    }

    public static final class RouteTagHelper implements RouteEntityMatcher {

        RouteTagHelper() {}

        /**
         * Returns true or throws. Once a route has tags, a DEFAULT route accepts only DEFAULT, and
         * a non-default route rejects DEFAULT. On a route with no tags, adding DEFAULT only logs a
         * warning and still succeeds.
         */
        @Override
        public final boolean matches(final RouteEntity routeEntity, final RouteTag routeTag) {
            if (!routeEntity.tags.isEmpty() && routeTag.getIdentifier() != RouteIdentifier.DEFAULT && routeEntity.hasTag(RouteIdentifier.DEFAULT)) {
                throw new IllegalArgumentException("Not possible to add category " + routeTag.getIdentifier() + " to default route");
            }
            else if (!routeEntity.tags.isEmpty() && routeTag.getIdentifier() == RouteIdentifier.DEFAULT && !routeEntity.hasTag(RouteIdentifier.DEFAULT)) {
                throw new IllegalArgumentException("Not possible to add category to route: " + routeTag.getIdentifier());
            }
            else if (!routeEntity.tags.isEmpty()) {
                return true;
            }
            else if (routeTag.getIdentifier() == RouteIdentifier.DEFAULT) {
                Log.w("VALIDATION", "You should not set " + RouteIdentifier.DEFAULT + " directly. Please use DefaultRouteOptionsProvide.save(RouteOptions) for that purpose");
            }

            return true;
        }

        @NonNull
        public static <T, R extends ValueHolder<T>> T unwrapValue(final R r) {
            return r.getValue();
        }

        public static void checkNotNull(final String s, final Object o) {
            checkArgument(s, o != null);
        }

        /**
         * A null message gives an exception without detail text, not a NullPointerException.
         */
        public static void checkArgument(final String s, final boolean b) {
            if (!b) {
                if (s == null) {
                    throw new IllegalArgumentException();
                }
                throw new IllegalArgumentException(s);
            }
        }

        public static void checkState(final String s, final boolean b) {
            if (!b) {
                if (s == null) {
                    throw new IllegalStateException();
                }
                throw new IllegalStateException(s);
            }
        }

        public static Integer toBitmask(final EnumSet<DayOfWeek> set) {
            int n = 0;
            for (final DayOfWeek dayOfWeek : set) {
                // The shifts run left to right, so each day sets bit 1 << getIntValue(); for
                // example, a value of 3 gives 2 << 3 = 16, then 16 >> 1 = 8. An empty set yields
                // 0.
                n |= 2 << dayOfWeek.getIntValue() >> 1;
            }
            return n;
        }

        /**
         * Unboxing n means a null mask throws NullPointerException. Each day's bit,
         * 2^getIntValue(), matches the bit set by toBitmask; for example, mask 8 selects only the
         * day whose value is 3.
         */
        public static EnumSet<DayOfWeek> fromBitmask(final Integer n) {
            final EnumSet<DayOfWeek> none = EnumSet.noneOf(DayOfWeek.class);
            for (final DayOfWeek dayOfWeek : DayOfWeek.values()) {
                final int n2 = (int)Math.pow(2.0, dayOfWeek.getIntValue());
                if ((n & n2) == n2) {
                    none.add(dayOfWeek);
                }
            }
            return none;
        }

        @NonNull
        public static <T, R extends ValueHolder<T>> List<T> unwrapAll(final Iterable<R> iterable) {
            // Keeps the iteration order, adds null held values as they are, and returns an empty
            // list for an empty iterable.
            final ArrayList<T> list = new ArrayList<T>();
            for (final R valueHolder : iterable) {
                list.add(valueHolder.getValue());
            }
            return list;
        }
    }
}
