/*
 * A compound view that wraps a switch, a progress spinner and a title, used for the push and SMS
 * rows. In init it builds its own component to inject its presenter, and it reads the optional
 * guardianSwitchTitle attribute, which is applied on attach. User toggles pass from the
 * checked-change listener into a PublishSubject that the activity subscribes to. The activity sets
 * the state, progress and clickability directly.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.GuardianModeUserSettingsSwitchViewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class GuardianUserSettingsSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutViewController(context, attrs, defStyleAttr), GuardianUserSettingsSwitchPresenter.View {

    companion object

    @Inject lateinit var presenter: GuardianUserSettingsSwitchPresenter
    /**
     * Inflated with attachToParent true, so the layout's children become children of this view
     * during construction, before init runs.
     */
    private val binding: GuardianModeUserSettingsSwitchViewBinding =
        GuardianModeUserSettingsSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * No replay: a toggle emitted before anyone subscribes is lost.
     */
    private val toggleSubject: PublishSubject<Boolean> = PublishSubject.create()

    var title: String? = null

    init {
        DaggerGuardianUserSettingsComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
        // The attribute array must be recycled; finally does this even if getString throws. An
        // absent attribute leaves title null.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GuardianSwitchView, 0, 0)
        try {
            title = typedArray.getString(R.styleable.GuardianSwitchView_guardianSwitchTitle)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.guardianModeUserSettingsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handleSwitchToggled(this, buttonView, isChecked)
        }
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun onViewAttached() {
        // A null title keeps whatever text the layout already gives the title view.
        if (title != null) {
            binding.guardianNotificationTitle.text = title
        }
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun resetSwitchToggle(on: Boolean) {
        binding.guardianModeUserSettingsSwitch.setChecked(true, on)
    }

    override fun showProgress() {
        // The switch is swapped for a spinner over an updating background; hideProgress reverses
        // each of the three visibilities.
        binding.guardianModeUserSettingsSwitch.visibility = View.GONE
        binding.guardianModeUserSettingsProgress.visibility = View.VISIBLE
        binding.guardianUserSettingsUpdatingBackground.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.guardianModeUserSettingsProgress.visibility = View.GONE
        binding.guardianModeUserSettingsSwitch.visibility = View.VISIBLE
        binding.guardianUserSettingsUpdatingBackground.visibility = View.GONE
    }

    override fun onSwitchToggled(): Observable<Boolean> {
        return toggleSubject
    }

    /**
     * Changes only clickability; enabled state belongs to the toggle debounce, and visibility
     * belongs to progress.
     */
    fun setInteractable(on: Boolean) {
        binding.guardianModeUserSettingsSwitch.isClickable = on
    }

    // Briefly disables the switch to debounce rapid toggles, then emits the new state
    private fun handleSwitchToggled(
        view: GuardianUserSettingsSwitchView,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The new state is emitted at once; only further taps are blocked for 300 ms, after which
        // the posted runnable re-enables the button.
        buttonView.isEnabled = false
        buttonView.postDelayed({ enableButton(buttonView) }, 300)
        view.toggleSubject.onNext(isChecked)
    }

    private fun enableButton(buttonView: CompoundButton) {
        buttonView.isEnabled = true
    }

}
