/*
 * A compound checkable control: a row with an icon, a description and a checkbox. The icon and the
 * text come from the TimerTypeView XML attributes. Tapping anywhere on the row layout flips the
 * checkbox through setChecked, which also re-tints the icon, so the check state and the icon color
 * only stay in step when the state is changed through setChecked.
 */
package com.prireto.jaguar.feature.schedules.ui

import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.TimerTypeViewBinding

class TimerTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout, and the binding is ready before init runs.
     */
    var binding: TimerTypeViewBinding =
        TimerTypeViewBinding.inflate(LayoutInflater.from(context), this, true)
        private set

    init {
        // Only a RippleDrawable background is swapped for its layer with id 0; any other
        // background is left as it is. If no layer has id 0, findDrawableByLayerId returns null
        // and the checkbox ends up with no background.
        removeRippleBackground(binding.timerTypeCheckBox)

        // Zero defStyleAttr and defStyleRes here mean only attributes written directly in XML (or
        // through a style attribute) are read. When attrs is null, getString returns null and the
        // description is left empty.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TimerTypeView,
            0, 0
        )

        binding.timerTypeDescription.text = typedArray.getString(R.styleable.TimerTypeView_timerTypeDescription)
        binding.timerTypeIcon.setImageDrawable(typedArray.getDrawable(R.styleable.TimerTypeView_timerTypeIcon))

        // The whole row is the click target, so a tap outside the checkbox still toggles it.
        binding.timerTypeLayout.setOnClickListener { onLayoutClicked(it) }

        // The TypedArray must not be read after recycle, so both attribute reads above have to
        // stay before this call.
        typedArray.recycle()
    }

    private fun onLayoutClicked(view: View) {
        val newValue = binding.timerTypeCheckBox.isChecked.not()
        setChecked(newValue)
    }

    private fun removeRippleBackground(checkBox: CheckBox) {
        val background = checkBox.background
        if (background is RippleDrawable) {
            checkBox.background = background.findDrawableByLayerId(0)
        }
    }

    private fun setIconColor(isChecked: Boolean) {
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that share the same icon resource.
        val wrappedDrawable = DrawableCompat.wrap(binding.timerTypeIcon.drawable).mutate()

        if (isChecked) {
            DrawableCompat.setTint(
                wrappedDrawable,
                resources.getColor(R.color.schedules_departure_timer_action_text_color, null)
            )
        } else {
            DrawableCompat.setTint(
                wrappedDrawable,
                resources.getColor(R.color.dark_cool_grey, null)
            )
        }
    }

    fun isChecked(): Boolean {
        return binding.timerTypeCheckBox.isChecked
    }

    /**
     * The icon is only tinted here, so after init it keeps its original colors until setChecked is
     * first called.
     */
    fun setChecked(isChecked: Boolean) {
        binding.timerTypeCheckBox.isChecked = isChecked
        setIconColor(isChecked)
    }

    /**
     * Replaces any description that was set from the XML attribute.
     */
    fun setText(text: String) {
        binding.timerTypeDescription.text = text
    }
}
