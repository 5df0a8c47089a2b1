/*
 * Fills in the paging hooks of AbstractPageLoaderUseCase for places in one category and category
 * context. The repository supplies both page availability and page data for that pair. Analytics
 * events mark success, failure and reaching the end, and requests for more results come from the
 * send-to-car event stream.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetNextCategoryPageUseCase @Inject constructor(
        private val placeRepository: SendToCarPlaceRepository,
        private val sendToCarEventProvider: SendToCarEventProvider,
        private val analytics: Analytics,
        @Named("computation") computationScheduler: Scheduler)
    : AbstractPageLoaderUseCase<GetNextCategoryPageUseCase.Params>(computationScheduler) {

    data class Params(
            val category: SendToCarCategory,
            val context: CategoryContext
    )

    override fun getNextPageAvailable(param: Params) = placeRepository.hasNextCategoryPageAvailable(param.category, param.context)


    override fun getNextPageData(param: Params) = placeRepository.getNextPageCategoryPlaces(param.category, param.context)

    override fun sendGetResultsSuccessAnalyticsEvent() = analytics.trackEvent(Event.SEND_TO_CAR_GOT_MORE_CATEGORY_RESULTS_SUCCESS)

    override fun sendGetResultsFailedAnalyticsEvent() = analytics.trackEvent(Event.SEND_TO_CAR_GOT_MORE_CATEGORY_RESULTS_FAIL)

    override fun sendGotAllResultsAnalyticsEvent() = analytics.trackEvent(Event.SEND_TO_CAR_GOT_ALL_CATEGORY_RESULTS)

    /**
     * Only MoreCategoryResultsRequested events whose category and context both equal this
     * request's get through. Requests for another category or context are ignored.
     */
    override fun onRequestMoreEvent(param: Params) = sendToCarEventProvider.onEvent()
            .filter { it is SendToCarEventProvider.Event.MoreCategoryResultsRequested &&
                    it.category.equals(param.category) && it.context.equals(param.context) }
}
