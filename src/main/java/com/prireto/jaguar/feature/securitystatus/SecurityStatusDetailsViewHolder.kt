/*
 * Fills one security list row from a SecurityItemStatus: name and status texts, the status style
 * and color, and the icon, which is tinted unless the item opts out.
 */
package com.prireto.jaguar.feature.securitystatus

import android.view.View
import androidx.core.content.ContextCompat
import com.prireto.jaguar.api.vehicle.status.security.SecurityItemStatus
import com.prireto.jaguar.api.vehicle.status.security.UnknownItemStatus
import com.prireto.jaguar.databinding.SecurityStatusItemBinding
import com.prireto.jaguar.utils.ViewUtils

class SecurityStatusDetailsViewHolder(itemView: View) :
    SecurityStatusDetailsAdapter.SecurityStatusViewHolder(itemView) {

    /**
     * Bound once per holder; RecyclerView reuses the holder and this binding for other positions.
     */
    private val binding = SecurityStatusItemBinding.bind(itemView)

    override fun bind(securityItemStatus: SecurityItemStatus) {
        // Unknown statuses set nothing, so a reused row keeps whatever its previous bind left in
        // the views.
        if (securityItemStatus !is UnknownItemStatus) {
            val statusColor = ContextCompat.getColor(
                binding.securityItemTextViewStatus.context,
                securityItemStatus.colorResId
            )
            // The text appearance is applied before setTextColor, so the color resolved above
            // replaces any color the style sets.
            binding.securityItemTextViewStatus.setTextAppearance(securityItemStatus.styleResId)
            binding.securityItemTextViewName.setText(securityItemStatus.nameResId)
            binding.securityItemTextViewStatus.setText(securityItemStatus.statusResId)
            binding.securityItemTextViewStatus.setTextColor(statusColor)

            // -1: the icon is shown without a tint
            if (securityItemStatus.iconColorResId == -1) {
                binding.securityItemImageViewIcon.setImageResource(securityItemStatus.iconResId)
            } else {
                // Otherwise the icon and tint color resource ids go to ViewUtils.tintDrawable and
                // the returned drawable is shown.
                val drawable = ViewUtils.tintDrawable(
                    itemView.context,
                    securityItemStatus.iconResId,
                    securityItemStatus.iconColorResId
                )
                binding.securityItemImageViewIcon.setImageDrawable(drawable)
            }
        }
    }
}
