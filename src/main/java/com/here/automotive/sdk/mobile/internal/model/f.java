package com.here.automotive.sdk.mobile.internal.model;

/**
 * Short-named access to the argument checks and unwrapping of {@link ValueHolder.RouteTagHelper},
 * under the names some callers use.
 */
public final class f {

    private f() {
    }

    public static final class a_2 {

        private a_2() {
        }

        /** Same as {@link ValueHolder.RouteTagHelper#checkNotNull(String, Object)}. */
        public static void f(final String message, final Object o) {
            ValueHolder.RouteTagHelper.checkNotNull(message, o);
        }

        /** Same as {@link ValueHolder.RouteTagHelper#checkArgument(String, boolean)}. */
        public static void g(final String message, final boolean b) {
            ValueHolder.RouteTagHelper.checkArgument(message, b);
        }

        /** Same as {@link ValueHolder.RouteTagHelper#unwrapValue(ValueHolder)}. */
        public static <T, R extends ValueHolder<T>> T c(final R r) {
            return ValueHolder.RouteTagHelper.unwrapValue(r);
        }
    }
}
