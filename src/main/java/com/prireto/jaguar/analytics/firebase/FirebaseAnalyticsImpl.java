/*
 * Sends analytics to Firebase Analytics. Screen views go through the trackScreen hook inherited
 * from the base class. Events are copied into Bundles and logged under their category or name.
 * Vehicle data and plain maps become user properties. The base class gets the screen-class mapper,
 * UI scheduler and lifecycle callbacks; this class only holds the FirebaseAnalytics instance and
 * turns collection on while it is being built.
 */
package com.prireto.jaguar.analytics.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper;
import com.prireto.jaguar.analytics.BaseAnalyticsDataSource;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.analytics.Events;
import com.prireto.jaguar.analytics.VehicleAnalyticsProperty;
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class FirebaseAnalyticsImpl extends BaseAnalyticsDataSource {

    @NonNull private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FirebaseAnalyticsImpl(@NonNull Context context,
                                 @NonNull RxActivityLifecycleCallbacks callbacks,
                                 @NonNull AnalyticsScreenClassMapper screenClassMapper,
                                 @Named("ui") @NonNull Scheduler uiScheduler) {
        super(screenClassMapper, uiScheduler, callbacks);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // This overridable call uses firebaseAnalytics, so the field has to be assigned on the
        // line before it.
        setAnalyticsCollectionEnabled(true);
    }

    @Override protected void trackScreen(@NonNull Activity activity,
                                         @NonNull String screenName, @NonNull String screenClass) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
    }

    @Override public void setAnalyticsCollectionEnabled(boolean enable){
        firebaseAnalytics.setAnalyticsCollectionEnabled(enable);
    }

    /**
     * Writes eleven fixed property names, one for each vehicle getter. Each call overwrites
     * whatever the same names held before.
     */
    @Override public void setUserProperty(@NonNull VehicleAnalyticsProperty vehicleProperties) {
        firebaseAnalytics.setUserProperty("engine_type", vehicleProperties.getEngineType());
        firebaseAnalytics.setUserProperty("market", vehicleProperties.getMarket());
        firebaseAnalytics.setUserProperty("model_year", vehicleProperties.getModelYear());
        firebaseAnalytics.setUserProperty("tcu_sw_version", vehicleProperties.getTcuFirmwareVersion());
        firebaseAnalytics.setUserProperty("tcu_hw_version", vehicleProperties.getTcuHardwareVersion());
        firebaseAnalytics.setUserProperty("vehicle_type", vehicleProperties.getVehicleType());
        firebaseAnalytics.setUserProperty("guardian_mode", vehicleProperties.getGuardianModeStatus());
        firebaseAnalytics.setUserProperty("send_to_car", vehicleProperties.getSendToCarStatus());
        firebaseAnalytics.setUserProperty("cac", vehicleProperties.getCacStatus());
        firebaseAnalytics.setUserProperty("WAUA_state", vehicleProperties.getWauaStatus());
        firebaseAnalytics.setUserProperty("notification_state", vehicleProperties.getNotificationsStatus());
    }

    @Override public void trackEvent(@NonNull Event event){
        Bundle bundle = new Bundle();
        bundle.putString("action", event.getAction());
        bundle.putString("label", event.getLabel());
        bundle.putString("screen_name", event.getScreenName());

        // The value key is left out entirely when the event carries no value, rather than being
        // written as zero.
        if(event.hasValue()) {
            bundle.putLong("value", event.getValue());
        }

        // String values are written after action, label and screen_name. A string key with one of
        // those names replaces the fixed entry in the Bundle.
        for(String key: event.getStringValues().keySet()) {
            bundle.putString(key, event.getStringValues().get(key));
        }

        firebaseAnalytics.logEvent(event.getCategory(), bundle);
    }

    @Override public void trackEvent(@NonNull Events.Event event){
        Bundle bundle = new Bundle();

        // Only the connection-time property of the how-long-to-connect event is treated as a
        // number. It is parsed from a millisecond string and stored as a double after
        // millisToSeconds. A non-numeric value makes parseDouble throw. Every other property is
        // copied as a string.
        boolean isHowLongToConnectEvent =
                event.getName().equals(Events.Connectivity.HowLongToConnect.EVENT.getPropertyName());

        for(Map.Entry<String, String> entry: event.getProperties().entrySet()) {
            if (isHowLongToConnectEvent && entry.getKey().equals(Events.Connectivity.HowLongToConnect.TIME.getPropertyName())) {
                double timeInMillis = Double.parseDouble(entry.getValue());
                bundle.putDouble(entry.getKey(), millisToSeconds(timeInMillis));
            } else {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        firebaseAnalytics.logEvent(event.getName(), bundle);
    }

    /**
     * Each map entry becomes one user property whose name is the key.
     */
    @Override public void setUserProperty(@NonNull Map<String, String> properties) {
        properties.forEach(firebaseAnalytics::setUserProperty);
    }
}
