/*
 * Drives a paginated journey list. It loads journeys for the vehicle's active VIN within a filter
 * period, maps them to list items, and sends results, progress, errors and loading states to a
 * passive View. Filters applied in the repository flow into filterSubject, which feeds the
 * first-page load. Load-more events carry timestamps that fetch older pages, with pageCursor and
 * loadingState deciding whether a page load may run. Deletion, swipe-to-refresh, selection,
 * sharing and network state each get their own Rx subscription, and the repository's "currently
 * deleting journey" gates refresh, deletion and swiping until it is cleared. A lost connection
 * turns loads into NoNetworkException, and the load then waits for reconnection and starts again.
 */
package com.prireto.jaguar.feature.main.journeys;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListItem;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.NoNetworkException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * pageCursor, filter and loadingState survive repeated calls to onViewWillShow, so showing the
 * view again starts a reload only while the cursor is still zero.
 */
@PerViewScope
public class JourneysPresenter extends BasePresenter<JourneysPresenter.View> {

    /**
     * Holds the latest filter pushed by resetAndApplyFilter and replays it to each subscription
     * made in loadOnNetworkChange, so a load started after the filter was applied still sees it.
     * Until a filter is pushed it emits nothing, and the first-page load waits.
     */
    private final BehaviorSubject<JourneysRepository.JourneysFilter> filterSubject = BehaviorSubject.create();

    private final VehicleRepository vehicleRepository;
    private final AuthRepository authRepository;
    private final UserInfoRepository userInfoRepository;
    private final JourneysRepository journeysRepository;
    private final FeatureToggleRepository featureToggleRepository;
    private final MinDataRepository minDataRepository;
    private final MapProvidersRepository mapProvidersRepository;
    private final Analytics analytics;
    private final RouterRepository routerRepository;
    private final DateFormatProvider dateFormatProvider;
    private final NetworkConnectionWatcher networkConnectionWatcher;
    private final Scheduler uiScheduler;
    private final Scheduler computationScheduler;
    private final JourneyDetailsListMapper journeyDetailsListMapper;

    /**
     * The getTime() value of the start of the oldest journey mapped so far, because lists are
     * sorted newest first. 0 means the first page. The value is also passed to the mapper, and it
     * is reset to 0 by refreshes, filter changes, account changes and load errors.
     */
    private long pageCursor;
    /**
     * Null until fetchForFilter or setFilterAndClear sets it. showEmptyState and
     * computeLoadingState dereference it, so they rely on one of those having run.
     */
    private JourneysRepository.JourneysFilter filter;
    /**
     * Gates paging. shouldLoadMore lets a page start only in IDLE or ERROR, showLoadingState sets
     * LOADING, and updateLoadingState ends a load as IDLE or one of the COMPLETE states.
     */
    private LoadingState loadingState = LoadingState.IDLE;
    /**
     * Read only when the network is down on a later page. While paused, the load never emits
     * instead of failing with NoNetworkException.
     */
    private boolean paused = false;

