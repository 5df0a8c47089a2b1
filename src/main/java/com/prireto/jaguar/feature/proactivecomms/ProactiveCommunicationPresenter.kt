/*
 * Drives the notification button. Message loading is subscribed on attach and registered with
 * addDisposable, while click handling is subscribed on every show and registered with
 * addViewDisposable. Each message either shows the button with its content or hides it.
 */
package com.prireto.jaguar.feature.proactivecomms

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.proactivecomms.entities.DisplayedProactiveMessage
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

@PerViewScope
class ProactiveCommunicationPresenter @Inject constructor(
    private val loadProactiveMessageUseCase: LoadProactiveMessageUseCase
) : BasePresenter<ProactiveCommunicationPresenter.View>() {

    interface View {
        fun showDialog()
        fun hideNotification()
        fun showNotification(message: DisplayedProactiveMessage)
        fun onNotificationClicked(): Observable<Unit>
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // No scheduler is applied here, so view methods run on whatever thread the use case emits
        // on. Errors are logged and end the stream.
        loadProactiveMessageUseCase.execute()
            .subscribe(
                { it.updateNotification(view) },
                { Timber.e(it) }
            )
            .run(::addDisposable)
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // Subscribed again on every show, so clicks are only handled while the view is shown.
        view.onNotificationClicked()
            .subscribe { view.showDialog() }
            .run { addViewDisposable(this) }
    }

    /**
     * isVisible alone decides here. Unlike the info banner, this view makes no screen comparison.
     */
    private fun DisplayedProactiveMessage.updateNotification(view: View) {
        if (isVisible) {
            view.showNotification(this)
        } else {
            view.hideNotification()
        }
    }

}
