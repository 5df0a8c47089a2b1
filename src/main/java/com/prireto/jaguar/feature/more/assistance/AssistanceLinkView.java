/*
 * Frame layout holding an inflated link row whose title comes from the linkTitle XML attribute.
 * The constructor reads the attribute into title and onFinishInflate puts it on the text view.
 */
package com.prireto.jaguar.feature.more.assistance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.AssistanceLinkBinding;

public class AssistanceLinkView extends FrameLayout {

    AssistanceLinkBinding binding;
    String title;


    public AssistanceLinkView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        binding = AssistanceLinkBinding.inflate(LayoutInflater.from(context), this, true);

        // The styled attribute array must be recycled, so the finally block returns it even if
        // reading fails; an unset linkTitle leaves title null.
        final TypedArray attributes = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.LinkView, 0, 0);

        try {
            title = attributes.getString(R.styleable.LinkView_linkTitle);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding.assistanceLinkTextViewTitle.setText(title);
    }
}
