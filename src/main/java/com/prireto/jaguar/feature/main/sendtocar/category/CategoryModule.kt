/*
 * Dagger module that exposes the category and category context given to the fragment as named
 * bindings for the presenter's graph.
 */
package com.prireto.jaguar.feature.main.sendtocar.category

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CategoryModule(
        private val category: SendToCarCategory,
        private val categoryContext: CategoryContext
) {
    companion object {
        const val CATEGORY = "send_to_car_category"
        const val CATEGORY_CONTEXT = "send_to_car_category_context"
    }

    @Provides
    @Named(CATEGORY)
    fun provideCategory() = category

    @Provides
    @Named(CATEGORY_CONTEXT)
    fun provideCategoryContext() = categoryContext
}
