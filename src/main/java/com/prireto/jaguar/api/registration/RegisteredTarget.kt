/*
 * Plain data holder for a registered target's name, URI and state.
 */
package com.prireto.jaguar.api.registration

import androidx.annotation.Keep

@Keep
data class RegisteredTarget(
    val name: String,
    val uri: String,
    val state: String)
