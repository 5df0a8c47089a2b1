/*
 * Drives the prototypes menu. On attach it subscribes to the cac availability stream to enable or
 * disable the button, and to button presses, which launch the prototype. Both subscriptions go to
 * disposeOnViewDetach, so they end when the view detaches.
 */
package com.prireto.jaguar.feature.prototypes

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class PrototypesMenuPresenter @Inject constructor(
        private val cacAvailabilityUseCase: CacAvailabilityUseCase,
        @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<PrototypesMenuPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(bindCacAvailability(view), bindCacButton(view))
    }

    private fun bindCacButton(view: View): Disposable = view.onCacButtonPressed().subscribe { handleCacButtonPress(view, it) }

    private fun handleCacButtonPress(view: View, unit: Unit) {
        view.launchCacPrototype()
    }

    /**
     * observeOn moves delivery to the UI scheduler because showCacAvailable changes a view widget.
     */
    private fun bindCacAvailability(view: View): Disposable = cacAvailabilityUseCase.execute()
            .observeOn(uiScheduler)
            .subscribe(view::showCacAvailable)

    interface View {
        fun onCacButtonPressed(): Observable<Unit>
        fun launchCacPrototype()
        fun showCacAvailable(available: Boolean)
    }
}
