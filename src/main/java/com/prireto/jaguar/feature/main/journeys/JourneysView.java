/*
 * Runs the journeys list screen as a passive view. The injected presenter drives it through the
 * JourneysPresenter.View methods, and it hands user events back as Observables taken from the
 * adapter, the filter bar, the swipe-refresh container and its own load-more subject. The binding
 * is only created in onFinishInflate, so any method that touches binding must run after inflation
 * finishes. Scrolling near the end of the list, or showing a first page that already reaches the
 * end, emits the last item's timestamp so the presenter can fetch more. Visibility changes resume
 * or pause the presenter, and hiding the view also resets the list and the filter bar.
 */
package com.prireto.jaguar.feature.main.journeys;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.FrameLayoutViewController;
import com.prireto.jaguar.databinding.JourneysBinding;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListItem;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterActivity;
import com.prireto.jaguar.feature.main.journeys.list.HeaderItemDecorator;
import com.prireto.jaguar.feature.main.journeys.list.JourneysAdapter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.VehicleSettingsActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.router.JlrIntentFactory;
import com.prireto.jaguar.utils.ListItemDecorator;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Implements DeletedJourneyProvider so the adapter can ask this view which journey is being
 * deleted, and OnClickListener to handle the disabled-journeys banner.
 */
public class JourneysView extends FrameLayoutViewController implements JourneysPresenter.View, JourneysAdapter.DeletedJourneyProvider, View.OnClickListener
{
    @Inject
    JourneysPresenter presenter;
    @Inject
    JlrIntentFactory intentFactory;

    /**
     * Created in the constructor so that both objects exist before onFinishInflate attaches them
     * to the RecyclerView.
     */
    private final JourneysAdapter adapter;
    private final LinearLayoutManager layoutManager;

    private JourneysBinding binding;
    /**
     * A PublishSubject only delivers to subscribers that are already attached, so any timestamps
     * emitted before the presenter subscribes are dropped.
     */
    private final PublishSubject<Long> loadMoreSubject = PublishSubject.create();
    /**
     * Assigned in onFinishInflate, so every scrollToTop call posts this same smooth-scroll
     * runnable.
     */
    private Runnable scrollToTopRunnable = null;