    /**
     * Only stores collaborators. The computation scheduler is used solely for the load-more
     * debounce, and the ui scheduler for hops before View calls.
     */
    @Inject
    public JourneysPresenter(
            VehicleRepository vehicleRepository,
            AuthRepository authRepository,
            UserInfoRepository userInfoRepository,
            JourneysRepository journeysRepository,
            FeatureToggleRepository featureToggleRepository,
            MinDataRepository minDataRepository,
            MapProvidersRepository mapProvidersRepository,
            Analytics analytics,
            RouterRepository routerRepository,
            DateFormatProvider dateFormatProvider,
            NetworkConnectionWatcher networkConnectionWatcher,
            @Named("ui") Scheduler uiScheduler,
            @Named("computation") Scheduler computationScheduler,
            JourneyDetailsListMapper journeyDetailsListMapper) {
        this.vehicleRepository = vehicleRepository;
        this.authRepository = authRepository;
        this.userInfoRepository = userInfoRepository;
        this.journeysRepository = journeysRepository;
        this.featureToggleRepository = featureToggleRepository;
        this.minDataRepository = minDataRepository;
        this.mapProvidersRepository = mapProvidersRepository;
        this.analytics = analytics;
        this.routerRepository = routerRepository;
        this.dateFormatProvider = dateFormatProvider;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
        this.journeyDetailsListMapper = journeyDetailsListMapper;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        routerRepository.navigateTo(Screen.JOURNEYS);

        // A first-page load starts only while the cursor is zero, so showing the view again after
        // paging does not restart the list. The bindings below are created on every show.
        if (isFirstPage()) {
            addViewDisposable(reloadJourneys(view));
        }
        addViewDisposable(bindLoadMore(view));
        addViewDisposable(bindJourneyDeletion(view));
        addViewDisposable(bindJourneySwipe(view));
        // When the logging toggle is off the alert receives true once. When it is on, the alert
        // follows each privacy update.
        addViewDisposable(
                featureToggleRepository.onJourneyLoggingFeatureToggleChanged()
                        .flatMap(this::observeJourneyPrivacy)
                        .observeOn(uiScheduler)
                        .subscribe(view::toggleJourneysDisabledAlert));
        // The boolean passed along is ignored, so every emission invalidates the journeys.
        addViewDisposable(
                dateFormatProvider.onDateFormatChangedTo24h()
                        .subscribe(b -> invalidateOnDateFormatChange(view, b)));
        // Swipe refresh is skipped during a deletion. Otherwise it resets the cursor and loads
        // with forceReload true, and switchMap drops a still-running swipe load when the next
        // swipe arrives.
        addViewDisposable(
                view.onSwipedToRefresh()
                        .filter(this::canRefreshJourneys)
                        .doOnNext(this::resetCursorOnRefresh)
                        .switchMap(b -> refreshJourneysFromSwipe(view, b))
                        .observeOn(uiScheduler)
                        .subscribe(createInfoConsumer(view), createErrorConsumer(view)));
        // A second, independent subscription to the same swipe events, also skipped during a
        // deletion. It records the analytics event and asks minDataRepository for a manual
        // refresh.
        addViewDisposable(
                view.onSwipedToRefresh()
                        .filter(this::canManualRefresh)
                        .subscribe(this::manualRefreshJourneys));
        addViewDisposable(view.onFilterViewClicked().subscribe(o -> showFilterScreen(view, o)));
        addViewDisposable(
                view.onShareButtonClicked()
                        .subscribe(o -> onShareClicked(view, o)));
        // doOnNext runs before the subscriber, so the filter is cleared and the reload subscribed
        // (reloadJourneys hides the filter view) before showFilterProgress hides it again and
        // shows progress.
        addViewDisposable(
                view.onRemoveFilterClicked()
                        .doOnNext(o -> onRemoveFilterClicked(view, o))
                        .subscribe(o -> showFilterProgress(view, o)));
        addViewDisposable(bindJourneySelection(view));
        addViewDisposable(bindConnectionState(view));

        // With no deletion pending, swipe state left over from an earlier show is reset. A pending
        // deletion leaves swipe state as it is.
        if (getDeletingJourney() == null) {
            view.resetAllJourneysToDefaultSwipe();
        }
    }

