/*
 * Screen that shows a feedback reference id and closes when its done button is tapped. Dagger
 * injects its presenter, which pushes the id in through showReferenceId.
 */
package com.prireto.jaguar.feature.more.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.FeedbackSuccessfullBinding;

import javax.inject.Inject;

public class FeedbackSuccessfulActivity extends BaseActivity<FeedbackSuccessfulPresenter.View>
        implements FeedbackSuccessfulPresenter.View, View.OnClickListener {

    /**
     * Package-private so the members injector can assign it directly; null until initDependencies
     * runs.
     */
    @Inject
    FeedbackSuccessfulPresenter presenter;

    private FeedbackSuccessfullBinding binding;


    @NonNull
    @Override
    protected BasePresenter<FeedbackSuccessfulPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    protected void initDependencies() {
        // Builds the feedback component on top of the application component and fills this
        // activity's @Inject fields, including presenter.
        DaggerFeedbackComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FeedbackSuccessfulActivity.class);
    }

    @Override
    public void setActivityContent() {

        // binding is set here, so showReferenceId depends on this method having run first.
        binding = FeedbackSuccessfullBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.feedbackSuccessfullDone.setOnClickListener(this);
    }

    @Override
    public void showReferenceId(@NonNull String referenceId) {
        binding.feedbackSuccessfullRefId.setText(referenceId);
    }

    @Override
    public void onClick(View v) {
        // The activity is itself the click listener, so it checks the id; only the done button is
        // registered, in setActivityContent.
        if (v.getId() == R.id.feedback_successfull_done) {
            finish();
        }
    }

    @NonNull
    @Override
    protected FeedbackSuccessfulPresenter.View getPresenterView() {
        return this;
    }
}
