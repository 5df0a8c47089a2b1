/*
 * Route-calculation failures form a sealed set: one shared object for option violations, and a
 * catch-all that carries its own message.
 */
package com.prireto.jaguar.api.sendtocar.wrapper

sealed class JlrCalculationException(message: String) : Exception(message) {
    object ViolatesOptions : JlrCalculationException("Route calculation failed because of route options")
    class Unknown(message: String) : JlrCalculationException(message)

    companion object
}
