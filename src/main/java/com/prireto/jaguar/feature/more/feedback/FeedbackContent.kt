/*
 * Holds the typed title and description; it is invalid when either field is empty.
 */
package com.prireto.jaguar.feature.more.feedback

data class FeedbackContent(
    val title: String,
    val description: String
) {
    fun hasMissingDescription(): Boolean = description.isEmpty()
    fun hasMissingTitle(): Boolean = title.isEmpty()
    fun isInvalid(): Boolean = hasMissingTitle() || hasMissingDescription()
}
