/*
 * Keeps the journey list filter, a journey-privacy flag and the journey currently being deleted in
 * BehaviorSubjects, and puts a JourneyStorage cache of journeys and waypoints in front of
 * JourneyService. The constructor starts two long-lived subscriptions: one follows the active
 * vehicle's status into the privacy flag, and the other waits for a privacy remote function to
 * finish and records its result. getJourney and getRoute answer from storage when they can;
 * otherwise they fetch once, using the Auth obtained for the active VIN. fetchRecentJourneys is
 * the refresh path: it drops stale routes, refreshes the journey cache, prefetches routes and
 * returns the list sorted by start time.
 */
package com.prireto.jaguar.feature.main.journeys;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.journey.Waypoint;
import com.prireto.jaguar.api.journey.WaypointsResponse;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterPresenter;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.JourneyStorage;
import com.prireto.jaguar.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Days;

@Singleton
public class JourneysRepository implements Clearable {

    /**
     * A storage key is one of these prefixes followed by the journey id, e.g.
     * ".cached_journey_42". Journeys and waypoints share one JourneyStorage and are told apart
     * only by the prefix.
     */
    public static final String CACHED_JOURNEY_KEY = ".cached_journey_";
    public static final String CACHED_WAYPOINTS_KEY = ".cached_waypoints_";

    /**
     * Starts with an EmptyFilter, so a subscriber to onJourneysFilterApplied receives a filter at
     * once, even before any filter has been applied.
     */
    private final BehaviorSubject<JourneysFilter> filterSubject = BehaviorSubject.createDefault(EmptyFilter.create());
    /**
     * Starts as true. The constructor's subscriptions then overwrite it from vehicle status and
     * from finished privacy functions.
     */
    private final BehaviorSubject<Boolean> journeyPrivacySubject = BehaviorSubject.createDefault(true);
    /**
     * Holds the two constructor subscriptions. clear() does not touch this container; it empties
     * only disposables.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private final JourneyService journeyService;
    private final VehicleRepository vehicleRepository;
    private final AuthRepository authRepository;

    private final JourneyStorage journeyStorage;
    /**
     * Collects the route prefetch subscriptions made by prefetchRoute. CompositeDisposable.clear()
     * cancels them but leaves the container usable for later prefetches.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Mirrors the last value sent to currentDeletingJourneySubject so it can be read
     * synchronously. Both are written only through setCurrentlyDeletingJourney.
     */
    @Nullable
    private JourneyDetailsItem currentDeletingJourney = null;
    /**
     * Wraps the item in Optional because RxJava 2 subjects reject null, and the state where no
     * journey is being deleted still has to be emitted. It starts empty.
     */
    private final BehaviorSubject<Optional<JourneyDetailsItem>> currentDeletingJourneySubject = BehaviorSubject.createDefault(new Optional<>(null));

    @Inject
    public JourneysRepository(JourneyService journeyService,
                              VehicleRepository vehicleRepository,
                              AuthRepository authRepository,
                              ProvisioningRepository provisioningRepository,
                              JourneyStorage journeyStorage) {
        this.journeyService = journeyService;
        this.vehicleRepository = vehicleRepository;
        this.authRepository = authRepository;
        this.journeyStorage = journeyStorage;

        // switchMap drops the previous vehicle's status stream whenever the active VIN changes, so
        // only the current vehicle's status drives the privacy flag.
        subscriptions.add(vehicleRepository.onActiveVinChanged()
                .switchMap(vehicleRepository::onVehicleStatusChanged)
                .doOnNext(this::updatePrivacyFromStatus)
                .subscribe());

        Observable<RemoteFunction> journeyPrivacyInProgress = Observable.merge(provisioningRepository.onJourneyPrivacyOnInProgress(),
                provisioningRepository.onJourneyPrivacyOffInProgress());

        // Each in-progress event from either privacy direction switches to the not-in-progress
        // streams of both directions and applies every result. A newer in-progress event
        // resubscribes through switchMap, replacing the earlier wait.
        subscriptions.add(journeyPrivacyInProgress
                .filter(RemoteFunction::isInProgress)
                .switchMap(__ -> Observable.merge(provisioningRepository.onJourneyPrivacyOnNotInProgress(),
                        provisioningRepository.onJourneyPrivacyOffNotInProgress()))
                .doOnNext(this::applyPrivacyFunctionResult)
                .subscribe());
    }

