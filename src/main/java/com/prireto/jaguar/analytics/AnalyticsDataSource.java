package com.prireto.jaguar.analytics;

import java.util.Map;

public interface AnalyticsDataSource {
    /**
     * AppAnalytics calls this with the effective flag each time the ANALYTICS_ENABLED storage key
     * changes.
     */
    void setAnalyticsCollectionEnabled(boolean enabled);

    /**
     * Sets user properties on the analytics account
     *
     * @param analyticsProperty the user property to add
     */
    void setUserProperty(VehicleAnalyticsProperty analyticsProperty);

    /**
     * bulk version of {@link #setUserProperty(VehicleAnalyticsProperty)}
     */
    void setUserProperty(Map<String, String> analyticsProperties);

    /**
     * AppAnalytics forwards screen views here only while analytics is enabled.
     */
    void trackScreenDisplayedEvent(ScreenDisplayedEvent event);

    void trackEvent(Event event);

    void trackEvent(Events.Event event);
}
