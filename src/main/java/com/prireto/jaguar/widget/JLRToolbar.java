/*
 * Toolbar whose setTitle overloads write to a child text view instead of the built-in title.
 */
package com.prireto.jaguar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.prireto.jaguar.R;

/**
 * Toolbar that shows its title in its own title text view
 */

public class JLRToolbar extends Toolbar {

    private TextView titleView;

    public JLRToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both setTitle overloads use this view, so they throw if called before inflation finishes
        // or when the layout lacks that id.
        titleView = findViewById(R.id.toolbar_textView_title);
    }

    @Override
    public void setTitle(final int resId) {
        titleView.setText(resId);
    }

    @Override
    public void setTitle(final CharSequence title) {
        titleView.setText(title);
    }
}
