/*
 * Screen where the user picks a from date and a to date for filtering journeys, with the choices
 * reported to JourneysFilterPresenter through its View interface. Button taps reach the presenter
 * as click Observables. Picked dates reach it through two PublishSubjects, which the date picker
 * callbacks feed as epoch milliseconds. The presenter opens each picker with the current filter's
 * bounds and a selected date, pushes formatted dates back through the display methods and closes
 * the screen with finishActivity. getPresenter returns the lateinit presenter, so initDependencies
 * must inject it before that call.
 */
package com.prireto.jaguar.feature.main.journeys.filter

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.JourneysFilterBinding
import com.prireto.jaguar.feature.main.journeys.DaggerJourneysComponent
import com.prireto.jaguar.feature.main.journeys.JourneysRepository.JourneysFilter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

class JourneysFilterActivity : BaseActivity<JourneysFilterPresenter.View>(), JourneysFilterPresenter.View {
    /**
     * Carries the confirmed from date in epoch milliseconds. A PublishSubject replays nothing, so
     * a subscriber that arrives after a pick misses it.
     */
    private val fromDateSubject: PublishSubject<Long> = PublishSubject.create()
    private val toDateSubject: PublishSubject<Long> = PublishSubject.create()

    @Inject lateinit var presenter: JourneysFilterPresenter
    lateinit var binding: JourneysFilterBinding

    override fun getPresenter() : BasePresenter<JourneysFilterPresenter.View> {
        return presenter
    }

    override fun initDependencies() {
        DaggerJourneysComponent.builder()
            .applicationComponent(applicationComponent)
            .build().inject(this)
    }

    override fun setActivityContent() {
        binding = JourneysFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        super.initViews()
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.journeyDetailsToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_assistance)
            setTitle(R.string.journey_filter_add)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun getPresenterView(): JourneysFilterPresenter.View {
        return this
    }

    override fun applyFilterClicked(): Observable<Unit> = binding.journeysFilterButtonApply.clicks()

    override fun displayFromDate(date: String) {
        binding.journeysFilterTextViewFrom.text = date
        // The apply button is enabled only once a from date has been shown; displayToDate leaves
        // it unchanged.
        binding.journeysFilterTextViewFrom.setTextAppearance(R.style.JourneysFilterDateText)
        binding.journeysFilterButtonApply.isEnabled = true
    }

    override fun displayToDate(date: String) {
        binding.journeysFilterTextViewTo.text = date
    }

    override fun finishActivity() {
        // Passing zero for both animations closes the screen without a transition animation.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun fromDateChanged(): Observable<Long> {
        return fromDateSubject
    }

    override fun fromDialogClicked(): Observable<Unit> {
        return binding.journeysFilterDatePickerFrom.clicks()
    }

    override fun openFromDialog(filter: JourneysFilter, selectedDate: Long) {
        showDatePicker(fromDateSubject, filter, selectedDate)
    }

    override fun openToDialog(filter: JourneysFilter, selectedDate: Long) {
        showDatePicker(toDateSubject, filter, selectedDate)
    }

    override fun toDateChanged(): Observable<Long> {
        return toDateSubject
    }

    override fun toDialogClicked(): Observable<Unit> {
        return binding.journeysFilterDatePickerTo.clicks()
    }

    /**
     * One dialog routine serves both pickers. The subject it is given decides which stream
     * receives the chosen day.
     */
    private fun showDatePicker(subject: PublishSubject<Long>,
                               filter: JourneysFilter,
                               selectedDate: Long) {
        // Calendar uses the default time zone, so the preset year, month and day are those of
        // selectedDate in local time.
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.timeInMillis = selectedDate
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            emitSelectedDate(subject, year, month, dayOfMonth)
        }, selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
            selectedCalendar.get(Calendar.DAY_OF_MONTH)).also {
            // Both bounds are epoch milliseconds, like the filter fields, so days outside the
            // filter's range cannot be picked.
            it.datePicker.minDate = filter.startDate
            it.datePicker.maxDate = filter.endDate
            it.setTitle("")
        }.show()
    }

    private fun emitSelectedDate(subject: PublishSubject<Long>, year: Int, month: Int, dayOfMonth: Int) {
        // GregorianCalendar takes the zero-based month exactly as the picker gives it, so 0 means
        // January. The emitted value is local midnight of the chosen day.
        subject.onNext(GregorianCalendar(year, month, dayOfMonth).timeInMillis)
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun getStartIntent(context: Context) : Intent {
            return Intent(context, JourneysFilterActivity::class.java)
        }
    }
}
