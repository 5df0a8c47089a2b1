/*
 * Lets an implementer report whether the item at a given position is of its type.
 */
package com.prireto.jaguar.utils

interface PositionItemInterface {
    fun isPositionItemType(itemPosition: Int): Boolean
}
