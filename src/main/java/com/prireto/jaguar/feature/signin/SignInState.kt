/*
 * Closed set of sign-in states; only SignedInCachedMinData carries a value.
 */
package com.prireto.jaguar.feature.signin

sealed class SignInState {

    object SignedOut : SignInState()

    data class SignedInCachedMinData(val hasValidVehicles: Boolean) : SignInState()

    object SignedInCachedMinDataNoVehiclesNotAllowed : SignInState()

    object SignedInLoadMinData : SignInState()

}
