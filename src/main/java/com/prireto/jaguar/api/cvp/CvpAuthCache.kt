package com.prireto.jaguar.api.cvp

/**
 * Single cache entry for CVP Auth details.
 * Used so we can wrap [CvpUser] and [CvpAuth] into a single object to store.
 */
internal data class CvpAuthCache(val user: CvpUser = CvpUser.unknown(), val auth: CvpAuth = CvpAuth.invalid())
