/*
 * Funnels send-to-car activity from many callers into one shared event stream. Each public method
 * wraps its arguments in an Event subtype and pushes it into one PublishSubject, and subscribers
 * observe that stream through onEvent. Emitting and observing are independent, so any caller
 * holding this instance can post events that every current subscriber receives. The class takes no
 * dependencies and is marked as a singleton, so callers injected from the same scope share one
 * stream.
 */
package com.prireto.jaguar.feature.main.sendtocar

import com.prireto.jaguar.api.sendtocar.PlacesRequestContext
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.map.UserMapPosition

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Aggregates various send-to-car events from different encapsulated sources
 */
@Singleton
class SendToCarEventProvider @Inject constructor() {
  /**
   * Holds no last value, so a subscriber only sees events emitted after it subscribes; for
   * example, a MapReady posted before subscription is not replayed.
   */
  private val eventSubject = PublishSubject.create<Event>()

  fun onEvent(): Observable<Event> {
    // hide() returns the subject as a plain Observable, so subscribers cannot cast it back and
    // call onNext; emitting stays limited to this class's methods.
    return eventSubject.hide()
  }

  fun onSearchResults(context: PlacesRequestContext, results: List<JlrPlace>) {
    eventSubject.onNext(Event.SearchCompleted(context, results))
  }

  /**
   * When called without an argument, this emits SearchRequested(null), so handlers must accept a
   * search request with no query text.
   */
  fun searchRequested(text: String? = null) {
    eventSubject.onNext(Event.SearchRequested(text))
  }

  fun searchBegan() {
    eventSubject.onNext(Event.SearchBegan)
  }

  fun requestMoreSearchResults() {
    eventSubject.onNext(Event.OnMoreSearchResultsRequested)
  }

  fun searchSubmitted() {
    eventSubject.onNext(Event.SearchSubmitted)
  }

  fun searchEnded() {
    eventSubject.onNext(Event.SearchEnded)
  }

  fun detailsBegan(place: JlrPlace) {
    eventSubject.onNext(Event.DetailsBegan(place))
  }

  fun requestDetails(place: JlrPlace) {
    eventSubject.onNext(Event.DetailsRequested(place))
  }

  fun updateDetails(place: JlrPlace) {
    eventSubject.onNext(Event.DetailsUpdated(place))
  }

  fun detailsEnded() {
    eventSubject.onNext(Event.DetailsEnded)
  }

  fun requestCategory(category: SendToCarCategory, context: CategoryContext) {
    eventSubject.onNext(Event.CategoryRequested(category, context))
  }

  fun requestMoreCategoryResults(category: SendToCarCategory, context: CategoryContext) {
    eventSubject.onNext(Event.MoreCategoryResultsRequested(category, context))
  }

  fun categoryEnded() {
    eventSubject.onNext(Event.CategoryEnded)
  }

  fun requestCategoryList() {
    eventSubject.onNext(Event.CategoryListRequested)
  }

  fun categoryListExited() {
    eventSubject.onNext(Event.CategoryListExited)
  }

  fun mapReady() {
    eventSubject.onNext(Event.MapReady)
  }

  fun searchHereRequested(context: SearchHereAvailability.SearchHereContext, position: UserMapPosition) {
    eventSubject.onNext(Event.SearchHereRequested(context, position))
  }

  fun mapFailed() {
    eventSubject.onNext(Event.MapFailed)
  }

  fun userMovedMap(position: UserMapPosition) {
    eventSubject.onNext(Event.UserMovedMap(position))
  }

  fun mapPositionReset() {
    eventSubject.onNext(Event.MapPositionReset)
  }

  fun recentDeletionCompleted() {
    eventSubject.onNext(Event.RecentDeletionCompleted)
  }

  fun recentDeleting(recentItem: JlrPlace) {
    eventSubject.onNext(Event.RecentDeleting(recentItem))
  }

  /**
   * The object subtypes carry no data and are compared by identity. The data class subtypes
   * compare by their fields, so two events built from equal arguments are equal. Because the class
   * is sealed, every subtype is declared here, and a when over Event can be exhaustive without an
   * else branch.
   */
  sealed class Event {
    object MapReady : Event()
    object MapFailed : Event()
    /**
     * The null default matches searchRequested, so both the event and its factory method allow a
     * request with no text.
     */
    data class SearchRequested(val text: String? = null) : Event()
    object SearchBegan : Event()
    data class SearchCompleted(val context: PlacesRequestContext, val results: List<JlrPlace>) : Event()
    object OnMoreSearchResultsRequested : Event()
    object SearchSubmitted : Event()
    object SearchEnded : Event()
    data class DetailsRequested(val place: JlrPlace) : Event()
    data class DetailsBegan(val place: JlrPlace) : Event()
    data class DetailsUpdated(val place: JlrPlace) : Event()
    object DetailsEnded : Event()
    data class CategoryRequested(val category: SendToCarCategory, val context: CategoryContext) : Event()
    data class MoreCategoryResultsRequested(val category: SendToCarCategory, val context: CategoryContext) : Event()
    object CategoryEnded : Event()
    object CategoryListRequested : Event()
    object CategoryListExited : Event()
    data class SearchHereRequested(val context: SearchHereAvailability.SearchHereContext, val position: UserMapPosition) : Event()
    data class UserMovedMap(val position: UserMapPosition) : Event()
    object MapPositionReset : Event()
    object RecentDeletionCompleted : Event()
    data class RecentDeleting(val recentItem: JlrPlace) : Event()
  }
}
