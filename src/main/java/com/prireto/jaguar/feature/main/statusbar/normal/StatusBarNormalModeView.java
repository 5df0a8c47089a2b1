/*
 * A custom layout that renders the normal-mode status bar: a content view, requesting and error
 * texts, a remote progress bar and a connection status view. The constructor inflates the layout
 * and injects the presenter. Attach, detach, show and hide are forwarded to the presenter, and the
 * view carries out the animation and status commands the presenter sends back. Each status bar
 * transition starts by resetting positions and cancelling every animator kept in animators, so
 * only the newest transition runs.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.RelativeLayoutViewController;
import com.prireto.jaguar.databinding.StatusBarNormalModeViewBinding;
import com.prireto.jaguar.feature.main.statusbar.DaggerVehicleStatusBarComponent;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.utils.AnimationUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StatusBarNormalModeView extends RelativeLayoutViewController implements StatusBarNormalModePresenter.View {

    @Inject StatusBarNormalModePresenter presenter;

    /**
     * Holds every AnimatorSet a transition starts, including the delayed follow-up of the error
     * transition, so resetViews can cancel them all. The list is emptied on each cancel.
     */
    private final List<Animator> animators = new ArrayList<>();

    private StatusBarNormalModeViewBinding binding;

    public StatusBarNormalModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this as parent, so the children are attached before
        // injection. presenter stays null until inject(this) returns, so nothing may use it
        // earlier.
        binding = StatusBarNormalModeViewBinding.inflate(LayoutInflater.from(context), this);
        DaggerVehicleStatusBarComponent.builder()
                .applicationComponent(JLRApplication.from(getContext()).getApplicationComponent())
                .build()
                .inject(this)
        ;
    }

    /**
     * The timeline runs in two stages. After 100 ms the error and requesting texts animate over
     * 600 ms. When that set ends, a second set waits 3000 ms and then brings the content back over
     * 600 ms, about 4.3 s in all. Any other transition started during that time cancels both sets.
     */
    private void playErrorToIdleAnimation() {
        resetViews();
        binding.statusBarContentView.setVisibility(GONE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationUtils.translateDownUp(binding.progressStateLayout.statusBarTextViewError, 200),
                AnimationUtils.translateUpAway(binding.progressStateLayout.statusBarTextViewRequesting, 200)
        );
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This set is built only when the first set really ends. It is added to animators
                // so a later reset can still cancel it during its 3000 ms delay.
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(
                        AnimationUtils.translateDownAway(binding.progressStateLayout.statusBarTextViewError, 200),
                        AnimationUtils.translateUpDown(binding.statusBarContentView, 200));
                animatorSet2.setStartDelay(3000);
                animatorSet2.setDuration(600);
                animatorSet2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }
                });
                animatorSet2.start();
                animators.add(animatorSet2);
            }
        });
        animatorSet.setStartDelay(100);
        // setDuration on a set applies 600 ms to every child animation, replacing whatever
        // durations the children were built with.
        animatorSet.setDuration(600);
        animatorSet.start();
        animators.add(animatorSet);
    }

    private void showContent() {
        resetViews();
        binding.statusBarContentView.setVisibility(VISIBLE);
    }

    /**
     * Puts all three views back at Y 0 and hides both progress texts, but does not touch the
     * content view's visibility; each caller sets that itself.
     */
    private void resetViews() {
        binding.statusBarContentView.setY(0);
        binding.progressStateLayout.statusBarTextViewError.setY(0);
        binding.progressStateLayout.statusBarTextViewRequesting.setY(0);
        binding.progressStateLayout.statusBarTextViewRequesting.setVisibility(GONE);
        binding.progressStateLayout.statusBarTextViewError.setVisibility(GONE);

        cancelAnimators();
    }

    /**
     * The content is made visible first so it can animate away. A 600 ms start delay plus a 600 ms
     * duration puts the requesting text in place about 1.2 s after the call.
     */
    private void playStartRequestingAnimation() {
        resetViews();
        binding.statusBarContentView.setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationUtils.translateDownAway(binding.statusBarContentView, 200),
                AnimationUtils.translateUpDown(binding.progressStateLayout.statusBarTextViewRequesting, 200));
        animatorSet.setStartDelay(600);
        animatorSet.setDuration(600);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animators.add(animatorSet);
        animatorSet.start();
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd. Without this
     * step, cancelling the first error set would still start its 3000 ms follow-up.
     */
    private void cancelAnimators() {
        for (Animator animator : animators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animators.clear();
    }

    /**
     * Unlike the other transitions, this one has no start delay. It also leaves the content view's
     * visibility as it was before the reset.
     */
    private void playSuccessToIdleAnimation() {
        resetViews();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                AnimationUtils.translateDownUp(binding.statusBarContentView, 200),
                AnimationUtils.translateUpAway(binding.progressStateLayout.statusBarTextViewRequesting, 200)
        );
        animatorSet.setDuration(600);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animatorSet.start();
        animators.add(animatorSet);
    }

    /**
     * The presenter subscribes to this stream to learn when the progress bar has finished an
     * animation.
     */
    @Override
    public Observable<ProgressBarAnimation> onRemoteProgressAnimationFinished() {
        return binding.statusBarRemoteProgress.onAnimationStateChanged();
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    @Override
    public void playRemoteProgressAnimation(ProgressBarAnimation inProgress) {
        binding.statusBarRemoteProgress.setAnimationState(inProgress);
    }

    @Override
    public void playStatusBarAnimation(StatusBarAnimation startRequesting) {
        // IDLE maps to showContent, which resets the views and so drops any pending transition,
        // such as the delayed second half of ERROR_TO_IDLE.
        switch (startRequesting) {
            case START_REQUESTING:
                playStartRequestingAnimation();
                break;
            case ERROR_TO_IDLE:
                playErrorToIdleAnimation();
                break;
            case SUCCESS_TO_IDLE:
                playSuccessToIdleAnimation();
                break;
            case IDLE:
                showContent();
                break;
        }
    }

    @Override
    public void setApplicationConnectivityStatus(ApplicationConnectivityStatus status) {
        // The whole connection view is made visible before its title is chosen. CONNECTED hides
        // both the view and its reconnecting indicator, so a later NO_INTERNET shows no indicator
        // until RECONNECTING arrives.
        switch (status) {
            case NO_INTERNET:
                binding.statusBarConnectionStatusView.getRoot().setVisibility(VISIBLE);
                binding.statusBarConnectionStatusView.getRoot().showNoNetwork();
                break;
            case RECONNECTING:
                binding.statusBarConnectionStatusView.getRoot().setVisibility(VISIBLE);
                binding.statusBarConnectionStatusView.getRoot().showReconnecting();
                break;
            case CONNECTED:
                binding.statusBarConnectionStatusView.getRoot().setVisibility(GONE);
                binding.statusBarConnectionStatusView.getRoot().hideConnectionStatus();
                break;
        }
    }

    @Override
    public void setVehicleLastContactedTime(String lastContactedTime) {
        // Forwarded whether or not the connection view is visible, so the subtitle is already
        // current when connectivity is lost.
        binding.statusBarConnectionStatusView.getRoot().setVehicleLastContactedTime(lastContactedTime);
    }
}
