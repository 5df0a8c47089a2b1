/*
 * Carries one socket message: a nullable content type and a nullable attachment body.
 */
package com.prireto.feature.guardianmode.socket

data class GuardianModeSocketMessage(val contentType: String?, val attachmentBody: String?)
