/*
 * Renders one send-to-car grid cell in the wide layout, whose views sit inside the nested
 * sendToCarWideCategoryLayout binding, for either a real category or the "More" entry. The adapter
 * calls bind for each position; bind stores the item and then sets the icon, spacing, text style
 * and label. A click on the root view calls onClick, which hands the stored item to the listener,
 * so a click reports whatever item was bound last.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import android.view.View
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarSmallCategoryWideBinding

/**
 * View holder for wide small category view.
 */
class SmallCategoryCarWideViewHolder(private val binding: SendToCarSmallCategoryWideBinding, private val listener: OnClickListener) :
        SendToCarViewHolder(binding), View.OnClickListener {

    /**
     * Null until the first bind, so a click before then reports nothing.
     */
    private var selectedItem: SendToCarListItem? = null

    init {
        // Registered once per holder; later binds only swap selectedItem.
        binding.root.setOnClickListener(this)
    }

    override fun bind(data: SendToCarListItem) {
        selectedItem = data
        if (data is SmallCategoryListItem) {
            // Set up the image and label for the category
            binding.sendToCarWideCategoryLayout.smallCategoryIcon.setImageResource(data.category.inputIcon)
            // Both branches set both spacers, because a recycled holder would otherwise keep the
            // visibility left by its previous item.
            when (data.orientation) {
                SmallCategoryListItem.Orientation.VERTICAL -> {
                    binding.sendToCarWideCategoryLayout.smallCategoryBigSpace.visibility = View.VISIBLE
                    binding.sendToCarWideCategoryLayout.smallCategorySmallSpace.visibility = View.GONE
                    binding.sendToCarWideCategoryLayout.smallCategoryName.setTextAppearance(R.style.SendToCarSmallCategoryTitleTextVertical)
                }
                SmallCategoryListItem.Orientation.HORIZONTAL -> {
                    binding.sendToCarWideCategoryLayout.smallCategoryBigSpace.visibility = View.GONE
                    binding.sendToCarWideCategoryLayout.smallCategorySmallSpace.visibility = View.VISIBLE
                    binding.sendToCarWideCategoryLayout.smallCategoryName.setTextAppearance(R.style.SendToCarSmallCategoryTitleTextHorizontal)
                }
            }
            binding.sendToCarWideCategoryLayout.smallCategoryName.setText(data.category.localisedName)
        } else if (data is MoreCategoriesListItem) {
            // Set up as "More"
            binding.sendToCarWideCategoryLayout.smallCategoryIcon.setImageResource(R.drawable.ic_stc_category_more)
            // Uses the same layout as the HORIZONTAL branch, whatever orientation the neighbouring
            // items use.
            binding.sendToCarWideCategoryLayout.smallCategoryBigSpace.visibility = View.GONE
            binding.sendToCarWideCategoryLayout.smallCategorySmallSpace.visibility = View.VISIBLE
            binding.sendToCarWideCategoryLayout.smallCategoryName.setText(R.string.send_to_car_category_more)
            binding.sendToCarWideCategoryLayout.smallCategoryName.setTextAppearance(R.style.SendToCarSmallCategoryTitleTextHorizontal)
        } else {
            // Any other SendToCarListItem subtype reaches here and throws.
            throw IllegalArgumentException("Wrong item type passed to view holder")
        }
    }

    override fun onClick(v: View?) {
        selectedItem?.let { listener.itemSelected(it) }
    }
}
