package com.prireto.cloudfeedback.data.models

/**
 * Platform information of the host device
 *
 * @property deviceManufacturer brand of the host device
 * @property deviceModel model of the host device
 * @property language language of the OS installed in the host device
 * @property os name of the running OS in the host device
 * @property osVersion version of the running OS in the host device
 */
data class PlatformInformation(
    val deviceManufacturer: String,
    val deviceModel: String,
    val language: String,
    val os: String,
    val osVersion: String
)
