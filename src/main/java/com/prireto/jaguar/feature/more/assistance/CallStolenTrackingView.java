/*
 * Frame layout that inflates a link row, titles it with the give-feedback string and opens the
 * feedback screen when tapped. Inflation happens in the constructor, while the title and click
 * listener are set in onFinishInflate, after XML inflation has finished.
 */
package com.prireto.jaguar.feature.more.assistance;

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

public class CallStolenTrackingView extends FrameLayout {

    private MoreLinkBinding binding;

    public CallStolenTrackingView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        binding = MoreLinkBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void openFeedback(final View view) {
        // Starts the feedback activity from the view's own context; the clicked view argument is
        // not used.
        getContext().startActivity(FeedbackActivity.getStartIntent(getContext()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding.portalLinkTextViewTitle.setText(getContext().getString(R.string.more_give_feedback_title));
        setOnClickListener(this::openFeedback);
    }
}
