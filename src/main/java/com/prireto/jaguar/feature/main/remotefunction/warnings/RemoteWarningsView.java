/*
 * Shows remote-function safety warnings in a scrolling list, with an accept button that emits a
 * dismiss event. The constructor injects a presenter through Dagger, and the presenter drives the
 * screen through the View methods: it pushes items and Arabic options in, and reads
 * isDefaultLanguage back. Scroll events feed scrolledToEndSubject, which fades the button panel
 * out once the list (and the Arabic image, when shown) reaches its end, and fades it back
 * otherwise. The binding is created in onFinishInflate, so that must run before the attach and
 * show methods touch any views.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.FrameLayoutViewController;
import com.prireto.jaguar.databinding.RemoteWarningsBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class RemoteWarningsView extends FrameLayoutViewController implements RemoteWarningsPresenter.View {
    /**
     * Emits true on each accept click and is exposed to the presenter as onDismiss.
     */
    private final PublishSubject<Boolean> dismissSubject = PublishSubject.create();
    /**
     * Carries whether the content is scrolled to its end. Repeats are filtered out before the
     * value drives the button panel.
     */
    private final PublishSubject<Boolean> scrolledToEndSubject = PublishSubject.create();
    /**
     * Holds the click and scroll subscriptions made in onViewAttached, which are disposed in
     * onViewDetached.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    RemoteWarningsPresenter presenter;

    private RemoteWarningsBinding binding;
    private RemoteWarningsAdapter adapter;

    /**
     * Injection runs in the constructor, so the presenter field is set before any lifecycle
     * callback uses it.
     */
    public RemoteWarningsView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        DaggerRemoteWarningsComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    private void onAcceptClicked(Unit unit) throws Exception {
        dismissSubject.onNext(true);
    }

    /**
     * Acts only when the wanted visibility differs from the current one, so scroll events cannot
     * restart the fade. For example, true maps to GONE and plays the 1-to-0 fade.
     */
    private void updateButtonPanel(AlphaAnimation alphaOutAnimation, AlphaAnimation alphaInAnimation, Boolean scrolledToEnd) throws Exception {

        int visibility = scrolledToEnd
                ? View.GONE
                : View.VISIBLE;

        if (visibility != binding.remoteWarningBtnAnimatedPanel.getVisibility()) {
            binding.remoteWarningBtnAnimatedPanel.setVisibility(visibility);
            binding.remoteWarningBtnAnimatedPanel.startAnimation(scrolledToEnd
                    ? alphaOutAnimation
                    : alphaInAnimation);
        }
    }

    @Override
    @NonNull
    public Observable<Boolean> onDismiss() {
        return dismissSubject;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = RemoteWarningsBinding.bind(this);
        binding.remoteWarningRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new RemoteWarningsAdapter();
        binding.remoteWarningRecyclerView.setAdapter(adapter);
        // Adds spacing only below the last row; see SpacingItemDecoration.
        binding.remoteWarningRecyclerView.addItemDecoration(
                new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.grid_25x)));

        // Each scroll re-evaluates whether the end is reached.
        binding.remoteWarningRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                updateScrollState();
            }
        });

        // With no rows laid out yet, getChildCount is 0, so this emits false. A PublishSubject
        // delivers it only to subscribers already present.
        updateScrollState();
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
        // Both fades last 500 ms and are captured by the scroll subscriber below.
        AlphaAnimation alphaInAnimation = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation alphaOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaInAnimation.setDuration(500);
        alphaOutAnimation.setDuration(500);
        disposables.add(RxView.clicks(binding.remoteWarningButtonAccept).subscribe(this::onAcceptClicked));
        // distinctUntilChanged passes only changes, so false, false, true reaches the panel as
        // false then true. Errors thrown by updateButtonPanel are logged through Timber.
        disposables.add(scrolledToEndSubject.distinctUntilChanged()
                .subscribe(scrolledToEnd -> updateButtonPanel(alphaOutAnimation, alphaInAnimation, scrolledToEnd), Timber::e));
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
        disposables.dispose();
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    public void scrollTop() {
        binding.remoteWarningRecyclerView.scrollToPosition(0);
    }

    @Override
    public void showArabicButton() {
        binding.remoteWarningButtonAccept.setText(R.string.accept_button_with_arabic);
    }

    @Override
    public void showArabicSafetyMessages(Boolean showArabicSafetyMessages) {
        binding.arabicRemoteWarningImage.setVisibility(showArabicSafetyMessages ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSafetyMessages(@NonNull final List<RemoteWarningRecyclerItem> items) {
        binding.remoteWarningRecyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(items);
    }

    /**
     * Emits true only when at least one row is laid out and the list cannot scroll further down
     * (direction 1). While the Arabic image is visible, it must also be unable to scroll down.
     */
    private void updateScrollState() {
        if (binding.arabicRemoteWarningImage.getVisibility() == View.VISIBLE){
            scrolledToEndSubject.onNext(binding.remoteWarningRecyclerView.getChildCount() != 0
                    && !binding.remoteWarningRecyclerView.canScrollVertically(1)
                    && !binding.arabicRemoteWarningImage.canScrollVertically(1));
        } else {
            scrolledToEndSubject.onNext(binding.remoteWarningRecyclerView.getChildCount() != 0
                    && !binding.remoteWarningRecyclerView.canScrollVertically(1));
        }
    }

    /**
     * Returns bottomSpacing only for the adapter's last position and 0 for every other row. For
     * example, with 5 items only position 4 gets spacing. A missing adapter also gives 0.
     */
    static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int bottomSpacing;

        SpacingItemDecoration(int bottomSpacing) {
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
            if (parent.getAdapter() == null || parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = bottomSpacing;
            }
        }
    }

    /**
     * Resolves both string resources for the current configuration and returns true when their
     * text is equal.
     */
    @Override
    public Boolean isDefaultLanguage() {
        return getContext().getResources().getString(R.string.default_string_for_compare)
                .equals(getContext().getResources().getString(R.string.remote_warning_seats_body));
    }
}
