package com.prireto.jaguar.utils;

import android.text.TextUtils;
import android.util.Patterns;

import javax.inject.Inject;

/**
 * Accepts a non-empty string that matches the platform's e-mail address pattern as a whole.
 */
public class EmailValidator implements Validator<String> {

    @Inject
    public EmailValidator() {
    }

    @Override
    public boolean isValid(String item) {
        return !TextUtils.isEmpty(item) && Patterns.EMAIL_ADDRESS.matcher(item).matches();
    }
}
