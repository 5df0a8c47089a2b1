/*
 * Shows a CounterListItem as one line of text, picking the places or the results wording from
 * counterType. Each formatter chooses a singular string only for exactly 1, and any other item
 * type makes bind throw.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarListCounterBinding

class CounterViewHolder(private val binding: SendToCarListCounterBinding) : SendToCarViewHolder(binding) {

    override fun bind(data: SendToCarListItem) {
        if (data is CounterListItem) {
            binding.counterItemTextView.text = when(data.counterType) {
                CounterListItem.CounterType.PLACES -> formatPlacesCount(data.numberOfItems)
                CounterListItem.CounterType.RESULTS -> formatResultsCount(data.numberOfItems)
            }
        } else {
            throw IllegalArgumentException("Wrong item type passed to view holder")
        }
    }

    private fun formatPlacesCount(numberOfPlaces: Int): String {
        // Only 1 is singular; 0 and larger counts, e.g. 5, use the count string.
        val formatId = when(numberOfPlaces) {
            1 -> R.string.send_to_car_fav_results_single
            else -> R.string.send_to_car_fav_results_count
        }
        // The count is passed as a String, so the resource format receives text, not a number.
        return itemView.resources.getString(formatId, numberOfPlaces.toString())
    }

    private fun formatResultsCount(numberOfResults: Int): String {
        val formatId = when(numberOfResults) {
            1 -> R.string.send_to_car_search_single_result
            else -> R.string.send_to_car_search_results_count
        }
        return itemView.resources.getString(formatId, numberOfResults.toString())
    }

    companion object
}
