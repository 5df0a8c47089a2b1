/*
 * Base activity that connects several app-wide presenters (forced update, app update, privacy
 * policy, shake feedback and alert host) and one screen presenter from the subclass to the Android
 * lifecycle. onCreate runs the subclass hooks and then attaches every presenter. onResume and
 * onPause forward show and hide, and onDestroy detaches them, always in the same order with the
 * screen presenter last. The activity is itself the view for the shared presenters: it turns their
 * requests into activity starts or fragment popups, while AlertsHost watches fragments to report
 * alerts opening and closing back to the alert presenter.
 */
package com.prireto.jaguar.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.context.SelfPatchingContext;
import com.prireto.jaguar.feature.alarm.AlarmSoundingBottomSheet;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertsHost;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.more.feedback.DebugFeedbackView;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationPopup;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.ForcedAppUpdateActivity;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.router.JlrIntentFactory;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * T is the view type of the subclass's screen presenter; getPresenterView must return the object
 * that presenter is attached with.
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements ShakeFeedbackPresenter.View, ForcedUpdatePresenter.View,
        ForceUpdatePrivacyPolicyPresenter.View, AlertHostPresenter.View, AppUpdatePresenter.View {
    @Inject
    ShakeFeedbackPresenter shakeFeedbackPresenter;

    @Inject
    ForcedUpdatePresenter forcedUpdatePresenter;

    @Inject
    protected JlrIntentFactory intentFactory;

    @Inject
    ForceUpdatePrivacyPolicyPresenter forceUpdatePrivacyPolicyPresenter;

    @Inject
    AlertHostPresenter alertHostPresenter;

    @Inject
    AppUpdatePresenter appUpdatePresenter;

    @Inject
    InAppUpdateProvider inAppUpdateProvider;

    /**
     * Created in onCreate before alertHostPresenter is attached, so the streams from onAlertOpened
     * and onAlertClosed exist once that presenter holds this view.
     */
    private AlertsHost alertsHost;

    /**
     * Deferred form of applySoftInputMode; one shared Runnable instance lets the same object be
     * posted and later removed from a handler or view queue.
     */
    protected final Runnable softInputRunnable = this::applySoftInputMode;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every context lookup this activity makes goes through the SelfPatchingContext wrapper
        // around the base context.
        super.attachBaseContext(new SelfPatchingContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set and the launch intent handled before initDependencies, so
        // setActivityContent and handleIntent cannot use injected fields, which are still null
        // here.
        setActivityContent();
        handleIntent(getIntent());
        // Subclasses must fill the @Inject fields here; the attach calls below dereference them
        // and would throw NullPointerException otherwise.
        initDependencies();
        initViews();
        alertsHost = new AlertsHost();
        // With recursive set to false, only fragments of this activity's own fragment manager are
        // reported, not child fragments nested inside them.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(alertsHost, false);
        forcedUpdatePresenter.onViewAttached(this);
        appUpdatePresenter.onViewAttached(this);
        forceUpdatePrivacyPolicyPresenter.onViewAttached(this);
        shakeFeedbackPresenter.onViewAttached(this);
        alertHostPresenter.onViewAttached(this);
        // Attached last, after every shared presenter; BasePresenter throws IllegalStateException
        // if an instance is attached twice without a detach in between.
        getPresenter().onViewAttached(getPresenterView());
    }

    @Override
    protected void onDestroy() {
        // Detaches in the same order as attach; each BasePresenter clears its attach-scoped
        // subscriptions here, before super.onDestroy tears down the activity.
        forcedUpdatePresenter.onViewDetached();
        appUpdatePresenter.onViewDetached();
        forceUpdatePrivacyPolicyPresenter.onViewDetached();
        shakeFeedbackPresenter.onViewDetached();
        alertHostPresenter.onViewDetached();
        getPresenter().onViewDetached();
        super.onDestroy();
    }

    public ApplicationComponent getApplicationComponent() {
        // Throws ClassCastException if the application object is not a JLRApplication.
        return ((JLRApplication) getApplication()).getApplicationComponent();
    }

    protected abstract void initDependencies();

    protected void initViews() {
    }

    protected void handleIntent(Intent intent) {
    }

    protected abstract void setActivityContent();

    @NonNull
    protected abstract BasePresenter<T> getPresenter();

    @NonNull
    protected abstract T getPresenterView();

    @Override
    protected void onPause() {
        // Hide calls run before super.onPause; BasePresenter.onViewWillHide disposes view-scoped
        // subscriptions and emits on hideSubject.
        forcedUpdatePresenter.onViewWillHide();
        appUpdatePresenter.onViewWillHide();
        forceUpdatePrivacyPolicyPresenter.onViewWillHide();
        shakeFeedbackPresenter.onViewWillHide();
        alertHostPresenter.onViewWillHide();
        getPresenter().onViewWillHide();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Show calls run before super.onResume, with the screen presenter last as in onCreate.
        forcedUpdatePresenter.onViewWillShow(this);
        appUpdatePresenter.onViewWillShow(this);
        forceUpdatePrivacyPolicyPresenter.onViewWillShow(this);
        shakeFeedbackPresenter.onViewWillShow(this);
        alertHostPresenter.onViewWillShow(this);
        getPresenter().onViewWillShow(getPresenterView());
        super.onResume();
    }

    @Override
    public void showDebugFeedbackDialog() {
        DebugFeedbackView.show(this);
    }

    @Override
    public void showAppUpdateDialog() {
        // Starts the update screen with no extra flags or extras, unlike showForcedUpdate.
        startActivity(ForcedAppUpdateActivity.Companion.getStartIntent(this));
    }

    @Override
    public void showForcedUpdate(boolean isImmediate) {
        Intent intent = ForcedAppUpdateActivity.Companion.getStartIntent(this);
        // setFlags replaces any flags the start intent already carried; with SINGLE_TOP, a
        // ForcedAppUpdateActivity already on top receives the intent instead of a second copy
        // being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("immediate_available", isImmediate);
        startActivity(intent);
    }

    @Override
    public void showPrivacyPolicyDialog() {
        Intent intent = intentFactory.createPrivacyPolicyMessageIntent(this);
        // The factory may return null, and then nothing is shown.
        if (intent != null) {
            startActivity(intent);
            // Passing zero for both resources turns off the enter and exit animations for this
            // transition.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void startImmediateDownload() throws IntentSender.SendIntentException {
        inAppUpdateProvider.startImmediateUpdate(this);
        // Runs only if startImmediateUpdate returns normally; if it throws SendIntentException,
        // the activity stays open and the exception goes to the caller.
        finish();
    }

    @Override
    public void showAlert(@NonNull AlertHostPresenter.AlertScreen screen) {
        // Only ALARM and SUBSCRIPTIONS map to a popup; any other screen value is ignored, here and
        // in hideAlert.
        if (AlertHostPresenter.AlertScreen.ALARM == screen) {
            AlarmSoundingBottomSheet.show(getSupportFragmentManager());
        } else if (AlertHostPresenter.AlertScreen.SUBSCRIPTIONS == screen) {
            SubscriptionNotificationPopup.Companion.show(getSupportFragmentManager());
        }
    }

    @Override
    public void hideAlert(@NonNull AlertHostPresenter.AlertScreen screen) {
        if (AlertHostPresenter.AlertScreen.ALARM == screen) {
            AlarmSoundingBottomSheet.hide(getSupportFragmentManager());
        } else if (AlertHostPresenter.AlertScreen.SUBSCRIPTIONS == screen) {
            SubscriptionNotificationPopup.Companion.hide(getSupportFragmentManager());
        }
    }

    @NonNull
    @Override
    public Observable<AlertHostPresenter.AlertScreen> onAlertOpened() {
        return alertsHost.onAlertOpened();
    }

    @NonNull
    @Override
    public Observable<AlertHostPresenter.AlertScreen> onAlertClosed() {
        return alertsHost.onAlertClosed();
    }

    private void applySoftInputMode() {
        // The soft keyboard is shown whenever this window gets input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
