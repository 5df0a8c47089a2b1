/*
 * Tells a category list whether it was opened from the root or from search.
 */
package com.prireto.jaguar.feature.main.sendtocar.category

enum class CategoryContext {
    ROOT, SEARCH
}