    public JourneysView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        // Injection has to finish here, before any callback reaches the presenter or intentFactory
        // fields.
        DaggerJourneysComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);

        adapter = new JourneysAdapter(this);
        layoutManager = new LinearLayoutManager(context);
    }

    public void scrollToTop()
    {
        // Posting delays the scroll until the current UI-thread work is done, such as the layout
        // pass that follows new adapter data.
        binding.journeysRecyclerView.post(scrollToTopRunnable);
    }

    @Override
    public void setRecyclerViewEnabled(boolean enabled)
    {
        // The flag is inverted: disabling asks both views' parents to stop intercepting touch
        // events.
        binding.journeysSwipeContainer.requestDisallowInterceptTouchEvent(!enabled);
        binding.journeysRecyclerView.requestDisallowInterceptTouchEvent(!enabled);
    }

    @Override
    public void setSwipingEnabled(boolean enabled)
    {
        adapter.setSwipingEnabled(enabled);
    }

    @Override
    public void invalidateJourneys()
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetAllJourneysToDefaultSwipe()
    {
        adapter.resetAllJourneysToDefaultSwipeState();
    }

    @Override
    public void resetJourneyView()
    {
        // The list stays hidden until showContent makes it visible again after the presenter
        // reloads.
        binding.journeysRecyclerView.setVisibility(GONE);
        presenter.resetView(this);
    }

    private void smoothScrollToTop()
    {
        binding.journeysRecyclerView.smoothScrollToPosition(0);
    }

    private void stopRefreshing(Unit ignore) throws Exception
    {
        // Clears the pull-to-refresh spinner as soon as a refresh gesture fires; loading is shown
        // through showProgress instead.
        binding.journeysSwipeContainer.setRefreshing(false);
    }

    private void showContent()
    {
        binding.journeysLayoutAlert.getRoot().setVisibility(GONE);
        binding.journeysRecyclerView.setVisibility(VISIBLE);
        binding.journeysFilterView.setVisibility(VISIBLE);
        hideProgress();
    }

    private boolean isLastItemVisible()
    {
        // Fires about one screenful before the true end. For example, with 20 items, the last
        // visible index at 14 and 8 attached children, 14 + 8 = 22 >= 20 gives true.
        return layoutManager.findLastVisibleItemPosition() + layoutManager.getChildCount() >= layoutManager.getItemCount();
    }

    @Override
    public void toggleJourneysDisabledAlert(boolean enabled)
    {
        // When journeys are enabled, the banner is hidden and pull-to-refresh works. When they are
        // disabled, the banner is shown and pull-to-refresh is turned off.
        binding.journeysDisabledHeader.getRoot().setVisibility(enabled ? View.GONE : View.VISIBLE);
        binding.journeysSwipeContainer.setEnabled(enabled);
    }

    @Override
    @NonNull
    public Observable<JourneyDetailsItem> onJourneySelected()
    {
        return adapter.onItemSelected();
    }

    @Override
    @NonNull
    public Observable<JourneyDetailsItem> onJourneyDeleted()
    {
        return adapter.onJourneyDeleted();
    }

    @Override
    @NonNull
    public Observable<Boolean> onJourneySwiped()
    {
        return adapter.onJourneySwiped();
    }

    @Override
    @NonNull
    public Observable<Long> onLoadMoreJourneys()
    {
        return loadMoreSubject;
    }

    @NonNull
    @Override
    public Observable<Unit> onRemoveFilterClicked()
    {
        return binding.journeysFilterView.onRemoveFilterClicked();
    }

    @NonNull
    @Override
    public Observable<Unit> onFilterViewClicked()
    {
        return binding.journeysFilterView.onFilterViewClicked();
    }

    @NonNull
    @Override
    public Observable<Object> onShareButtonClicked()
    {
        return binding.journeysFilterView.onShareButtonClicked();
    }

    @Override
    public JourneyDetailsItem getDeletingJourney()
    {
        // Called by the adapter through DeletedJourneyProvider; the presenter owns which journey
        // is being deleted.
        return presenter.getDeletingJourney();
    }

    @Override
    public void setLoadingState(@NonNull JourneysPresenter.LoadingState loadingState)
    {
        adapter.setLoadingState(loadingState);
    }

    @Override
    public void showProgress()
    {
        // The full-screen spinner appears only when the list is empty or hidden. Pull-to-refresh
        // is turned off while it shows, so no second refresh can start.
        if (adapter.getItemCount() == 0 || binding.journeysRecyclerView.getVisibility() != VISIBLE) // keep showing content while paginating
        {
            binding.journeysSwipeContainer.setEnabled(false);
            binding.journeysLayoutAlert.getRoot().setVisibility(GONE);
            binding.journeysViewGroupProgress.getRoot().setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideProgress()
    {
        binding.journeysViewGroupProgress.getRoot().setVisibility(GONE);
        binding.journeysSwipeContainer.setEnabled(true);
    }

    @Override
    public void onDisabledBannerClicked()
    {
        getContext().startActivity(VehicleSettingsActivity.getStartIntent(getContext()));
    }

    @Override
    public void showJourneys(List<JourneyDetailsListItem> journeys, JourneysPresenter.LoadingState loadingState)
    {
        // Content is shown first, then the data is set, then the list is scrolled to the top. If
        // the first page already reaches the end, no scroll event will fire, so the next page is
        // requested here. For example, 3 items that all fit on screen trigger a load.
        showContent();
        adapter.showJourneys(journeys, loadingState);
        scrollToTop();
        if (adapter.getItemCount() > 0 && isLastItemVisible())
        {
            loadMoreSubject.onNext(adapter.getLastItemDateTimestamp());
        }
    }

    @Override
    public void showMoreJourneys(List<JourneyDetailsListItem> journeys, JourneysPresenter.LoadingState loadingState)
    {
        showContent();
        // Unlike showJourneys, this keeps the current scroll position, because items are appended
        // rather than replaced.
        adapter.showMoreJourneys(journeys, loadingState);
    }

    @Override
    public void clearJourneys()
    {
        adapter.clear();
    }

    @Override
    public void showNetworkError()
    {
        // Error states turn off pull-to-refresh and hide both the list and the filter bar, leaving
        // only the alert layout.
        binding.journeysSwipeContainer.setEnabled(false);
        binding.journeysRecyclerView.setVisibility(GONE);
        binding.journeysFilterView.setVisibility(GONE);
        binding.journeysLayoutAlert.getRoot().showJourneyNetworkError();
    }

    @Override
    public void showUnknownError()
    {
        binding.journeysSwipeContainer.setEnabled(false);
        binding.journeysRecyclerView.setVisibility(GONE);
        binding.journeysFilterView.setVisibility(GONE);
        binding.journeysLayoutAlert.getRoot().showJourneyUnknownError();
    }

    @Override
    public void showEmptyScreen(boolean canViewRequested)
    {
        // Unlike the error states, this leaves the swipe container's enabled state as it was.
        binding.journeysRecyclerView.setVisibility(GONE);
        binding.journeysFilterView.setVisibility(GONE);
        binding.journeysLayoutAlert.getRoot().showJourneyEmptyScreen(canViewRequested);
    }

    @Override
    public void showEmptyFilterError()
    {
        binding.journeysSwipeContainer.setEnabled(false);
        binding.journeysRecyclerView.setVisibility(GONE);
        binding.journeysLayoutAlert.getRoot().showJourneyEmptyFilterError();
        // The filter bar stays visible and is raised above the alert layout, so the user can still
        // remove or change the filter that produced no results.
        binding.journeysFilterView.setVisibility(VISIBLE);
        binding.journeysFilterView.bringToFront();
    }

    @Override
    public void showJourneyDetails(@NonNull JourneyDetailsItem journey, @NonNull MapProviders mapProviders)
    {
        final Context context = getContext();
        context.startActivity(intentFactory.createJourneyDetailsIntent(context, journey, mapProviders));
    }

    @Override
    public void hideNetworkError()
    {
        // Only the alert is hidden; the list and filter bar keep whatever visibility they had.
        binding.journeysLayoutAlert.getRoot().setVisibility(GONE);
    }

    @Override
    public void displayFilterView(@NonNull JourneysRepository.JourneysFilter filter)
    {
        binding.journeysFilterView.setVisibility(VISIBLE);
        binding.journeysFilterView.displayFilterDates(filter);
    }

    @Override
    public void hideFilterView()
    {
        binding.journeysFilterView.setVisibility(GONE);
    }

    @Override
    public void clearFilter()
    {
        binding.journeysFilterView.showAddFilterLayout();
    }

    @Override
    public void showExportAvailable(boolean isVisible)
    {
        binding.journeysFilterView.showExportAvailable(isVisible);
    }

    @Override
    public void showExportActivity()
    {
        final Context context = getContext();
        context.startActivity(JourneysExportActivity.getStartIntent(context));
    }

    @Override
    public void showFilterActivity()
    {
        final Context context = getContext();
        context.startActivity(JourneysFilterActivity.Companion.getStartIntent(context));
    }

    @NonNull
    @Override
    public Observable<Unit> onSwipedToRefresh()
    {
        //noinspection Anonymous2MethodRef
        return RxSwipeRefreshLayout.refreshes(binding.journeysSwipeContainer)
                .doOnNext(ignore -> stopRefreshing(ignore));
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // Binds to the children already inflated into this view; every step below depends on it.
        binding = JourneysBinding.bind(this);

        //noinspection Anonymous2MethodRef
        scrollToTopRunnable = () -> smoothScrollToTop();

        binding.journeysRecyclerView.setLayoutManager(layoutManager);
        binding.journeysRecyclerView.setAdapter(adapter);

        final ListItemDecorator listItemDecorator = new ListItemDecorator(adapter, getContext(), R.drawable.shape_list_divider);
        final HeaderItemDecorator headerItemDecorator = new HeaderItemDecorator(adapter, getContext());
        binding.journeysRecyclerView.addItemDecoration(headerItemDecorator);
        binding.journeysRecyclerView.addItemDecoration(listItemDecorator);
        // The header decorator is also registered as a touch listener on the list.
        binding.journeysRecyclerView.addOnItemTouchListener(headerItemDecorator);
        binding.journeysRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled runs on each scroll step, so the same last-item timestamp can be
                // emitted many times while the end stays visible; subscribers must tolerate
                // duplicates.
                if (isLastItemVisible())
                {
                    loadMoreSubject.onNext(adapter.getLastItemDateTimestamp());
                }
            }
        });

        binding.journeysDisabledHeader.getRoot().setOnClickListener(this);
        binding.journeysRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener()
        {
            @Override
            public boolean onFling(int velocityX, int velocityY)
            {
                // Caps vertical fling speed at 10000 in either direction. For example, 15000
                // becomes fling(vx, 10000) and -12000 becomes -10000. Returning true consumes the
                // fling, while 8000 returns false and falls back to the RecyclerView's default
                // fling.
                final int defaultDetectionMaxFling = 10000;
                final int passVelocityIfAbove = defaultDetectionMaxFling;
                if (velocityY > passVelocityIfAbove)
                {
                    binding.journeysRecyclerView.fling(velocityX, defaultDetectionMaxFling);
                    return true;
                }
                if (velocityY < -passVelocityIfAbove)
                {
                    binding.journeysRecyclerView.fling(velocityX, -defaultDetectionMaxFling);
                    return true;
                }

                return false;
            }
        });

        binding.journeysLayoutProactiveCommunication.getRoot().setScreen("journeys");
    }

    @Override
    public void onViewAttached()
    {
        presenter.onViewAttached(this);
    }

    @Override
    public void onClick(View v)
    {
        // Only the disabled-journeys banner is registered with this listener; any other id is
        // ignored.
        if (R.id.journeys_disabled_header == v.getId())
        {
            onDisabledBannerClicked();
        }
    }

    @Override
    public void onViewWillShow()
    {
        presenter.onViewWillShow(this);
    }

    @Override
    public void onViewWillHide()
    {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewDetached()
    {
        presenter.onViewDetached();
    }

    @Override
    public void setVisibility(int visibility)
    {
        // The visibility change is applied first. Showing the view resumes the presenter. Hiding
        // it pauses the presenter, collapses the filter bar and hides the list, then asks the
        // presenter to reset.
        super.setVisibility(visibility);
        if (visibility == VISIBLE)
        {
            presenter.resume();
        }
        else
        {
            presenter.pause();
            hideFilterView();
            resetJourneyView();
        }
    }
}
