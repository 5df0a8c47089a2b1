package com.prireto.jaguar.feature.signin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.novehicles.MainActivityWithNoVehicles;

import javax.inject.Inject;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Loading screen the app starts on, and that every restart (after sign-in, sign-out or a vehicle
 * switch) goes through. CoreDataPresenter decides where to go next.
 */
public class CoreDataActivity extends BaseActivity<CoreDataPresenter.View> implements CoreDataPresenter.View {

    private static final String EXTRA_SECURITY_ENHANCEMENT = "security_enhancement";

    @Inject
    CoreDataPresenter presenter;

    ProgressBar progressView;

    ErrorView errorView;

    private View securityEnhancementView;

    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, false);
    }

    /**
     * With securityEnhancement set the screen shows the security enhancement prompt instead of
     * loading.
     */
    public static Intent getStartIntent(Context context, boolean securityEnhancement) {
        Intent intent = new Intent(context, CoreDataActivity.class);
        intent.putExtra(EXTRA_SECURITY_ENHANCEMENT, securityEnhancement);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void initDependencies() {
        DaggerSignInComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        setContentView(R.layout.core_data);
        // Sets progressView and errorView.
        new CoreDataActivity_ViewBinding(this, getWindow().getDecorView());
        securityEnhancementView = findViewById(R.id.security_enhancement_view);
        errorView.addSignOutOption();
    }

    @NonNull
    @Override
    protected BasePresenter<CoreDataPresenter.View> getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected CoreDataPresenter.View getPresenterView() {
        return this;
    }

    @Override
    public boolean isSecurityEnhancement() {
        return getIntent().getBooleanExtra(EXTRA_SECURITY_ENHANCEMENT, false);
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        securityEnhancementView.setVisibility(View.GONE);
    }

    @Override
    public void showError(@NonNull JLRError error) {
        progressView.setVisibility(View.GONE);
        securityEnhancementView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.showError(error);
    }

    @Override
    public void showSecurityEnhancement() {
        progressView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        securityEnhancementView.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToLanding() {
        startActivity(LandingActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void goToMainWithNoVehicles() {
        startActivity(MainActivityWithNoVehicles.Companion.getStartIntent(this));
        finish();
    }

    @Override
    public Observable<Unit> onTryAgainClicked() {
        return errorView.onTryAgainClicked();
    }

    @Override
    public Observable<Unit> onSignOutClicked() {
        return errorView.onSignOutClicked();
    }
}
