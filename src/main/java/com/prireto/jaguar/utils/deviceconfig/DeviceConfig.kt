package com.prireto.jaguar.utils.deviceconfig

/**
 * Used to check device feature support / configs
 */
interface DeviceConfig {

    /**
     * True when the OS can grant location access only while the app is in use.
     */
    fun doesSupportForegroundOnlyLocationPermission(): Boolean

    /**
     * True when storage access is scoped per app rather than shared.
     */
    fun isScopedStorage(): Boolean

}
