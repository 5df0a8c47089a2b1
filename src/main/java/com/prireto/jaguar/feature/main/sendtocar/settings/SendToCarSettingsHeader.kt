/*
 * Custom header view that inflates its layout into itself and shows, as its text, the string
 * resource given by the settingsHeaderTitle XML attribute.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarSettingsHeaderBinding

class SendToCarSettingsHeader(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * attachToRoot true adds the inflated layout as a child of this FrameLayout, so no addView
     * call is needed.
     */
    private var binding: SendToCarSettingsHeaderBinding = SendToCarSettingsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SendToCarSettingsHeader, 0, 0)
        binding.sendToCarSettingsHeaderTextView.setText(attributes.getResourceId(R.styleable.SendToCarSettingsHeader_settingsHeaderTitle, 0))
        // recycle returns the TypedArray to the pool, so every read has to come before it.
        attributes.recycle()
    }
}
