/*
 * While the view is shown, the presenter subscribes to valid-PIN events from the repository and
 * closes the view on each one.
 */
package com.prireto.jaguar.feature.pin

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import javax.inject.Inject

@PerViewScope
class PinEntryPresenter @Inject constructor(
    private val repository: PinRepository,
) : BasePresenter<PinEntryPresenter.View>() {

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // Registering the subscription as a view disposable ties its lifetime to the view.
        addViewDisposable(
            repository.onValidPin().subscribe {
                view.close()
            },
        )
    }

    interface View {
        fun close()
    }
}
