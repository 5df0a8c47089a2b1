/*
 * Contract for reading the current locale and device language and for observing locale changes.
 */
package com.prireto.jaguar.utils;

import io.reactivex.Observable;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();

    String getDeviceLanguage();

    Observable<Locale> onLocaleChanged();
}