    // With journey logging on, follows privacy updates; otherwise emits true once
    private ObservableSource<Boolean> observeJourneyPrivacy(Boolean journeyLoggingOn) throws Exception {
        if (journeyLoggingOn) {
            return journeysRepository.onJourneyPrivacyUpdated();
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Invalidates the displayed journeys when the date format changes to 24h.
     */
    private static void invalidateOnDateFormatChange(View view, Boolean shouldInvalidate) throws Exception {
        view.invalidateJourneys();
    }

    /**
     * Blocks swipe refresh while the repository holds a journey being deleted.
     */
    private boolean canRefreshJourneys(Unit __) throws Exception {
        return getDeletingJourney() == null;
    }

    private void resetCursorOnRefresh(Unit __) throws Exception {
        resetCursor();
    }

    private ObservableSource<JourneysInfo> refreshJourneysFromSwipe(View view, Unit __) throws Exception {
        return loadJourneys(view, true);
    }

    private boolean canManualRefresh(Unit __) throws Exception {
        return getDeletingJourney() == null;
    }

    private void manualRefreshJourneys(Unit __) throws Exception {
        analytics.trackEvent(Event.MANUAL_REFRESH_JOURNEYS);
        minDataRepository.performManualRefresh(true);
    }

    private static void showFilterScreen(View view, Unit __) throws Exception {
        view.showFilterActivity();
    }

    private void onShareClicked(View view, Object unit) throws Exception {
        analytics.trackEvent(Event.SHARE_JOURNEYS);
        view.showExportActivity();
    }

    /**
     * Clears the filter in both the repository and the view, then starts a fresh load whose
     * disposable is tied to the view.
     */
    private void onRemoveFilterClicked(View view, Unit __) throws Exception {
        journeysRepository.clearJourneyFilter();
        view.clearFilter();
        addViewDisposable(reloadJourneys(view));
    }

    private static void showFilterProgress(View view, Unit __) throws Exception {
        view.hideFilterView();
        view.showProgress();
    }

    /**
     * After resetCursor, isFirstPage() is true, so forceReload is false here. The load still
     * passes isFilterLoadAllowed because the cursor is zero. The caller must register the returned
     * disposable.
     */
    private Disposable reloadJourneys(View view) {
        view.hideFilterView();
        resetCursor();
        return loadJourneys(view, !isFirstPage()).subscribe(createInfoConsumer(view), createErrorConsumer(view));
    }

    /**
     * The cursor is reset before pushing, so any chain subscribed to filterSubject sees the first
     * page and lets the new filter through isFilterLoadAllowed.
     */
    private void resetAndApplyFilter(JourneysRepository.JourneysFilter newFilter) throws Exception {
        resetCursor();
        filterSubject.onNext(newFilter);
    }

    private void onFilterSelected(View view, JourneysRepository.JourneysFilter newFilter) throws Exception {
        setFilterAndClear(view, newFilter);
    }

    /**
     * The filter view is shown only for a non-default filter. The journeys and the cursor are
     * cleared so the next result starts from the first page.
     */
    private void setFilterAndClear(@NonNull View view, @NonNull JourneysRepository.JourneysFilter newFilter) {
        filter = newFilter;
        if (!newFilter.isDefault()) {
            view.displayFilterView(newFilter);
        }
        resetCursor();
        view.clearJourneys();
    }

    private boolean isNotDeleting(JourneyDetailsItem o) throws Exception {
        return getDeletingJourney() == null;
    }

    /**
     * Swiping is disabled and the journey recorded in the repository before the network delete.
     * The recycler's enabled flag is read back from the repository, so it is false whenever the
     * repository keeps the journey.
     */
    private void markJourneyDeleting(View view, JourneyDetailsItem journeyDetails) throws Exception {
        view.setSwipingEnabled(false);
        journeysRepository.setCurrentlyDeletingJourney(journeyDetails);
        view.setRecyclerViewEnabled(getDeletingJourney() == null);
    }

    /**
     * The delete runs through executeAuthTask, which supplies the Auth for the call. The Single's
     * Boolean reports success.
     */
    private SingleSource<Boolean> executeDeleteTask(JourneyDetailsItem journeyDetailsViewModel) throws Exception {
        return authRepository.executeAuthTask(
                auth -> deleteJourney(journeyDetailsViewModel, auth));
    }

    /**
     * Deletes by the journey's id on the active VIN as read at call time.
     */
    private Single deleteJourney(JourneyDetailsItem journeyDetailsViewModel, Auth auth) {
        return journeysRepository.deleteJourney(
                auth,
                vehicleRepository.getActiveVin(),
                journeyDetailsViewModel.getId()
        );
    }

    /**
     * A false result undoes the deletion marker and swipe state. A true result keeps the marker
     * until clearDeletingAndTrack runs after the refresh.
     */
    private void onDeleteResult(View view, Boolean success) throws Exception {
        if (!success) {
            view.resetAllJourneysToDefaultSwipe();
            journeysRepository.setCurrentlyDeletingJourney(null);
        }
    }

    /**
     * Same cleanup as a false result. retry() in bindJourneyDeletion then resubscribes, so an
     * error does not end deletion handling.
     */
    private void onDeleteError(View view, Throwable __) throws Exception {
        view.resetAllJourneysToDefaultSwipe();
        journeysRepository.setCurrentlyDeletingJourney(null);
    }

    private static boolean isTrue(Boolean bool) throws Exception {
        return bool;
    }

    /**
     * forceReload true lets the filter stream pass even when the cursor is past the first page.
     */
    private Observable<JourneysInfo> refreshAfterDelete(View view, Boolean bool) throws Exception {
        return loadJourneys(view, true);
    }

    private void clearDeletingAndTrack(JourneysInfo __) throws Exception {
        // Runs once per successful deletion, for the first emission of the refreshed list.
        journeysRepository.setCurrentlyDeletingJourney(null);
        analytics.trackEvent(Event.JOURNEY_DELETED);
    }

    /**
     * Pairs one load-more timestamp with each filter the repository emits. The fetch then knows
     * both where the period starts and where the page ends.
     */
    private ObservableSource<FilterRequest> loadFilterStream(Long timestamp) throws Exception {
        return journeysRepository.onJourneysFilterApplied()
                .map(filter -> createFilterRequest(timestamp, filter));
    }

    /**
     * IDLE and ERROR pass, while LOADING and both COMPLETE states are dropped, and nothing passes
     * on the first page. Example: after a first page of 20 items the state is IDLE and the cursor
     * is non-zero, so the request passes.
     */
    private boolean shouldLoadMore(FilterRequest filterRequest) throws Exception {
        return !isFirstPage() &&
                (loadingState == LoadingState.IDLE || loadingState == LoadingState.ERROR);
    }

    private void showLoadingState(View view, FilterRequest filterRequest) throws Exception {
        loadingState = LoadingState.LOADING;
        view.setLoadingState(loadingState);
    }

    /**
     * The page covers the filter's start of period up to the load-more timestamp. combineLatest
     * emits again whenever user info, the journey list or the vehicle attributes change.
     */
    private ObservableSource<JourneyLoadResult> fetchMoreJourneys(FilterRequest filterRequest) throws Exception {
        return Observable.combineLatest(
                userInfoRepository.onUserInfoChanged(),
                observeJourneysForPeriod(new DateTime(filterRequest.getFilter().getStartOfPeriod()),
                        new DateTime(filterRequest.getTimestamp())),
                vehicleRepository.getVehicleAttributes(),
                JourneyLoadResult::new);
    }

    /**
     * The mapper receives the cursor from before this page, and only then does the cursor move to
     * the oldest journey in the page. Example: journeys starting at 300, 200 and 100 are mapped
     * with the old cursor and leave pageCursor at 100.
     */
    private List<JourneyDetailsListItem> mapToListItems(JourneyLoadResult result) {
        List<JourneyDetailsListItem> items = journeyDetailsListMapper.map(result.getJourneys(),
                pageCursor,
                result.getUserInfo().getUserPreferences().getUnitsOfMeasurement(),
                result.getVehicleAttributes().getMarket());
        updateCursor(result.getJourneys());
        return items;
    }

    @NonNull
    private Consumer<JourneysInfo> createInfoConsumer(View view) {
        return (JourneysInfo journeysInfo) -> showJourneysResult(view, journeysInfo);
    }

    @NonNull
    private Consumer<Throwable> createErrorConsumer(View view) {
        return throwable -> onLoadError(view, throwable);
    }

    /**
     * withLatestFrom drops selections made before the map provider stream has emitted once.
     */
    @NonNull
    private Disposable bindJourneySelection(@NonNull View view) {
        return view.onJourneySelected().withLatestFrom(
                mapProvidersRepository.onProviderChanged(),
                JourneyMapSelection::new)
                .observeOn(uiScheduler)
                .subscribe(
                        selection -> showJourneyDetailsFor(view, selection)
                );
    }

    private static void showJourneyDetailsFor(View view, JourneyMapSelection selection) throws Exception {
        view.showJourneyDetails(selection.getJourney(), selection.getMapProviders());
    }

    /**
     * Ignores deletes while one is pending, marks the journey, deletes it over the network and
     * cleans up on failure. On success it reloads once with take(1) and clears the marker. retry()
     * resubscribes to onJourneyDeleted after an error, and results go to the same consumers as a
     * normal load.
     */
    @NonNull
    private Disposable bindJourneyDeletion(@NonNull View view) {
        return view.onJourneyDeleted()
                .filter(this::isNotDeleting)
                .observeOn(uiScheduler)
                .doOnNext(detailsViewModel -> markJourneyDeleting(view, detailsViewModel))
                .flatMapSingle(this::executeDeleteTask)
                .observeOn(uiScheduler)
                .doOnNext(success -> onDeleteResult(view, success))
                .doOnError(throwable -> onDeleteError(view, throwable))
                .retry()
                .filter(JourneysPresenter::isTrue)
                .flatMap(success -> refreshAfterDelete(view, success).take(1))
                .doOnNext(this::clearDeletingAndTrack)
                .subscribe(createInfoConsumer(view), createErrorConsumer(view));
    }

    private static void setRecyclerEnabledInverse(View view, Boolean isSwiping) throws Exception {
        view.setRecyclerViewEnabled(!isSwiping);
    }

    @NonNull
    private Disposable bindJourneySwipe(@NonNull View view) {
        return view.onJourneySwiped()
                .observeOn(uiScheduler)
                .subscribe(
                        isSwiping -> setRecyclerEnabledInverse(view, isSwiping)
                );
    }

    /**
     * Swiping is enabled only with a connection and no journey being deleted.
     */
    private static void updateSwipeEnabled(View view, ConnectionAndJourneyHolder connectionAndJourneyHolder) throws Exception {
        view.setSwipingEnabled(
                connectionAndJourneyHolder.getConnectionStatus() &&
                        connectionAndJourneyHolder.getDeletingJourneyOptional().getValue() == null);
    }

    /**
     * combineLatest emits nothing until both streams have emitted at least once.
     */
    @NonNull
    private Disposable bindConnectionState(@NonNull View view) {
        return Observable.combineLatest(
                networkConnectionWatcher.onNetworkConnectionChanged(),
                journeysRepository.onCurrentDeletingJourneyUpdated(),
                ConnectionAndJourneyHolder::new)
                .observeOn(uiScheduler)
                .subscribe(connectionAndJourneyHolder ->
                        updateSwipeEnabled(view, connectionAndJourneyHolder));
    }

    /**
     * Runs for every error above retryWhen. It marks the page load failed and also clears any
     * deletion marker and swipe state.
     */
    private void onLoadMoreError(View view, Throwable throwable) throws Exception {
        loadingState = LoadingState.ERROR;
        view.setLoadingState(loadingState);
        Timber.e(throwable, "Error loading more journeys");
        journeysRepository.setCurrentlyDeletingJourney(null);
        view.resetAllJourneysToDefaultSwipe();
    }

    private boolean isInErrorState(Throwable __) throws Exception {
        return loadingState == LoadingState.ERROR;
    }

    private static Long selectTrigger(Throwable err, Long trigger) throws Exception {
        return trigger;
    }

    /**
     * onLoadMoreError has already set ERROR when an error arrives here, so errors pass the filter.
     * Each one is zipped with an emission of onLoadMoreJourneys, and each pair resubscribes the
     * upstream of bindLoadMore, so a failed page is retried through a load-more event.
     */
    private ObservableSource<Long> retryOnLoadError(View view, Observable<Throwable> obs) throws Exception {
        return obs.filter(this::isInErrorState)
                .zipWith(view.onLoadMoreJourneys().toFlowable(BackpressureStrategy.DROP).toObservable(),
                        JourneysPresenter::selectTrigger);
    }

    /**
     * loadingState is recomputed from the page size before the view receives it.
     */
    private void showMoreResult(View view, List<JourneyDetailsListItem> items) throws Exception {
        updateLoadingState(items);
        view.showMoreJourneys(items, loadingState);
    }

    /**
     * Final error handler. It marks ERROR and logs, without the deletion cleanup done by
     * onLoadMoreError.
     */
    private void onMoreLoadError(View view, Throwable throwable) throws Exception {
        loadingState = LoadingState.ERROR;
        view.setLoadingState(loadingState);
        Timber.e(throwable, "Error loading more journeys");
    }

    /**
     * distinctUntilChanged ignores a repeated timestamp, and debounce waits for 300 ms of quiet on
     * the computation scheduler. Each timestamp is then joined with filters, gated by
     * shouldLoadMore, fetched, mapped and shown. Example: 900, 900 and 800 within 300 ms yield
     * only 800.
     */
    @NonNull
    private Disposable bindLoadMore(@NonNull View view) {
        return view.onLoadMoreJourneys()
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS, computationScheduler)
                .observeOn(uiScheduler)
                .flatMap(this::loadFilterStream)
                .filter(this::shouldLoadMore)
                .doOnNext(filterRequest -> showLoadingState(view, filterRequest))
                .flatMap(this::fetchMoreJourneys)
                .map(this::mapToListItems)
                .observeOn(uiScheduler)
                .doOnError(throwable -> onLoadMoreError(view, throwable))
                .retryWhen(obs -> retryOnLoadError(view, obs))
                .subscribe(result -> showMoreResult(view, result),
                        throwable -> onMoreLoadError(view, throwable));
    }

    /**
     * take(1) uses only the current status, so the privacy flag is a single snapshot for each
     * list.
     */
    private ObservableSource<VehicleStatus> observeVehicleStatus(String activeVin) throws Exception {
        return vehicleRepository.onVehicleStatusChanged(activeVin)
                .take(1);
    }

    private static JourneysInfo combineWithStatus(List<JourneyDetailsListItem> journeys, VehicleStatus vehicleStatus) throws Exception {
        return new JourneysInfo(journeys, vehicleStatus.isJourneyPrivacyOn());
    }

    /**
     * Each active-VIN emission pairs the same mapped list with that VIN's current privacy flag.
     */
    private ObservableSource<JourneysInfo> loadWithStatus(List<JourneyDetailsListItem> journeys) throws Exception {
        return vehicleRepository.onActiveVinChanged()
                .flatMap(this::observeVehicleStatus)
                .map(vehicleStatus -> combineWithStatus(journeys, vehicleStatus));
    }

    /**
     * The filter value is not checked. A load is allowed on the first page or when forced.
     */
    private boolean isFilterLoadAllowed(boolean forceRefresh, JourneysRepository.JourneysFilter filter) throws Exception {
        return isFirstPage() || forceRefresh;
    }

    private static void showProgressForFilter(View view, JourneysRepository.JourneysFilter filter) throws Exception {
        view.showProgress();
    }

    /**
     * Stores the filter, which later drives showEmptyState and computeLoadingState. The period
     * runs from the filter's start to its end.
     */
    private ObservableSource<JourneyLoadResult> fetchForFilter(JourneysRepository.JourneysFilter f) throws Exception {
        filter = f;
        return Observable.combineLatest(
                userInfoRepository.onUserInfoChanged(),
                observeJourneysForPeriod(new DateTime(f.getStartOfPeriod()), new DateTime(f.getEndOfPeriod())),
                vehicleRepository.getVehicleAttributes(),
                JourneyLoadResult::new);
    }

    /**
     * Resets the cursor before mapping, so a full reload maps with cursor 0 and then sets the
     * cursor from the oldest journey in this result.
     */
    private void resetCursorAfterLoad(JourneyLoadResult __) throws Exception {
        resetCursor();
    }

    /**
     * When connected, a first-page load runs for each distinct allowed filter, and switchMap drops
     * an earlier fetch when a new filter arrives. When disconnected, the load fails with
     * NoNetworkException on the first page, or on a later page when not paused. On a later page
     * while paused it never emits.
     */
    private ObservableSource<JourneysInfo> loadOnNetworkChange(boolean forceReload, View view, Boolean connected) throws Exception {
        if (connected) {
            return filterSubject.filter(filter -> isFilterLoadAllowed(forceReload, filter))
                    .distinctUntilChanged()
                    .observeOn(uiScheduler)
                    .doOnNext(filter -> showProgressForFilter(view, filter))
                    .switchMap(this::fetchForFilter)
                    .doOnNext(this::resetCursorAfterLoad)
                    .map(this::mapToListItems)
                    .flatMap(this::loadWithStatus);
        } else {
            return isFirstPage() ? Observable.error(new NoNetworkException()) : paused ?
                    Observable.never() : Observable.error(new NoNetworkException());
        }
    }

    /**
     * Only NoNetworkException resets the cursor and shows the network error. Every error
     * re-enables the list, resets swipes and clears the deletion marker that markJourneyDeleting
     * set.
     */
    private void onNetworkLoadError(View view, Throwable throwable) throws Exception {
        if (throwable instanceof NoNetworkException) {
            resetCursor();
            view.hideProgress();
            view.showNetworkError();
        }
        view.setRecyclerViewEnabled(true);
        view.resetAllJourneysToDefaultSwipe();
        journeysRepository.setCurrentlyDeletingJourney(null);
    }

    /**
     * The load is re-evaluated on every network change emission. Network errors recover by waiting
     * for a connection, and any other error reaches the subscriber's error consumer.
     */
    @NonNull
    private Observable<JourneysInfo> loadJourneys(@NonNull View view, boolean forceReload) {
        return networkConnectionWatcher.onNetworkConnectionChanged()
                .flatMap(__ -> loadOnNetworkChange(forceReload, view, __))
                .observeOn(uiScheduler)
                .doOnError(throwable -> onNetworkLoadError(view, throwable))
                .onErrorResumeNext((Throwable throwable) -> waitForNetwork(view, throwable));
    }

    private static boolean isConnected(Boolean isConnected) throws Exception {
        return isConnected;
    }

    private static void hideErrorShowProgress(View view, Boolean __) throws Exception {
        view.hideNetworkError();
        view.showProgress();
    }

    private ObservableSource<JourneysInfo> retryAfterNetwork(View view, Boolean __) throws Exception {
        return loadJourneys(view, false);
    }

    /**
     * Waits for the first connected emission, hides the error, shows progress and restarts with
     * loadJourneys(view, false). That call has the same handling, so repeated outages keep cycling
     * through here.
     */
    private ObservableSource<JourneysInfo> waitForNetwork(View view, Throwable throwable) throws Exception {
        if (throwable instanceof NoNetworkException) {
            return networkConnectionWatcher.onNetworkConnectionChanged()
                    .filter(JourneysPresenter::isConnected)
                    .take(1)
                    .observeOn(uiScheduler)
                    .doOnNext(__ -> hideErrorShowProgress(view, __))
                    .flatMap(b -> retryAfterNetwork(view, b));
        } else {
            return Observable.error(throwable);
        }
    }

    /**
     * The cursor stays 0 until a non-empty result is mapped, so an empty first result still counts
     * as the first page.
     */
    private boolean isFirstPage() {
        return pageCursor == 0;
    }

    /**
     * Refetches whenever the active VIN emits, and flatMapSingle lets earlier fetches keep running
     * alongside newer ones.
     */
    private Observable<List<Journey>> observeJourneysForPeriod(DateTime startDate, DateTime endDate) {
        return vehicleRepository.onActiveVinChanged()
                .flatMapSingle(vin -> authorizedJourneys(startDate, endDate, vin));
    }

    private SingleSource<List<Journey>> authorizedJourneys(DateTime startDate, DateTime endDate, String vin) throws Exception {
        return authRepository.executeAuthTask(
                auth -> fetchJourneysForAuth(startDate, endDate, auth));
    }

    private Single<List<Journey>> fetchJourneysForAuth(DateTime startDate, DateTime endDate, Auth auth) {
        return fetchSortedJourneys(auth, startDate, endDate);
    }

    /**
     * Drops journeys without a start time and sorts the rest newest first, so the last element is
     * the oldest and becomes the cursor. Example: start times 10, 30, 20 and one null give [30,
     * 20, 10].
     */
    private Single<List<Journey>> fetchSortedJourneys(Auth auth, DateTime startDate, DateTime endDate) {
        return journeysRepository.fetchRecentJourneys(
                auth,
                vehicleRepository.getActiveVin(),
                startDate,
                endDate)
                .toObservable()
                .flatMapIterable(l -> l)
                .filter(JourneysPresenter::hasStartTime)
                .toSortedList(JourneysPresenter::compareByStartTime);
    }

    private static boolean hasStartTime(Journey journey) throws Exception {
        return journey.getJourneyDetails().getStartTime() != null;
    }

    /**
     * Compares second to first, which gives descending order by start time.
     */
    private static int compareByStartTime(Journey first, Journey second) {
        return second.getJourneyDetails().getStartTime()
                .compareTo(first.getJourneyDetails().getStartTime());
    }

    /**
     * Any new VIN or user info resets the list, filter, cursor and network error.
     * distinctUntilChanged compares each value with the previous one, whichever stream produced
     * it.
     */
    @NonNull
    private Disposable bindVinOrUserChanges(@NonNull View view) {
        return Observable.merge(vehicleRepository.onActiveVinChanged(),
                userInfoRepository.onUserInfoChanged())
                .distinctUntilChanged()
                .observeOn(uiScheduler)
                .subscribe(value -> resetOnAccountChange(view, value));
    }

    /**
     * Clears the list and cursor but leaves the filter, unlike resetOnAccountChange.
     */
    void resetView(View view) {
        view.clearJourneys();
        resetCursor();
    }

    private void resetOnAccountChange(View view, Object value) throws Exception {
        view.clearJourneys();
        journeysRepository.clearJourneyFilter();
        resetCursor();
        view.clearFilter();
        view.hideNetworkError();
    }

    /**
     * Reads the repository on every call, so each check sees the marker as markJourneyDeleting or
     * the cleanup paths last left it.
     */
    @Nullable
    JourneyDetailsItem getDeletingJourney() {
        return journeysRepository.getCurrentDeletingJourney();
    }

    /**
     * Only affects the disconnected branch of loadOnNetworkChange, for pages after the first.
     */
    void pause() {
        paused = true;
    }

    void resume() {
        paused = false;
    }

    /**
     * showJourneys receives loadingState as it stood before this result. applyJourneysInfo then
     * recomputes the state from the result size and sends it to the view separately.
     */
    private void showJourneysResult(View view, JourneysInfo info) throws Exception {
        view.hideProgress();
        if (info.getJourneys().isEmpty()) {
            view.showExportAvailable(false);
            showEmptyState(view, info);
        } else {
            view.showExportAvailable(true);
            view.showJourneys(info.getJourneys(), loadingState);
            applyJourneysInfo(view, info);
        }
    }

    /**
     * An empty result under a non-default filter shows the filter message. Otherwise the empty
     * screen uses the privacy flag from the vehicle status.
     */
    private void showEmptyState(View view, JourneysInfo info) {
        if (!filter.isDefault()) {
            view.showEmptyFilterError();
        } else {
            view.showEmptyScreen(info.isPrivacyOn());
        }
    }

    /**
     * Resets the cursor so the next show or refresh starts from the first page.
     */
    private void onLoadError(View view, Throwable throwable) throws Exception {
        Timber.e(throwable, "Error loading journeys");
        resetCursor();
        view.hideProgress();
        if (throwable instanceof NoNetworkException) {
            view.showNetworkError();
        } else {
            view.showUnknownError();
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Clears the repository filter whenever the view detaches.
        journeysRepository.clearJourneyFilter();
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        // These subscriptions go through addDisposable rather than addViewDisposable. A filter
        // from the repository first resets the cursor and feeds filterSubject, then sets the field
        // and clears the view.
        super.onViewAttached(view);

        addDisposable(bindVinOrUserChanges(view));
        addDisposable(
                journeysRepository.onJourneysFilterApplied()
                        .doOnNext(this::resetAndApplyFilter)
                        .subscribe(newFilter -> onFilterSelected(view, newFilter)));
    }

    /**
     * Result of a first-page load: the mapped items plus the privacy flag that picks the
     * empty-screen variant.
     */
    public static class JourneysInfo {

        private final List<JourneyDetailsListItem> journeys;
        private final boolean privacyOn;

        JourneysInfo(List<JourneyDetailsListItem> journeys, boolean privacyOn) {
            this.journeys = journeys;
            this.privacyOn = privacyOn;
        }

        boolean isPrivacyOn() {
            return privacyOn;
        }

        public List<JourneyDetailsListItem> getJourneys() {
            return journeys;
        }
    }

    /**
     * Pairs a selected journey with the map providers current at selection time.
     */
    private static class JourneyMapSelection {

        @NonNull
        private final JourneyDetailsItem journey;
        @NonNull
        private final MapProviders mapProviders;

        JourneyMapSelection(@NonNull JourneyDetailsItem journey, @NonNull MapProviders mapProviders) {
            this.journey = journey;
            this.mapProviders = mapProviders;
        }

        @NonNull
        JourneyDetailsItem getJourney() {
            return journey;
        }

        @NonNull
        MapProviders getMapProviders() {
            return mapProviders;
        }
    }

    /**
     * Fewer than 20 items means no more pages (COMPLETE or COMPLETE_FILTER), and 20 or more keeps
     * IDLE so paging continues. Example: 12 items under the default filter give COMPLETE, while 20
     * give IDLE.
     */
    private void updateLoadingState(List<JourneyDetailsListItem> journeysList) {
        int itemCount = journeysList.size();
        if (itemCount < 20) {
            loadingState = computeLoadingState();
        } else {
            loadingState = LoadingState.IDLE;
        }
    }

    @NonNull
    private LoadingState computeLoadingState() {
        return filter.isDefault() ? LoadingState.COMPLETE : LoadingState.COMPLETE_FILTER;
    }

    private void applyJourneysInfo(View view, JourneysInfo info) {
        updateLoadingState(info.getJourneys());
        view.setLoadingState(loadingState);
    }

    private void resetCursor() {
        pageCursor = 0;
    }

    /**
     * An empty page leaves the cursor unchanged, so an empty first load keeps isFirstPage() true.
     */
    private void updateCursor(List<Journey> journeys) {
        if (journeys.isEmpty()) {
            return;
        }
        pageCursor = journeys.get(journeys.size() - 1).getJourneyDetails().getStartTime().getTime();
    }

    private static FilterRequest createFilterRequest(Long timestamp, JourneysRepository.JourneysFilter filter) throws Exception {
        return new FilterRequest(timestamp, filter);
    }

    /**
     * One combineLatest emission. The user info supplies the units of measurement and the vehicle
     * attributes supply the market for the mapper.
     */
    private static class JourneyLoadResult {

        private final UserInfo userInfo;
        private final List<Journey> journeys;
        private final VehicleAttributes vehicleAttributes;

        JourneyLoadResult(UserInfo userInfo, List<Journey> journeys, VehicleAttributes vehicleAttributes) {
            this.userInfo = userInfo;
            this.journeys = journeys;
            this.vehicleAttributes = vehicleAttributes;
        }

        public List<Journey> getJourneys() {
            return journeys;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public VehicleAttributes getVehicleAttributes() {
            return vehicleAttributes;
        }
    }

    /**
     * The timestamp is the load-more value used as the end of the page's period, and the filter
     * supplies the start.
     */
    private static class FilterRequest {
        private final long timestamp;
        private final JourneysRepository.JourneysFilter filter;

        FilterRequest(long timestamp, JourneysRepository.JourneysFilter filter) {
            this.timestamp = timestamp;
            this.filter = filter;
        }

        long getTimestamp() {
            return timestamp;
        }

        public JourneysRepository.JourneysFilter getFilter() {
            return filter;
        }
    }

    /**
     * The Observable methods are the screen's input events, and the rest are rendering commands
     * issued by the presenter.
     */
    public interface View {

        void showFilterActivity();

        void showProgress();

        void hideProgress();

        void showJourneyDetails(@NonNull JourneyDetailsItem journey, @NonNull MapProviders mapProviders);

        void showMoreJourneys(List<JourneyDetailsListItem> data, LoadingState loadingState);

        void showJourneys(List<JourneyDetailsListItem> data, LoadingState loadingState);

        void setLoadingState(@NonNull LoadingState loadingState);

        void hideFilterView();

        void displayFilterView(@NonNull JourneysRepository.JourneysFilter filter);

        void clearFilter();

        void clearJourneys();

        void showEmptyFilterError();

        void showEmptyScreen(boolean privacyOn);

        void showNetworkError();

        void hideNetworkError();

        @NonNull
        Observable<Unit> onRemoveFilterClicked();

        /**
         * Each value becomes the end of the next page's period in bindLoadMore.
         */
        @NonNull
        Observable<Long> onLoadMoreJourneys();

        @NonNull
        Observable<Unit> onSwipedToRefresh();

        @NonNull
        Observable<Object> onShareButtonClicked();

        @NonNull
        Observable<JourneyDetailsItem> onJourneySelected();

        @NonNull
        Observable<JourneyDetailsItem> onJourneyDeleted();

        /**
         * True while a row is being swiped. The recycler is disabled for that time.
         */
        @NonNull
        Observable<Boolean> onJourneySwiped();

        @NonNull
        Observable<Unit> onFilterViewClicked();

        void showExportActivity();

        void invalidateJourneys();

        void toggleJourneysDisabledAlert(boolean isShowing);

        void onDisabledBannerClicked();

        void resetAllJourneysToDefaultSwipe();

        void resetJourneyView();

        void setRecyclerViewEnabled(boolean flag);

        void showUnknownError();

        void showExportAvailable(boolean enabled);

        void setSwipingEnabled(boolean enabled);
    }

    public enum LoadingState {
        ERROR,
        COMPLETE,
        COMPLETE_FILTER,
        LOADING,
        IDLE;

        /**
         * True for IDLE and LOADING. False for ERROR, COMPLETE and COMPLETE_FILTER.
         */
        public static boolean isLoading(LoadingState loadingState) {
            return loadingState == LoadingState.IDLE || loadingState == LoadingState.LOADING;
        }
    }
}
