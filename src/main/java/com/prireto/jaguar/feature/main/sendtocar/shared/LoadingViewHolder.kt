/*
 * Shows a LoadingListItem by switching the view flipper to the child for its state, and rejects
 * any other item type.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.databinding.SendToCarListLoadingBinding

class LoadingViewHolder(private val binding: SendToCarListLoadingBinding) : SendToCarViewHolder(binding) {

    override fun bind(data: SendToCarListItem) {
        if (data is LoadingListItem) {
            // The flipper's children must stay in this order: index 0 for loading, 1 for complete
            // and 2 for error.
            binding.searchLoadingViewFlipper.displayedChild = when(data.loadingState) {
                LoadingListItem.LoadingState.ERROR -> 2
                LoadingListItem.LoadingState.LOADING -> 0
                LoadingListItem.LoadingState.COMPLETE -> 1
            }
        } else {
            throw IllegalArgumentException("Wrong item type passed to view holder")
        }
    }

    companion object
}
