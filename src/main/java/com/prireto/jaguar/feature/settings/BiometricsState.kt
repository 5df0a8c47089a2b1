package com.prireto.jaguar.feature.settings

/**
 * Enum class for the biometrics toggle state.
 */
enum class BiometricsState {
    ON,
    OFF,
    /**
     * Observers of onBiometricsSettingsChanged never see this value; it is turned into ON at
     * startup or by finishBiometricsPending.
     */
    PENDING
}
