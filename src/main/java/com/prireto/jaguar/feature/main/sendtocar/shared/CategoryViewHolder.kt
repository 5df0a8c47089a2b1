/*
 * Draws a CategoryListItem into its row and passes row taps to the listener. bind stores the item
 * before drawing it, so onClick always reports the most recently bound item, and a tap before any
 * bind does nothing. Any other item type makes bind throw.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import android.view.View
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarListCategoryBinding
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import java.util.Locale

class CategoryViewHolder(
    private val binding: SendToCarListCategoryBinding,
    private val listener: SendToCarViewHolder.OnClickListener
) : SendToCarViewHolder(binding), View.OnClickListener {

    private var currentItem: SendToCarListItem? = null


    init {
        // The whole row is the click target, and taps are routed to onClick below.
        itemView.setOnClickListener(this)
    }


    override fun bind(data: SendToCarListItem) {
        currentItem = data

        if (data is CategoryListItem) {
            binding.categoryImageView.setImageResource(
                when(data.category) {
                    // Favourites shows the location icon only for a positive count. A null or zero
                    // count, e.g. numberOfItems = 0, falls back to the summary icon.
                    SendToCarCategory.FAVOURITES -> when(data.numberOfItems != null && data.numberOfItems > 0) {
                        true -> R.drawable.ic_list_favourite_location
                        false -> R.drawable.ic_list_favourite_summary
                    }
                    else -> data.category.listIcon
                }
            )
            binding.categoryName.text = itemView.resources.getString(data.category.localisedName)

            // A null count hides the line and exactly 1 uses the singular string. Everything else,
            // including 0, uses the count string, so 0 is shown with the count format and "0".
            when(data.numberOfItems) {
                null -> binding.categoryNumberOfPlaces.visibility = View.GONE
                1 -> {
                    // The formatted text is lowercased with the device's default locale before it
                    // is shown.
                    binding.categoryNumberOfPlaces.text = itemView.resources.run {
                        getString(R.string.send_to_car_fav_results_single, data.numberOfItems.toString())
                            .lowercase(Locale.getDefault())
                    }
                    // Visibility is set again on every bind because a recycled holder may have
                    // been hidden by an earlier null count.
                    binding.categoryNumberOfPlaces.visibility = View.VISIBLE
                }
                else -> {
                    binding.categoryNumberOfPlaces.text = itemView.resources.run {
                        getString(R.string.send_to_car_fav_results_count, data.numberOfItems.toString())
                            .lowercase(Locale.getDefault())
                    }
                    binding.categoryNumberOfPlaces.visibility = View.VISIBLE
                }
            }

        } else {
            throw IllegalArgumentException("Wrong item type passed to view holder")
        }
    }


    override fun onClick(v: View?) {
        // currentItem stays null until bind runs, so taps before then are ignored.
        currentItem?.run { listener.itemSelected(this) }
    }

    companion object

}
