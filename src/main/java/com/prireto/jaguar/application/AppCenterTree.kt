/*
 * Forwards only logged throwables to App Center as handled errors; all other log messages are
 * dropped.
 */
package com.prireto.jaguar.application

import com.microsoft.appcenter.crashes.Crashes

import timber.log.Timber

class AppCenterTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) Crashes.trackError(t)
    }

}
