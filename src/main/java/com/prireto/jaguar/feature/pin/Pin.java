/*
 * Collects the PIN digits typed so far in a StringBuilder, with one instance per view scope, and
 * compares their count to the four-digit length.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.base.PerViewScope;

import javax.inject.Inject;

@PerViewScope
public class Pin {

    public static final int PIN_LENGTH = 4;

    private final StringBuilder digits = new StringBuilder();

    @Inject
    Pin() {
    }

    public void deleteLastDigit() {
        if (digits.length() > 0) {
            digits.deleteCharAt(digits.length() - 1);
        }
    }

    public boolean isMaxLength() {
        return digits.length() == PIN_LENGTH;
    }

    public boolean isNotEmpty() {
        return digits.length() > 0;
    }

    public void reset() {
        digits.setLength(0);
    }

    /**
     * Null is ignored; otherwise the whole sequence is appended, and only isMaxLength reports when
     * four characters are reached.
     */
    public void setDigit(final CharSequence digit) {

        if (digit == null) {
            return;
        }

        digits.append(digit);
    }

    @Override
    public String toString() {
        return digits.toString();
    }
}
