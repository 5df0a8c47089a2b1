/*
 * Renders the WAUA toggle row and serves as the presenter's View. Each switch change is pushed
 * into a relay that the presenter reads through onSwitchToggled, and the presenter calls back into
 * showProgress, hideProgress and the showWaua methods to redraw the row. PIN entry and back
 * presses go through the hosting context, which must be a SecurityStatusDetailsActivity or the
 * casts throw. Injection runs in init so that presenter is set before any lifecycle callback
 * forwards to it.
 */
package com.prireto.jaguar.feature.waua

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.status.security.DaggerSecurityStatusDetailsComponent
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.WauaToggleViewBinding
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity
import io.reactivex.Observable
import javax.inject.Inject

class WauaToggleView
constructor(context: Context, attrs: AttributeSet?) : ConstraintLayoutViewController(context, attrs),
    WauaTogglePresenter.View {

    @Inject
    lateinit var presenter: WauaTogglePresenter
    // A PublishRelay keeps no value and never terminates, so toggles made before the presenter
    // subscribes are dropped, and the stream stays open across errors in downstream chains.
    private val switchRelay: PublishRelay<Boolean> = PublishRelay.create()
    private lateinit var binding: WauaToggleViewBinding

    init {
        DaggerSecurityStatusDetailsComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // binding is only assigned here, so any render call before inflation finishes fails on the
        // uninitialized lateinit property.
        binding = WauaToggleViewBinding.bind(this)
        with(binding) {
            wauaSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                run {
                    // Briefly disable the switch to ignore rapid repeated taps
                    compoundButton.isEnabled = false
                    // The switch is re-enabled 300 ms after each change, whichever way it was
                    // toggled.
                    compoundButton.postDelayed({ with(compoundButton) { isEnabled = true } }, 300)
                    // Both true and false are forwarded, and the presenter splits them into its
                    // enable and disable chains.
                    switchRelay.accept(isChecked)
                }
            }
        }
    }

    override fun onViewAttached() = presenter.onViewAttached(this)
    override fun onViewWillShow() = presenter.onViewWillShow(this)
    override fun onViewWillHide() = presenter.onViewWillHide()
    override fun onViewDetached() = presenter.onViewDetached()
    // The PIN entry UI and the back-press stream belong to the activity, so these three calls cast
    // the context each time they run.
    override fun hidePinEntry() = (context as SecurityStatusDetailsActivity).hidePinEntry()
    override fun showPinEntry() = (context as SecurityStatusDetailsActivity).showPinEntry()
    override fun onBackPressed(): Observable<Unit> = (context as SecurityStatusDetailsActivity).onBackPressedSubject()
    // hide() exposes the relay as a plain Observable, so only this view can push values through
    // accept.
    override fun onSwitchToggled(): Observable<Boolean> = switchRelay.hide()

    override fun hideProgress() {
        with(binding) {
            wauaInformationRegion.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            wauaToggleProgressBar.visibility = View.GONE
            wauaTextViewSubtitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.fontActiveColor
                )
            )
        }
    }

    override fun showProgress() {
        with(binding) {
            wauaInformationRegion.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.vehicle_settings_row_background
                )
            )
            // The switch is hidden while updating and becomes visible again only through
            // showWauaOn or showWauaOff. The presenter calls hideProgress before each of these,
            // but showWauaUnknown leaves the switch hidden.
            wauaSwitch.visibility = View.GONE
            wauaToggleProgressBar.visibility = View.VISIBLE
            // The subtitle is replaced here, and hideProgress changes only its colour, so the text
            // stays until a showWaua method sets it again.
            wauaTextViewSubtitle.setText(R.string.guardian_mode_cell_updating_subtitle)
            wauaTextViewSubtitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.vehicle_settings_subtitle_color
                )
            )
        }
    }

    override fun showWauaOn() {
        with(binding) {
            wauaSwitch.visibility = View.VISIBLE
            wauaSwitch.setChecked(true, true)
            wauaTextViewSubtitle.setText(R.string.waua_security_cell_subtitle)
            ImageViewCompat.setImageTintList(
                wauaImageViewIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.security_status_description_color
                    )
                )
            )
        }
    }

    override fun showWauaOff() {
        with(binding) {
            wauaSwitch.visibility = View.VISIBLE
            wauaSwitch.setChecked(true, false)
            wauaTextViewSubtitle.setText(R.string.waua_security_cell_subtitle)
            // Inactive is the only state that tints the icon alert red. Active and unknown both
            // use the description colour.
            ImageViewCompat.setImageTintList(
                wauaImageViewIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.alert_red))
            )
        }
    }

    override fun showWauaUnknown() {
        with(binding) {
            wauaSwitch.visibility = View.GONE
            wauaTextViewSubtitle.setText(R.string.guardian_mode_cell_unknown_subtitle)
            ImageViewCompat.setImageTintList(
                wauaImageViewIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.security_status_description_color
                    )
                )
            )
        }
    }
}
