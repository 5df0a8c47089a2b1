/*
 * Wraps a deserialized array of contact entries and finds entries by key, ignoring case. Breakdown
 * assistance is looked up with the companion constant key, and stolen tracking with the service
 * name from ServiceType. The has- methods report whether a match exists with a non-null number. A
 * null or empty array gives null and false.
 */
package com.prireto.jaguar.api.vehicle.status

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType

/**
 * Data model of breakdown assistance number in vehicle status response.
 */
@Keep
open class ContactInfoObject(@SerializedName("contactInfos") var contactInfos: Array<ContactInfo>? = arrayOf()) {

    fun getBreakdownAssistanceNumber(): ContactInfo? {
        return getInfoByKey(BREAKDOWN_ASSISTANCE_KEY)
    }

    fun getStolenTrackingNumber(): ContactInfo? {
        return getInfoByKey(ServiceType.STOLEN_VEHICLE_TRACKING.serviceName)
    }

    fun hasBreakdownAssistanceNumber(): Boolean {
        return getBreakdownAssistanceNumber()?.number != null
    }

    fun hasStolenTrackingNumber(): Boolean {
        return getStolenTrackingNumber()?.number != null
    }

    /**
     * Linear scan that returns at the first match, so with duplicate keys the earliest entry wins.
     */
    private fun getInfoByKey(key: String): ContactInfo? {
        contactInfos?.forEach {
            if (it.key.equals(key, ignoreCase = true)) {
                return it
            }
        }
        return null
    }

    companion object {
        const val BREAKDOWN_ASSISTANCE_KEY = "roadSideAssistanceData"
    }

}
