package com.here.automotive.sdk.mobile.common.address;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Checks address country codes against the ISO 3166-1 codes known to the platform, in both the
 * two-letter and the three-letter form.
 */
public final class CountryCodeConverter {

    private static final Set<String> ISO_CODES = new HashSet<>();

    static {
        for (String alpha2 : Locale.getISOCountries()) {
            ISO_CODES.add(alpha2);
            try {
                String alpha3 = new Locale("", alpha2).getISO3Country();
                if (!alpha3.isEmpty()) {
                    ISO_CODES.add(alpha3);
                }
            } catch (MissingResourceException ignored) {
                // No three-letter form for this country.
            }
        }
    }

    private CountryCodeConverter() {
    }

    /**
     * True when countryCode is an ISO 3166-1 alpha-2 or alpha-3 code, in any letter case. Null
     * and empty codes are not valid.
     */
    public static boolean isValidCountryCode(@Nullable String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return false;
        }
        return ISO_CODES.contains(countryCode.toUpperCase(Locale.US));
    }
}
