/*
 * Builds a full rules page URL from a base URL and a portal link.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import com.prireto.jaguar.feature.more.PortalLink

interface RulesLinkBuilder {

    fun build(baseUrl: String, portalLink: PortalLink): String
}
