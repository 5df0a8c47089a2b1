/*
 * Renders the guardian alert screen and hands all behaviour to an injected presenter. Dagger sets
 * the presenter in the constructor, the view binding is created once inflation finishes, and each
 * lifecycle callback is passed straight to the presenter. The presenter then drives the view
 * through the display and hide methods, which toggle visibility and styling, and through the
 * launch methods, which start browser, dialer or PIN activities. User input goes back to the
 * presenter as click observables, each throttled to one click per 300 ms window. Any method that
 * touches the binding must run after onFinishInflate, or the lateinit access throws.
 */
package com.prireto.jaguar.feature.main.guardianalert

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.FrameLayoutViewController
import com.prireto.jaguar.databinding.GuardianAlertBinding
import com.prireto.jaguar.feature.pin.PinEntryActivity
import com.prireto.jaguar.utils.createCustomTab
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GuardianAlertView(context: Context, attrs: AttributeSet) : FrameLayoutViewController(context, attrs), GuardianAlertPresenter.View {
    private lateinit var binding: GuardianAlertBinding
    /**
     * Window in milliseconds shared by all three click streams for throttleFirst.
     */
    private val throttleMillis = 300

    @Inject
    lateinit var presenter: GuardianAlertPresenter

    /**
     * Injection runs in the constructor, so the presenter is set before any of the lifecycle
     * callbacks below can reach it.
     */
    init {
        DaggerGuardianAlertComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding can only be built once the inflated children exist, which is why it is
        // created here and not in init.
        binding = GuardianAlertBinding.bind(this)
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    /**
     * throttleFirst passes the first click and drops the rest until 300 ms have passed, e.g.
     * clicks at 0, 100 and 350 ms emit at 0 and 350.
     */
    override fun onClearButtonClicked() = binding.guardianAlertClearButton
        .clicks()
        .throttleFirst(throttleMillis.toLong(), TimeUnit.MILLISECONDS)

    override fun displayAlertTime(time: String) {
        with(binding.guardianAlertTextViewDateTime) {
            // Made visible here because hideAlertTime leaves this field INVISIBLE.
            visibility = View.VISIBLE
            text = time
        }
    }

    /**
     * The flag chooses both the styling branch and, at the end, whether the button is enabled.
     * True shows call wording and hides the portal link; false shows unavailable wording and shows
     * the underlined portal link instead.
     */
    override fun displayTrackingCentreCallEnabled(enable: Boolean) {
        val isAutoCallSupported = enable

        if (isAutoCallSupported) {
            binding.guardianAlertTrackingCentreDescriptionTextView.text =
                context.getString(R.string.guardian_mode_alert_call_information)
            binding.guardianAlertTrackingCentreButton.setBackgroundColor(
                context.getColor(R.color.alert_red)
            )
            binding.guardianAlertTrackingCentreButton.setTextColor(
                context.getColor(R.color.white)
            )
            binding.guardianAlertTrackingCentreButton.text =
                context.getString(R.string.guardian_mode_alert_tc_button)
            binding.guardianAlertTrackingCentreHyperlinkTextView.visibility =
                View.GONE
        } else {
            binding.guardianAlertTrackingCentreDescriptionTextView.text =
                context.getString(R.string.guardian_mode_alert_no_contact)
            binding.guardianAlertTrackingCentreButton.setBackgroundColor(
                context.getColor(R.color.color_button_disabled)
            )
            binding.guardianAlertTrackingCentreButton.setTextColor(
                context.getColor(R.color.call_button_disabled_text_color)
            )
            binding.guardianAlertTrackingCentreButton.text =
                context.getString(R.string.guardian_mode_alert_tc_button_not_available)
            binding.guardianAlertTrackingCentreHyperlinkTextView.visibility = View.VISIBLE
            // OR-ing keeps the existing paint flags and only adds underline, so repeated calls
            // leave the same result.
            binding.guardianAlertTrackingCentreHyperlinkTextView.paintFlags =
                binding.guardianAlertTrackingCentreHyperlinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // A disabled button does not deliver clicks, so the tracking-centre click stream stays
        // silent while this is false.
        binding.guardianAlertTrackingCentreButton.isEnabled = enable
    }

    override fun hideAlertTime() {
        // INVISIBLE keeps the field's layout space, unlike GONE, so the views around it do not
        // shift.
        binding.guardianAlertTextViewDateTime.visibility = View.INVISIBLE
    }

    /**
     * The spinner replaces the clear button, and hideLoading reverses exactly these two changes.
     */
    override fun displayLoading() {
        with(binding) {
            guardianAlertClearButton.visibility = View.GONE
            guardianAlertLoading.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        with(binding) {
            guardianAlertLoading.visibility = View.GONE
            guardianAlertClearButton.visibility = View.VISIBLE
        }
    }

    override fun launchPortalIntent(portalURL: String) {
        CustomTabsIntent.Builder()
            .createCustomTab(context)
            .build()
            .launchUrl(
                context,
                Uri.parse(portalURL)
            )
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call;
     * fromParts encodes the number as the tel URI's scheme-specific part.
     */
    override fun launchDialIntent(trackingCentreNumber: String) {
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts(
                "tel",
                trackingCentreNumber,
                null
            )
        )
        context.startActivity(intent)
    }

    override fun displayPinView() {
        context.startActivity(PinEntryActivity.getStartIntent(context))
    }

    override fun onTrackingCentreButtonClicked() = binding.guardianAlertTrackingCentreButton
        .clicks()
        .throttleFirst(throttleMillis.toLong(), TimeUnit.MILLISECONDS)

    /**
     * Fires for the hyperlink text, which is only visible when tracking-centre calls are disabled.
     */
    override fun onPortalLinkClicked(): Observable<Unit> = binding.guardianAlertTrackingCentreHyperlinkTextView
        .clicks()
        .throttleFirst(throttleMillis.toLong(), TimeUnit.MILLISECONDS)
}
