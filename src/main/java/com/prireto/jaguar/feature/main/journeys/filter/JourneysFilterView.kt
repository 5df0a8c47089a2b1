/*
 * Compound view on the journeys list that shows either an add-filter prompt or the active filter's
 * date range, with share and remove buttons. displayFilterDates switches to the active layout and
 * showAddFilterLayout switches back, so only one of the two is visible at a time. Taps are exposed
 * as Observables for the caller to subscribe to. The date formatter is injected in init, so it is
 * set before any method runs.
 */
package com.prireto.jaguar.feature.main.journeys.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.databinding.JourneysFilterViewBinding
import com.prireto.jaguar.feature.main.journeys.DaggerJourneysComponent
import com.prireto.jaguar.feature.main.journeys.JourneysRepository
import com.prireto.jaguar.feature.main.journeys.JourneysRepository.JourneysFilter
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime

class JourneysFilterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this FrameLayout.
     */
    private val binding: JourneysFilterViewBinding =
        JourneysFilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject lateinit var jlrDateTimeFormatter: JlrDateTimeFormatter
    @Inject lateinit var journeysRepository: JourneysRepository

    init {
        DaggerJourneysComponent.builder().applicationComponent(JLRApplication.from(context).applicationComponent).build().inject(this)
    }

    private fun showActiveFilterLayout() {
        binding.journeysFilterViewActiveFilter.visibility = View.VISIBLE
        binding.journeysFilterViewAddFilter.visibility = View.GONE
    }

    fun showAddFilterLayout() {
        binding.journeysFilterViewActiveFilter.visibility = View.GONE
        binding.journeysFilterViewAddFilter.visibility = View.VISIBLE
    }

    fun showExportAvailable(available: Boolean) {
        binding.journeysFilterViewButtonShareAll.visibility = if (available) { View.VISIBLE } else { View.GONE }
        binding.journeysFilterViewButtonShareFiltered.visibility = if (available) { View.VISIBLE } else { View.GONE }
    }

    fun onFilterViewClicked(): Observable<Unit> {
        // Taps on the add prompt and on the active filter come through the same stream, so both
        // states lead to the same action.
        return Observable.merge(
            binding.journeysFilterViewAddFilter.clicks(),
            binding.journeysFilterViewActiveFilter.clicks())
    }

    fun displayFilterDates(filter: JourneysFilter) {
        showActiveFilterLayout()
        // The filter bounds are epoch milliseconds, wrapped in Joda DateTime for the formatter's
        // medium date text.
        val filterStartTime = DateTime(filter.startDate)
        val filterEndTime = DateTime(filter.endDate)
        binding.journeysFilterViewTextViewFilterDates.text = context.getString(R.string.journey_filter_view_format,
            jlrDateTimeFormatter.mediumDate(filterStartTime),
            jlrDateTimeFormatter.mediumDate(filterEndTime))
    }

    /**
     * Taps on either share button arrive in one stream that does not tell which button was
     * pressed.
     */
    fun onShareButtonClicked(): Observable<Any> {
        return Observable.merge(
            binding.journeysFilterViewButtonShareAll.clicks(),
            binding.journeysFilterViewButtonShareFiltered.clicks())
    }

    fun onRemoveFilterClicked(): Observable<Unit> {
        return binding.journeysFiterViewButtonRemoveFilter.clicks()
    }
}
