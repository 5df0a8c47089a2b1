/*
 * Only the two expired bands count as inactive; ACTIVE and EXPIRES_SOON count as active.
 */
@file:JvmName("ExpiryStatusKt")

package com.prireto.jaguar.feature.more.subscriptions

fun ExpiryStatus.isActive() = this != ExpiryStatus.EXPIRED && this != ExpiryStatus.LONG_EXPIRED