    public void applyJourneysFilter(JourneysFilter journeysFilter) {
        filterSubject.onNext(journeysFilter);
    }

    @Override
    public void clear() {
        // Cancels pending route prefetches, then empties the journey and waypoint cache. The
        // filter, privacy flag and deleting journey are left as they are.
        disposables.clear();
        journeyStorage.clear();
    }

    public void clearJourneyFilter() {
        filterSubject.onNext(EmptyFilter.create());
    }

    /**
     * A failed delete resets the deleting journey to none. A successful delete leaves it set until
     * the next fetchRecentJourneys finishes, whether that fetch succeeds or fails.
     */
    public @NonNull Single<Boolean> deleteJourney(@NonNull final Auth auth, @NonNull final String vin, @NonNull final long journeyId) {
        return journeyService.deleteJourney(auth, vin, journeyId)
                .doOnError(this::resetDeletingOnDeleteError);
    }

    /**
     * executeAuthTask supplies the Auth. The VIN is read from the active vehicle only when the
     * task runs.
     */
    public Single<Boolean> exportJourneys(List<Long> journeysIds) {
        return authRepository.executeAuthTask(auth -> requestExportJourneys(journeysIds, auth));
    }

    /**
     * take(1) ends the stream after the first VIN emission, so a later VIN change does not
     * refetch. An empty waypoint list is returned but not stored, so the next getRoute fetches
     * again.
     */
    public Observable<List<Waypoint>> fetchRoute(long journeyId) {
        // Requests the route once for the active VIN and caches a non-empty result.
        return observeAuthOnVinChange()
                .take(1)
                .flatMapSingle(auth -> journeyService.getJourneyRoute(auth, vehicleRepository.getActiveVin(), journeyId)
                        .doOnSuccess(waypoints -> cacheRoute(journeyId, waypoints)));
    }

    /**
     * The service result is returned as it is, with no caching, filtering or sorting, and the
     * deleting journey is not touched, unlike fetchRecentJourneys.
     */
    public Single<List<Journey>> getAllJourneys(final DateTime startTime, final DateTime endTime) {
        return authRepository.executeAuthTask(auth -> fetchJourneys(startTime, endTime, auth));
    }

    public @Nullable JourneyDetailsItem getCurrentDeletingJourney() {
        return currentDeletingJourney;
    }

    /**
     * A fetched journey is returned but not written to storage. Only fetchRecentJourneys fills the
     * journey cache.
     */
    public Observable<Journey> getJourney(long journeyId) {
        // A cache hit emits once and completes. A miss fetches once for the active VIN.
        Journey journey = journeyStorage.get(CACHED_JOURNEY_KEY + journeyId, Journey.class);
        if (journey == null) {
            return observeAuthOnVinChange()
                    .take(1)
                    .flatMapSingle(auth -> journeyService.getJourney(auth, vehicleRepository.getActiveVin(), journeyId));
        }
        return Observable.just(journey);
    }

    public Observable<List<Waypoint>> getRoute(long journeyId) {
        // A hit emits the stored list and completes at once. A miss defers to fetchRoute.
        WaypointsResponse cachedWaypoints = journeyStorage.get(CACHED_WAYPOINTS_KEY + journeyId, WaypointsResponse.class);
        if (cachedWaypoints == null) {
            return fetchRoute(journeyId);
        }
        return Observable.just(cachedWaypoints.getWaypoints());
    }

    public @NonNull Observable<Optional<JourneyDetailsItem>> onCurrentDeletingJourneyUpdated() {
        return currentDeletingJourneySubject;
    }

    /**
     * distinctUntilChanged hides repeats. For example, a status update and a finished privacy-off
     * function that both yield true produce only one emission.
     */
    public Observable<Boolean> onJourneyPrivacyUpdated() {
        return journeyPrivacySubject.distinctUntilChanged();
    }

    /**
     * Returns the subject itself, so a new subscriber receives the current filter immediately.
     */
    public Observable<JourneysFilter> onJourneysFilterApplied() {
        return filterSubject;
    }

