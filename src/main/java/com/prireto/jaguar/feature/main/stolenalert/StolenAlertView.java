/*
 * Android view for the stolen-vehicle alert screen, built on FrameLayoutViewController and driven
 * by StolenAlertPresenter. The constructor builds a fresh component and injects the presenter, and
 * onFinishInflate binds the layout. Lifecycle callbacks are forwarded to the presenter, which
 * calls the display and launch methods here and subscribes to the click observables. The binding
 * exists only after inflation finishes, so the display and click methods rely on onFinishInflate
 * having run first.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.FrameLayoutViewController;
import com.prireto.jaguar.databinding.StolenBinding;
import com.prireto.jaguar.utils.CustomTabExtentionKt;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

public class StolenAlertView extends FrameLayoutViewController implements StolenAlertPresenter.View {

    @Inject
    StolenAlertPresenter presenter;
    /**
     * Null until onFinishInflate; any method touching binding before then would throw
     * NullPointerException.
     */
    private StolenBinding binding;

    public StolenAlertView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Injection happens in the constructor, so presenter is set before inflation and before
        // any lifecycle callback reaches it.
        DaggerStolenAlertComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void displayRegistration(@NonNull String registration) {
        binding.stolenLayoutVin.stolenTextViewRegistration.setText(registration);
    }

    @Override
    public void displayTrackingCentreCallEnabled(boolean isEnabled) {

        // Enabled shows the call information text on a red button and hides the portal link;
        // disabled greys the button, labels it not available and shows the underlined portal link
        // as the alternative.
        if (isEnabled) {
            binding.stolenTextViewTrackingCenterDescription
                    .setText(getContext().getString(R.string.stolen_vehicle_call_information));
            binding.stolenButtonTrackingCenter.setBackgroundColor(getContext().getColor(R.color.alert_red));
            binding.stolenButtonTrackingCenter.setTextColor(getContext().getColor(R.color.white));
            binding.stolenButtonTrackingCenter.setText(getContext().getString(R.string.stolen_vehicle_button));
            binding.stolenTextViewTrackingCenterHyperlink.setVisibility(GONE);

        } else {
            binding.stolenTextViewTrackingCenterDescription
                    .setText(getContext().getString(R.string.stolen_vehicle_cal_no_contact));
            binding.stolenButtonTrackingCenter.setBackgroundColor(getContext().getColor(R.color.color_button_disabled));
            binding.stolenButtonTrackingCenter.setTextColor(getContext()
                    .getColor(R.color.call_button_disabled_text_color));
            binding.stolenButtonTrackingCenter.setText(getContext().getString(R.string
                    .guardian_mode_alert_tc_button_not_available));
            binding.stolenTextViewTrackingCenterHyperlink.setVisibility(VISIBLE);
            // OR-ing in the underline flag keeps any paint flags already set on the text view.
            binding.stolenTextViewTrackingCenterHyperlink.setPaintFlags(binding.stolenTextViewTrackingCenterHyperlink
                    .getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        // Applied after both branches so the button's clickability always follows isEnabled.
        binding.stolenButtonTrackingCenter.setEnabled(isEnabled);

    }

    @Override
    public void displayVin(@NonNull String vin) {
        binding.stolenLayoutVin.stolenTextViewVin.setText(getContext().getString(R.string.more_vin, vin));
    }

    @Override
    public void launchDialIntent(@NonNull String trackingCenterNumber) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call;
        // fromParts treats the whole number as the tel scheme-specific part.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", trackingCenterNumber, null));
        getContext().startActivity(intent);
    }

    @Override
    public void launchPortalIntent(@NonNull String portalLink) {
        CustomTabExtentionKt.createCustomTab(new CustomTabsIntent.Builder(), getContext())
                .build()
                .launchUrl(getContext(), Uri.parse(portalLink));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = StolenBinding.bind(this);
    }

    @NonNull
    @Override
    public Observable<Unit> onPortalLinkClicked() {
        // throttleFirst passes the first click and drops any others within the following 300 ms:
        // clicks at 0, 100 and 350 ms emit at 0 and 350.
        return RxView.clicks(binding.stolenTextViewTrackingCenterHyperlink).throttleFirst(300, TimeUnit.MILLISECONDS);
    }

    @NonNull
    @Override
    public Observable<Unit> onTrackingCentreButtonClicked() {
        return RxView.clicks(binding.stolenButtonTrackingCenter).throttleFirst(300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onViewAttached() {
        // Attach and show pass this view to the presenter; detach and hide pass nothing.
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    public void setRegistration(@NonNull String registration) {
        // Unlike displayRegistration, this also makes the registration text visible.
        binding.stolenLayoutVin.stolenTextViewRegistration.setVisibility(VISIBLE);
        binding.stolenLayoutVin.stolenTextViewRegistration.setText(registration);
    }

}
