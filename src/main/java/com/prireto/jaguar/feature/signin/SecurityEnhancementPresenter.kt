/*
 * Signs the user out when the security enhancement button is first tapped, then sends the view to
 * the landing screen.
 */
package com.prireto.jaguar.feature.signin

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.SignOutUseCase
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

@PerViewScope
class SecurityEnhancementPresenter @Inject constructor(private val signOutUseCase: SignOutUseCase) : BasePresenter<SecurityEnhancementPresenter.View>() {

    interface View {
        fun onSecurityEnhancementButtonClicked(): Observable<Unit>
        fun goToLanding()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindSecurityEnhancementButton(view)
    }

    private fun bindSecurityEnhancementButton(view: View) {
        // firstOrError handles only the first click, so further taps start no second sign-out. A
        // failure is only logged, and the view stays where it is.
        addDisposable(view.onSecurityEnhancementButtonClicked()
                .firstOrError()
                .flatMapCompletable { signOutUseCase.execute() }
                .subscribe({ view.goToLanding() }, { Timber.e(it) }))
    }
}
