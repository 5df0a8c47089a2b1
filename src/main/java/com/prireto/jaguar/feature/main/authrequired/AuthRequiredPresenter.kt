/*
 * Turns the dialog's first sign-out click into a sign-out call. When that call completes, it sends
 * the view to the landing screen and then dismisses the dialog.
 */
package com.prireto.jaguar.feature.main.authrequired

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.SignOutUseCase
import io.reactivex.CompletableSource
import io.reactivex.Observable
import javax.inject.Inject

@PerViewScope
class AuthRequiredPresenter @Inject constructor(
    private val signOutUseCase: SignOutUseCase
) : BasePresenter<AuthRequiredPresenter.View>() {

    private fun executeSignOut(unit: Unit): CompletableSource = signOutUseCase.execute()

    interface View {
        fun onSignOutButtonClicked(): Observable<Unit>
        fun goToLandingActivity()
        fun dismissDialog()
    }

    private fun finishSignOut(view: View) {
        view.goToLandingActivity()
        view.dismissDialog()
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Only the first click counts. A sign-out error, or a click stream that ends with no
        // click, just dismisses the dialog without navigating.
        addViewDisposable(view.onSignOutButtonClicked()
            .firstOrError()
            .flatMapCompletable(::executeSignOut)
            .subscribe({ finishSignOut(view) }, { view.dismissDialog() }))
    }
}
