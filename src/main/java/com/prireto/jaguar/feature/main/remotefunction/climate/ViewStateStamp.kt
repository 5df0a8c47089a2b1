/*
 * Collects the texts and flags that describe one visual state of a climate panel, set through a
 * fluent builder. builder creates a fresh stamp and the inner Builder writes straight into it. As
 * a result, build returns that same mutable instance, not a copy.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import androidx.annotation.StringRes

class ViewStateStamp {

    /**
     * These string resource ids stay null unless the builder sets them.
     */
    @StringRes
    var prompt: Int? = null

    @StringRes
    var description: Int? = null

    @StringRes
    var label: Int? = null

    /**
     * Only showDescription sets this flag, together with description. Every flag defaults to
     * false.
     */
    var isShowDescription = false

    var isActive = false

    var isShowClimateButton = false

    var isEnableClimateButton = false

    var isShowStopClimateButton = false

    var isShowClimateDisabled = false

    var isShowStillWorking = false

    var isShowClimateTemperature = false

    var isShowClimateTemperatureButtons = false

    var isShowClimateCountDownTimer = false

    var isShowTransportModeEnabled = false

    var isShowChargingEnabled = false

    companion object {

        fun builder() = ViewStateStamp().Builder()
    }

    /**
     * The class is inner so that each setter can write the enclosing stamp's fields. Calls can
     * come in any order, and a later call overwrites an earlier one.
     */
    inner class Builder {

        fun showDescription(@StringRes description: Int): Builder {
            this@ViewStateStamp.description = description
            isShowDescription = true
            return this
        }

        /**
         * Unlike showDescription, this does not change any show flag.
         */
        fun setLabel(@StringRes label: Int): Builder {
            this@ViewStateStamp.label = label
            return this
        }

        fun setPrompt(@StringRes prompt: Int): Builder {
            this@ViewStateStamp.prompt = prompt
            return this
        }

        /**
         * This is the only flag setter that takes a value, so it can also clear isActive. The
         * other setters can only turn their flag on.
         */
        fun showActive(isActive: Boolean): Builder {
            this@ViewStateStamp.isActive = isActive
            return this
        }

        fun showClimateButton(): Builder {
            isShowClimateButton = true
            return this
        }

        fun enableClimateButton(): Builder {
            isEnableClimateButton = true
            return this
        }

        fun showStopClimateButton(): Builder {
            isShowStopClimateButton = true
            return this
        }

        fun showClimateDisabled(): Builder {
            isShowClimateDisabled = true
            return this
        }

        fun showStillWorking(): Builder {
            isShowStillWorking = true
            return this
        }

        fun showClimateTemperature(): Builder {
            isShowClimateTemperature = true
            return this
        }

        fun showClimateTemperatureButtons(): Builder {
            isShowClimateTemperatureButtons = true
            return this
        }

        fun showClimateCountDownTimer(): Builder {
            isShowClimateCountDownTimer = true
            return this
        }

        fun showTransportModeEnabled(): Builder {
            isShowTransportModeEnabled = true
            return this
        }

        fun showChargingEnabled(): Builder {
            isShowChargingEnabled = true
            return this
        }

        fun build() = this@ViewStateStamp
    }
}
