/*
 * Supplies the program type and looks up the text for each Strings key.
 */
package com.prireto.feature.guardianmode.bridging

interface GuardianModeResource {
    val programType: String
    fun getString(string: Strings): String
}
