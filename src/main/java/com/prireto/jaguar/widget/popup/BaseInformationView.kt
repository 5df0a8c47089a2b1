/*
 * Base dialog fragment for information pop-ups: subclasses give an icon, a title and an array of
 * description string ids, and the base inflates a binding, fills it in onViewCreated, wires the OK
 * button to dismiss, and clears the binding in onDestroyView. The dialog window background is set
 * to transparent. show() adds the fragment under one tag shared by every subclass, so at most one
 * information view of any kind is attached at a time, and the pop-up dismisses itself whenever it
 * pauses.
 */
package com.prireto.jaguar.widget.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.prireto.jaguar.databinding.InfoPopUpDialogBinding

abstract class BaseInformationView : DialogFragment() {

    abstract var drawableResId: Int

    @get:StringRes
    abstract var titleResId: Int

    @get:StringRes
    abstract var descriptionResId: IntArray

    private var binding: InfoPopUpDialogBinding? = null

    open fun getDrawable(): Drawable? = ResourcesCompat.getDrawable(resources, drawableResId, null)

    open fun getTitle(): String = getString(titleResId)

    /**
     * Ends each description string with a newline, so two ids resolving to A and B give "A\nB\n",
     * trailing newline included.
     */
    open fun getDescription(): CharSequence {
        return StringBuilder().apply {
            val topView = descriptionResId
            topView.forEach {
                append(getString(it))
                append("\n")
            }
        }

    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    open fun getOnOkClickListener(): View.OnClickListener = View.OnClickListener { view -> dismissOnClick(view) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InfoPopUpDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.informationViewButtonOK?.setOnClickListener(null)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as the app moving to the background, closes the pop-up, so it is not
        // shown again on resume.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            informationViewTitle.text = getTitle()
            informationViewIcon.setImageDrawable(getDrawable())
            informationViewButtonOK.setOnClickListener(getOnOkClickListener())
            with(informationViewDescription) {
                text = getDescription()
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(Color.BLUE)
            }

        }
        super.onViewCreated(view, savedInstanceState)
    }

    open fun show(activity: FragmentActivity): Boolean {
        val tag = BaseInformationView::class.java.simpleName
        return if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
            activity.supportFragmentManager
                .beginTransaction()
                .add(this, tag)
                .commit()

            // Runs the commit at once, so a second show() call made right after finds the fragment
            // by its tag and returns false.
            activity.supportFragmentManager.executePendingTransactions()

            true
        } else {
            false
        }
    }
}
