/*
 * Callback that is told whether a containing view is visible.
 */
package com.prireto.jaguar.feature.main.sendtocar.map

interface ContainerVisibilityWatcher {

    fun containerVisibilityChanged(visible: Boolean)
}