    /**
     * Passing null marks that no journey is being deleted. The subject notifies observers, and the
     * field keeps the same value for getCurrentDeletingJourney.
     */
    public void setCurrentlyDeletingJourney(@Nullable final JourneyDetailsItem journey) {
        currentDeletingJourneySubject.onNext(new Optional<>(journey));
        currentDeletingJourney = journey;
    }

    Single<List<Journey>> fetchRecentJourneys(final Auth auth,
                                              final String vin,
                                              final DateTime startTime,
                                              final DateTime endTime) {
        // Step order matters. invalidateRouteIfChanged has to compare against the cached copy
        // before cacheJourney overwrites it; otherwise every journey would look unchanged and
        // stale routes would stay. prefetchRoute runs after that removal, so getRoute misses for a
        // changed journey and fetches a fresh route. Journeys without a start time are dropped
        // first because the sort comparator dereferences it.
        return journeyService.getJourneys(auth, vin, startTime, endTime, 20)
                .toObservable()
                .flatMapIterable(list -> list)
                .filter(JourneysRepository::hasStartTime)
                .doOnNext(this::invalidateRouteIfChanged)
                .doOnNext(this::cacheJourney)
                .doOnNext(this::prefetchRoute)
                .toSortedList(JourneysRepository::compareStartTimesDescending)
                .doOnSuccess(this::clearDeletingOnSuccess)
                .doOnError(this::resetDeletingOnFetchError);
    }

    private static boolean hasStartTime(Journey journey) throws Exception {
        return journey.getJourneyDetails().getStartTime() != null;
    }

    /**
     * Compares o2 with o1, so later start times sort first. Both start times must be non-null,
     * which hasStartTime ensures in fetchRecentJourneys.
     */
    private static int compareStartTimesDescending(Journey o1, Journey o2) {
        return o2.getJourneyDetails().getStartTime().compareTo(o1.getJourneyDetails().getStartTime());
    }

    /**
     * Only idle results change the flag. A finished privacy-off function sets true and a finished
     * privacy-on function sets false, the same mapping as updatePrivacyFromStatus, which emits the
     * negation of isJourneyPrivacyOn. Any other service type leaves the flag unchanged.
     */
    private void applyPrivacyFunctionResult(RemoteFunction remoteFunction) throws Exception {
        if (remoteFunction.isIdle()) {
            switch (remoteFunction.getServiceType()) {
                case JOURNEY_PRIVACY_OFF:
                    journeyPrivacySubject.onNext(true);
                    break;
                case JOURNEY_PRIVACY_ON:
                    journeyPrivacySubject.onNext(false);
                    break;
            }
        }
    }

    /**
     * Ignores the VIN and uses the emission only as a trigger. It resolves to the Auth that
     * executeAuthTask supplies, passed through by Single::just.
     */
    private SingleSource authForVin(String __) throws Exception {
        return authRepository.executeAuthTask(Single::just);
    }

    private void cacheJourney(Journey journey) {
        journeyStorage.put(CACHED_JOURNEY_KEY + journey.getId(), journey);
    }

    private void cacheRoute(long journeyId, List waypoints) throws Exception {
        cacheWaypoints(journeyId, waypoints);
    }

    /**
     * Skips empty lists, so a journey with no waypoints is never cached and each getRoute for it
     * falls through to fetchRoute.
     */
    private void cacheWaypoints(long journeyID, List<Waypoint> waypoints) {
        if (!waypoints.isEmpty()) {
            journeyStorage.put(CACHED_WAYPOINTS_KEY + journeyID, new WaypointsResponse(waypoints));
        }
    }

    private void removeCachedWaypoints(Journey journey) {
        journeyStorage.remove(CACHED_WAYPOINTS_KEY + journey.getId());
    }

    /**
     * Emits an Auth for every active VIN emission. The callers apply take(1), so each call uses
     * only the first one.
     */
    private Observable<Auth> observeAuthOnVinChange() {
        return vehicleRepository.onActiveVinChanged()
                .flatMapSingle(this::authForVin);
    }

    /**
     * A journey with no cached copy counts as changed. Otherwise Journey.equals against the cached
     * copy decides.
     */
    private boolean isJourneyChanged(Journey journey) {
        Journey cachedJourney = journeyStorage.get(CACHED_JOURNEY_KEY + journey.getId(), Journey.class);
        if (cachedJourney == null) {
            return true;
        }
        return !cachedJourney.equals(journey);
    }

