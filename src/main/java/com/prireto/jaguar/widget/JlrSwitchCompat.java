package com.prireto.jaguar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * This class acts as a drop-in replacement for {@link SwitchCompat}, allowing
 * the checked changed listener to be skipped when the checked state is set.
 *
 * To change the checked state without calling the
 * {@link OnCheckedChangeListener}, call {@link #setChecked(boolean, boolean)}
 * on this class, giving true as the first parameter.
 */
public class JlrSwitchCompat extends SwitchCompat {
    /**
     * Copy of the listener given to super, kept so a silent setChecked can put the same listener
     * back.
     */
    @Nullable
    private OnCheckedChangeListener checkedChangeListener;

    public JlrSwitchCompat(Context context) {
        super(context);
    }

    /**
     * Sets the state of the widget, additionally the {@link OnCheckedChangeListener} may be forcefully
     * cleared to prevent it from being called if required.
     *
     * @param removeListener {@code true} to remove any attached {@link OnCheckedChangeListener}'s,
     *                       {@code false} to use default behaviour
     * @param checked whether the widget should be {@literal on or off}?
     */
    public void setChecked(boolean removeListener, boolean checked) {
        if (removeListener) {
            // removeListener == true is used to prevent
            // the listener being called
            super.setOnCheckedChangeListener(null);
            // The listener is detached only around this call and restored right after, so later
            // user changes still notify it.
            super.setChecked(checked);
            super.setOnCheckedChangeListener(checkedChangeListener);
        } else {
            super.setChecked(checked);
        }
    }

    /**
     * Stores the {@link OnCheckedChangeListener} passed, so that it can be
     * temporarily removed by {@link #setChecked(boolean, boolean)}.
     *
     * @param listener the listener or {@code null}
     */
    @Override
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // Updated on every call, including null, so a silent setChecked restores exactly the
        // latest listener.
        this.checkedChangeListener = listener;
    }

    public JlrSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JlrSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
