/*
 * A closed set of brand theme choices, with one singleton object per brand.
 */
package com.prireto.core.style.utils

sealed class Themes {
    object LandRover: Themes()
    object Jaguar: Themes()
}
