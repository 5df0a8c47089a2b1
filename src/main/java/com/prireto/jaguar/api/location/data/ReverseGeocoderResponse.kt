/*
 * Holds the street, province and formatted address that Gson reads from a reverse-geocoding reply.
 */
package com.prireto.jaguar.api.location.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The street may be null; the other two default to empty.
 */
@Keep
class ReverseGeocoderResponse(
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("province")
    val province: String = "",
    @SerializedName("formattedAddress")
    val formattedAddress: String = ""
)
