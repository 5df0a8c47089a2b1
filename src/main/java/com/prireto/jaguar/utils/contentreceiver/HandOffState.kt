package com.prireto.jaguar.utils.contentreceiver

enum class HandOffState {
    Provision, Login, UserInfo
}
