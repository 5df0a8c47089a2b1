// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.CategoryFilter, which no
// reachable registry serves. A plain stand-in written from the callers: the category ids an
// ExploreRequest is limited to.
package com.here.android.mpa.search;

import java.util.LinkedHashSet;
import java.util.Set;

public class CategoryFilter {

    private final Set<String> categoryIds = new LinkedHashSet<>();

    public CategoryFilter() {
    }

    public CategoryFilter add(String categoryId) {
        if (categoryId != null) {
            categoryIds.add(categoryId);
        }
        return this;
    }

    boolean isEmpty() {
        return categoryIds.isEmpty();
    }

    boolean contains(String categoryId) {
        return categoryIds.contains(categoryId);
    }
}
