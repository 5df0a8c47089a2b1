/*
 * Produces a zip of the debug logs as a Single file by calling zipLogs on the DebugLogger passed
 * in. The use case keeps no state, because the logger is supplied with each call.
 */
package com.prireto.jaguar.usecase.feedback

import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShareLogsUseCase @Inject constructor() : UseCaseSingleWithParams<File, DebugLogger>() {

    override fun buildObservable(params: DebugLogger): Single<File> =
        params.zipLogs()
}
