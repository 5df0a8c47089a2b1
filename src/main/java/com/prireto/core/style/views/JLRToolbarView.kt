/*
 * A toolbar built on AppBarLayout that inflates its own title, subtitle and Toolbar layout, and
 * takes its first title, subtitle and type from XML attributes. Setting type changes the
 * background drawable. Setting navigationType puts an icon and click listener on the inner
 * Toolbar, with a tint that depends on the current type. All view access goes through a lazily
 * resolved binding, so init must inflate the layout before any property is touched.
 */
package com.prireto.core.style.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.prireto.core.style.R
import com.prireto.core.style.databinding.ViewJlrToolbarBinding
import com.prireto.core.style.utils.tint
import com.prireto.core.style.utils.tintAttr

class JLRToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init. viewBinding resolves it on first access and throws if it is read
     * before inflation.
     */
    private var binding: ViewJlrToolbarBinding? = null
    private val viewBinding: ViewJlrToolbarBinding by lazy { requireNotNull(binding) }

    val toolbar: Toolbar
        get() = viewBinding.jlrToolbar

    /**
     * Setting null hides the title view. Any non-null value shows it.
     */
    var title: String?
        get() = viewBinding.jlrToolbarTitle.text.toString()
        set(value) {
            viewBinding.jlrToolbarTitle.text = value
            viewBinding.jlrToolbarTitle.isVisible = value != null
        }

    var subtitle: String?
        get() = viewBinding.jlrToolbarSubtitle.text.toString()
        set(value) {
            viewBinding.jlrToolbarSubtitle.text = value
            viewBinding.jlrToolbarSubtitle.isVisible = value != null
        }

    /**
     * The default value skips the setter, so the background is applied only when init or a caller
     * assigns type.
     */
    var type: ToolbarType = ToolbarType.Standard
        set(value) {
            field = value
            applyBackground(value)
        }

    /**
     * The icon tint uses type at the moment of assignment, so set type first. A later change to
     * type does not retint an icon that is already set.
     */
    var navigationType: NavigationType = NavigationType.None
        set(value) {
            field = value
            when (value) {
                is NavigationType.Back -> setNavigationButton(R.drawable.ic_arrow_back_white_24dp, value.onClickListener)
                is NavigationType.Close -> setNavigationButton(R.drawable.ic_close_white_24dp, value.onClickListener)
                is NavigationType.Custom -> setNavigationButton(value.iconRes, value.onClickListener)
                NavigationType.None -> toolbar.navigationIcon = null
            }
        }

    init {
        binding = ViewJlrToolbarBinding.inflate(LayoutInflater.from(context), this)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.JLRToolbarView, 0, 0)

        title = attributes.getString(R.styleable.JLRToolbarView_toolbarTitle)
        subtitle = attributes.getString(R.styleable.JLRToolbarView_toolbarSubtitle)
        // Uses the current type's value when the attribute is absent. An unknown number falls back
        // to Standard: for example, 3 gives NoBorder and 7 gives Standard.
        type = ToolbarType.values().find { it.value == attributes.getInt(R.styleable.JLRToolbarView_toolbarType, type.value) } ?: ToolbarType.Standard
        attributes.recycle()

        // Clears AppBarLayout's elevation and outline so that no shadow is drawn under the
        // toolbar.
        elevation = 0F
        outlineProvider = null
    }

    private fun applyBackground(type: ToolbarType) {
        when(type) {
            ToolbarType.NoBorder -> setBackgroundResource(R.drawable.toolbar_noborder_background)
            else -> setBackgroundResource(R.drawable.toolbar_default_background)
        }
    }

    private fun setNavigationButton(@DrawableRes iconRes: Int, listener: View.OnClickListener) {
        val drawable = ContextCompat.getDrawable(context, iconRes)?.also {
            // Standard and NoBorder tint the icon with the theme's brand attribute. Coloured and
            // Branded tint it white.
            if (type == ToolbarType.Standard || type == ToolbarType.NoBorder) it.tintAttr(context, R.attr.themeBrand) else it.tint(context, R.color.white)
        }

        toolbar.navigationIcon = drawable
        toolbar.setNavigationOnClickListener(listener)
    }

    /**
     * Each value matches an integer stored in the toolbarType XML attribute.
     */
    enum class ToolbarType(val value: Int) {
        Standard(0),
        Coloured(1),
        Branded(2),
        NoBorder(3);
    }

    sealed class NavigationType(val value: Int) {
        object None : NavigationType(0)
        data class Back(val onClickListener: View.OnClickListener) : NavigationType(1)
        data class Close(val onClickListener: View.OnClickListener) : NavigationType(2)
        data class Custom(@DrawableRes val iconRes: Int,
                          val onClickListener: View.OnClickListener) : NavigationType(3)
    }
}
