package com.prireto.jaguar.feature.more;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.resource.ResourceProvider;

import javax.inject.Inject;

public class PortalLinkResolver {
    private final ResourceProvider resourceProvider;

    @Inject
    public PortalLinkResolver(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * Returns a Portal Link resolved from the baseUrl and a resource lookup
     *
     * @param portalLink The resource that provides the URL section of the link
     * @param baseUrl Leading section of the URL
     * @param language Suffix appended to the url, or null for none
     * @return The concatenated url
     */
    public String resolve(@NonNull PortalLink portalLink, @NonNull String baseUrl, @Nullable String language) {
        // Parts are joined with no separator: base "A", resource "B", language "C" gives "ABC",
        // and a null language gives "AB". Any slash must already be in baseUrl or the resource.
        String url = baseUrl + resourceProvider.getString(portalLink.getUrl());
        if (language != null) {
            url += language;
        }
        return url;
    }
}
