/*
 * Common contract for send-to-car rows; type selects the layout and the holder.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

interface SendToCarListItem {
    val type: SendToCarAdapter.ItemType
}
