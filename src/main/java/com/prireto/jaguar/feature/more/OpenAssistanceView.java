/*
 * Shows the shared link row with the assistance title and opens the feedback screen when tapped.
 */
package com.prireto.jaguar.feature.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.MoreLinkBinding;
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity;

public class OpenAssistanceView extends FrameLayout {
    private MoreLinkBinding binding;

    public OpenAssistanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view without a binding. The binding is created in onFinishInflate, so
        // it is null until then.
        LayoutInflater.from(context).inflate(R.layout.more_link, this);
    }

    private void openFeedback(View v) {
        // The View parameter lets this method serve as the click listener's method reference. The
        // activity starts from the view's own context.
        getContext().startActivity(FeedbackActivity.getStartIntent(getContext()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = MoreLinkBinding.bind(this);
        binding.portalLinkTextViewTitle.setText(R.string.assistance_title);
        // The listener is set on the whole frame, so a tap anywhere on the row opens feedback.
        setOnClickListener(this::openFeedback);
    }
}
