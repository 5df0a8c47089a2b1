/*
 * Wraps a list of locations; it computes no bounds itself.
 */
package com.prireto.jaguar.api.location

class JlrLatLngBounds(val locations: List<JlrLocation>)
