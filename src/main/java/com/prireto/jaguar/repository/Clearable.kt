/*
 * Contract for objects that expose a parameterless clear operation.
 */
package com.prireto.jaguar.repository

interface Clearable {
    fun clear()
}
