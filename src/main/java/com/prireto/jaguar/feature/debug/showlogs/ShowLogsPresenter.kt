/*
 * Builds the debug log text once the view attaches. It takes the logger's current event list,
 * serializes each event to JSON with Gson and joins the results with blank lines. The finished
 * string goes to the view on the UI scheduler. The subscription is registered with addDisposable,
 * and any failure is only logged.
 */
package com.prireto.jaguar.feature.debug.showlogs

import com.google.gson.Gson
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.logger.Event

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@PerViewScope
class ShowLogsPresenter @Inject constructor(
        private val gson: Gson,
        private val logger: DebugLogger,
        @Named("ui") private val uiScheduler: Scheduler,
        @Named("computation") private val computationScheduler: Scheduler
) : BasePresenter<ShowLogsPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // firstOrError takes just the current snapshot, so events logged after attach do not
        // update the screen, and a stream that completes empty ends in the error branch.
        addDisposable(
                logger
                        .events
                        .firstOrError()
                        .flatMap { events ->
                            Observable
                                    .fromIterable(events)
                                    .subscribeOn(computationScheduler) // do all the in memory serialization work on the background thread
                                    .map { event -> event.toJson() }
                                    .reduce(StringBuilder()) { sb, s -> sb.appendEntry(s) }
                                    .map { sb -> sb.toTrimmedString() }
                        }
                        .observeOn(uiScheduler)
                        .subscribe(
                                { logs -> view.showLogs(logs) },
                                { error -> Timber.e(error) }
                        )
        )
    }

    private fun Event.toJson() = gson.toJson(this)

    /**
     * Every entry, the last one included, gets two trailing newlines, and toTrimmedString removes
     * the extra ones at the end.
     */
    private fun StringBuilder.appendEntry(entry: String) = this.append(entry).append("\n\n")

    private fun StringBuilder.toTrimmedString(): String = this.toString().trim()

    //region Presenter Type
    interface View {
        fun showLogs(logs: String)
    }
    //endregion
}
