/*
 * Turns a remote-function failure into a localized message. map picks a string resource from the
 * exception type or the root cause's message, and only then resolves it through the resource
 * provider.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import com.prireto.jaguar.R
import com.prireto.jaguar.api.remote.RemoteFunctionFailure
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.utils.ExceptionUtils
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class CacErrorMapper @Inject constructor(
  private val resourceProvider: ResourceProvider
) {

  private fun resourceIdForError(errorMessage: String): Int {
    // Known CAC codes map to their own strings. Any other message is looked up as a
    // RemoteFunctionFailure description, with unknown-error as the last fallback.
    val failureMessage = when (errorMessage) {
      "cabinCleaningAlreadyRunning" -> R.string.cac_prototype_already_running
      "apertures_open" -> R.string.cac_prototype_aperture_open
      "numberOfCyclesExhausted" -> R.string.cac_prototype_cycles_exhausted
      "sotaInProgress" -> R.string.cac_prototype_sota_in_progress
      "climateModeNotCorrect" -> R.string.cac_prototype_climate_not_correct
      else -> RemoteFunctionFailure.getFailureFromDescription(errorMessage)?.displayStringRes
          ?: RemoteFunctionFailure.UNKNOWN_ERROR.displayStringRes
    }
    return failureMessage
  }

  fun map(throwable: Throwable?): String {
    val exceptionMessage = ExceptionUtils.getRootCause(throwable)?.message ?: ""
    val idOfErrorMessage = when {
      // The type check is on the throwable passed in, not its root cause. A TimeoutException
      // wrapped in another exception therefore takes the message path instead.
      throwable is TimeoutException || throwable is IllegalStateException -> RemoteFunctionFailure.TIMEOUT.displayStringRes
      throwable == null -> RemoteFunctionFailure.UNKNOWN_ERROR.displayStringRes
      else -> resourceIdForError(exceptionMessage)
    }
    return resourceProvider.getString(idOfErrorMessage)
  }
}
