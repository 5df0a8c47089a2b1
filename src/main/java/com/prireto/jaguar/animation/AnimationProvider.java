/*
 * Supplies the string resource id whose text names a Lottie asset.
 */
package com.prireto.jaguar.animation;

import androidx.annotation.StringRes;

public interface AnimationProvider {

    @StringRes int getResId();
}
