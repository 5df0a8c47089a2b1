/*
 * Models one how-to guide entry as a sealed hierarchy of three states that share abstract
 * properties and differ only in their default status text and colour resources. Callers can
 * therefore read id, title, icon, status and colour without checking the case. Icons form a second
 * sealed type: a fixed default drawable, or a drawable supplied for each guide.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prireto.jaguar.R

sealed class HowToGuideViewItem {

    /**
     * Holds a string resource ID; each subclass defaults it to viewed, coming-soon or new text.
     */
    abstract val statusRes: Int

    abstract val title: String

    abstract val icon: GuideIcon

    abstract val stateColorRes: Int

    abstract val id: String

    sealed class GuideIcon {

        abstract val iconResId: Int

        data class DefaultIcon(
            @DrawableRes override val iconResId: Int = R.drawable.ic_how_to_guides
        ) : GuideIcon()

        data class ConfigIcon(@DrawableRes override val iconResId: Int) : GuideIcon()
    }

    data class Viewed(
        override val id: String,
        override val title: String,
        @StringRes override val statusRes: Int = R.string.onboarding_feature_guide_viewed,
        override val icon: GuideIcon,
        @ColorRes override val stateColorRes: Int = R.color.onboarding_text
    ) : HowToGuideViewItem()

    data class FutureFeature(
        override val id: String,
        override val title: String,
        @StringRes override val statusRes: Int = R.string.onboarding_feature_guide_coming_soon,
        override val icon: GuideIcon,
        @ColorRes override val stateColorRes: Int = R.color.onboarding_text
    ) : HowToGuideViewItem()

    /**
     * Only this state defaults to the accent colour, while the other two use the onboarding text
     * colour.
     */
    data class NotSeen(
        override val id: String,
        override val title: String,
        @StringRes override val statusRes: Int = R.string.onboarding_feature_guide_new,
        override val icon: GuideIcon,
        @ColorRes override val stateColorRes: Int = R.color.colorAccent
    ) : HowToGuideViewItem()
}
