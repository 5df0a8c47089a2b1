package com.prireto.jaguar.utils.contentreceiver

enum class HandoffStateResult {
    SUCCESS, FAIL, SKIP, UNKNOWN
}
