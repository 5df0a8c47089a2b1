/*
 * Status bar view that injects its own presenter, forwards lifecycle calls to it and renders what
 * the presenter pushes. Data flows from presenter to view. Time strings become relative-time
 * labels, and the guardian mode flag picks a child of a view flipper. Refresh progress cross-fades
 * between the flipper and a progress indicator.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.StatusBarLastContactedViewBinding
import com.prireto.jaguar.feature.main.statusbar.DaggerVehicleStatusBarComponent
import com.prireto.jaguar.utils.AnimationUtils
import com.prireto.jaguar.utils.TimeUtils
import javax.inject.Inject

@SuppressWarnings("KDocMissingDocumentation")
class StatusBarLastContactedView(context: Context, attrs: AttributeSet?) : ConstraintLayoutViewController(context, attrs), StatusBarLastContactedPresenter.View {

    @Inject
    lateinit var presenter: StatusBarLastContactedPresenter

    private val alphaSwitcher = AnimationUtils.AlphaSwitcher()

    /**
     * Inflated with this view as parent while properties initialize, which happens before the init
     * block below runs.
     */
    private var binding = StatusBarLastContactedViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Injection must finish here, before any lifecycle call, because presenter is lateinit and
     * reading it earlier throws.
     */
    init {
        val applicationComponent = JLRApplication.from(getContext()).applicationComponent
        DaggerVehicleStatusBarComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
    }

    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun setVehicleLastContactedTime(time: String) {
        // The same short relative span fills all three labels, so the time stays current whichever
        // flipper child is displayed.
        binding.statusBarTextViewContactedTimeAgo.text = context.getString(R.string.status_bar_homepage_last_contacted,
                TimeUtils.getRelativeTimeSpan(context, time, TimeUtils.TimeFormat.SHORT))
        binding.statusBarContactedAgoSubtitle.text = context.getString(R.string.status_bar_reconnecting_subtitle,
                TimeUtils.getRelativeTimeSpan(context, time, TimeUtils.TimeFormat.SHORT))
        binding.statusBarGuardianModeSubtitle.text = context.getString(R.string.status_bar_guardian_mode_subtitle,
                TimeUtils.getRelativeTimeSpan(context, time, TimeUtils.TimeFormat.SHORT))
    }

    override fun setGMView(isGMon: Boolean) {
        if (isGMon) {
            binding.statusBarViewFlipper.displayedChild = LAST_CONTACTED_GUARDIAN_MODE
        } else {
            binding.statusBarViewFlipper.displayedChild = LAST_CONTACTED_NORMAL
        }
    }

    override fun showManualRefreshProgress() {
        // Fades from the flipper to the progress indicator; hideManualRefreshProgress runs the
        // same transition in reverse.
        alphaSwitcher.transition(
                binding.statusBarViewFlipper,
                binding.statusBarProgressManualRefresh)
    }

    override fun hideManualRefreshProgress() {
        alphaSwitcher.transition(
                binding.statusBarProgressManualRefresh,
                binding.statusBarViewFlipper)
    }

    companion object {
        /**
         * Indices of the flipper's children; they must match the child order in the layout, or the
         * wrong panel is displayed.
         */
        const val LAST_CONTACTED_NORMAL = 0
        const val LAST_CONTACTED_GUARDIAN_MODE = 1
    }
}
