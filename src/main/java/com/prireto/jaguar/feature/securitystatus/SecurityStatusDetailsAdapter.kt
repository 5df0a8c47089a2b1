/*
 * Feeds SecurityItemStatus entries to the security list through ListAdapter, which diffs each
 * submitted list with DiffCallback off the main thread and updates only changed rows. Every
 * position has one view type, the security_status_item layout id, and each row is a
 * SecurityStatusDetailsViewHolder that binds its item. The activity also hands this adapter to the
 * list's item decorator as a PositionItemInterface.
 */
package com.prireto.jaguar.feature.securitystatus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.status.security.SecurityItemStatus
import com.prireto.jaguar.utils.PositionItemInterface

class SecurityStatusDetailsAdapter(
    diffCallback: DiffUtil.ItemCallback<SecurityItemStatus>
) : ListAdapter<SecurityItemStatus, SecurityStatusDetailsAdapter.SecurityStatusViewHolder>(diffCallback),
    PositionItemInterface {

    companion object {
        const val SECURITY_ITEM = R.layout.security_status_item
    }

    abstract class SecurityStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(securityItemStatus: SecurityItemStatus)
    }

    /**
     * Rows count as the same item only when the whole objects are equal; for such pairs the
     * contents are then compared by statusResId alone.
     */
    class DiffCallback : DiffUtil.ItemCallback<SecurityItemStatus>() {
        override fun areItemsTheSame(
            oldItem: SecurityItemStatus,
            newItem: SecurityItemStatus
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SecurityItemStatus,
            newItem: SecurityItemStatus
        ): Boolean = oldItem.statusResId == newItem.statusResId
    }

    /**
     * The layout resource id doubles as the view type and is the only one, so onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return SECURITY_ITEM
    }

    override fun onBindViewHolder(holder: SecurityStatusViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityStatusViewHolder =
        SecurityStatusDetailsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(SECURITY_ITEM, parent, false)
        )

    /**
     * With a single view type this returns true for every position.
     */
    override fun isPositionItemType(itemPosition: Int): Boolean =
        getItemViewType(itemPosition) == SECURITY_ITEM
}
