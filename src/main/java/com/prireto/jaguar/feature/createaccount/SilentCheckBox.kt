/*
 * Check box whose state code can set without firing the checked-change listener, and which never
 * checks itself on a tap. A tap while checked unchecks it normally, while a tap while unchecked
 * only emits on clickWhenUncheckedSubject and leaves the box unchecked. setCheckSilently relies on
 * the listener copy kept by the overridden setOnCheckedChangeListener.
 */
package com.prireto.jaguar.feature.createaccount

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import io.reactivex.subjects.PublishSubject

class SilentCheckBox : AppCompatCheckBox {

    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val clickWhenUncheckedSubject: PublishSubject<Any> = PublishSubject.create<Any>()
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Detaches the stored listener around the assignment so the change is not reported, then puts
     * the same listener back.
     */
    fun setCheckSilently(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * CompoundButton calls this on a user click. An unchecked box stays unchecked and emits Unit
     * on clickWhenUncheckedSubject instead.
     */
    override fun toggle() {
        if (isChecked) {
            isChecked = false
        } else {
            clickWhenUncheckedSubject.onNext(Unit)
        }
    }

    /**
     * Keeps the listener so setCheckSilently can restore it after muting it.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        checkedChangeListener = listener
    }

}
