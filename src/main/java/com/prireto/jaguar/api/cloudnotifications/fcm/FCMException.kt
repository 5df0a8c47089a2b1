package com.prireto.jaguar.api.cloudnotifications.fcm

/**
 * A Firebase Cloud Messaging task (token lookup or deletion) that did not complete successfully.
 */
class FCMException(message: String) : Exception(message)