    /**
     * Passes 0 in the final argument, where fetchRecentJourneys passes 20.
     */
    private Single fetchJourneys(DateTime startTime, DateTime endTime, Auth auth) {
        return journeyService.getJourneys(auth, vehicleRepository.getActiveVin(), startTime, endTime, 0);
    }

    private void invalidateRouteIfChanged(Journey journey) throws Exception {
        if (isJourneyChanged(journey)) {
            removeCachedWaypoints(journey);
        }
    }

    private void prefetchRoute(Journey journey) throws Exception {
        // On a cache miss this subscription fetches the route once, unless clear() disposes it first.
        disposables.add(getRoute(journey.getId()).subscribe(waypoints -> { }, error -> { }));
    }

    private void clearDeletingOnSuccess(List __) throws Exception {
        setCurrentlyDeletingJourney(null);
    }

    private void resetDeletingOnFetchError(Throwable __) throws Exception {
        setCurrentlyDeletingJourney(null);
    }

    private void resetDeletingOnDeleteError(Throwable __) throws Exception {
        setCurrentlyDeletingJourney(null);
    }

    private void updatePrivacyFromStatus(VehicleStatus vehicleStatus) throws Exception {
        journeyPrivacySubject.onNext(!vehicleStatus.isJourneyPrivacyOn());
    }

    private Single requestExportJourneys(List<Long> journeysId, Auth auth) {
        return journeyService.exportJourneys(auth, vehicleRepository.getActiveVin(), journeysId);
    }

    public static class JourneysFilter {
        private final long startMillis;
        private final long endMillis;

        public JourneysFilter(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // The getClass check means an EmptyFilter never equals a plain JourneysFilter, even
            // when both hold the same millis.
            if (obj == null || getClass() != obj.getClass()) return false;
            JourneysFilter that = (JourneysFilter) obj;
            return startMillis == that.startMillis && endMillis == that.endMillis;
        }

        public long getEndDate() {
            return endMillis;
        }

        /**
         * Moves endMillis to 23:59:59.000 of the same day in the default time zone, so the range
         * takes in the whole last day. For example, an end at 14:30 becomes 23:59:59.000 that day.
         */
        public long getEndOfPeriod() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endMillis);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }

        public long getStartDate() {
            return startMillis;
        }

        /**
         * Moves startMillis back to 00:00:00.000 of its day in the default time zone, e.g. 09:15
         * becomes midnight of that day.
         */
        public long getStartOfPeriod() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startMillis);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }

        /**
         * Counts whole days between the raw instants, not between the period boundaries. For
         * example, day 1 at 10:00 to day 3 at 09:00 gives 1.
         */
        public int getTotalDays() {
            return Days.daysBetween(new DateTime(startMillis), new DateTime(endMillis)).getDays();
        }

        @Override
        public int hashCode() {
            return Objects.hash(startMillis, endMillis);
        }

        /**
         * Checks only the start, so any filter that starts at the minimum date counts as default,
         * including every EmptyFilter.create() result.
         */
        public boolean isDefault() {
            return startMillis == JourneysFilterPresenter.MINIMUM_DATE_CALENDAR.getTimeInMillis();
        }
    }

    public static class EmptyFilter extends JourneysFilter {
        public EmptyFilter(long startMillis, long endMillis) {
            super(startMillis, endMillis);
        }

        /**
         * The start is the minimum date and the end is the creation time. That end is still used
         * by equals, hashCode and getTotalDays, while getEndDate and getEndOfPeriod ignore it.
         */
        public static EmptyFilter create() {
            return new EmptyFilter(JourneysFilterPresenter.MINIMUM_DATE_CALENDAR.getTimeInMillis(), System.currentTimeMillis());
        }

        @Override
        public long getEndDate() {
            // Resolves to the end of the day at the moment of the call, so an EmptyFilter kept
            // past midnight extends to the new day.
            return getEndOfPeriod();
        }

        @Override
        public long getEndOfPeriod() {
            // Starts from the current time instead of endMillis, so the result moves forward as
            // the days pass.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }
    }
}
