/*
 * Carries a dynamic secret with its service, version and optional event timestamp.
 */
package com.prireto.jaguar.api.cloudnotifications

class DynamicSecretMessage(val secret: String,
                           val service: String,
                           val version: String,
                           val eventTimestamp: String?
) : AbstractMessage
