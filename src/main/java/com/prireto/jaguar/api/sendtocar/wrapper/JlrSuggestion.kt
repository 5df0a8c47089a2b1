/*
 * Holds an address suggestion as raw and formatted text, and treats two suggestions as equal when
 * both strings match regardless of letter case.
 */
package com.prireto.jaguar.api.sendtocar.wrapper

import java.util.Locale
import java.util.Objects

/**
 * Represents an address suggestion that may be returned by a search engine.
 */
data class JlrSuggestion(val suggestion: String, val formattedSuggestion: String) {

    /**
     * Case is ignored in both fields, so "Main St" with "MAIN ST" equals "main st" with "Main St".
     */
    override fun equals(other: Any?): Boolean {
        val otherSuggestion = other as? JlrSuggestion
        return otherSuggestion != null &&
                this.suggestion.equals(otherSuggestion.suggestion, true) &&
                this.formattedSuggestion.equals(otherSuggestion.formattedSuggestion, true)
    }

    /**
     * Uppercasing both fields gives case-insensitively equal suggestions the same hash, matching
     * equals for sets and maps.
     */
    override fun hashCode(): Int {
        return Objects.hash(suggestion.uppercase(Locale.getDefault()), formattedSuggestion.uppercase(Locale.getDefault()))
    }
}
