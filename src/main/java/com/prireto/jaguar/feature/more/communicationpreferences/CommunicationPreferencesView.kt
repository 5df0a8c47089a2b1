/*
 * Compound view that inflates a title, a description and a checkbox into this ConstraintLayout.
 * The texts come from its XML attributes, and the checkbox is read through onCheckBoxUpdate and
 * written through setChecked.
 */
package com.prireto.jaguar.feature.more.communicationpreferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.ViewCommunicationBinding
import io.reactivex.Observable

class CommunicationPreferencesView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {

    private val binding = ViewCommunicationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A missing attribute gives null, which leaves that text empty; the typed array is
        // recycled once both values have been read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CommunicationPreferencesView)
        // index 1 holds the title, index 0 the description
        binding.viewCommunicationTitleText.text = attributes.getString(R.styleable.CommunicationPreferencesView_communicationTitle)
        binding.viewCommunicationDescriptionText.text = attributes.getString(R.styleable.CommunicationPreferencesView_communicationDescription)
        attributes.recycle()
    }

    /**
     * RxBinding's checkedChanges emits the current checked state on subscribe and then each
     * change, including ones made by setChecked.
     */
    fun onCheckBoxUpdate(): Observable<Boolean> = binding.viewCommunicationCheckBox.checkedChanges()

    fun setChecked(checked: Boolean) {
        binding.viewCommunicationCheckBox.isChecked = checked
    }
}
