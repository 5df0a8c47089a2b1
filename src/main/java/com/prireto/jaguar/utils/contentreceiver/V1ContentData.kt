package com.prireto.jaguar.utils.contentreceiver

data class V1ContentData(val refreshToken: String, val userName: String) {
    val isEmpty get() = this == empty
    companion object {
        val empty = V1ContentData("", "")

        fun empty() = empty
    }
}
