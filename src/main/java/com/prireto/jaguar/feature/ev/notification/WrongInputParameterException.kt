/*
 * Signals that a notification setting cannot be converted for sending.
 */
package com.prireto.jaguar.feature.ev.notification

class WrongInputParameterException : Throwable()
