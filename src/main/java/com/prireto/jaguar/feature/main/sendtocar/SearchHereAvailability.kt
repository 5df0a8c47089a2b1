/*
 * Pairs an availability flag with the context that the flag applies to.
 */
package com.prireto.jaguar.feature.main.sendtocar

import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext

data class SearchHereAvailability(val context: SearchHereContext,
                                 val available: Boolean) {

    /**
     * Closed set of contexts: None and Search carry no data, and Category wraps a CategoryContext.
     */
    sealed class SearchHereContext {
        object None : SearchHereContext()

        object Search : SearchHereContext()

        data class Category(val categoryContext: CategoryContext) : SearchHereContext()

    }

}
