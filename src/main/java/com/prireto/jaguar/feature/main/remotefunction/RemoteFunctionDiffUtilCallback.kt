/*
 * Compares remote function entries only by enum ordinal, both for identity and for contents.
 */
package com.prireto.jaguar.feature.main.remotefunction

import androidx.recyclerview.widget.DiffUtil

class RemoteFunctionDiffUtilCallback : DiffUtil.ItemCallback<RemoteFunctionViewType>() {

    override fun areItemsTheSame(oldItem: RemoteFunctionViewType, newItem: RemoteFunctionViewType)
            = (oldItem.ordinal == newItem.ordinal)

    /**
     * Matching identity implies matching contents, so an unchanged position is never rebound.
     */
    override fun areContentsTheSame(oldItem: RemoteFunctionViewType, newItem: RemoteFunctionViewType)
            = (oldItem.ordinal == newItem.ordinal)

}
