/*
 * Inflates the shared link row and sets its title from the linkTitle XML attribute, or later from
 * code through either setLabel overload.
 */
package com.prireto.jaguar.feature.more;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.MoreLinkBinding;

public class MoreLinkView extends FrameLayout {
    private MoreLinkBinding binding;
    String label;

    public MoreLinkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The binding is attached during construction, so it already exists when onFinishInflate
        // and the setLabel methods run.
        binding = MoreLinkBinding.inflate(LayoutInflater.from(context), this, true);

        // The TypedArray is recycled in finally so it is released even if the read throws. label
        // stays null when the attribute is absent, which leaves the title empty.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LinkView, 0, 0);
        try {
            label = attributes.getString(R.styleable.LinkView_linkTitle);
        }
        finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Applies the XML title once inflation finishes. A later setLabel call replaces it.
        binding.portalLinkTextViewTitle.setText(label);
    }

    public void setLabel(@NonNull String label) {
        binding.portalLinkTextViewTitle.setText(label);
    }

    public void setLabel(@StringRes int resId) {
        binding.portalLinkTextViewTitle.setText(resId);
    }
}
