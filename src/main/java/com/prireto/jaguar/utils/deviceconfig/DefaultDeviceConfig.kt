/*
 * Reports both capabilities as present only when the device runs API level Q (29) or newer.
 */
package com.prireto.jaguar.utils.deviceconfig

import android.os.Build

class DefaultDeviceConfig : DeviceConfig {

    override fun doesSupportForegroundOnlyLocationPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun isScopedStorage(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
