/*
 * Closed set of load outcomes, with NOT_LOADED, SUCCESS and FAILED as singleton subtypes.
 */
package com.prireto.jaguar.feature.ev.notification.domain

sealed class DataLoadedState
