/*
 * Tells the list adapter how to compare onboarding pages when a new list is submitted.
 */
package com.prireto.jaguar.feature.landing

import androidx.recyclerview.widget.DiffUtil

class LandingOnboardingDiffUtilCallback :
    DiffUtil.ItemCallback<OnboardingPagesEnum>() {

    /**
     * Entries sharing a layoutResId count as the same item, even when their other fields differ.
     */
    override fun areItemsTheSame(
        oldItem: OnboardingPagesEnum,
        newItem: OnboardingPagesEnum,
    ): Boolean = oldItem.layoutResId == newItem.layoutResId

    /**
     * Enum entries are singletons, so reference identity stands for equal contents.
     */
    override fun areContentsTheSame(
        oldItem: OnboardingPagesEnum,
        newItem: OnboardingPagesEnum,
    ): Boolean = oldItem === newItem
}
