/*
 * Shows the journey export flow as pages of a ViewFlipper, driven by JourneysExportPresenter
 * through the View interface it implements. initDependencies injects the presenter, and onCreate
 * wires the back, network-error and success buttons. The presenter then switches pages through the
 * show methods. Page indices are 0 loading, 1 confirmation, 2 success, 3 failure and 4 no network,
 * and must match the child order in the layout.
 */
package com.prireto.jaguar.feature.main.journeys.export;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.JourneysExportBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

public class JourneysExportActivity extends BaseActivity<JourneysExportPresenter.View> implements JourneysExportPresenter.View {

    /**
     * The intent carries no extras; the screen loads everything it shows through the presenter.
     */
    public static Intent getStartIntent(final Context context) {
        return new Intent(context, JourneysExportActivity.class);
    }

    @Inject
    JourneysExportPresenter presenter;

    private JourneysExportBinding binding;
    /**
     * Holds the subscription to the success page's OK button so onDestroy can dispose it.
     */
    private Disposable successDismissSubscription;

    @Override
    protected void initDependencies() {
        DaggerJourneysExportComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        binding = JourneysExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @NonNull
    @Override
    protected BasePresenter<JourneysExportPresenter.View> getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected JourneysExportPresenter.View getPresenterView() {
        return this;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // binding must already be inflated when super.onCreate returns, since the lines below read
        // it right away.
        super.onCreate(savedInstanceState);
        // One listener serves both buttons; each just finishes the activity.
        View.OnClickListener back = this::onBackClicked;
        binding.journeyExportNetworkErrorButton.setOnClickListener(back);
        binding.journeyExportBackButton.setOnClickListener(back);
        // take(1) lets only the first OK click count, so the activity is finished once even if the
        // button is tapped repeatedly.
        successDismissSubscription = binding.journeyExportSuccess.getRoot().onOkButtonClicked().take(1).subscribe(this::onSuccessDismissed);
        binding.journeyExportSuccess.getRoot().setSuccess(R.string.journey_export_success_title, R.string.journey_export_success_body, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only when a subscription exists and is still live; after take(1) has completed
        // it may already be disposed.
        if (successDismissSubscription != null && !successDismissSubscription.isDisposed()) {
            successDismissSubscription.dispose();
        }
    }

    @Override
    public Observable<Unit> onConfirmButtonPressed() {
        // Each call returns a fresh click stream for the confirm button; the presenter merges it
        // with the retry stream.
        return RxView.clicks(binding.journeyExportButtonConfirm);
    }

    @Override
    public Observable<Unit> onRetryButtonPressed() {
        return RxView.clicks(binding.journeyExportRetryErrorButton);
    }

    @Override
    public void showConfirmation(final int journeysToExport) {
        binding.journeyExportBackButton.setVisibility(View.VISIBLE);
        // The count is turned into a string by concatenation before it is formatted into the
        // confirmation text.
        binding.journeyExportConfirmationSubtitle.setText(getString(R.string.journey_export_confirm_body, "" + journeysToExport));
        showPage(1);
    }

    @Override
    public void showFailure() {
        binding.journeyExportBackButton.setVisibility(View.VISIBLE);
        showPage(3);
    }

    @Override
    public void showLoading() {
        binding.journeyExportBackButton.setVisibility(View.VISIBLE);
        showPage(0);
    }

    @Override
    public void showNoNetwork() {
        // The back button is hidden on the no-network page, where the network error button, which
        // also finishes, is the way out.
        binding.journeyExportBackButton.setVisibility(View.GONE);
        showPage(4);
    }

    @Override
    public void showSuccess() {
        // Hidden on the success page as well, leaving its OK button as the way to close the
        // screen.
        binding.journeyExportBackButton.setVisibility(View.GONE);
        showPage(2);
    }

    private void onBackClicked(final View ignored) {
        finish();
    }

    private void onSuccessDismissed(final Unit ignored) throws Exception {
        finish();
    }

    /**
     * Relies on the fixed page order listed above; reordering the layout children changes which
     * page each show method opens.
     */
    private void showPage(final int pageIndex) {
        binding.journeyExportViewflipper.setDisplayedChild(pageIndex);
    }
}
