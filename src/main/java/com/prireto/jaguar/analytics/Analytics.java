package com.prireto.jaguar.analytics;

import java.util.Map;

/**
 * Analytics entry point for app code. AppAnalytics drops tracked events while analytics is
 * disabled, but still forwards user properties.
 */
public interface Analytics {
    void trackEvent(Event event);

    void trackEvent(Events.Event event);

    /**
     * Sets user properties on the analytics account
     *
     * @param userProperties the user property to add
     */
    void setUserProperties(VehicleAnalyticsProperty userProperties);

    void setUserProperties(Map<String, String> analyticsProperties);

    /**
     * Paired with setAnalyticsProperty. AppAnalytics keeps these in memory only and returns null
     * for names never set.
     */
    String getAnalyticsProperty(String name);

    void setAnalyticsProperty(String name, String value);
}
