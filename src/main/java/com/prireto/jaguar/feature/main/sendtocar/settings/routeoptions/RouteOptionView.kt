/*
 * Reusable checkbox row for one route option. It inflates its layout, takes its icon and title
 * from XML attributes, and exposes the checkbox as an Rx stream plus a setter, so a screen can
 * both observe the row and drive it.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarRouteOptionBinding
import io.reactivex.Observable

class RouteOptionView(context: Context, private val attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object

    private var binding: SendToCarRouteOptionBinding

    init {
        binding = SendToCarRouteOptionBinding.inflate(LayoutInflater.from(context), this, true)

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RouteOptionView, 0, 0)
        // The icon goes at the start and the checkbox selector at the end, while 0 leaves top and
        // bottom empty; without routeOptionIcon the ic_stc_category_more drawable is used.
        binding.routeOptionCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(array.getResourceId(R.styleable.RouteOptionView_routeOptionIcon, R.drawable.ic_stc_category_more), 0, R.drawable.stc_route_option_checkbox_selector, 0)
        // Without routeOptionTitle the row falls back to the app_name string.
        binding.routeOptionCheckBox.setText(array.getResourceId(R.styleable.RouteOptionView_routeOptionTitle, R.string.app_name))
        array.recycle()
    }

    /**
     * checkedChanges emits the current state on subscribe and then every change, including changes
     * made through setChecked.
     */
    fun onCheckedChanged(): Observable<Boolean> = binding.routeOptionCheckBox.checkedChanges()

    fun setChecked(checked: Boolean) {
        binding.routeOptionCheckBox.isChecked = checked
    }
}
