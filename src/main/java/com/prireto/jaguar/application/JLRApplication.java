/*
 * Application entry point that builds the Dagger component and wires process-wide services at
 * start. onCreate plants the logging tree and, unless isInitEnabled returns false, runs initApp,
 * whose steps must keep their order: Rx hooks first, then the component, then everything that
 * reads it. Process start and stop events reach onAppForeground and onAppBackgrounded through the
 * generated lifecycle adapter, which write app-state events to the debug logger.
 */
package com.prireto.jaguar.application;

import android.content.IntentFilter;
import android.content.BroadcastReceiver;
import android.os.Build;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.fcm.NotificationDismissBroadcastReceiver;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.prireto.cloudfeedback.CloudFeedback;
import com.prireto.jaguar.MarketModule;
import com.prireto.jaguar.logger.events.AppStateEvent;
import com.prireto.jaguar.utils.reactive.RxErrorHandler;
import com.uber.rxdogtag.RxDogTag;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import timber.log.Timber;

public class JLRApplication extends Application
		implements LifecycleObserver {

	private ApplicationComponent applicationComponent;
	private Disposable cloudNotificationsDisposable;

	/**
	 * Accepts either the application itself or any context from it; the cast throws
	 * ClassCastException if the application context is not a JLRApplication.
	 */
	public static JLRApplication from(Context application) {
		if (application instanceof JLRApplication) {
			return (JLRApplication) application;
		} else {
			return (JLRApplication) application.getApplicationContext();
		}
	}

	protected ApplicationComponent createApplicationComponent() {
		return DaggerApplicationComponent
				.builder()
				.applicationModule(new ApplicationModule(this))
				.marketModule(new MarketModule(this))
				.build();
	}

	protected void initCloudFeedback() {
		CloudFeedback.init(this, "CLOUD_FEEDBACK_CLIENT_ID", "CLOUD_FEEDBACK_CLIENT_SECRET");
	}

	/**
	 * The component is created and stored here before any other step reads it. The three getter
	 * results are discarded; the calls only make the component build those objects at start.
	 */
	protected void initRepositories() {
		applicationComponent = createApplicationComponent();
		applicationComponent.getSocketRepository();
		applicationComponent.getNotificationRepository();
		applicationComponent.getFeatureToggleReceiver();
	}

	/**
	 * The error handler is set before the notification subscription, whose subscribe call has no
	 * error consumer, so its errors go to that handler. Every step after initRepositories reads
	 * applicationComponent and would hit a null field if it ran earlier.
	 */
	protected void initApp() {
		initCloudFeedback();
		installRxDogTag();
		setRxErrorHandler();
		initRepositories();
		subscribeCloudNotifications();
		setUpCrashHandler();
		registerLifecycleObservers();
	}

	protected void installRxDogTag() {
		RxDogTag.install();
	}

	protected void setUpCrashHandler() {
		applicationComponent.getAppCenterCrashHandler()
				.setUpAppCenterCrashHandler();
	}

	protected void registerLifecycleObservers() {
		ProcessLifecycleOwner.get()
				.getLifecycle()
				.addObserver(this);
		registerActivityLifecycleCallbacks(applicationComponent.getActivityLifecycleCallbacks());
		// The dismiss intent of a push notification is action-only, so the receiver is registered here.
		BroadcastReceiver dismissReceiver = new NotificationDismissBroadcastReceiver(applicationComponent.getAnalytics());
		IntentFilter dismissFilter = new IntentFilter(CloudNotifications.NOTIFICATION_DISMISS_ACTION);
		// From API 33 the receiver is registered as not exported, so broadcasts from other apps do
		// not reach it; older versions use the overload without flags.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(dismissReceiver, dismissFilter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(dismissReceiver, dismissFilter);
		}
	}

	public ApplicationComponent getApplicationComponent() {
		return this.applicationComponent;
	}

	protected void subscribeCloudNotifications() {
		// Disposes an earlier live subscription, so repeated calls keep just one active stream.
		if (cloudNotificationsDisposable != null && !cloudNotificationsDisposable.isDisposed()) {
			cloudNotificationsDisposable.dispose();
		}
		cloudNotificationsDisposable = applicationComponent.getCloudNotificationsUseCase()
				.execute()
				.subscribe();
	}

	protected void setRxErrorHandler() {
		RxJavaPlugins.setErrorHandler(new RxErrorHandler());
	}

	protected void plantTimber() {
		Timber.plant(new AppCenterTree());
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onAppBackgrounded() {
		// Runs on the process ON_STOP event; the log is trimmed first and the background event is
		// appended after the trim.
		applicationComponent.getDebugLogger()
				.trim();
		applicationComponent.getDebugLogger()
				.addLogEvent(AppStateEvent.backgroundEvent());
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onAppForeground() {
		applicationComponent.getDebugLogger()
				.addLogEvent(AppStateEvent.foregroundEvent());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		plantTimber();
		if (isInitEnabled()) {
			initApp();
		}
	}

	/**
	 * A subclass can return false to skip initApp; then applicationComponent stays null and
	 * getApplicationComponent returns null.
	 */
	protected boolean isInitEnabled() {
		return true;
	}

}
