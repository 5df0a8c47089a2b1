/*
 * Gson-mapped pair of a version string and its toggle parameters, both nullable when absent from
 * JSON.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SwitchVersionParams(@SerializedName("version") val version: String?,
                               @SerializedName("params") val params: MarketToggleParameters?)
