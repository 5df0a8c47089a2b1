/*
 * Turns a portal link into a URL string built from the current portal root URL and the user's home
 * market. A new URL is emitted whenever the user info or the portal URL changes. The outer stream
 * follows user info, and for each user info an inner stream follows the portal URL and passes
 * every value through the resolver.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.feature.more.PortalLinkResolver
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams

import io.reactivex.Observable

import javax.inject.Inject

class ResolvePortalLinkUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val environmentRepository: EnvironmentRepository,
    private val portalLinkResolver: PortalLinkResolver
) : UseCaseObservableWithParams<String, PortalLink>() {

    /**
     * switchMap disposes earlier inner subscriptions. After two user info emissions, one portal
     * URL change yields one link, for the latest user info received.
     */
    override fun buildObservable(portalLink: PortalLink): Observable<String> {
        return userInfoRepository
            .onUserInfoChanged()
            .switchMap { userInfo -> resolveForUserInfo(portalLink, userInfo) }
    }

    /**
     * Each portal URL emitted while this user info is current yields one resolved string. This
     * inner subscription ends as soon as the next user info arrives.
     */
    private fun resolveForUserInfo(portalLink: PortalLink, userInfo: UserInfo): Observable<String> {
        return environmentRepository
            .onPortalUrlChanged()
            .map { portal -> resolvePortalLink(portalLink, userInfo, portal) }
    }

    private fun resolvePortalLink(portalLink: PortalLink, userInfo: UserInfo, portal: String): String {
        return portalLinkResolver.resolve(portalLink, portal, userInfo.homeMarket)
    }
}
