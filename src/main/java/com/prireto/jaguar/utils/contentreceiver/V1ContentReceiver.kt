package com.prireto.jaguar.utils.contentreceiver

interface V1ContentReceiver {
    fun tryToGetContent(): V1ContentData
    fun clearData(): Boolean
}
