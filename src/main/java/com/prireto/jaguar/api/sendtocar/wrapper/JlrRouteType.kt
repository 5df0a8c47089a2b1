package com.prireto.jaguar.api.sendtocar.wrapper

/**
 * The method of calculating a route. A route generally optimises for a single option (eg Shortest) or
 * performs a trade off between options (eg Balanced).
 */
enum class JlrRouteType {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    FASTEST, SHORTEST, BALANCED
}
