/*
 * Pages through a list of RemoteFunctionViewType values, where each item is simply a layout to
 * show. An item's ordinal becomes its view type, and onCreateViewHolder turns that number back
 * into the enum to inflate its layoutId. The pages hold no data, so binding does nothing.
 */
package com.prireto.jaguar.feature.main.remotefunction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class RemoteFunctionsViewPagerAdapter(diffCallback: DiffUtil.ItemCallback<RemoteFunctionViewType>)
    : ListAdapter<RemoteFunctionViewType, RemoteFunctionViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteFunctionViewHolder {
        // This relies on getItemViewType returning the ordinal; for example, an item with ordinal
        // 2 yields view type 2, which maps back to the same constant.
        val viewTypeEnum = RemoteFunctionViewType.values()[viewType]
        val view = LayoutInflater.from(parent.context).inflate(viewTypeEnum.layoutId, parent, false)
        return RemoteFunctionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RemoteFunctionViewHolder, position: Int) {
        // nothing to do
    }

    override fun getItemViewType(position: Int): Int {
        val remoteFunctionViewType = getItem(position)
        return remoteFunctionViewType.ordinal
    }

    /**
     * Lets callers learn which function sits at a page position.
     */
    fun getCurrentItemType(position: Int): RemoteFunctionViewType {
        return getItem(position)
    }

}
