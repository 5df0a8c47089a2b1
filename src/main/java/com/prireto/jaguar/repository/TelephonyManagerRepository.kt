/*
 * Reads the country code from TelephonyManager's network operator string, wrapped in a Single that
 * never emits an error.
 */
package com.prireto.jaguar.repository

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import io.reactivex.Single

/**
 * Any failure, whether a missing TelephonyManager or an operator string shorter than three
 * characters, makes the Single emit defValue instead; e.g. "12345" gives "123" and "" gives
 * defValue.
 */
class TelephonyManagerRepository(private val context: Context) : SystemServiceRepository {

    // The MCC is the first three digits of the network operator code.
    override fun getMcc(defValue: String): Single<String> =
        Single
            .just(context)
            .map { context -> ContextCompat.getSystemService(context, TelephonyManager::class.java) }
            .map { telephonyManager -> telephonyManager!!.networkOperator }
            .map { mcc -> mcc.substring(0, 3) }
            .onErrorReturn { defValue }
}
