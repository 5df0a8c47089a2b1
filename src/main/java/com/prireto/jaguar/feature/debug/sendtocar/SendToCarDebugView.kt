/*
 * A debug panel view that acts as the passive side of SendToCarDebugPresenter. The view gets its
 * presenter through Dagger when it is built and binds its layout once inflation finishes. It
 * passes its lifecycle callbacks on to the presenter. Each button is exposed as a throttled click
 * Observable for the presenter to subscribe to, and the presenter pushes status strings back
 * through the show methods. The login override dialog returns the entered credentials as a Single.
 */
package com.prireto.jaguar.feature.debug.sendtocar

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.isVisible

import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.api.data.NewSignInCredentials
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.SendToCarDebugMenuBinding

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SendToCarDebugView(
        context: Context,
        attrs: AttributeSet
) : LinearLayoutViewController(context, attrs), SendToCarDebugPresenter.View {

    companion object {
        /**
         * Throttle window in milliseconds; with clicks at 0, 400 and 1200 ms, only the 0 and 1200
         * ms clicks are emitted.
         */
        private const val CLICK_DEBOUNCE = 1000L
    }

    @Inject lateinit var presenter: SendToCarDebugPresenter

    private lateinit var binding: SendToCarDebugMenuBinding
    /**
     * Built on the first showLoginOverrideDialog call and then reused, so a retry after a failed
     * login reopens the same dialog instance.
     */
    private val loginDialog by lazy { SendToCarDebugLoginDialog(context) }

    /**
     * Injection runs in the constructor, so presenter is set before any lifecycle callback
     * forwards to it.
     */
    init {
        DaggerSendToCarDebugComponent.builder()
                .applicationComponent(JLRApplication.from(context).applicationComponent)
                .build()
                .inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The click and status methods read binding, so calling them before inflation finishes
        // throws an uninitialized-property error.
        binding = SendToCarDebugMenuBinding.bind(this)
    }

    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    /**
     * throttleFirst keeps the first click and drops any more within CLICK_DEBOUNCE, so a double
     * tap does not trigger the action twice.
     */
    override fun onEnableButtonPressed(): Observable<Unit> = binding.sendToCarDebugEnableButton.clicks().throttleFirst(CLICK_DEBOUNCE, TimeUnit.MILLISECONDS)

    override fun onDisableButtonPressed(): Observable<Unit> = binding.sendToCarDebugDisableButton.clicks().throttleFirst(CLICK_DEBOUNCE, TimeUnit.MILLISECONDS)

    override fun showCvpOverrideStatus(status: String) {
        binding.sendToCarDebugOverrideTextView.run {
            // Of the status setters, only this one also makes its text view visible.
            text = status
            isVisible = true
        }
    }

    override fun onLoginOverrideButtonPressed(): Observable<Unit> = binding.sendToCarDebugLoginOverrideButton.clicks().throttleFirst(CLICK_DEBOUNCE, TimeUnit.MILLISECONDS)

    override fun showLoginOverrideDialog(previouslyFailed: Boolean): Single<NewSignInCredentials> = loginDialog.show(previouslyFailed)

    override fun onInvalidateCvpButtonPressed(): Observable<Unit> = binding.sendToCarDebugInvalidateCvpButton.clicks().throttleFirst(CLICK_DEBOUNCE, TimeUnit.MILLISECONDS)

    override fun showCvpTokenStatus(status: String) {
        binding.sendToCarDebugCvpStatusTextView.run {
            text = status
        }
    }

    override fun onInvalidateHereButtonPressed(): Observable<Unit> = binding.sendToCarDebugInvalidateHereButton.clicks().throttleFirst(CLICK_DEBOUNCE, TimeUnit.MILLISECONDS)

    override fun showHereTokenStatus(status: String) {
        binding.sendToCarDebugHereStatusTextView.run {
            text = status
        }
    }

    override fun showAuthStatus(status: String) {
        binding.sendToCarDebugAuthErrorTextView.run {
            text = status
        }
    }

    override fun showSyncStatus(status: String) {
        binding.sendToCarDebugSyncStatusTextView.run {
            text = status
        }
    }

    override fun showRouteCalculationStatus(status: String) {
        binding.sendToCarDebugRouteStatusTextView.run {
            text = status
        }
    }
}
