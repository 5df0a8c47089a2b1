/*
 * Toggle row for one EV notification type. The type, name and optional description are read from
 * XML attributes at construction, and the type is handed to the injected presenter. The presenter
 * reads switch changes as an Rx stream and drives the row through on, off, in-progress and unknown
 * states, or locks the toggle. Whether a description exists is fixed in onViewAttached, and every
 * state method reads it to decide between description and updating text.
 */
package com.prireto.jaguar.feature.ev.notification.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.ViewEvNotificationSwitchBinding
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationType
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationSwitchPresenter
import com.prireto.jaguar.feature.ev.notification.ui.di.DaggerChargingSettingsComponent
import javax.inject.Inject

class EvNotificationSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutViewController(context, attrs, defStyleAttr), EvNotificationSwitchPresenter.View {

    @Inject
    lateinit var presenter: EvNotificationSwitchPresenter

    /**
     * Assigned as the last step of init, so methods reached from the init block before that point
     * must not touch it.
     */
    private lateinit var binding: ViewEvNotificationSwitchBinding
    /**
     * Set in onViewAttached; until then it is false, so state methods called earlier leave the
     * description and updating texts alone.
     */
    private var hasDescription: Boolean = false
    private var notificationName: String? = null
    private var description: String? = null

    /**
     * Injection must come before attribute parsing, because the parsed type is written into the
     * injected presenter.
     */
    init {
        DaggerChargingSettingsComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)

        // Styleable indices: 0 = notification type, 1 = description, 2 = notification name
        context.theme.obtainStyledAttributes(attrs, R.styleable.EvNotificationSwitchView, 0, 0).apply {
            try {
                // With no type attribute the value is 0. If the enum has N entries, 0 through N-1
                // pick that entry and anything else throws. For example, N = 3 with value 3
                // throws, while value 2 picks the last type.
                val notificationTypeValue: Int = if (hasValue(0)) {
                    getInt(0, 0)
                } else 0

                notificationName = getString(2)
                description = getString(1)
                if (notificationTypeValue >= 0 && notificationTypeValue < EvNotificationType.values().size)
                    presenter.evNotificationType = EvNotificationType.values()[notificationTypeValue]
                else
                    throw IllegalArgumentException("Undefined notification type value passed")
            } finally {
                // The finally block recycles the typed array even when the type check throws.
                recycle()
            }
        }
        binding = ViewEvNotificationSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun lockToggle(isLocked: Boolean) {
        // Only clickability changes; the switch stays visible and keeps its checked value.
        binding.evNotificationSwitch.isClickable = !isLocked
    }

    override fun onNotificationSwitchChange(): InitialValueObservable<Boolean> {
        // The stream emits the current checked value on subscribe, then each change. Setting
        // isChecked in showStateOn or showStateOff also emits when the value actually changes.
        return binding.evNotificationSwitch.checkedChanges()
    }

    /**
     * Labels are applied only when set in XML. Otherwise the layout's own text stays.
     */
    override fun onViewAttached() {
        notificationName?.let { binding.evNotificationName.text = it }
        // With a description, the bottom spacer shows and the top one is removed. Without one, the
        // bottom spacer is removed and the top one keeps its space while staying unseen.
        // hasDescription is fixed here, before the presenter is told, and every state method reads
        // it.
        description?.let {
            binding.bottomInvisibleView.visibility = VISIBLE
            binding.evNotificationDescription.text = it
            binding.topInvisibleView.visibility = GONE
            hasDescription = true
        } ?: run {
            binding.bottomInvisibleView.visibility = GONE
            binding.topInvisibleView.visibility = INVISIBLE
            hasDescription = false
        }
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    /**
     * The spinner replaces the switch, and with a description the updating text replaces it.
     */
    override fun showStateInProgress() {
        binding.evNotificationProgressBar.visibility = VISIBLE
        binding.evNotificationSwitch.visibility = GONE
        binding.updatingBackground.visibility = VISIBLE
        binding.unknownValueView.visibility = GONE
        if (hasDescription) {
            binding.evNotificationDescription.visibility = GONE
            binding.evNotificationUpdating.visibility = VISIBLE
        }
    }

    override fun showStateOff() {
        binding.evNotificationSwitch.visibility = VISIBLE
        binding.evNotificationSwitch.isChecked = false
        binding.evNotificationProgressBar.visibility = GONE
        binding.updatingBackground.visibility = GONE
        binding.unknownValueView.visibility = GONE
        if (hasDescription) {
            binding.evNotificationDescription.visibility = VISIBLE
            binding.evNotificationUpdating.visibility = GONE
        }
    }

    override fun showStateOn() {
        binding.evNotificationSwitch.visibility = VISIBLE
        binding.evNotificationSwitch.isChecked = true
        binding.evNotificationProgressBar.visibility = GONE
        binding.updatingBackground.visibility = GONE
        binding.unknownValueView.visibility = GONE
        if (hasDescription) {
            binding.evNotificationDescription.visibility = VISIBLE
            binding.evNotificationUpdating.visibility = GONE
        }
    }

    /**
     * Unlike the other states, this one always hides the updating text, even without a
     * description. The switch stays visible but stops responding to taps; showStateOn and
     * showStateOff do not change clickability, so only lockToggle(false) makes it clickable again.
     */
    override fun showStateUnknown() {
        binding.evNotificationProgressBar.visibility = GONE
        binding.evNotificationSwitch.visibility = VISIBLE
        binding.evNotificationUpdating.visibility = GONE
        binding.updatingBackground.visibility = GONE
        binding.unknownValueView.visibility = VISIBLE
        if (hasDescription)
            binding.evNotificationDescription.visibility = VISIBLE
        binding.evNotificationSwitch.isClickable = false;
    }

}
