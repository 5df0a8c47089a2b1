/*
 * Abstract RecyclerView holder for guide pages; each subclass binds one FeatureGuideViewItem to
 * its view.
 */
package com.prireto.jaguar.feature.onboarding.guides

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class FeatureGuideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: FeatureGuideViewItem)
}
