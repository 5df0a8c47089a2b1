/*
 * Joins the available guides for a locale with each guide's stored completion state. Any
 * feature-guide state update from the repository triggers a rebuild, in which every guide's state
 * is read fresh from the repository by id; the update's own contents are not consulted. A seeded
 * update lets the first guide list emit without waiting for a real state change.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Locale
import javax.inject.Inject

class GetAvailableGuidesWithStatesUseCase @Inject constructor(
    private val availableGuidesUseCase: AvailableGuidesUseCase,
    private val onboardingRepository: ConfigurableOnboardingRepository
) : UseCaseObservableWithParams<List<GetAvailableGuidesWithStatesUseCase.GuideWithState>, Locale>() {

    override fun buildObservable(params: Locale): Observable<List<GuideWithState>> {
        val availableGuides = availableGuidesUseCase.execute(params)
        // startWith supplies a FEATURE_GUIDE update so combineLatest has a value from this side
        // immediately. That seed passes the filter, while updates of other item types are dropped
        // and cause no rebuild.
        val guidesCompletionUpdates = onboardingRepository.onStateUpdated()
            .startWith(
                OnboardingStateUpdate(
                    OnboardingStateUpdate.ItemType.FEATURE_GUIDE,
                    emptyList(),
                    ConfigurableOnboardingState.NOT_SEEN
                )
            )
            .filter(::isFeatureGuideUpdate)
        return Observable.combineLatest(
            availableGuides,
            guidesCompletionUpdates,
            BiFunction { guides: List<ConfigurableOnboardingItem.Guide>, stateUpdate: OnboardingStateUpdate ->
                loadGuidesWithStates(guides, stateUpdate)
            }
        ).distinctUntilChanged()
    }

    private fun loadGuidesWithStates(
        guides: List<ConfigurableOnboardingItem.Guide>,
        stateUpdate: OnboardingStateUpdate
    ): List<GuideWithState> = if (guides.isEmpty()) {
        emptyList()
    } else {
        buildGuidesWithStates(guides)
    }

    /**
     * Output order matches the guide list, and each state comes from getGuideState at the time of
     * the rebuild.
     */
    private fun buildGuidesWithStates(guides: List<ConfigurableOnboardingItem.Guide>) =
        guides.map { guide ->
            GuideWithState(onboardingRepository.getGuideState(guide.id), guide)
        }

    class GuideWithState(val state: ConfigurableOnboardingState, val guide: ConfigurableOnboardingItem.Guide)

    private companion object {

        private fun isFeatureGuideUpdate(stateUpdate: OnboardingStateUpdate) =
            stateUpdate.type == OnboardingStateUpdate.ItemType.FEATURE_GUIDE
    }
}
