/*
 * RadioGroup that wraps the context it is given in a theme wrapper with a fixed style, so both
 * constructors resolve attributes from that style.
 */
package com.prireto.jaguar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.RadioGroup;

import com.prireto.jaguar.R;

public class RxRadioGroup extends RadioGroup {
    public RxRadioGroup(final Context context) {
        super(new ContextThemeWrapper(context, R.style.UnitPreferenceRadioGroup));
    }

    public RxRadioGroup(final Context context, final AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.UnitPreferenceRadioGroup), attrs);
    }
}
