/*
 * Base holder for new-feature onboarding rows; subclasses fill their views from a view item in
 * bind.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class NewFeatureOnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: NewFeatureOnboardingViewItem)
}
