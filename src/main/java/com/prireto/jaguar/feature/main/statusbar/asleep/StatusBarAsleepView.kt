/*
 * Shows the asleep-vehicle status bar: a connection status line, a remote progress bar, and
 * requesting and error texts that are moved by short AnimatorSet transitions. The view injects its
 * presenter during construction and forwards lifecycle callbacks to it. The presenter then calls
 * back with connectivity, last-contacted time, progress and status bar commands. Each transition
 * first calls resetViews, which restores positions and visibility and cancels any set still
 * running, so at most one transition set is tracked at a time.
 */
package com.prireto.jaguar.feature.main.statusbar.asleep

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.FrameLayoutViewController
import com.prireto.jaguar.databinding.StatusBarAsleepViewBinding
import com.prireto.jaguar.feature.main.statusbar.DaggerVehicleStatusBarComponent
import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus
import com.prireto.jaguar.utils.AnimationUtils
import io.reactivex.Observable
import javax.inject.Inject

class StatusBarAsleepView(context: Context, attrs: AttributeSet) :
    FrameLayoutViewController(context, attrs), StatusBarAsleepPresenter.View {
    @Inject
    lateinit var presenter: StatusBarAsleepPresenter
 

    /**
     * Inflated as a property initializer, so the views exist before the init block below runs and
     * before any presenter callback can reach them.
     */
    private val binding = StatusBarAsleepViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Builds the component from the application's component found through the context, then fills
     * the presenter field. Property initializers and init blocks run in declaration order, so the
     * animations list below is not yet assigned while this runs.
     */
    init {
        DaggerVehicleStatusBarComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Holds transition sets that may still be running, so that resetViews can cancel them. After
     * any show method returns, it holds at most one entry, or none after showIdle.
     */
    val animations: MutableList<Animator> = ArrayList()
 

    /**
     * Error-to-idle transition. It animates the error text with translateDownAway and the
     * connection status view with translateUpDown, both over a distance of 200f.
     */
    private fun showErrorToIdle() {
        resetViews()
        binding.statusBarAsleepConnectionStatusView.root.visibility = GONE
        val set = AnimatorSet()
        set.playTogether(
            AnimationUtils.translateDownAway(binding.statusBarRemoteProgressStateViewLayout.statusBarTextViewError, 200f),
            AnimationUtils.translateUpDown(
                binding.statusBarAsleepConnectionStatusView.root,
                200f
            )
        )
        // The delay plus the duration means the set ends 3000 + 600 = 3600 ms after start(),
        // unless resetViews cancels it first.
        set.startDelay = 3000L
        set.duration = 600L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        set.start()
        animations.add(set)
    }

    /**
     * Idle needs no animation. It only resets and shows the connection line, and the reset also
     * cancels any transition still running.
     */
    private fun showIdle() {
        resetViews()
        binding.statusBarAsleepConnectionStatusView.root.visibility = VISIBLE
    }

    /**
     * Shared first step of every transition. It puts every translated view back at y = 0, hides
     * the requesting and error texts, and then cancels the sets still running.
     */
    private fun resetViews() {
        binding.apply {
            statusBarAsleepConnectionStatusView.root.y = 0f
            statusBarRemoteProgressStateViewLayout.statusBarTextViewError.y = 0f
            statusBarRemoteProgressStateViewLayout.statusBarTextViewRequesting.y = 0f
            statusBarRemoteProgressStateViewLayout.statusBarTextViewRequesting.visibility = GONE
            statusBarRemoteProgressStateViewLayout.statusBarTextViewError.visibility = GONE
        }
        cancelAnimations()
    }

    /**
     * Shows the connection line. After a 600 ms delay, it animates that line with
     * translateDownAway and the requesting text with translateUpDown over 600 ms, ending 1200 ms
     * after start().
     */
    private fun showStartRequesting() {
        resetViews()
        binding.statusBarAsleepConnectionStatusView.root.visibility = VISIBLE
        val set = AnimatorSet()
        set.playTogether(
            AnimationUtils.translateDownAway(binding.statusBarAsleepConnectionStatusView.root, 200f),
            AnimationUtils.translateUpDown(
                binding.statusBarRemoteProgressStateViewLayout.statusBarTextViewRequesting,
                200f
            )
        )
        set.startDelay = 600L
        set.duration = 600L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        animations.add(set)
        set.start()
    }

    /**
     * Listeners are removed first because Animator.cancel() also delivers onAnimationEnd. Clearing
     * the list afterwards drops the references to the cancelled sets.
     */
    private fun cancelAnimations() {
        for (animator in animations) {
            animator.removeAllListeners()
            animator.cancel()
        }
        animations.clear()
    }

    /**
     * Starts at once with no delay. It animates the connection line with translateDownUp and the
     * requesting text with translateUpAway over 600 ms, and changes no visibility after
     * resetViews.
     */
    private fun showSuccessToIdle() {
        resetViews()
        val set = AnimatorSet()
        set.playTogether(
            AnimationUtils.translateDownUp(binding.statusBarAsleepConnectionStatusView.root, 200f),
            AnimationUtils.translateUpAway(
                binding.statusBarRemoteProgressStateViewLayout.statusBarTextViewRequesting,
                200f
            )
        )
        set.duration = 600L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        set.start()
        animations.add(set)
    }

    /**
     * Exposes the progress widget's onAnimationStateChanged stream, which the presenter treats as
     * finished animations when it subscribes on attach.
     */
    override fun onRemoteProgressAnimationFinished(): Observable<ProgressBarAnimation> =
        binding.statusBarAsleepRemoteProgress.onAnimationStateChanged()

    /**
     * Lifecycle callbacks go straight to the presenter. Attach and show pass this view, while
     * detach and hide pass nothing.
     */
    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }


    /**
     * The presenter expects the state played here to come back later through
     * onRemoteProgressAnimationFinished.
     */
    override fun playRemoteProgressAnimation(progressBarAnimation: ProgressBarAnimation) {
        binding.statusBarAsleepRemoteProgress.setAnimationState(progressBarAnimation)
    }

    /**
     * Sends each status bar command to its transition. Any other value falls to the empty else and
     * changes nothing.
     */
    override fun playStatusBarAnimation(animation: StatusBarAnimation) {
        when (animation) {
            StatusBarAnimation.START_REQUESTING -> showStartRequesting()
            StatusBarAnimation.ERROR_TO_IDLE -> showErrorToIdle()
            StatusBarAnimation.SUCCESS_TO_IDLE -> showSuccessToIdle()
            StatusBarAnimation.IDLE -> showIdle()
            else -> {}
        }
    }

    /**
     * Every known status makes the connection line visible and picks its text. This runs
     * independently of the transitions, so an update can show the line again after showErrorToIdle
     * has hidden it.
     */
    override fun setApplicationConnectivityStatus(applicationConnectivityStatus: ApplicationConnectivityStatus) {
        when (applicationConnectivityStatus) {
            ApplicationConnectivityStatus.NO_INTERNET -> {
                binding.statusBarAsleepConnectionStatusView.root.visibility = VISIBLE
                binding.statusBarAsleepConnectionStatusView.root.showNoNetwork()
            }

            ApplicationConnectivityStatus.RECONNECTING -> {
                binding.statusBarAsleepConnectionStatusView.root.visibility = VISIBLE
                binding.statusBarAsleepConnectionStatusView.root.showReconnecting()
            }

            ApplicationConnectivityStatus.CONNECTED -> {
                binding.statusBarAsleepConnectionStatusView.root.visibility = VISIBLE
                binding.statusBarAsleepConnectionStatusView.root.showAsleep()
            }

            else -> {}
        }
    }

    /**
     * A null time is passed through unchanged to the connection status view.
     */
    override fun setVehicleLastContactedTime(lastContactedTime: String?) {
        binding.statusBarAsleepConnectionStatusView.root.setVehicleLastContactedTime(lastContactedTime)
    }

    companion object
}
