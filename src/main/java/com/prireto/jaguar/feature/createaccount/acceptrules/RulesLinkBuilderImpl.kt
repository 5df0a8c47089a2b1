/*
 * Appends the string resource named by the portal link's url id to the base URL as it stands,
 * without adding a separator between the two parts.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.resource.ResourceProvider

class RulesLinkBuilderImpl(private val resourcesProvider: ResourceProvider) : RulesLinkBuilder {

    override fun build(baseUrl: String, portalLink: PortalLink) = baseUrl + resourcesProvider.getString(portalLink.url)
}
