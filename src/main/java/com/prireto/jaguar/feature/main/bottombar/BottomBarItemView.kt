/*
 * A custom LinearLayout that acts as one bottom-bar tab. It inflates its own layout, reads a title
 * and an icon from XML attributes, and tints the label and icon with a selected/unselected color
 * list. Its selected state is passed on to the indicator, label and icon so their appearance
 * follows selection.
 */
package com.prireto.jaguar.feature.main.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.BottomBarItemBinding

class BottomBarItemView : LinearLayout {
    /**
     * Kotlin runs this initializer after the super constructor and before the constructor body, so
     * the binding already exists when applyAttributes and applyColors use it; attachToRoot true
     * adds the inflated children to this view.
     */
    private val binding = BottomBarItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
        applyColors()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Without XML attributes the label and icon keep whatever the inflated layout defines.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItemView)

        // Styleable index 1 holds the label text, index 0 the icon drawable
        binding.bottomBarItemTextViewLabel.text = typedArray.getString(R.styleable.BottomBarItemView_bottomBarTitle)
        // A missing icon attribute leaves the layout's drawable in place rather than clearing it.
        typedArray.getDrawable(R.styleable.BottomBarItemView_bottomBarIcon)?.let {
            binding.bottomBarItemTextViewIcon.setImageDrawable(it)
        }

        // Recycled only after both reads; typedArray must not be touched after this call.
        typedArray.recycle()
    }

    private fun createColorStateList(): ColorStateList {
        // Order matters: a ColorStateList picks the first state set that matches, so selected
        // views get the first color and the empty set catches every other state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.bottomNavigationSelected),
            ContextCompat.getColor(context, R.color.bottomNavigationNotSelected)
        )

        return ColorStateList(states, colors)
    }

    private fun applyColors() {
        val colorStateList = createColorStateList()

        binding.bottomBarItemTextViewLabel.setTextColor(colorStateList)
        binding.bottomBarItemTextViewIcon.imageTintList = colorStateList
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Children do not inherit the selected flag, so each must be set for the label and icon
        // tint to switch colors.
        binding.bottomBarItemTextViewIndicator.isSelected = selected
        binding.bottomBarItemTextViewLabel.isSelected = selected
        binding.bottomBarItemTextViewIcon.isSelected = selected
    }

}
