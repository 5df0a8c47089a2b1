/*
 * Compound view that shows an icon, a title and a subtitle, filled from XML attributes or from the
 * three properties. The constructor reads the attributes before the layout is inflated, so at that
 * point the setters only store the values. onFinishInflate then copies them into the binding, and
 * later property changes go straight to the views.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.ViewSendToCarNoItemsBinding

class NoItemsView : ConstraintLayout {

    private lateinit var binding: ViewSendToCarNoItemsBinding

    var titleText: String? = null
        set(value) {
            field = value
            // Before inflation the value is only stored, and onFinishInflate applies it later.
            if (this::binding.isInitialized) {
                binding.noItemsTitleText.text = field
            }
        }
    var subtitleText: String? = null
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                binding.noItemsSubtitleText.text = field
            }
        }
    @DrawableRes var iconResID: Int? = null
        set(value) {
            field = value
            // A null value leaves the current image in place instead of clearing it.
            if (this::binding.isInitialized && field != null) {
                binding.noItemsIconView.setImageResource(field!!)
            }
        }


    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.NoItemsView, 0, 0)
        try {
            // Styleable indices: 2 = title, 1 = subtitle, 0 = icon
            titleText = attributes.getString(R.styleable.NoItemsView_noItemsTitle)
            subtitleText = attributes.getString(R.styleable.NoItemsView_noItemsMessage)
            // -1 marks a missing icon attribute and leaves iconResID null.
            val iconResId = attributes.getResourceId(R.styleable.NoItemsView_noItemsIcon, -1)
            if (iconResId != -1) {
                this.iconResID = iconResId
            }
        } finally {
            // Recycling in finally frees the TypedArray even if reading an attribute throws.
            attributes.recycle()
        }
        // Once this runs, the lateinit binding is set, so the property setters update the views
        // directly.
        binding = ViewSendToCarNoItemsBinding.inflate(LayoutInflater.from(context), this, true)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applies the values gathered in the constructor, which the setters could not push because
        // the binding did not exist yet.
        binding.noItemsTitleText.text = titleText
        binding.noItemsSubtitleText.text = subtitleText
        if (iconResID != null) {
            binding.noItemsIconView.setImageResource(iconResID!!)
        }
    }

}
