// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.ExploreRequest, which no
// reachable registry serves. A plain stand-in written from the callers: the places of the
// categories in the category filter (every place when there is none).
package com.here.android.mpa.search;

public class ExploreRequest extends DiscoveryRequest {

    private CategoryFilter categoryFilter;

    public ExploreRequest() {
    }

    public ExploreRequest setCategoryFilter(CategoryFilter filter) {
        categoryFilter = filter;
        return this;
    }

    @Override
    boolean matches(PlacesData.Entry entry) {
        return categoryFilter == null || categoryFilter.isEmpty() || categoryFilter.contains(entry.category);
    }

    @Override
    DiscoveryRequest copy() {
        return new ExploreRequest().setCategoryFilter(categoryFilter);
    }
}
