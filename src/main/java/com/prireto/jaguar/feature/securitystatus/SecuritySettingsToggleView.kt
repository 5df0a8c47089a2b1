/*
 * A ConstraintLayout row for one security setting that shows an optional icon, title, subtitle and
 * status text, and reports an on/off state through either a switch or an on/off text label.
 * Setting toggleState or showSwitch runs updateState, which works out the enabled, clickable and
 * visibility flags from the pair, writes the switch or label, and retints the icon for the state.
 * XML attributes are read once during construction through the same public setters, so the
 * inflated binding must exist before any of them run. Instance state is saved into a Bundle
 * holding a SavedState plus the superclass state, and restored through the setters again.
 */
package com.prireto.jaguar.feature.securitystatus

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.prireto.core.style.utils.tint
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.ViewSecuritySettingsToggleBinding
import kotlinx.parcelize.Parcelize

class SecuritySettingsToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These numbers are what the stvState XML attribute and SavedState store, and both map back by
     * matching value, so renumbering changes how existing layouts and saved states are read.
     */
    enum class ToggleState(val value: Int) {
        On(0),
        Off(1),
        Loading(2),
        Disabled(3)
    }

    private var _binding: ViewSecuritySettingsToggleBinding? = null

    /**
     * Throws if read before _binding is assigned at the start of init; after the first read the
     * binding is cached.
     */
    private val binding by lazy { requireNotNull(_binding) }

    /**
     * Resolved from the current theme on first use and then reused by setSelectable; resolveRefs
     * is true, so resourceId holds the final drawable resource.
     */
    private val selectableBackgroundResource by lazy {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            typedValue,
            true
        )
        typedValue.resourceId
    }

    @get:DrawableRes
    @set:DrawableRes
    var iconRes: Int? = null
        set(value) {
            field = value
            // Any non-null value shows the icon view, including -1 from a missing stvIcon
            // attribute; updateIcon then leaves the drawable as it was for -1.
            binding.securitySettingsToggleIcon.isVisible = value != null
            updateIcon(value, toggleState)
        }

    /**
     * Returns null while the text view is hidden, so setting null and reading back gives null
     * rather than empty text; SavedState relies on this.
     */
    var title: String?
        get() = binding.securitySettingsToggleTitle.let { if (it.isVisible) it.text.toString() else null }
        set(value) {
            binding.securitySettingsToggleTitle.text = value
            binding.securitySettingsToggleTitle.isVisible = value != null
        }

    var subtitle: String?
        get() = binding.securitySettingsToggleSubtitle.let { if (it.isVisible) it.text.toString() else null }
        set(value) {
            binding.securitySettingsToggleSubtitle.text = value
            binding.securitySettingsToggleSubtitle.isVisible = value != null
        }

    var status: String?
        get() = binding.securitySettingsToggleStatus.let { if (it.isVisible) it.text.toString() else null }
        set(value) {
            binding.securitySettingsToggleStatus.text = value
            binding.securitySettingsToggleStatus.isVisible = value != null
        }

    /**
     * Reruns updateState with the current toggleState, so the switch and the text label swap at
     * once.
     */
    var showSwitch = false
        set(value) {
            field = value
            updateState(toggleState)
        }

    var toggleState: ToggleState = ToggleState.Off
        set(value) {
            field = value
            updateState(toggleState)
        }

    /**
     * Attached only inside updateState, so a newly set listener takes effect on the next
     * toggleState or showSwitch change.
     */
    var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        _binding = ViewSecuritySettingsToggleBinding.inflate(LayoutInflater.from(context), this)
        val attrsArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SecuritySettingsToggleView,
            0,
            0
        )
        try {
            with(attrsArray) {
                // -1 is the fallback when stvIcon is absent, and updateIcon treats it the same as
                // null.
                iconRes = getResourceId(R.styleable.SecuritySettingsToggleView_stvIcon, -1)
                title = getString(R.styleable.SecuritySettingsToggleView_stvTitle)
                subtitle = getString(R.styleable.SecuritySettingsToggleView_stvSubtitle)
                status = getString(R.styleable.SecuritySettingsToggleView_stvStatus)
                // showSwitch is set before toggleState; each setter runs updateState, and the
                // later call settles the final display.
                showSwitch = getBoolean(R.styleable.SecuritySettingsToggleView_stvUseSwitch, false)
                val stateValue = getInt(R.styleable.SecuritySettingsToggleView_stvState, toggleState.value)
                // A value with no matching entry, such as 7, falls back to Off.
                toggleState = ToggleState.values().firstOrNull { it.value == stateValue } ?: ToggleState.Off
            }
        } finally {
            attrsArray.recycle()
        }
        // Animates child visibility changes, such as the progress indicator replacing the switch.
        layoutTransition = LayoutTransition()
    }

    private fun updateState(toggleState: ToggleState) {
        // Detaching the listener keeps the isChecked writes below from reaching
        // onCheckChangeListener; the last line of this method reattaches it.
        binding.securitySettingsToggleSwitch.setOnCheckedChangeListener(null)
        // Loading gives enabled=true and loaded=false, which hides the switch and label and shows
        // the progress; Disabled gives enabled=false and loaded=true.
        updateVisibility(toggleState != ToggleState.Disabled, toggleState != ToggleState.Loading)
        // Loading and Disabled leave the earlier checked value and label text untouched.
        when (toggleState) {
            ToggleState.On -> {
                if (showSwitch) {
                    binding.securitySettingsToggleSwitch.isChecked = true
                } else {
                    binding.securitySettingsToggleOnOff.text =
                        context.getString(R.string.guardian_mode_on)
                }
            }
            ToggleState.Off -> {
                if (showSwitch) {
                    binding.securitySettingsToggleSwitch.isChecked = false
                } else {
                    binding.securitySettingsToggleOnOff.text =
                        context.getString(R.string.guardian_mode_off)
                }
            }
            else -> {}
        }
        updateIcon(iconRes, toggleState)
        binding.securitySettingsToggleSwitch.setOnCheckedChangeListener(onCheckChangeListener)
    }

    private fun updateIcon(@DrawableRes icon: Int?, toggleState: ToggleState) {
        // Null and -1 mean no icon, and the current drawable is kept.
        if (icon == null || icon == -1) return
        // Loading and Disabled share the unknown tint.
        val tintColor = when (toggleState) {
            ToggleState.On -> R.color.security_toggle_icon_active
            ToggleState.Off -> R.color.security_toggle_icon_inactive
            else -> R.color.security_toggle_icon_unknown
        }
        val drawable = ContextCompat.getDrawable(context, icon)?.tint(context, tintColor)
        binding.securitySettingsToggleIcon.setImageDrawable(drawable)
    }

    private fun updateVisibility(enabled: Boolean, loaded: Boolean) {
        binding.root.isEnabled = enabled
        // The row itself is clickable only when enabled and no switch is shown; for example, On
        // with showSwitch=false makes it clickable with the theme's selectable background.
        setSelectable(enabled && !showSwitch)
        binding.securitySettingsToggleSwitch.isVisible = loaded && showSwitch
        binding.securitySettingsToggleOnOffStatus.isVisible = loaded && !showSwitch
        binding.securitySettingsLoadingProgress.isGone = loaded
    }

    private fun setSelectable(isSelectable: Boolean) {
        isClickable = isSelectable
        isFocusable = isSelectable
        // 0 clears the background when the row is not selectable.
        setBackgroundResource(if (isSelectable) selectableBackgroundResource else 0)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        var state = parcelable
        // Any non-Bundle state is passed to super unchanged.
        if (state is Bundle) {
            val savedState = state.getParcelable<SavedState>("SecuritySettingsToggleViewState")
            if (savedState != null) {
                iconRes = savedState.iconRes
                title = savedState.title
                subtitle = savedState.subtitle
                status = savedState.status
                // A null showSwitch or an unmatched toggleState keeps the current value.
                savedState.showSwitch?.let {
                    showSwitch = it
                }
                ToggleState.values().firstOrNull { it.value == savedState.toggleState }?.let {
                    toggleState = it
                }
            }
            state = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        // The result of this first call is discarded; the state stored under superState comes from
        // the second call below.
        super.onSaveInstanceState()
        return Bundle().apply {
            putParcelable(
                "SecuritySettingsToggleViewState",
                SavedState(
                    toggleState = toggleState.value,
                    iconRes = iconRes,
                    title = title,
                    subtitle = subtitle,
                    status = status,
                    showSwitch = showSwitch,
                )
            )
            putParcelable("superState", super.onSaveInstanceState())
        }
    }

    /**
     * Every field is nullable with a null default, and toggleState is kept as the enum's Int
     * value.
     */
    @Parcelize
    private data class SavedState(
        val toggleState: Int? = null,
        val iconRes: Int? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val status: String? = null,
        val showSwitch: Boolean? = null,
    ) : Parcelable
}
