/*
 * View callback that shows a still-working message given as a string resource id.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.StringRes;

public interface StillWorkingView {

    void showStillWorking(@StringRes int message);
}
