/*
 * Follows the same bind-and-click flow as SmallCategoryCarWideViewHolder, but the icon, spacers
 * and label are direct children of the binding. bind records the item, then fills in the icon,
 * spacing, text style and label for a category or for "More". A click on the root forwards the
 * last bound item to the listener.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import android.view.View
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarListSmallCategoryBinding

/**
 * View holder for small category view.
 */
class SmallCategoryViewHolder(private val binding: SendToCarListSmallCategoryBinding, private val listener: OnClickListener) :
        SendToCarViewHolder(binding), View.OnClickListener {

    /**
     * Null until the first bind, so clicks before binding are ignored.
     */
    private var selectedItem: SendToCarListItem? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun bind(data: SendToCarListItem) {
        selectedItem = data
        if (data is SmallCategoryListItem) {
            // Set up the image and label for the category
            binding.smallCategoryIcon.setImageResource(data.category.inputIcon)
            // VERTICAL shows the big spacer and the vertical title style, and HORIZONTAL shows the
            // small spacer and the horizontal style; both spacers are always set, so recycled rows
            // don't keep stale visibility.
            when (data.orientation) {
                SmallCategoryListItem.Orientation.VERTICAL -> {
                    binding.smallCategoryBigSpace.visibility = View.VISIBLE
                    binding.smallCategorySmallSpace.visibility = View.GONE
                    binding.smallCategoryName.setTextAppearance(R.style.SendToCarSmallCategoryTitleTextVertical)
                }
                SmallCategoryListItem.Orientation.HORIZONTAL -> {
                    binding.smallCategoryBigSpace.visibility = View.GONE
                    binding.smallCategorySmallSpace.visibility = View.VISIBLE
                    binding.smallCategoryName.setTextAppearance(R.style.SendToCarSmallCategoryTitleTextHorizontal)
                }
            }
            binding.smallCategoryName.setText(data.category.localisedName)
        } else if (data is MoreCategoriesListItem) {
            // Set up as "More"
            binding.smallCategoryIcon.setImageResource(R.drawable.ic_stc_category_more)
            binding.smallCategoryBigSpace.visibility = View.GONE
            binding.smallCategorySmallSpace.visibility = View.VISIBLE
            binding.smallCategoryName.setText(R.string.send_to_car_category_more)
            binding.smallCategoryName.setTextAppearance(R.style.SendToCarSmallCategoryTitleTextHorizontal)
        } else {
            // Thrown for any item that is neither a category nor "More".
            throw IllegalArgumentException("Wrong item type passed to view holder")
        }
    }

    override fun onClick(v: View?) {
        selectedItem?.let { listener.itemSelected(it) }
    }
}
