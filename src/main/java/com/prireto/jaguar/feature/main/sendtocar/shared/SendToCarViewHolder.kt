package com.prireto.jaguar.feature.main.sendtocar.shared

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base class for all view holders, to use with the [SendToCarAdapter].
 */
abstract class SendToCarViewHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Listener for item clicks.
     */
    interface OnClickListener {

        /**
         * User selected an item.
         */
        fun itemSelected(item: SendToCarListItem)
    }

    /** Binds data to views. */
    abstract fun bind(data: SendToCarListItem)
}
