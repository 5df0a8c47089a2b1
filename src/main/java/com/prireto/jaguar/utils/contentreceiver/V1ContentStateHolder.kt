package com.prireto.jaguar.utils.contentreceiver

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.utils.contentreceiver.HandOffState.Login
import com.prireto.jaguar.utils.contentreceiver.HandOffState.Provision
import com.prireto.jaguar.utils.contentreceiver.HandOffState.UserInfo
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.FAIL
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.SKIP
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.SUCCESS
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult.UNKNOWN

@Keep
class V1ContentStateHolder {
    @SerializedName("stateContainer")
    private val stateResultContainer: HashMap<HandOffState, HandoffStateResult> = hashMapOf(
        Provision to UNKNOWN,
        Login to UNKNOWN,
        UserInfo to UNKNOWN
    )

    fun setState(stateKey: HandOffState, stateResult: HandoffStateResult): Boolean {
        val succeed = stateResultContainer[stateKey] == UNKNOWN
        if (succeed) {
            stateResultContainer[stateKey] = stateResult
        }

        if (stateKey == Provision && stateResult == SKIP) {
            completeState()
        }

        return succeed
    }

    fun getState(state: HandOffState): HandoffStateResult {
        return stateResultContainer[state]!!
    }

    fun isEmpty() = empty == this

    fun setFailedState() {
        stateResultContainer.entries
            .filter { entry -> entry.value == UNKNOWN }
            .map { entry -> entry.key }
            .forEach { key -> stateResultContainer[key] = FAIL }
    }

    fun completeState() {
        stateResultContainer.entries
            .filter { it.value == UNKNOWN }
            .forEach { it.setValue(SKIP) }
    }

    fun isCompleteState(): Boolean {
        return stateResultContainer.values.all { it != UNKNOWN }
    }

    fun isFullSuccess(): Boolean {
        return stateResultContainer.values.all { it == SUCCESS }
    }

    companion object {
        val empty: V1ContentStateHolder = V1ContentStateHolder()
    }
}
