/*
 * Holds the currently tracked Activity, or null when there is none.
 */
package com.prireto.jaguar.application.lifecycle;

import android.app.Activity;

import androidx.annotation.Nullable;

public interface ActivityWrapper {
    @Nullable
    Activity getActivity();
}
