/*
 * Collects the device manufacturer, the model, the default locale's language tag (such as en-US)
 * and the OS release into a PlatformInformation, with the OS fixed to "Android". The values are
 * read only when the Single is subscribed.
 */
package com.prireto.cloudfeedback.data.datasource.platform

import android.os.Build
import com.prireto.cloudfeedback.data.models.PlatformInformation
import io.reactivex.Single
import java.util.Locale

class PlatformService {
    companion object {
        internal const val OS = "Android"
    }

    fun getPlatformInformation(): Single<PlatformInformation> {
        return Single.fromCallable {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val lang = Locale.getDefault().toLanguageTag()
            val osVersion = Build.VERSION.RELEASE

            PlatformInformation(manufacturer, model, lang, OS, osVersion)
        }
    }
}
