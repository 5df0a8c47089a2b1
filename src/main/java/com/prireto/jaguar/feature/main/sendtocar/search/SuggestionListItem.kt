/*
 * Wraps a JlrSuggestion as a list row of type SUGGESTION, so the adapter picks the suggestion
 * layout and SearchFragment can select it by type.
 */
package com.prireto.jaguar.feature.main.sendtocar.search

import com.prireto.jaguar.api.sendtocar.wrapper.JlrSuggestion
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem

data class SuggestionListItem(val suggestion: JlrSuggestion) : SendToCarListItem {
    override val type: SendToCarAdapter.ItemType get() = SendToCarAdapter.ItemType.SUGGESTION
}
