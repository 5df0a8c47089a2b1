/*
 * Drives a settings switch that turns a timed vehicle mode on or off, and leaves the mode-specific
 * streams and service types to subclasses. Turning the switch on opens a date chooser. A chosen
 * date, or turning the switch off, becomes a ServiceModeTime that is applied at once when the PIN
 * is valid, or else after PIN entry; it is then stored, tracked in analytics and watched for
 * progress. Remote function streams set the dateInProgress and serviceInProgress flags while
 * running and report success or error when they finish, restoring the last confirmed date on
 * error. Vehicle status, provisioning configuration and the combined toggling status keep
 * toggledOn and the switch in line with the car, and all of these handlers share toggledOn and the
 * two dates.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceModeTime;
import com.prireto.jaguar.api.remote.StillWorkingView;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.more.vehiclesettings.ProvConfigurationWithStatus;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

/**
 * Subclasses supply the streams and service types for one mode, and getToggleMode tells the shared
 * status logic whether this switch is the transport-mode one or the service-mode one.
 */
@PerViewScope
public abstract class VehicleSettingsTogglePresenter extends BasePresenter<VehicleSettingsTogglePresenter.View> {

    @NonNull
    private final JlrDateTimeFormatter dateTimeFormatter;

    protected final VehicleRepository vehicleRepository;
    protected final ProvisioningRepository provisioningRepository;
    protected final PinRepository pinRepository;
    protected final Analytics analytics;
    protected final RouterRepository routerRepository;
    protected final Scheduler computationScheduler;
    protected final Scheduler uiScheduler;

    /**
     * Set through setRelativeFormat and passed to the formatter on every later call to
     * formatActiveDate; text already shown is not redrawn.
     */
    private boolean relativeFormat;
    /**
     * Set when a function of the secondary service type reports progress, and cleared once a
     * toggle-on result is handled. Only while it is true do onToggleOnFunctions results reach
     * onToggleOnResult, and while it is true vehicle-status updates do not redraw the date.
     */
    private boolean dateInProgress = false;
    /**
     * Counterpart of dateInProgress for the primary service type; it gates onToggleOffFunctions
     * results.
     */
    private boolean serviceInProgress = false;
    /**
     * The presenter's view of whether the mode is on. Vehicle status, idle function refreshes and
     * the provisioning status render write it; switch restores after errors, dismissals and failed
     * toggle-on requests read it.
     */
    private boolean toggledOn = false;

    /**
     * Date shown in the details row, which may be an unconfirmed user choice; while it is null
     * nothing is displayed.
     */
    private DateTime activeDate;

    /**
     * Last date that came from vehicle status or from the subclass time stream; a failed request
     * copies it back into activeDate.
     */
    private DateTime pendingDate;

    protected VehicleSettingsTogglePresenter(@NonNull VehicleRepository vehicleRepository,
                                             @NonNull ProvisioningRepository provisioningRepository,
                                             @NonNull PinRepository pinRepository,
                                             @NonNull Analytics analytics,
                                             @NonNull RouterRepository routerRepository,
                                             @NonNull JlrDateTimeFormatter dateTimeFormatter,
                                             @Named("computation") @NonNull Scheduler computationScheduler,
                                             @Named("ui") @NonNull Scheduler uiScheduler) {
        this.vehicleRepository = vehicleRepository;
        this.provisioningRepository = provisioningRepository;
        this.pinRepository = pinRepository;
        this.analytics = analytics;
        this.routerRepository = routerRepository;
        this.dateTimeFormatter = dateTimeFormatter;
        this.computationScheduler = computationScheduler;
        this.uiScheduler = uiScheduler;
    }

    void setRelativeFormat(boolean relative) {
        this.relativeFormat = relative;
    }

