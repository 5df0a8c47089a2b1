/*
 * Turns finished remote vehicle functions into local result notifications while a user is signed
 * in. The constructor subscribes one RxJava pipeline: each sign-in change switches to the stream
 * of finished functions, and vehicle-health results are dropped. Each remaining result is paired
 * with the latest screen and app visibility and wrapped in a NotificationDecision by
 * decideNotification; hidden ones are filtered out, and showResultNotification picks a success,
 * failure or unknown notification on the UI scheduler. The subscription lives in disposables,
 * which clear() empties before removing notifications and building a new pipeline. The other
 * public methods pass straight through to LocalNotificationService.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionViewType;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.ApplicationMonitor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function3;

import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class NotificationRepository {
    /**
     * Holds the pipeline subscription. clear() empties it through CompositeDisposable.clear(),
     * which, unlike dispose(), leaves the container usable, so setupNotificationObservable can add
     * a new subscription afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final RemoteFunctionStatusRepository remoteFunctionStatusRepository;
    private final LocalNotificationService localNotificationService;
    private final AuthRepository authRepository;
    private final RouterRepository routerRepository;
    private final ApplicationMonitor applicationMonitor;
    private final Scheduler uiScheduler;
    private final Scheduler ioScheduler;

    @Inject
    public NotificationRepository(
            @NonNull RemoteFunctionStatusRepository remoteFunctionStatusRepository,
            @NonNull LocalNotificationService localNotificationService,
            @NonNull AuthRepository authRepository,
            @NonNull RouterRepository routerRepository,
            @NonNull ApplicationMonitor applicationMonitor,
            @Named("ui") @NonNull Scheduler uiScheduler,
            @Named("io") @NonNull Scheduler ioScheduler) {
        this.remoteFunctionStatusRepository = remoteFunctionStatusRepository;
        this.localNotificationService = localNotificationService;
        this.authRepository = authRepository;
        this.routerRepository = routerRepository;
        this.applicationMonitor = applicationMonitor;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;


        // Subscribing here means the pipeline runs from the moment the repository exists, with no
        // separate start call.
        setupNotificationObservable();
    }

    @NonNull
    private static Function3<RemoteFunction, Screen, Boolean, NotificationDecision> createCombiner() {
        return (remoteFunction, currentScreen, isApplicationVisible) ->
                decideNotification(remoteFunction, currentScreen, isApplicationVisible);
    }

    // A notification is hidden when the app is visible on the screen that already shows the function's result
    private static NotificationDecision decideNotification(RemoteFunction remoteFunction, Screen currentScreen, Boolean isApplicationVisible) throws Exception {
        // When the app is not visible, the notification is shown whatever the service type. The
        // Boolean is unboxed here, so a null visibility value would throw a NullPointerException.
        if (!isApplicationVisible) {
            return NotificationDecision.ofShown(remoteFunction);
        }

        // Each group of related service types is hidden only on its own screen. For example,
        // REMOTE_DOOR_LOCK finishing while the visible app is on Screen.DOOR_LOCK yields ofHidden,
        // while the same result on Screen.SEATS yields ofShown.
        switch (remoteFunction.getServiceType()) {
            case REMOTE_BEEP_AND_FLASH:
                if (currentScreen == Screen.BEEP_AND_FLASH) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case REMOTE_CHARGE:
            case REMOTE_CHARGE_START:
            case REMOTE_CHARGE_STOP:
                if (currentScreen == Screen.EV_CHARGE) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            // Delete-timer results are shown even when the EV charge screen is open, unlike the
            // other charge types above.
            case REMOTE_CHARGE_DELETE_TIMER:
                return NotificationDecision.ofShown(remoteFunction);
            case REMOTE_ECC_START_CLIMATE:
            case REMOTE_PRECONDITIONING:
            case REMOTE_ECC_STOP_CLIMATE:
                if (currentScreen == Screen.CLIMATE_EV) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case REMOTE_DOOR_LOCK:
            case REMOTE_DOOR_UNLOCK:
                if (currentScreen == Screen.DOOR_LOCK) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            // Eco-charge results likewise have no screen that suppresses them.
            case REMOTE_SET_ECO_CHARGE:
                return NotificationDecision.ofShown(remoteFunction);
            case REMOTE_ENGINE_ON:
            case REMOTE_ENGINE_OFF:
                if (currentScreen == Screen.CLIMATE_ENGINE) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case REMOTE_HEATER_ON:
            case REMOTE_HEATER_OFF:
                if (currentScreen == Screen.CLIMATE_FUEL) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case REMOTE_SEAT_MOVEMENT:
            case REMOTE_SEAT_FOLD:
            case REMOTE_SEAT_UNFOLD:
                if (currentScreen == Screen.SEATS) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            // Journey privacy, service mode, transport mode and wake-up timer results all share
            // Screen.VEHICLE_SETTINGS as the screen that hides them.
            case JOURNEY_PRIVACY_OFF:
            case JOURNEY_PRIVACY_ON:
                if (currentScreen == Screen.VEHICLE_SETTINGS) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case SERVICE_MODE_OFF:
            case SERVICE_MODE_ON:
                if (currentScreen == Screen.VEHICLE_SETTINGS) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case TRANSPORT_MODE_OFF:
            case TRANSPORT_MODE_ON:
                if (currentScreen == Screen.VEHICLE_SETTINGS) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case WAKE_UP_TIMER_OFF:
            case WAKE_UP_TIMER_ON:
                if (currentScreen == Screen.VEHICLE_SETTINGS) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            case CAC:
                if (currentScreen == Screen.CAC) {
                    return NotificationDecision.ofHidden(remoteFunction);
                } else {
                    return NotificationDecision.ofShown(remoteFunction);
                }
            // Any type not named above is shown, so a ServiceType needs its own case here before
            // it can be hidden on its screen.
            default:
                return NotificationDecision.ofShown(remoteFunction);

        }
    }

    /**
     * Used with switchMap, so each sign-in emission replaces the previous inner stream. Signing in
     * again subscribes to onAnyStartedFunctionIsFinished from scratch.
     */
    private ObservableSource<RemoteFunction> observeFinishedWhenSignedIn(Boolean isSignedIn) throws Exception {
        if (isSignedIn) {
            return remoteFunctionStatusRepository.onAnyStartedFunctionIsFinished();
        } else {
            // Return 'never' to unsubscribe on sign-out
            return Observable.never();
        }
    }

    /**
     * Vehicle-health results are filtered out before the screen and visibility lookup, so they
     * never produce a notification from this pipeline.
     */
    private static boolean isNotVehicleHealth(RemoteFunction remoteFunction) throws Exception {
        return ServiceType.VEHICLE_HEALTH_SERVICE != remoteFunction.getServiceType();
    }

    /**
     * Used by filter to drop hidden decisions; functionOf then unwraps the survivors back into the
     * RemoteFunction that showResultNotification needs.
     */
    private static boolean shouldShow(NotificationDecision decision) throws Exception {
       return decision.shouldShow;
    }

    private static RemoteFunction functionOf(NotificationDecision decision) throws Exception {
        return decision.function;
    }

    /**
     * Errors are split by cause. A TimeoutException leaves the outcome unknown, so the unknown
     * notification is shown instead of a failure. Any other throwable goes to
     * showFailedNotification, and a non-error result gets the success notification.
     */
    private void showResultNotification(RemoteFunction remoteFunction) throws Exception {
        if (remoteFunction.isError()) {
            if (remoteFunction.getThrowable() instanceof TimeoutException) {
                localNotificationService.showUnknownNotification(remoteFunction);
            } else {
                showFailedNotification(remoteFunction);
            }
        } else {
            localNotificationService.showSuccessNotification(remoteFunction);
        }
    }

    /**
     * Disposing first stops the old pipeline before notifications are removed, so it cannot post a
     * new one in between. The pipeline is then rebuilt with fresh subscriptions to every source.
     */
    public void clear() {
        disposables.clear();
        removeAllNotifications();
        setupNotificationObservable();
    }

    public boolean getNotificationStatus() {
        return localNotificationService.getNotificationStatus();
    }

    public void removeAllNotifications() {
        localNotificationService.removeAllNotifications();
    }

    public void removeNotification(@NonNull RemoteFunctionViewType viewType) {
          localNotificationService.removeNotification(viewType);
    }

    /**
     * Each call adds another subscription to disposables, so calling it again without clear()
     * first would run two pipelines and show each result twice. withLatestFrom drops finished
     * functions until both the screen and visibility streams have emitted at least once.
     * subscribeOn puts the subscription work on the io scheduler, and observeOn moves
     * showResultNotification onto the ui scheduler.
     */
    public void setupNotificationObservable() {
        disposables.add(
                authRepository.onSignedInChanged()
                        .switchMap(this::observeFinishedWhenSignedIn)
                        .filter(NotificationRepository::isNotVehicleHealth)
                        .withLatestFrom(routerRepository.onScreenChanged(), applicationMonitor.onApplicationVisibilityChanged(), createCombiner())
                        .filter(NotificationRepository::shouldShow)
                        .map(NotificationRepository::functionOf)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribe(this::showResultNotification)
        );
    }

    public void showFailedNotification(@NonNull RemoteFunction remoteFunction) {
        localNotificationService.showFailedNotification(remoteFunction);
    }

    public void showSendToCarFailedNotification() {
        localNotificationService.showSendToCarFailedNotification();
    }

    /**
     * Carries a function and its show flag together out of the withLatestFrom combiner, since the
     * later filter and map steps see only one value per item. ofHidden and ofShown are the only
     * ways to build one.
     */
    private static class NotificationDecision {
        final boolean shouldShow;
        final RemoteFunction function;

        private NotificationDecision(RemoteFunction remoteFunction, boolean shouldShow) {
            this.function = remoteFunction;
            this.shouldShow = shouldShow;
        }

        @NonNull
        private static NotificationDecision ofHidden(@NonNull RemoteFunction remoteFunction) {
            return new NotificationDecision(remoteFunction, false);
        }

        @NonNull
        private static NotificationDecision ofShown(@NonNull RemoteFunction remoteFunction) {
            return new NotificationDecision(remoteFunction, true);
        }
    }
}
