/*
 * Feeds loaded proactive messages to the info view and hides the view on dismiss clicks. Both
 * subscriptions start when the view attaches, are observed on the UI scheduler, and are registered
 * with addDisposable.
 */
package com.prireto.jaguar.feature.proactivecomms

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.proactivecomms.entities.DisplayedProactiveMessage
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class ProactiveCommunicationInfoPresenter @Inject constructor(
    private val loadProactiveMessageUseCase: LoadProactiveMessageUseCase,
    @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<ProactiveCommunicationInfoPresenter.View>() {

    interface View {
        fun hideNotification()
        fun processNotification(message: DisplayedProactiveMessage)
        fun onDismissButtonClicked(): Observable<Unit>
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // An error is logged and ends this subscription. There is no retry here.
        loadProactiveMessageUseCase.execute()
            .observeOn(uiScheduler)
            .subscribe(
                { view.processNotification(it) },
                { Timber.e(it) }
            )
            .run(::addDisposable)

        // Dismissal only hides this view and leaves the message stream untouched. A later message
        // emission can therefore make the view visible again through processNotification.
        view.onDismissButtonClicked()
            .observeOn(uiScheduler)
            .subscribe { view.hideNotification() }
            .run { addDisposable(this) }
    }

}
