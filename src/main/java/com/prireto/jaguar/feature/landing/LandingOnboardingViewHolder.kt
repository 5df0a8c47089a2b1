/*
 * Common base for onboarding page holders, so the adapter binds every page through one bind call.
 */
package com.prireto.jaguar.feature.landing

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class LandingOnboardingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: OnboardingPagesEnum)

}
