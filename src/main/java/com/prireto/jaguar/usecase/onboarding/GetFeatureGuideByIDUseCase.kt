/*
 * Emits a single onboarding guide picked by id from the current onboarding configuration, but only
 * when its requirements are met. The first configuration the repository emits is searched for the
 * id. The match is then passed to EvaluateGuideRequirementsUseCase, and only that use case's first
 * result is used. A missing id and unmet requirements both end the Single with an error rather
 * than an empty value.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFeatureGuideByIDUseCase @Inject constructor(
        private val repository: ConfigurableOnboardingRepository,
        private val guideRequirementsUseCase: EvaluateGuideRequirementsUseCase
) : UseCaseSingleWithParams<ConfigurableOnboardingItem.Guide, String>() {

    /**
     * firstOrError takes one configuration snapshot, so later configuration changes are ignored;
     * if the repository completes without emitting, the Single fails instead.
     */
    override fun buildObservable(params: String): Single<ConfigurableOnboardingItem.Guide> = repository
            .onOnboardingConfigurationChanged()
            .firstOrError()
            .flatMap { findGuideById(params, it) }
            .flatMap { checkGuideRequirements(it) }

    /**
     * With duplicate ids the first guide in config order wins.
     */
    private fun findGuideById(
            id: String,
            config: OnboardingConfiguration
    ) = config.guides
            .firstOrNull { it.id == id }
            ?.let { Single.just(it) }
            ?: Single.error(NullPointerException("Guide for id $id was not found"))

    private fun checkGuideRequirements(
            guide: ConfigurableOnboardingItem.Guide
    ) = evaluateGuideRequirements(guide)

    private fun evaluateGuideRequirements(
            guide: ConfigurableOnboardingItem.Guide
    ): Single<ConfigurableOnboardingItem.Guide> = guideRequirementsUseCase.execute(guide)
            .firstOrError()
            .flatMap { it.toGuideSingle() }

    /**
     * Only Available succeeds, and it yields the guide carried by the result, not the input guide;
     * every other result type becomes the same generic error.
     */
    private fun EvaluateGuideRequirementsUseCase.Result.toGuideSingle() = when (this) {
        is EvaluateGuideRequirementsUseCase.Result.Available -> Single.just(guide)
        else -> Single.error<ConfigurableOnboardingItem.Guide>(Throwable("Guide requirements were not met."))
    }
}
