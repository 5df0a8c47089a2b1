/*
 * Presenter for the forced-update screen. Each time the view is about to show, it first reports
 * Screen.FORCED_UPDATE to the router and then subscribes to update-button clicks. Every accepted
 * click asks the view to start the download.
 */
package com.prireto.jaguar.feature.update

import android.content.IntentSender
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@PerViewScope
class ForcedAppUpdatePresenter @Inject constructor(
    private val router: RouterRepository,
) : BasePresenter<ForcedAppUpdatePresenter.View>() {

    companion object {
    }

    interface View {
        fun onUpdateViewClicked(): Observable<Unit>

        @Throws(IntentSender.SendIntentException::class)
        fun startDownload()
    }

    /**
     * navigateTo runs before super.onViewWillShow. The click subscription is registered through
     * addViewDisposable.
     */
    override fun onViewWillShow(view: View) {
        router.navigateTo(Screen.FORCED_UPDATE)
        super.onViewWillShow(view)
        addViewDisposable(observeUpdateClicks(view))
    }

    private fun observeUpdateClicks(view: View) =
        view.onUpdateViewClicked()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                handleUpdateClick(view, it)
            }, {
                // An error from the click stream ends this subscription, so later clicks
                // are not handled.
                Timber.e(it)
            })

    private fun handleUpdateClick(view: View, unit: Unit) {
        try {
            view.startDownload()
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e)
        }
    }


}
