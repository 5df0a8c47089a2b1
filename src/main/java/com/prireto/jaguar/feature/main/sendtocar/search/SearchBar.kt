/*
 * A custom search bar view that inflates its own layout. It exposes Rx streams for text edits,
 * search submissions and clear-button taps, and swaps its leading and trailing icons through two
 * view flippers. The settingText flag links setText to onTextChanged so that text set from code is
 * kept out of the change stream. The searchBarEditable attribute sets the starting enabled state,
 * which is passed on to the text field.
 */
package com.prireto.jaguar.feature.main.sendtocar.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarSearchBarBinding
import io.reactivex.Observable
import kotlin.Unit

class SearchBar(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    var binding = SendToCarSearchBarBinding.inflate(LayoutInflater.from(getContext()), this, true)
        private set
    /**
     * This is true only while setText calls setText on the field, so change events raised during
     * that synchronous call are filtered out.
     */
    private var settingText = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.searchBarHandle.clipToOutline = true
    }

    init {
        // parse attributes
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchBar, 0, 0)
        try {
            // set defaults
            isEnabled = styledAttributes.getBoolean(R.styleable.SearchBar_searchBarEditable, true)
        } finally {
            styledAttributes.recycle()
        }
    }

    /**
     * Each viewIndex is a child position in the start view flipper and must match the child order
     * in the layout.
     */
    enum class StartView(val viewIndex: Int) {
        SEARCH_ICON(0), CATEGORY_ICON(1), BACK_BUTTON(2)
    }

    /**
     * Each viewIndex is a child position in the end view flipper, so the clear button must be
     * child 0 and the spinner child 1.
     */
    enum class EndView(val viewIndex: Int) {
        CLEAR_BUTTON(0), LOADING_SPINNER(1)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.searchBarTextField.isEnabled = enabled
        invalidate()
        requestLayout()
    }

    fun onTextChanged(): Observable<String> {
        // RxBinding's textChanges emits the current text on subscribe as well as on each edit.
        return binding.searchBarTextField.textChanges()
                .filter { !settingText }
                .map { it.toString() }
    }

    fun onTextSubmitted(): Observable<String> {
        // Only the search IME action counts. The field's text is read when the action fires, and
        // blank or whitespace-only queries are dropped.
        return binding.searchBarTextField.editorActions()
                .filter { actionId -> actionId == EditorInfo.IME_ACTION_SEARCH }
                .map { binding.searchBarTextField.text.toString() }
                .filter { it.isNotBlank() }
    }


    fun onClearTextPressed(): Observable<Unit> {
        return binding.searchBarClearButton.clicks()
    }

    fun showClearButton() {
        binding.searchBarClearButton.visibility = View.VISIBLE
    }

    fun hideClearButton() {
        binding.searchBarClearButton.visibility = View.GONE
    }

    fun hideLoading() {
        binding.searchBarEndViewFlipper.displayedChild = EndView.CLEAR_BUTTON.viewIndex
    }

    fun showLoading() {
        binding.searchBarEndViewFlipper.displayedChild = EndView.LOADING_SPINNER.viewIndex
    }

    fun showCategoryIcon() {
        binding.searchBarStartViewFlipper.displayedChild = StartView.CATEGORY_ICON.viewIndex
    }

    fun showSearchIcon() {
        binding.searchBarStartViewFlipper.displayedChild = StartView.SEARCH_ICON.viewIndex
    }

    fun showBackButton() {
        binding.searchBarStartViewFlipper.displayedChild = StartView.BACK_BUTTON.viewIndex
    }

    fun setText(text: String) {
        settingText = true
        binding.searchBarTextField.setText(text)
        settingText = false
    }

    fun clearText() {
        // Unlike setText, this does not raise settingText, so onTextChanged subscribers receive
        // the empty string.
        binding.searchBarTextField.setText("")
    }

    fun setCategoryIcon(@DrawableRes image: Int) {
        binding.searchBarCategoryImage.setImageResource(image)
    }
}
