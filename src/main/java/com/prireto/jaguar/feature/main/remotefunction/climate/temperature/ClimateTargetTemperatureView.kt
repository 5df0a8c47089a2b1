/*
 * Shows the climate target temperature between an up button and a down button, and reports button
 * presses as Rx streams, while the injected presenter decides what to show. The presenter is told
 * of attach, detach, show and hide through the lifecycle hooks. It reads clicks from the increase
 * and decrease subjects and answers with one of the three show methods. Each show method pushes
 * the value into the temperature subject, then sets the label, the limit icon and which buttons
 * are enabled. The binding exists only after onFinishInflate, so the show and button methods must
 * not run before inflation finishes.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.ClimateTemperatureViewBinding
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ClimateTargetTemperatureView(context: Context, attrs: AttributeSet) :
        ConstraintLayoutViewController(context, attrs),
        ClimateTargetTemperaturePresenter.View,
        View.OnClickListener {

    @Inject
    lateinit var presenter: ClimateTargetTemperaturePresenter
    private lateinit var binding: ClimateTemperatureViewBinding

    /**
     * Starts with a default Temperature(), so a new subscriber to temperature gets the last value
     * shown right away, or that default if no show method has run yet.
     */
    private val temperatureSubject = BehaviorSubject.createDefault(Temperature())
    /**
     * Emits one Any() per down-button click and replays nothing, so only subscribers present at
     * the time of the click see it.
     */
    private val decreaseSubject: PublishSubject<Any> = PublishSubject.create()
    private val increaseSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Exposed as a plain Observable, so callers can read values but cannot push them into the
     * subject.
     */
    val temperature: Observable<Temperature>
        get() = temperatureSubject

    /**
     * Runs during construction, so the presenter is injected before any lifecycle hook can forward
     * to it.
     */
    init {
        DaggerClimateTargetTemperatureComponent
            .builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onTemperatureDecrease(): PublishSubject<Any> = decreaseSubject

    override fun onTemperatureIncrease(): PublishSubject<Any> = increaseSubject

    /**
     * Zeros remove any limit icon left from an earlier min or max state, and both buttons are
     * enabled again.
     */
    override fun showTemperature(temperature: Temperature, formattedTemperature: String) {
        temperatureSubject.onNext(temperature)
        binding.climateTargetTemperatureTextViewClimateTargetTemperature.text = formattedTemperature
        binding.climateTargetTemperatureTextViewClimateTargetTemperature.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureUp.isEnabled = true
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureDown.isEnabled = true
    }

    /**
     * At the lower limit the low icon goes on the left of the text, and only the up button stays
     * enabled.
     */
    override fun showMinTemperature(temperature: Temperature, formattedTemperature: String) {
        temperatureSubject.onNext(temperature)
        binding.climateTargetTemperatureTextViewClimateTargetTemperature.text = formattedTemperature
        binding.climateTargetTemperatureTextViewClimateTargetTemperature.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_climate_temperature_low, 0, 0, 0)
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureUp.isEnabled = true
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureDown.isEnabled = false
    }

    /**
     * At the upper limit, mirrors the min state: high icon, down button disabled.
     */
    override fun showMaxTemperature(temperature: Temperature, formattedTemperature: String) {
        temperatureSubject.onNext(temperature)
        binding.climateTargetTemperatureTextViewClimateTargetTemperature.text = formattedTemperature
        binding.climateTargetTemperatureTextViewClimateTargetTemperature.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_climate_temperature_high, 0, 0, 0)
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureUp.isEnabled = false
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureDown.isEnabled = true
    }

    override fun showButtons() {
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureUp.visibility = View.VISIBLE
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureDown.visibility = View.VISIBLE
    }

    /**
     * GONE also frees the buttons' layout space, unlike INVISIBLE.
     */
    override fun hideButtons() {
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureUp.visibility = View.GONE
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureDown.visibility = View.GONE
    }

    /**
     * Emits on either button without saying which one, so subscribers learn only that a local
     * change was asked for.
     */
    fun onClimateChangedLocally() =
        Observable
            .merge(
                decreaseSubject,
                increaseSubject
            )

    /**
     * Clicks from views other than the two buttons are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp ->
                increaseSubject.onNext(Any())
            R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown ->
                decreaseSubject.onNext(Any())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to children that already exist after inflation, so it must run after
        // super.onFinishInflate().
        binding = ClimateTemperatureViewBinding.bind(this)
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureUp.setOnClickListener(this)
        binding.climateTargetTemperatureImageButtonClimateTargetTemperatureDown.setOnClickListener(this)
    }
}
