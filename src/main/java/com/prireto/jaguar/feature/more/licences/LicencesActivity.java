/*
 * Screen showing licence information in a web view with JavaScript disabled, under a toolbar whose
 * back arrow acts like the back button. LicencesPresenter supplies the URL through
 * showLicenceInformation and is handed to the base class through getPresenter. A second presenter,
 * svtPresenter, is attached, shown, hidden and detached by this activity's own lifecycle
 * overrides.
 */
package com.prireto.jaguar.feature.more.licences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.LicencesBinding;

import javax.inject.Inject;

public class LicencesActivity extends BaseActivity<LicencesPresenter.View> implements LicencesPresenter.View {

    @Inject
    LicencesPresenter presenter;

    @Inject
    SVTPresenter svtPresenter;

    private LicencesBinding binding;

    public static Intent getStartIntent(final Context context) {
        return new Intent(context, LicencesActivity.class);
    }

    private void onNavigationClick(final View view) {
        onBackPressed();
    }

    @Override
    @NonNull
    protected BasePresenter<LicencesPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    public void onAlertTriggered() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // svtPresenter must already be injected when super.onCreate returns, or this call fails
        // with a NullPointerException.
        svtPresenter.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        svtPresenter.onViewDetached();
    }

    @Override
    protected void onPause() {
        super.onPause();
        svtPresenter.onViewWillHide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so each show on resume is matched by a hide on the next pause.
        svtPresenter.onViewWillShow(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        setSupportActionBar(binding.licensesToolbar.toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.more_foss_disclaimer_title);
        binding.licensesToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Only the URL from the presenter is loaded, with scripts turned off.
        binding.licencesWebView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    protected void initDependencies() {
        DaggerLicencesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public void setActivityContent() {
        // binding is null until this runs, and initViews and showLicenceInformation both
        // dereference it, so this must run before them.
        binding = LicencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void showLicenceInformation(final String licenceUrl) {
        binding.licencesWebView.loadUrl(licenceUrl);
    }

    @NonNull
    @Override
    protected LicencesPresenter.View getPresenterView() {
        return this;
    }
}
