/*
 * Resolves a portal link against each portal root URL the environment emits, passing no market.
 * The output therefore follows portal URL changes only and never waits on user info.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.feature.more.PortalLinkResolver
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams

import io.reactivex.Observable

import javax.inject.Inject

class ResolvePortalLinkWithoutMarketUseCase @Inject constructor(
    private val environmentRepository: EnvironmentRepository,
    private val portalLinkResolver: PortalLinkResolver
) : UseCaseObservableWithParams<String, PortalLink>() {

    override fun buildObservable(portalLink: PortalLink): Observable<String> {
        return environmentRepository
            .onPortalUrlChanged()
            .map { portalRootUrl -> resolveWithoutMarket(portalLink, portalRootUrl) }
    }

    private fun resolveWithoutMarket(portalLink: PortalLink, portalRootUrl: String): String {
        // Null goes where ResolvePortalLinkUseCase passes userInfo.homeMarket.
        return portalLinkResolver.resolve(portalLink, portalRootUrl, null)
    }
}