    /**
     * Progress tracking is bound once per attach, while every other stream is bound on each show.
     */
    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        bindToggleOutcomes(view);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        bindAllObservers(view);
    }

    /**
     * Emits service times; each one in the future becomes both activeDate and pendingDate, and one
     * in the past hides the details.
     */
    @NonNull
    protected abstract Observable<ServiceModeTime> onServiceTimeChanged();

    /**
     * Merged with onServiceFunctions so that progress from either source reaches
     * onFunctionInProgress.
     */
    @NonNull
    protected abstract Observable<RemoteFunction> onTransportModeFunctions();

    /**
     * Results here are handled only while serviceInProgress is set, and the stream is passed to
     * subscribeStillWorking after a switch-off.
     */
    @NonNull
    protected abstract Observable<RemoteFunction> onToggleOffFunctions();

    @NonNull
    protected abstract Observable<RemoteFunction> onServiceFunctions();

    /**
     * Counterpart for switch-on requests, gated by dateInProgress.
     */
    @NonNull
    protected abstract Observable<RemoteFunction> onToggleOnFunctions();

    @NonNull
    protected abstract VehicleSettingsToggleView.ToggleMode getToggleMode();

    /**
     * Called after every applied request, on or off.
     */
    @NonNull
    protected abstract Event buildAnalyticsEvent(@NonNull ServiceModeTime serviceModeTime);

    /**
     * The returned text must be parseable by Joda DateTime.parse, since parseServiceTime depends
     * on it; an empty result from a ready configuration turns the switch off.
     */
    @NonNull
    protected abstract String formatServiceTime(@NonNull ProvisionConfiguration provisionConfiguration);

    /**
     * An in-progress function of this type sets serviceInProgress, and an idle one sets toggledOn
     * to false.
     */
    @NonNull
    protected abstract ServiceType getPrimaryServiceType();

    /**
     * An in-progress function of this type sets dateInProgress and may show its time, and an idle
     * one sets toggledOn to true.
     */
    @NonNull
    protected abstract ServiceType getSecondaryServiceType();

    /**
     * Gates bindProvisionConfig; configurations that fail it are ignored.
     */
    protected abstract boolean isProvisionReady(@NonNull ProvisionConfiguration config);

    /**
     * Called before progress watching and analytics, whether or not a PIN prompt came first.
     */
    protected abstract void storeServiceTime(@NonNull ServiceModeTime serviceTime);

    private void bindToggleOutcomes(@NonNull View view) {
        // One handler tracks progress for both function sources, and this binding uses
        // addDisposable rather than addViewDisposable.
        final Observable<RemoteFunction> serviceFunctions = Observable.merge(onServiceFunctions(),
                onTransportModeFunctions());
        addDisposable(serviceFunctions
                .observeOn(uiScheduler)
                .subscribe(function -> onFunctionInProgress(view, function), Timber::e));
    }

    /**
     * Two bindings subscribe to view.onSwitchToggled, one for each switch direction, and two call
     * watchServiceToggleStatus, so each builds its own chain.
     */
    private void bindAllObservers(@NonNull View view) {
        bindProvisionConfig(view);
        bindSwitchOn(view);
        bindProvisionStatus(view);
        bindVehicleStatus(view);
        bindSwitchOff(view);
        bindDateSelection(view);
        bindActiveTime(view);
        bindDateFunctionResults(view);
        bindServiceFunctionResults(view);
        bindActiveDetailsClick(view);
        bindDialogDismiss(view);
    }

    private void bindVehicleStatus(@NonNull View view) {
        // switchMap drops the previous vehicle's status stream when the active VIN changes.
        // watchToggleState updates toggledOn before the filter, so off states still change it even
        // though only on states reach applyToggleState. An error ends the stream and goes to
        // handleStatusError.
        addViewDisposable(vehicleRepository.onActiveVinChanged()
                .switchMap(this::watchToggleState)
                .filter(VehicleSettingsTogglePresenter::isToggledOnState)
                .observeOn(uiScheduler)
                .subscribe(toggle -> applyToggleState(view, toggle), error -> handleStatusError(view, error)));
    }

    private static boolean isToggledOnState(TimedToggle toggle) throws Exception {
        return toggle.time.isToggledOn();
    }

    private void bindSwitchOn(@NonNull View view) {
        // Only true values open the chooser; bindSwitchOff handles false values from the same
        // stream.
        addViewDisposable(view.onSwitchToggled()
                .filter(VehicleSettingsTogglePresenter::isSwitchOn)
                .observeOn(uiScheduler)
                .subscribe(state -> onSwitchTurnedOn(view, state)));
    }

    private static boolean isSwitchOn(Boolean state) throws Exception {
        return state;
    }

    private void onSwitchTurnedOn(View view, Boolean state) throws Exception {
        view.openDateChooserDialog(dateTimeFormatter);
    }

    private void bindProvisionStatus(@NonNull View view) {
        // Each VIN change resubscribes to the configuration stream; the VIN itself is not passed
        // on.
        final Observable<ProvisionConfiguration> provisionConfigObservable = vehicleRepository.onActiveVinChanged()
                .switchMap(this::watchProvisionConfiguration);
        final Observable<ServiceToggleStatus> toggleStatus = watchServiceToggleStatus();

        // combineLatest waits until both a configuration and a toggling status exist. The 500 ms
        // debounce lets a burst settle, so a configuration and a status that arrive within half a
        // second render once. distinctUntilChanged then drops a pair equal to the last rendered
        // one, by ProvConfigurationWithStatus equality.
        addViewDisposable(Observable.combineLatest(provisionConfigObservable, toggleStatus, ProvConfigurationWithStatus::new)
                .debounce(500, TimeUnit.MILLISECONDS, computationScheduler)
                .observeOn(uiScheduler)
                .distinctUntilChanged()
                .subscribe(status -> renderToggleStatus(view, status), Timber::e));
    }

    private void bindProvisionConfig(@NonNull View view) {
        // Each ready configuration becomes its formatted service time, and an empty time resets
        // the switch to off with no date.
        addViewDisposable(vehicleRepository.onProvisionConfiguration()
                .filter(this::isProvisionReady)
                .flatMap(this::justServiceTime)
                .observeOn(uiScheduler)
                .subscribe(time -> resetToggleIfEmpty(view, time), Timber::e));
    }

    private void bindSwitchOff(@NonNull View view) {
        // A false value means the user turned the switch off, which starts an off request through
        // the PIN check.
        addViewDisposable(view.onSwitchToggled()
                .filter(VehicleSettingsTogglePresenter::isSwitchOff)
                .observeOn(uiScheduler)
                .subscribe(time -> onSwitchTurnedOff(view, time), VehicleSettingsTogglePresenter::logToggleError));
    }

    private static void logToggleError(Throwable error) throws Exception {
        Timber.e("Toggling Service Mode error " + error.getMessage());
    }

    private void bindDateSelection(@NonNull View view) {
        // A chosen date becomes a toggle-on request through onDateChosen.
        addViewDisposable(view.onDateSelected()
                .observeOn(uiScheduler)
                .subscribe(date -> onDateChosen(view, date), Timber::e));
    }

    private void bindActiveTime(@NonNull View view) {
        addViewDisposable(onServiceTimeChanged()
                .observeOn(uiScheduler)
                .subscribe(serviceMode -> onActiveTimeReceived(view, serviceMode), Timber::e));
    }

    private void bindDateFunctionResults(@NonNull View view) {
        // Results count only while a switch-on request is marked in progress, and idle results
        // first refresh the vehicle status through refreshFunctionStatus.
        addViewDisposable(onToggleOnFunctions()
                .filter(this::isDateInProgress)
                .flatMap(this::refreshFunctionStatus)
                .observeOn(uiScheduler)
                .subscribe(function -> onToggleOnResult(view, function), Timber::e));
    }

    private void bindServiceFunctionResults(@NonNull View view) {
        addViewDisposable(onToggleOffFunctions()
                .filter(function -> isServiceInProgress(function))
                .flatMap(this::refreshFunctionStatus)
                .observeOn(uiScheduler)
                .subscribe(function -> onToggleOffResult(view, function), Timber::e));
    }

    private void bindActiveDetailsClick(@NonNull View view) {
        addViewDisposable(view.onActiveDetailsClicked()
                .observeOn(uiScheduler)
                .subscribe(date -> onActiveDetailsTapped(view, date), Timber::e));
    }

    private void bindDialogDismiss(@NonNull View view) {
        // Both a dialog dismissal and back read the latest toggling status, and withLatestFrom
        // drops triggers that come before the first status. Only when nothing is toggling is the
        // switch put back to toggledOn with the current date text, which undoes a switch flip that
        // never led to a request.
        addViewDisposable(Observable.merge(view.onDialogDismissed(), view.onBack())
                .withLatestFrom(watchServiceToggleStatus(), (trigger, status) -> status)
                .filter(VehicleSettingsTogglePresenter::isStatusNone)
                .observeOn(uiScheduler)
                .subscribe(status -> resetSwitchFromStatus(view, status), Timber::e));
    }

    /**
     * Only a mode believed on is redrawn; when toggledOn is false the switch is left as it is.
     */
    private void handleStatusError(View view, Throwable error) throws Exception {
        Timber.d(error, "On error occurred ");
        if (toggledOn) {
            view.toggleSwitch(true);
            view.hideDetailsView();
        }
    }

    /**
     * Functions that are not in progress are ignored. Example: a secondary-type function whose
     * time is an hour ahead sets dateInProgress, becomes activeDate and is shown, while one whose
     * time has passed sets the flag but leaves the date alone. Progress is shown for any
     * in-progress function, including other types.
     */
    private void onFunctionInProgress(View view, RemoteFunction function) throws Exception {
        if (function.isInProgress()) {
            if (function.getServiceType() == getPrimaryServiceType()) {
                serviceInProgress = true;
                view.hideDetailsView();
            } else if (function.getServiceType() == getSecondaryServiceType()) {
                dateInProgress = true;
                final DateTime time = new DateTime(function.getServiceType().getTime());
                if (time.isAfter(DateTime.now())) {
                    activeDate = time;
                    showActiveDate(view);
                    Timber.d("Service is in progress: show time");
                }
            }
            view.showProgress();
        }
    }

    /**
     * Emits a requesting status whenever any of the four toggle functions reports progress. NONE
     * comes only after all four not-in-progress streams have emitted at least once, and again on
     * each later change of any of them, delayed on the computation scheduler.
     */
    @NonNull
    private Observable<ServiceToggleStatus> watchServiceToggleStatus() {
        return Observable.merge(
                // STATE 1 - one of the service is in progress
                Observable.merge(
                        provisioningRepository.onTogglingOnServiceModeInProgress(),
                        provisioningRepository.onTogglingOffServiceModeInProgress(),
                        provisioningRepository.onTogglingOnTransportModeInProgress(),
                        provisioningRepository.onTogglingOffTransportModeInProgress())
                        .map(VehicleSettingsTogglePresenter::toToggleStatus),
                // STATE 2 - none of the service modes is in progress
                Observable.combineLatest(provisioningRepository.onTogglingOnServiceModeNotInProgress(),
                        provisioningRepository.onTogglingOffServiceModeNotInProgress(),
                        provisioningRepository.onTogglingOnTransportModeNotInProgress(),
                        provisioningRepository.onTogglingOffTransportModeNotInProgress(),
                        (toggleOnService, toggleOffService, toggleOnTransport, toggleOffTransport) ->
                                ServiceToggleStatus.NONE)
                        // once no function is in progress, wait a little before emitting NONE
                        .delay(500, TimeUnit.MILLISECONDS, computationScheduler));
    }

    /**
     * Both directions of a mode map to one requesting status, and any other service type counts as
     * NONE.
     */
    private static ServiceToggleStatus toToggleStatus(RemoteFunction function) throws Exception {
        switch (function.getServiceType()) {
            case SERVICE_MODE_ON:
            case SERVICE_MODE_OFF:
                return ServiceToggleStatus.SERVICE_MODE_REQUESTING;
            case TRANSPORT_MODE_ON:
            case TRANSPORT_MODE_OFF:
                return ServiceToggleStatus.TRANSPORT_MODE_REQUESTING;
            default:
                return ServiceToggleStatus.NONE;
        }
    }

    private static boolean isStatusNone(ServiceToggleStatus status) throws Exception {
        return status == ServiceToggleStatus.NONE;
    }

    private void resetSwitchFromStatus(View view, ServiceToggleStatus status) throws Exception {
        // The status is already known to be NONE, so only toggledOn and the date text decide the
        // reset.
        view.resetSwitchToggle(toggledOn, formatActiveDate());
    }

    private TimedToggle buildTimedToggle(String vin, ProvisionConfiguration config) throws Exception {
        // The configuration's service time is parsed into device-local time before it is wrapped.
        return new TimedToggle(vin, new ServiceModeTime(parseServiceTime(config)));
    }

    private void applyStatusFromToggle(TimedToggle toggle) throws Exception {
        toggledOn = toggle.time.isToggledOn();
    }

    @NonNull
    private DateTime parseServiceTime(ProvisionConfiguration config) {
        // Joda's ISO parser reads the formatServiceTime text, and the result is moved to the
        // default zone; text it cannot parse throws, and the exception reaches the calling
        // stream's error handler.
        return DateTime.parse(formatServiceTime(config)).withZone(DateTimeZone.getDefault());
    }

    private static void resetToggleIfEmpty(View view, String time) throws Exception {
        if (time == null || time.isEmpty()) {
            view.resetSwitchToggle(false, null);
        }
    }

    private ObservableSource<String> justServiceTime(ProvisionConfiguration config) throws Exception {
        return Observable.just(formatServiceTime(config));
    }

    private ObservableSource<ProvisionConfiguration> watchProvisionConfiguration(String vin) throws Exception {
        return vehicleRepository.onProvisionConfiguration();
    }

    private ObservableSource<TimedToggle> watchToggleState(String vin) throws Exception {
        // Each status update yields its provisioning configuration, which is logged, turned into a
        // TimedToggle and written to toggledOn before any downstream filter runs.
        return vehicleRepository.onVehicleStatusChanged(vin)
                .map(VehicleStatus::getProvisionConfiguration)
                .doOnNext(VehicleSettingsTogglePresenter::logConfiguration)
                .map(config -> buildTimedToggle(vin, config))
                .doOnNext(this::applyStatusFromToggle);
    }

    private static void logConfiguration(ProvisionConfiguration cfg) throws Exception {
        Timber.d(cfg.toString());
    }

    private void onActiveTimeReceived(View view, ServiceModeTime serviceMode) throws Exception {
        // Example: a time tomorrow becomes both activeDate and pendingDate and is shown, while a
        // time an hour ago hides the details instead.
        if (serviceMode.getDateTime().isAfter(DateTime.now())) {
            activeDate = serviceMode.getDateTime();
            pendingDate = activeDate;
            showActiveDate(view);
        } else {
            view.hideDetailsView();
        }
    }

    /**
     * On success only the progress and still-working indicators are cleared. On error, the mode's
     * known state decides: if it is on, the last confirmed date replaces the user's choice, and if
     * it is off, the details are hidden. dateInProgress is cleared either way so that the next
     * request is tracked afresh.
     */
    private void onToggleOnResult(View view, RemoteFunction function) throws Exception {
        view.hideProgress();
        view.hideStillWorking();
        if (function.isError()) {
            view.showToggleOnError();
            if (toggledOn) {
                if (pendingDate != null) {
                    activeDate = pendingDate;
                    showActiveDate(view);
                }
            } else {
                view.hideDetailsView();
            }
        }
        dateInProgress = false;
    }

    /**
     * Like onToggleOnResult, except that on error the restore depends on pendingDate alone: a
     * confirmed date is shown again, and otherwise the details are hidden. serviceInProgress is
     * cleared in every case.
     */
    private void onToggleOffResult(View view, RemoteFunction function) throws Exception {
        view.hideProgress();
        view.hideStillWorking();
        if (function.isError()) {
            view.showToggleOffError();
            if (pendingDate != null) {
                activeDate = pendingDate;
                showActiveDate(view);
            } else {
                view.hideDetailsView();
            }
        }
        serviceInProgress = false;
    }

    private boolean isDateInProgress(RemoteFunction function) throws Exception {
        return dateInProgress;
    }

    private boolean isServiceInProgress(RemoteFunction function) throws Exception {
        return serviceInProgress;
    }

    private void onDateChosen(View view, DateTime date) throws Exception {
        // The choice is shown before the request is confirmed, and pendingDate keeps the prior
        // confirmed date for rollback.
        activeDate = date;
        applyServiceTime(view, ServiceModeTime.toggleOn(date));
    }

    private void applyToggleState(View view, TimedToggle event) throws Exception {
        Timber.d("Set Time: %s", event.time.getDateTime().toString());
        // A toggled-on status counts as confirmed, so both dates take its time. The date is drawn
        // only when no request is in flight, so a pending choice stays on screen.
        pendingDate = activeDate = event.time.getDateTime();
        if (!dateInProgress && !serviceInProgress && event.time.isToggledOn()) {
            showActiveDate(view);
        }
    }

    private void onSwitchTurnedOff(View view, Boolean time) throws Exception {
        applyServiceTime(view, ServiceModeTime.toggleOff());
    }

    private static boolean isSwitchOff(Boolean state) throws Exception {
        return !state;
    }

    private static boolean isNotEmpty(String pin) throws Exception {
        return !"".equals(pin);
    }

    /**
     * With a valid PIN the request is applied at once. Otherwise the PIN listener is subscribed
     * before the PIN screen is shown and routed to, and the request is applied only after a PIN is
     * validated.
     */
    private void applyServiceTime(@NonNull View view, @NonNull ServiceModeTime serviceModeTime) {
        if (pinRepository.hasValidPin()) {
            applyToggleTime(view, serviceModeTime);
        } else {
            requestPinThenApply(view, serviceModeTime);
            view.showPinEntry();
            routerRepository.navigateTo(Screen.PIN_ENTRY);
        }
    }

    private void requestPinThenApply(@NonNull View view,
                                     @NonNull ServiceModeTime serviceModeTime) {
        // Whichever comes first ends the wait: a valid PIN, or back mapped to an empty string.
        // Example: pressing back emits an empty string, take(1) completes, and isNotEmpty drops
        // the value, so nothing is applied here.
        addDisposable(Observable.merge(
                pinRepository.onValidPin(), view.onBack().map(o -> ""))
                .take(1)
                .filter(VehicleSettingsTogglePresenter::isNotEmpty)
                .observeOn(uiScheduler)
                .subscribe(pin -> onPinValidated(view, serviceModeTime, pin), Timber::e));
    }

    private void applyToggleTime(@NonNull View view, @NonNull ServiceModeTime serviceModeTime) {
        // The time is stored before watching starts. An off request watches onToggleOffFunctions,
        // and an on request shows its date at once and then watches onToggleOnFunctions.
        storeServiceTime(serviceModeTime);
        if (serviceModeTime.isToggledOff()) {
            subscribeStillWorking(view, onToggleOffFunctions(),
                    computationScheduler, uiScheduler);
        } else {
            showActiveTime(view, serviceModeTime.getDateTime());
            subscribeStillWorking(view, onToggleOnFunctions(),
                    computationScheduler, uiScheduler);
        }
        analytics.trackEvent(buildAnalyticsEvent(serviceModeTime));
    }

    /**
     * After PIN entry the switch is set to match the request. A toggle-on time later than now is
     * shown, and one at or before now hides the details.
     */
    private void onPinValidated(View view, ServiceModeTime time, String pin) throws Exception {
        view.hidePinEntry();
        applyToggleTime(view, time);
        if (time.isToggledOff()) {
            view.hideDetailsView();
            view.toggleSwitch(false);
        } else {
            if (time.getDateTime().getMillis() > System.currentTimeMillis()) {
                activeDate = time.getDateTime();
                showActiveDate(view);
            } else {
                view.hideDetailsView();
            }
            view.toggleSwitch(true);
        }
    }

    private void showActiveTime(@NonNull View view, @NonNull DateTime activeTime) {
        activeDate = activeTime;
        showActiveDate(view);
    }

    private void showActiveDate(@NonNull View view) {
        // The stamp is null only when activeDate is null, and then the view keeps whatever it
        // showed before.
        final String stamp = formatActiveDate();
        if (stamp == null) {
            Timber.e("Active time is null for service");
            return;
        }
        Timber.d("Display Service Mode date %s", stamp);
        view.displayActiveDate(stamp);
    }

    @Nullable
    private String formatActiveDate() {
        if (activeDate == null) {
            return null;
        }
        return dateTimeFormatter.formatRelativeDateTime(
                R.string.service_mode_body_datepicker_button,
                activeDate,
                relativeFormat);
    }

    private void onActiveDetailsTapped(View view, Unit unit) throws Exception {
        // Opens the chooser preset to the date currently held in activeDate.
        view.openDateChooserDialog(activeDate, dateTimeFormatter);
    }

    /**
     * A function that is not idle passes straight through. An idle one first sets toggledOn and
     * refreshes the vehicle status for the active VIN, then re-emits the same function. Refresh
     * errors are swallowed so the result is still reported. Only the first VIN emission yields a
     * result.
     */
    private ObservableSource<RemoteFunction> refreshFunctionStatus(RemoteFunction function) {
        if (!function.isIdle()) {
            return Observable.just(function);
        }
        return vehicleRepository.onActiveVinChanged()
                .take(1)
                .doOnNext(vin -> updateServiceFlag(function, vin))
                .flatMapSingle(vehicleRepository::updateVehicleStatus)
                .map(status -> function)
                .onErrorResumeNext((Throwable error) -> Observable.just(function));
    }

    /**
     * An idle primary-type function marks the mode off and an idle secondary-type one marks it on;
     * any other type leaves toggledOn as it is.
     */
    private void updateServiceFlag(RemoteFunction function, String vin) throws Exception {
        if (function.isIdle()) {
            if (function.getServiceType() == getPrimaryServiceType()) {
                toggledOn = false;
            } else if (function.getServiceType() == getSecondaryServiceType()) {
                toggledOn = true;
            }
        }
    }

    /**
     * Starts from toggledOn, so statuses that change nothing keep it. With NONE the switch follows
     * the configuration: in transport mode it is on only when transport mode is on and service
     * mode is off, so a configuration with both on shows it off; otherwise it follows service
     * mode, and an on switch also shows the configuration's parsed time. While the other mode is
     * being requested the switch is forced off with no date, and other combinations leave it
     * unchanged.
     */
    private void renderToggleStatus(@NonNull View view,
                                    ProvConfigurationWithStatus out) throws Exception {
        boolean state = toggledOn;
        switch (out.getStatus()) {
            case NONE:
                if (getToggleMode() == VehicleSettingsToggleView.ToggleMode.TRANSPORT_MODE) {
                    state = out.getConfiguration().isTransportModeOn() && !out.getConfiguration().isServiceModeOn();
                    view.resetSwitchToggle(state, formatActiveDate());
                } else {
                    state = out.getConfiguration().isServiceModeOn();
                    view.resetSwitchToggle(state, formatActiveDate());
                }
                if (state) {
                    showActiveTime(view, parseServiceTime(out.getConfiguration()));
                }
                break;
            case SERVICE_MODE_REQUESTING:
                if (getToggleMode() == VehicleSettingsToggleView.ToggleMode.TRANSPORT_MODE) {
                    state = false;
                    view.resetSwitchToggle(state, null);
                }
                break;
            case TRANSPORT_MODE_REQUESTING:
                if (getToggleMode() == VehicleSettingsToggleView.ToggleMode.SERVICE_MODE) {
                    state = false;
                    view.resetSwitchToggle(state, null);
                }
                break;
            default:
                break;
        }
        // The result becomes the new toggledOn, which later dismiss resets and error handling
        // read.
        if (state != toggledOn) toggledOn = state;
    }

    /**
     * Events the presenter subscribes to and commands it sends; onBack serves both as PIN
     * cancellation and as a dismiss trigger.
     */
    public interface View extends StillWorkingView {

        @NonNull
        Observable<Boolean> onSwitchToggled();

        void resetSwitchToggle(boolean isOn, @Nullable String formatDateTime);

        void openDateChooserDialog(@NonNull JlrDateTimeFormatter jlrDateTimeFormatter);

        void openDateChooserDialog(@NonNull DateTime initialDate, @NonNull JlrDateTimeFormatter jlrDateTimeFormatter);

        @NonNull
        Observable<DateTime> onDateSelected();

        void showProgress();

        void hideProgress();

        void hideStillWorking();

        void displayActiveDate(@NonNull String formatDateTime);

        void showToggleOnError();

        void showToggleOffError();

        @NonNull
        Observable<Unit> onActiveDetailsClicked();

        @NonNull
        Observable<Object> onDialogDismissed();

        void showPinEntry();

        void hidePinEntry();

        @NonNull
        Observable<Object> onBack();

        void hideChevron();

        void showChevron();

        void toggleSwitch(boolean toggledOn);

        void hideDetailsView();
    }

    /**
     * Holds the ServiceModeTime built from one vehicle status, and the presenter reads only its
     * time field.
     */
    private class TimedToggle {
        ServiceModeTime time;

        TimedToggle(@NonNull String vin, @NonNull ServiceModeTime time) {
            this.time = time;
        }
    }
}
