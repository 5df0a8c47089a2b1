/*
 * Binds a suggestion row. It parses the suggestion's formatted HTML, upper-cases the plain text,
 * and recolors every range that was marked up in the HTML with suggestion_color_bold. A click
 * reports the last bound item to the listener.
 */
package com.prireto.jaguar.feature.main.sendtocar.search

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarSearchSuggestionBinding
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarViewHolder

import java.util.Locale

class SuggestionViewHolder(
        private val binding: SendToCarSearchSuggestionBinding,
        private val listener: SendToCarViewHolder.OnClickListener
) : SendToCarViewHolder(binding), View.OnClickListener {

    /**
     * Holds the row's current item, so a click after the view is recycled reports the current
     * data.
     */
    private var suggestionItem: SuggestionListItem? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun bind(data: SendToCarListItem) {
        if (data !is SuggestionListItem) {
            // Only SuggestionListItem rows may be bound here; any other type throws.
            throw java.lang.IllegalArgumentException()
        }

        suggestionItem = data

        // FROM_HTML_MODE_LEGACY needs API 24; older devices use the one-argument overload.
        val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(data.suggestion.formattedSuggestion, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(data.suggestion.formattedSuggestion)
        }

        html?.let {


            // Querying with Object returns every span the HTML produced, such as the bold span
            // from a b tag.
            val spannableItems = html.getSpans(0, html.length, Object::class.java)
            // force uppercase, keeping the spans of the formatted suggestion
            var spannableString = SpannableString(html.toString().uppercase(Locale.getDefault()))
            val spanColor: Int = itemView.context.resources.getColor(R.color.suggestion_color_bold, null)

            // Span offsets from the parsed text are reused on the uppercase copy; for example,
            // "<b>Lon</b>don" becomes "LONDON", with characters 0 to 3 colored.
            spannableItems.forEach { span ->
                spannableString.setSpan(ForegroundColorSpan(spanColor), html.getSpanStart(span), html.getSpanEnd(span), 0)
            }

            binding.searchSuggestionTitle.text = spannableString


        } ?: throw java.lang.IllegalArgumentException()
    }

    /**
     * Does nothing if the holder has not been bound yet.
     */
    override fun onClick(v: View?) {
        suggestionItem?.let {
            listener.itemSelected(it)
        }
    }

}
