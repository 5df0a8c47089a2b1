package com.prireto.jaguar.feature.schedules.ui;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor;
import com.prireto.jaguar.feature.schedules.ui.model.SchedulesAdapterData;
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import timber.log.Timber;

/**
 * Loads the departure timers and the eco charge period of the active vehicle and shows them as one
 * list. Deleting a timer goes to the repository; swiping is turned off while a timer is being set
 * or deleted.
 */
@PerViewScope
public class SchedulesPresenter extends BasePresenter<SchedulesPresenter.View> {

    @NonNull
    private final SchedulesInteractor interactor;
    @NonNull
    private final VehicleTypeUseCase vehicleTypeUseCase;
    @NonNull
    private final DateFormatProvider dateFormatProvider;
    @NonNull
    private final NetworkConnectionWatcher networkConnectionWatcher;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final DepartureTimersRepository departureTimersRepository;
    @NonNull
    private final EvPreconditioningInProgressUseCase evPreconditioningInProgressUseCase;
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final Scheduler computationScheduler;

    @Inject
    public SchedulesPresenter(@NonNull SchedulesInteractor interactor,
                              @NonNull VehicleTypeUseCase vehicleTypeUseCase,
                              @NonNull DateFormatProvider dateFormatProvider,
                              @NonNull NetworkConnectionWatcher networkConnectionWatcher,
                              @NonNull Analytics analytics,
                              @NonNull DepartureTimersRepository departureTimersRepository,
                              @NonNull EvPreconditioningInProgressUseCase evPreconditioningInProgressUseCase,
                              @Named("ui") @NonNull Scheduler workerScheduler,
                              @Named("computation") @NonNull Scheduler mainScheduler) {
        this.interactor = interactor;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.dateFormatProvider = dateFormatProvider;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.analytics = analytics;
        this.departureTimersRepository = departureTimersRepository;
        this.evPreconditioningInProgressUseCase = evPreconditioningInProgressUseCase;
        // DaggerSchedulesComponent hands the ui scheduler first and the computation scheduler second.
        this.uiScheduler = workerScheduler;
        this.computationScheduler = mainScheduler;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        view.showLoadingProgress();

        addDisposable(Observable.combineLatest(
                view.onDepartureTimerClosed(),
                interactor.onSchedulesChanged(),
                dateFormatProvider.onDateFormatInformationChanged()
                        .map(DateFormatProvider.DateFormatInformation::is24HourTimeFormat),
                vehicleTypeUseCase.execute(),
                evPreconditioningInProgressUseCase.execute(),
                SchedulesAdapterData::new)
                .subscribeOn(computationScheduler)
                .observeOn(uiScheduler)
                .subscribe(data -> {
                    analytics.trackEvent(Event.SCHEDULES_DISPLAY_DEPARTURE_TIMERS);
                    view.showSchedulesAndTariffs(data);
                }, Timber::e));

        addDisposable(view.onDepartureTimerSelectedForDeletion()
                .observeOn(uiScheduler)
                .subscribe(departureTimersRepository::deleteDepartureTimerByIndex, Timber::e));

        // A CP message from the vehicle says its schedules changed (an eco charge period or a timer
        // was written): they are fetched again, as the eco charge period has no refresh of its own.
        addDisposable(interactor.onDepartureTimersChanged()
                .concatMapMaybe(changed -> interactor.updateSchedules()
                        .subscribeOn(computationScheduler)
                        .toSingleDefault(changed)
                        .toMaybe()
                        .doOnError(Timber::e)
                        .onErrorComplete())
                .observeOn(uiScheduler)
                .subscribe(changed -> view.refreshDepartureTimersOffState(), Timber::e));

        addDisposable(Observable.merge(
                departureTimersRepository.onSetDepartureTimerInProgress().map(remoteFunction -> false),
                departureTimersRepository.onDeleteDepartureTimerInProgress().map(remoteFunction -> false),
                departureTimersRepository.onSetDepartureTimerNotInProgress().map(remoteFunction -> true),
                departureTimersRepository.onDeleteDepartureTimerNotInProgress().map(remoteFunction -> true))
                .observeOn(uiScheduler)
                .subscribe(view::setItemSwipeEnabledState, Timber::e));
    }

    /**
     * Every time the view shows, the schedules are fetched again; without internet the section
     * says they are unavailable.
     */
    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        if (!networkConnectionWatcher.hasInternetAccess()) {
            view.showSchedulesAreUnavailable();
            return;
        }
        addViewDisposable(interactor.updateSchedules()
                .subscribeOn(computationScheduler)
                .observeOn(uiScheduler)
                .subscribe(() -> { }, throwable -> {
                    Timber.e(throwable);
                    view.showSchedulesAreUnavailable();
                }));
    }

    public interface View {
        @NonNull
        Observable<SetDepartureTimerAction> onDepartureTimerClosed();

        @NonNull
        Observable<Integer> onDepartureTimerSelectedForDeletion();

        @NonNull
        Observable<Object> onEcoChargeClicked();

        @NonNull
        Observable<Object> onSchedulesHeaderClicked();

        void refreshDepartureTimersOffState();

        void setItemSwipeEnabledState(boolean isEnabled);

        void showLoadingProgress();

        void showSchedulesAndTariffs(@NonNull SchedulesAdapterData data);

        void showSchedulesAreUnavailable();
    }
}
