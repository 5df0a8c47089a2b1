/*
 * Defers the provider's completeDownload call until subscription, so it runs again on each
 * subscription. Any exception it throws reaches subscribers as the Completable's error.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import io.reactivex.Completable
import javax.inject.Inject

class InstallUpdateUseCase @Inject constructor(
    private val appUpdateProvider: InAppUpdateProvider,
) : UseCaseCompletable() {
    override fun buildCompletable(): Completable =
        Completable.fromCallable { appUpdateProvider.completeDownload() }
}
