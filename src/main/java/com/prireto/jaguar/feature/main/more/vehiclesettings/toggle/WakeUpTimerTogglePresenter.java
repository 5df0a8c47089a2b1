/*
 * Drives a wake-up timer toggle view through a set of Rx subscriptions that are opened when the
 * view shows and registered as view disposables. Status from the vehicle repository is rendered
 * onto the switch and the details line. Status is held back while awaitingDate is true: opening
 * the date chooser from the details sets it, and a date pick, a dismiss or back while the service
 * is idle, or hiding the view clears it. Switching on opens a chooser, and the picked date is
 * checked to lie 1 to 32 days ahead before the repository schedules it. Switching off schedules
 * the disable action at once. Remote request progress is rendered from the latest status paired
 * with the SWU remote state, with analytics on success and an error message on failure.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteFunctionFailure;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.remote.StillWorkingView;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;

import timber.log.Timber;

@PerViewScope
public class WakeUpTimerTogglePresenter extends BaseRemotePresenter<WakeUpTimerTogglePresenter.View, WakeUpStatus> {

    /**
     * Days after now that bound the pickable wake-up time in isWithinAllowedRange; the lower bound
     * is cut back to the start of its hour and the upper bound pushed to the end of its hour.
     */
    public static final int WAKE_UP_TIME_LEFT_LIMIT = 1;
    public static final int WAKE_UP_TIME_RIGHT_LIMIT = 32;

    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final WakeUpTimerRepository wakeUpTimerRepository;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final DateFormatProvider dateFormatProvider;
    @NonNull
    private final JlrDateTimeFormatter dateTimeFormatter;
    @NonNull
    private final Scheduler scheduler;

    /**
     * Latest value from dateFormatProvider, used when formatting the active date; it is false
     * until the provider emits.
     */
    private boolean use24HourFormat;
    /**
     * While true, every stream built by createModelSource drops status emissions, so an incoming
     * status cannot redraw the row while the chooser opened from the details is up.
     */
    private boolean awaitingDate = false;

    @Inject
    public WakeUpTimerTogglePresenter(@NonNull VehicleRepository vehicleRepository,
                               @NonNull WakeUpTimerRepository wakeUpTimerRepository,
                               @NonNull Analytics analytics,
                               @NonNull DateFormatProvider dateFormatProvider,
                               @NonNull JlrDateTimeFormatter dateTimeFormatter,
                               @Named("ui") @NonNull Scheduler scheduler) {
        super(wakeUpTimerRepository, ServiceName.SWU);
        this.vehicleRepository = vehicleRepository;
        this.wakeUpTimerRepository = wakeUpTimerRepository;
        this.analytics = analytics;
        this.dateFormatProvider = dateFormatProvider;
        this.dateTimeFormatter = dateTimeFormatter;
        this.scheduler = scheduler;
    }

    @NonNull
    @Override
    protected Observable<WakeUpStatus> createModelSource() {
        // Each call builds a new chain over onWakeUpStatusChanged, so every binding that uses it
        // has its own filter reading the shared awaitingDate flag.
        return vehicleRepository.onWakeUpStatusChanged()
                .filter(this::isNotUpdating);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // Subscribed before the view bindings, so a format value the provider emits on subscribe
        // is set before any date is formatted.
        observeDateFormat();
        bindVinChanges();
        bindStatusUpdates(view);
        bindSwitchToggle(view);
        bindDateSelection(view);
        bindActiveDetailsClick(view);
        bindDialogDismissed(view);
        bindFeatureState(view);
    }

    @Override
    protected void onActionRequested(@NonNull ServiceName serviceName, @NonNull ServiceAction serviceAction) {
        // do nothing here
    }

    @Override
    public void onViewWillHide() {
        super.onViewWillHide();
        // Cleared here so that a chooser left open when the view hid does not keep status updates
        // filtered on the next show.
        awaitingDate = false;
    }

    private void observeDateFormat() {
        addViewDisposable(dateFormatProvider.onDateFormatChangedTo24h()
                .subscribe(this::setUse24HourFormat));
    }

    /**
     * The subscription has no consumer; it exists only for the side effect of calling
     * getWakeUpStatus for each active VIN.
     */
    private void bindVinChanges() {
        // switchMap drops a pending status fetch when the VIN changes again. The fetched
        // value is not used here. A failed fetch is logged and does not end the VIN stream.
        addViewDisposable(vehicleRepository.onActiveVinChanged()
                .switchMap(vin -> vehicleRepository.getWakeUpStatus(vin).toObservable()
                        .doOnError(Timber::e)
                        .onErrorResumeNext(Observable.empty()))
                .doOnError(Timber::e)
                .subscribe());
    }

    private void bindStatusUpdates(@NonNull View view) {
        // The flag is checked again after observeOn, so its value at delivery time on the ui
        // scheduler decides, not its value when the status arrived.
        addViewDisposable(createModelSource()
                .observeOn(scheduler)
                .filter(this::isNotAwaitingDate)
                .subscribe(status -> applyStatusUpdate(view, status), Timber::e));
    }

    private void bindSwitchToggle(@NonNull View view) {
        // withLatestFrom drops toggles made before the first status emission. It reads the
        // unfiltered status stream, so toggles are still paired while awaitingDate is true.
        addViewDisposable(view.onSwitchToggled()
                .withLatestFrom(vehicleRepository.onWakeUpStatusChanged(), WakeUpTimerTogglePresenter::pairToggleWithStatus)
                .observeOn(scheduler)
                .subscribe(toggle -> handleSwitchToggle(view, toggle), Timber::e));
    }

    private void bindDateSelection(@NonNull View view) {
        // The flag is cleared before scheduling, so status updates resume for the newly requested
        // timer.
        addViewDisposable(view.onDateSelected()
                .observeOn(scheduler)
                .doOnNext(this::clearAwaitingDate)
                .subscribe(date -> scheduleSelectedWakeUp(view, date), Timber::e));
    }

    private void bindActiveDetailsClick(@NonNull View view) {
        // Clicks before any status has passed the filter are dropped. The flag is set before the
        // dialog opens, so status updates stop while it is up.
        addViewDisposable(view.onActiveDetailsClicked()
                .withLatestFrom(createModelSource(), WakeUpTimerTogglePresenter::statusOnClick)
                .observeOn(scheduler)
                .doOnNext(this::markAwaitingDate)
                .subscribe(status -> openDateChooser(view, status), Timber::e));
    }

    private void bindDialogDismissed(@NonNull View view) {
        // Dismiss and back act only when the latest remote service state is IDLE. They restore the
        // latest status, which undoes what the chooser left on screen. Events before both the
        // state and a status have been seen are dropped.
        addViewDisposable(Observable.merge(view.onDialogDismissed(), view.onBack())
                .withLatestFrom(wakeUpTimerRepository.onRemoteServiceStateChanged(), WakeUpTimerTogglePresenter::latestState)
                .filter(WakeUpTimerTogglePresenter::isServiceIdle)
                .withLatestFrom(createModelSource(), WakeUpTimerTogglePresenter::latestStatus)
                .observeOn(scheduler)
                .doOnNext(this::resetAwaitingDate)
                .subscribe(status -> applyStatus(view, status), Timber::e));
    }

    private void bindFeatureState(@NonNull View view) {
        // Re-renders whenever either the status or the SWU remote state changes, except that a
        // SUCCESS or FAIL state is rendered once. Nothing is emitted until both have produced a value.
        addViewDisposable(Observable.combineLatest(createModelSource(), observeState(ServiceName.SWU), WakeUpTimerTogglePresenter::combineStatus)
                .distinctUntilChanged(WakeUpTimerTogglePresenter::isSameSettledState)
                .observeOn(scheduler)
                .subscribe(state -> renderFeatureState(view, state), Timber::e));
    }

    /**
     * The argument is ignored; this filter and isNotAwaitingDate both read only awaitingDate.
     */
    private boolean isNotUpdating(@NonNull WakeUpStatus status) {
        return !awaitingDate;
    }

    private boolean isNotAwaitingDate(@NonNull WakeUpStatus status) {
        return !awaitingDate;
    }

    private void applyStatusUpdate(@NonNull View view, @NonNull WakeUpStatus status) {
        renderStatus(view, status);
    }

    private void applyStatus(@NonNull View view, @NonNull WakeUpStatus status) {
        renderStatus(view, status);
    }

    /**
     * Re-enables the row and sets the switch from the status. When the timer is on, the stored
     * scheduled time is parsed and moved to the device time zone before display. An exception
     * thrown here reaches the calling subscription's Timber::e handler, which ends that
     * subscription.
     */
    private void renderStatus(@NonNull View view, @NonNull WakeUpStatus status) {
        view.setEnabled(true);
        view.enableSwitchToggle(true);

        boolean isSwToggled = status.isWakeUpTimerToggled();
        view.resetSwitchToggle(isSwToggled);

        if (isSwToggled) {
            DateTime scheduledWakeUpTime = DateTime.parse(status.getScheduledWakeUpTime());
            scheduledWakeUpTime = scheduledWakeUpTime.withZone(DateTimeZone.getDefault());
            showActiveDate(view, scheduledWakeUpTime);
        } else {
            view.hideDetailsView();
        }
    }

    private void renderFeatureState(@NonNull View view, @NonNull StatusWithRemoteState stateWithStatus) {
        ServiceAction requestedAction = stateWithStatus.remoteState.remoteFunction.getServiceAction();

        switch (stateWithStatus.remoteState.getFeatureState()) {
            case OFF: {
                view.hideProgress();
                view.hideStillWorking();
                break;
            }
            // The three in-flight states show progress and reflect the requested action before the
            // vehicle confirms it.
            case REQUESTING: // Fall through
            case ACCEPTED: // Fall through
            case DELIVERED: {
                showPendingAction(view, requestedAction);
                break;
            }
            // The two delay levels add a still-working message on top of the pending display, each
            // with its own text.
            case DELAYED: {
                showPendingAction(view, requestedAction);
                view.showStillWorking(R.string.wakeup_timer_cell_updating2);
                break;
            }
            case LONG_DELAYED: {
                showPendingAction(view, requestedAction);
                view.showStillWorking(R.string.wakeup_timer_cell_updating3);
                break;
            }
            // Success only clears progress, because the row already shows the requested action.
            // The analytics event fires once per SUCCESS state object, since isSameSettledState
            // suppresses repeats.
            case SUCCESS: {
                view.hideProgress();
                view.hideStillWorking();
                if (requestedAction instanceof ServiceAction.EnableWakeUpTimer) {
                    analytics.trackEvent(Event.ENABLE_WAKE_UP_TIMER);
                } else if (requestedAction instanceof ServiceAction.DisableWakeUpTimer) {
                    analytics.trackEvent(Event.DISABLE_WAKE_UP_TIMER);
                }
                break;
            }
            // On failure the last known status is re-rendered first, which reverts the requested
            // date or the hidden details shown while pending, and then the error is shown.
            case FAIL: {
                view.hideProgress();
                view.hideStillWorking();
                renderStatus(view, stateWithStatus.status);
                showRemoteFailure(view, requestedAction, stateWithStatus.remoteState.remoteFunction.getFailure());
                break;
            }
            default:
                break;
        }
    }

    private void showPendingAction(@NonNull View view, @NonNull ServiceAction requestedAction) {
        view.showProgress();
        // Enabling shows the requested date as if it were already active. Actions of any other
        // type only show progress.
        if (requestedAction instanceof ServiceAction.EnableWakeUpTimer) {
            showActiveDate(view, ((ServiceAction.EnableWakeUpTimer) requestedAction).date);
        } else if (requestedAction instanceof ServiceAction.DisableWakeUpTimer) {
            view.hideDetailsView();
        }
    }

    private void handleSwitchToggle(@NonNull View view, @NonNull ToggleWithStatus status) {
        // A sleeping vehicle gets no request: the switch is set back to the opposite of the
        // toggled value and the not-available error is shown.
        if (status.status.isAsleep()) {
            view.resetSwitchToggle(!status.toggled);
            view.showNotAvailableError();
        } else if (status.toggled) {
            // Switching on sends nothing yet; the request is made once a date comes through
            // onDateSelected.
            view.openDateChooserDialog(dateTimeFormatter);
        } else {
            view.hideDetailsView();
            wakeUpTimerRepository.scheduleWakeUp(ServiceAction.disableWakeUpTimer());
        }
    }

    /**
     * A null time is logged and nothing is displayed; the details line keeps its previous text.
     */
    private void showActiveDate(@NonNull View view, @Nullable DateTime time) {
        if (time == null) {
            Timber.e("Active time is null for wake up timer");
            return;
        }

        Timber.d("Display Wake up timer date %s", time);

        view.displayActiveDate(dateTimeFormatter.formatRelativeDateTime(R.string.wakeup_timer_cell_on, time, use24HourFormat));
    }

    /**
     * These three setters are Rx consumers in the bindings above; their arguments are ignored.
     */
    private void markAwaitingDate(WakeUpStatus model) throws Exception {
        awaitingDate = true;
    }

    private void clearAwaitingDate(DateTime whatever) throws Exception {
        awaitingDate = false;
    }

    private void resetAwaitingDate(WakeUpStatus whatever) throws Exception {
        awaitingDate = false;
    }

    private void openDateChooser(@NonNull View view, @NonNull WakeUpStatus status) {
        // Seeds the chooser with the currently scheduled time, parsed and zoned the same way as in
        // renderStatus.
        view.openDateChooserDialog(DateTime.parse(status.getScheduledWakeUpTime())
                .withZone(DateTimeZone.getDefault()), dateTimeFormatter);
    }

    private void scheduleSelectedWakeUp(@NonNull View view, @NonNull DateTime time) {
        // The range is measured from the time of the pick. An out-of-range date shows the
        // toggle-on error and sends nothing, and the switch is not reset here.
        if (isWithinAllowedRange(time, DateTime.now())) {
            showActiveDate(view, time);
            analytics.trackEvent(Event.APPLY_WAKE_UP_TIMER);
            wakeUpTimerRepository.scheduleWakeUp(ServiceAction.enableWakeUpTimer(time));
        } else {
            view.showToggleOnError();
        }
    }

    /**
     * Example: now is day D 10:25:40.500. fromDate is D+1 10:00:00.000 and toDate is D+32
     * 10:59:59.999. Joda's Interval includes its start and excludes its end, so D+1 10:00 and D+1
     * 10:05 pass, D+1 09:59 fails, and D+32 10:59:59.999 itself fails.
     */
    private boolean isWithinAllowedRange(@NonNull DateTime selected, @NonNull DateTime now) {
        final int wakeUpTimeLeftLimit = WAKE_UP_TIME_LEFT_LIMIT;
        final int wakeUpTimeRightLimit = WAKE_UP_TIME_RIGHT_LIMIT;

        DateTime fromDate = now.plusDays(wakeUpTimeLeftLimit)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);

        DateTime toDate = now.plusDays(wakeUpTimeRightLimit)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(999);

        Interval range = new Interval(fromDate, toDate);
        return range.contains(selected);
    }

    private void setUse24HourFormat(boolean use24HourFormat) {
        this.use24HourFormat = use24HourFormat;
    }

    /**
     * This combiner and the other three below feed withLatestFrom and keep only the value the
     * operator pairs in from the other stream.
     */
    private static WakeUpStatus latestStatus(ServiceState state, WakeUpStatus status) throws Exception {
        return status;
    }

    private static boolean isServiceIdle(ServiceState serviceState) throws Exception {
        return serviceState == ServiceState.IDLE;
    }

    private static ServiceState latestState(Object latest, ServiceState state) throws Exception {
        return state;
    }

    private static WakeUpStatus statusOnClick(Object whatever, WakeUpStatus status) throws Exception {
        return status;
    }

    private static ToggleWithStatus pairToggleWithStatus(boolean isToggled, WakeUpStatus status) throws Exception {
        return new ToggleWithStatus(isToggled, status);
    }

    private static StatusWithRemoteState combineStatus(WakeUpStatus status, RemoteFunctionState remoteState) {
        return new StatusWithRemoteState(status, remoteState);
    }

    /**
     * Returning true makes distinctUntilChanged drop the current item. That only happens for
     * SUCCESS or FAIL when the remote state is the very same object (==) as before. A new but
     * equal state object, or any other feature state, always passes.
     */
    private static boolean isSameSettledState(StatusWithRemoteState previous, StatusWithRemoteState current) {
        switch (current.remoteState.getFeatureState()) {
            case SUCCESS: // Fall through
            case FAIL:
                return previous.remoteState == current.remoteState;
            default:
                return false;
        }
    }

    /**
     * Pairs the status with the remote state so that a FAIL render can restore the status that was
     * current when it failed.
     */
    private static class StatusWithRemoteState {

        @NonNull
        final WakeUpStatus status;
        @NonNull
        final RemoteFunctionState remoteState;

        private StatusWithRemoteState(@NonNull WakeUpStatus status, @NonNull RemoteFunctionState remoteState) {
            this.status = status;
            this.remoteState = remoteState;
        }
    }

    /**
     * Holds the switch value together with the latest status at the moment of the toggle, so the
     * asleep check uses that status.
     */
    private static class ToggleWithStatus {

        final boolean toggled;

        @NonNull
        final WakeUpStatus status;

        private ToggleWithStatus(boolean toggled, @NonNull WakeUpStatus status) {
            this.toggled = toggled;
            this.status = status;
        }
    }

    private void showRemoteFailure(@NonNull View view,
                                   @NonNull ServiceAction requestedAction,
                                   @NonNull RemoteFunctionFailure failure) {
        // NOT_ALLOWED on either timer action shows the not-available message. Other failures show
        // an error for the direction that was requested. Any other action type shows no error.
        if (failure == RemoteFunctionFailure.NOT_ALLOWED &&
                (requestedAction instanceof ServiceAction.EnableWakeUpTimer ||
                        requestedAction instanceof ServiceAction.DisableWakeUpTimer)) {
            view.showNotAvailableError();
        } else if (requestedAction instanceof ServiceAction.EnableWakeUpTimer) {
            view.showToggleOnError();
        } else if (requestedAction instanceof ServiceAction.DisableWakeUpTimer) {
            view.showToggleOffError();
        }
    }

    /**
     * Each call this presenter makes on the view happens after observeOn on the injected ui
     * scheduler.
     */
    public interface View extends StillWorkingView {

        /**
         * Given the on/off value the switch should show, such as the status's toggled flag or the
         * reverted value after an asleep check.
         */
        void resetSwitchToggle(boolean enabled);

        void enableSwitchToggle(boolean enabled);

        void showDetailsView();

        void hideDetailsView();

        void displayActiveDate(@NonNull String dateLabel);

        /**
         * Used when switching on; the overload below is seeded with the currently scheduled time.
         */
        void openDateChooserDialog(@NonNull JlrDateTimeFormatter formatter);

        void openDateChooserDialog(@NonNull DateTime currentWakeUpTime, @NonNull JlrDateTimeFormatter formatter);

        /**
         * Emits the switch's new value; handleSwitchToggle treats true as a request to enable.
         */
        @NonNull
        Observable<Boolean> onSwitchToggled();

        /**
         * Emits the picked wake-up time; it is range-checked in scheduleSelectedWakeUp before
         * anything is sent.
         */
        @NonNull
        Observable<DateTime> onDateSelected();

        @NonNull
        Observable<Unit> onActiveDetailsClicked();

        @NonNull
        Observable<Object> onDialogDismissed();

        @NonNull
        Observable<Object> onBack();

        void setEnabled(final boolean enabled);

        void showProgress();

        void hideProgress();

        void hideStillWorking();

        void showToggleOnError();

        void showToggleOffError();

        void showNotAvailableError();

        void hideChevron();

        void showChevron();

    }
}
