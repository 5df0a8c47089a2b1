/*
 * Screen that shows the active vehicle's VIN and offers two call rows, one for breakdown help and
 * one for reporting a stolen vehicle, while AssistancePresenter decides what to show and which
 * number to dial. The activity hands its two click streams and its display methods to the
 * presenter through AssistancePresenter.View, and the presenter calls back into call, showVin, the
 * row visibility toggles and the two error displays. A second presenter, svtPresenter, is attached
 * in onCreate, told the screen is showing in onResume and hiding in onStop, and detached in
 * onDestroy. The no-numbers dialog is created on first need and reused until the activity is
 * destroyed.
 */
package com.prireto.jaguar.feature.more.assistance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.AssistanceActivityBinding;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Implements the presenter's View itself, which is why getPresenterView returns this.
 */
public class AssistanceActivity extends BaseActivity<AssistancePresenter.View> implements AssistancePresenter.View {

    /**
     * Set when initDependencies runs the component's inject; null before that.
     */
    @Inject
    AssistancePresenter presenter;
    @Inject
    SVTPresenter svtPresenter;

    private AssistanceActivityBinding binding;

    @Nullable
    private AlertDialog noNumbersDialog = null;

    @NonNull
    public static Intent getStartIntent(@NonNull final Context context) {
        return new Intent(context, AssistanceActivity.class);
    }

    /**
     * Positive-button handler for the no-numbers dialog; which is ignored because the single
     * button only closes it.
     */
    private static void dismissDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @Override
    public void call(@NonNull final String number) {
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public void hideNoNumbersError() {
        binding.assistanceErrorView.getRoot().setVisibility(android.view.View.GONE);
    }

    @NonNull
    @Override
    protected AssistancePresenter.View getPresenterView() {
        return this;
    }

    @NonNull
    @Override
    protected BasePresenter<AssistancePresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    public void onAlertTriggered() {
        finish();
    }

    @NonNull
    @Override
    public Observable<Unit> onBreakdownAssistanceClicked() {
        // Each click emits Unit; the presenter throttles these and maps each one to a number
        // lookup.
        return RxView.clicks(binding.assistanceScroll.assistanceCallBreakdownView);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window title; the toolbar title is set from a string resource in initViews.
        setTitle(null);
        // Paired with onViewDetached in onDestroy.
        svtPresenter.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismiss before dropping the reference so a showing dialog is not left on a destroyed
        // window.
        if (noNumbersDialog != null) {
            noNumbersDialog.dismiss();
        }
        noNumbersDialog = null;
        svtPresenter.onViewDetached();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // The home button shows a close icon here, so it finishes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public Observable<Unit> onReportStolenClicked() {
        return RxView.clicks(binding.assistanceScroll.assistanceCallStolenTrackingView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        svtPresenter.onViewWillShow(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        svtPresenter.onViewWillHide();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The toolbar becomes the action bar so the icon and title below apply to it;
        // getSupportActionBar can still return null, hence the check.
        setSupportActionBar(binding.assistanceToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_assistance);
            actionBar.setTitle(R.string.assistance_title);
        }
    }

    @Override
    protected void initDependencies() {
        // Builds this screen's component on top of the application component and fills presenter
        // and svtPresenter.
        AssistanceComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        // binding must be assigned here before any method that reads it, such as the click streams
        // or the error view toggles.
        binding = AssistanceActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void showBreakdownAssistance(final boolean isSupported) {
        // Looks the row up by id rather than through binding; GONE also removes it from layout
        // when the subscriptions lack the service.
        findViewById(R.id.assistance_call_breakdown_view)
                .setVisibility(isSupported ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showNoNumberCached() {
        if (noNumbersDialog == null) {
            noNumbersDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.assistance_no_numbers_title)
                    .setMessage(R.string.assistance_no_numbers_description)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dismissDialog(dialog, which))
                    .create();
        }
        // Prevents a second show while the dialog is already up, for example after two failed
        // taps.
        if (!noNumbersDialog.isShowing()) {
            noNumbersDialog.show();
        }
    }

    @Override
    public void showNoNumbersError() {
        // Inline error, separate from the dialog, driven by the repository's contact-info error
        // stream.
        binding.assistanceErrorView.getRoot().setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showStolenVehicleTracking(final boolean isSupported) {
        findViewById(R.id.assistance_call_stolen_tracking_view)
                .setVisibility(isSupported ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showVin(@NonNull final String vin) {
        binding.assistanceScroll.assistanceTextviewVin.setText(vin);
    }
}
