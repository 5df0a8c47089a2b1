/*
 * Forwards analytics events and user properties to an AnalyticsDataSource and gates event tracking
 * on a stored opt-in flag. The constructor wires two streams. Router screen changes become
 * ScreenDisplayedEvent objects, which are tracked and echoed to the debug logger. Changes to the
 * stored flag are read again and pushed to the data source as its collection setting. Every
 * tracking call reads the flag from SecureStorage at call time, so toggling it affects the next
 * event.
 */
package com.prireto.jaguar.analytics;

import androidx.annotation.NonNull;

import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.events.AnalyticEvent;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AppAnalytics implements Analytics {
    /**
     * Key in SecureStorage for the opt-in flag; it is also the key whose changes the constructor
     * observes.
     */
    public static final String ANALYTICS_ENABLED = "ANALYTICS_ENABLED";
    private final AnalyticsDataSource analyticsDataSource;
    private final SecureStorage secureStorage;
    private final DebugLogger debugLogger;
    /**
     * Name/value store that is read only through getAnalyticsProperty; nothing here sends it to
     * the data source.
     */
    private final Map<String, String> analyticsProperties = new HashMap<>();

    public AppAnalytics(@NonNull AnalyticsDataSource dataSource,
                        @NonNull SecureStorage secureStorage,
                        @NonNull RouterRepository routerRepository,
                        @NonNull DebugLogger debugLogger) {
        this.analyticsDataSource = dataSource;
        this.secureStorage = secureStorage;
        this.debugLogger = debugLogger;

        // Each screen the router emits is logged, converted by ScreenDisplayedEvent.from, and then
        // passed to trackScreenDisplayed, which applies the opt-in check.
        new CompositeDisposable().add(routerRepository.onScreenChanged()
            .doOnSubscribe(AppAnalytics::logSubscribed)
            .doOnNext(AppAnalytics::logScreenChanged)
            .map(ScreenDisplayedEvent::from)
            .doOnNext(this::trackScreenDisplayed)
            .subscribe());

        // The changed key itself is ignored and the stored value is read again, so an absent value
        // reports true to the data source.
        secureStorage.onKeyChanged(ANALYTICS_ENABLED)
            .map(this::onAnalyticsKeyChanged)
            .doOnNext(dataSource::setAnalyticsCollectionEnabled)
            .subscribe(RxHelper.skipObserver());
    }

    private boolean isAnalyticsEnabled() {
        Boolean value = secureStorage.get(ANALYTICS_ENABLED, Boolean.class);
        // A missing value counts as enabled, so analytics stays on until false is stored: null
        // gives true, and FALSE gives false.
        return value == null || value; // check if either selected or not defined
    }

    @SuppressWarnings("checkstyle:LineLength")
    private static void logSubscribed(Disposable disposable) throws Exception {
        Timber.d("OnScreenChanged subscribed");
    }

    @SuppressWarnings("checkstyle:LineLength")
    private static void logScreenChanged(Screen screen) throws Exception {
        Timber.d("OnScreenChanged: %s", screen);
    }

    @NonNull
    private Boolean onAnalyticsKeyChanged(String key) throws Exception {
        return isAnalyticsEnabled();
    }

    private void trackScreenDisplayed(@NonNull ScreenDisplayedEvent event) {
        Timber.d("trackScreenDisplayedEvent: %s", event.getScreenName());
        if (isAnalyticsEnabled()) {
            analyticsDataSource.trackScreenDisplayedEvent(event);
            debugLogger.addLogEvent(new AnalyticEvent(event.getScreenName()));
        }
    }

    @Override
    public String getAnalyticsProperty(String name) {
        return analyticsProperties.get(name);
    }

    @Override
    public void setAnalyticsProperty(String name, String value) {
        analyticsProperties.put(name, value);
    }

    @Override
    public void setUserProperties(VehicleAnalyticsProperty userProperty) {
        Timber.d("Set user property: %s", userProperty);
        analyticsDataSource.setUserProperty(userProperty);
    }

    @Override
    public void trackEvent(Event event) {
        if (isAnalyticsEnabled()) {
            analyticsDataSource.trackEvent(event);
        }
    }

    @Override
    public void setUserProperties(Map<String, String> analyticsProperties) {
        Timber.d("Set user property: %s", analyticsProperties);
        analyticsDataSource.setUserProperty(analyticsProperties);
    }

    @Override
    public void trackEvent(Events.Event event) {
        if (isAnalyticsEnabled()) {
            analyticsDataSource.trackEvent(event);
        }
    }
}
