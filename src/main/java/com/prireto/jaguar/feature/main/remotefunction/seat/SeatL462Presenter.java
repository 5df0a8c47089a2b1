/*
 * Drives the remote seat fold/unfold feature. Once the view is attached, it follows the active
 * vehicle's seat status, shows either the seat buttons or the inhibited error, and keeps the
 * latest status in a BehaviorSubject. It also turns button animation events into fold or unfold
 * interactions on the base presenter. When the view is shown, each feature's state stream is
 * combined with the distinct seat status and handed to the view. A service request reads the
 * stored status and, based on its view action, sends the fold or unfold command for the matching
 * rows and tracks an analytics event.
 */
package com.prireto.jaguar.feature.main.remotefunction.seat;

import static com.prireto.jaguar.api.vehicle.subscriptions.ServiceType.REMOTE_SEAT_FOLD;
import static com.prireto.jaguar.api.vehicle.subscriptions.ServiceType.REMOTE_SEAT_UNFOLD;
import static com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionPresenter.UserInteraction.ANIMATION_COMPLETE;
import static com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionPresenter.UserInteraction.HOLD;
import static com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionPresenter.UserInteraction.IDLE;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.SeatMovementRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus;
import com.prireto.jaguar.api.vehicle.status.seat.VehicleSeatState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionPresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope public class SeatL462Presenter extends RemoteFunctionPresenter<SeatL462Presenter.View> {

  private final VehicleRepository vehicleRepository;
  private final SeatMovementRepository seatMovementRepository;
  private final Analytics analytics;
  private final Scheduler uiScheduler;

  /**
   * Holds the latest status from updateSeats. startServiceRequest reads it synchronously, and it
   * replays the last value to each new subscriber of the combined streams.
   */
  private final BehaviorSubject<SeatsStatus> seatsStatusSubject = BehaviorSubject.create();

  @Inject public SeatL462Presenter(VehicleRepository vehicleRepository,
      SeatMovementRepository seatMovementRepository, Analytics analytics,
      @Named("computation") Scheduler computationScheduler, @Named("ui") Scheduler uiScheduler) {
    // Registers both service types with the base presenter, whose per-type feature-state streams
    // are read in foldFeatureStates and unfoldFeatureStates.
    super(seatMovementRepository, computationScheduler, REMOTE_SEAT_FOLD, REMOTE_SEAT_UNFOLD);
    this.vehicleRepository = vehicleRepository;
    this.seatMovementRepository = seatMovementRepository;
    this.analytics = analytics;
    this.uiScheduler = uiScheduler;
  }

  @Override public void onViewAttached(@NonNull View view) {
    super.onViewAttached(view);

    // Each active VIN change replaces the status stream with that VIN's. Results are handled on the UI
    // thread, and an error is logged and ends this subscription.
    addDisposable(vehicleRepository.onActiveVinChanged()
        .switchMap(vehicleRepository::onVehicleStatusChanged)
        .map(VehicleStatus::getSeatsStatus)
        .observeOn(uiScheduler)
        .subscribe(seatsStatus -> updateSeats(view, seatsStatus),
            SeatL462Presenter::logStatusError));

    // onAnimationStatus maps each animation status from the view, on the UI thread, into a
    // base-presenter interaction.
    addDisposable(
        view.onAnimationStatusChanged().observeOn(uiScheduler).subscribe(this::onAnimationStatus));
  }

  @Override public void onViewWillShow(@NonNull View view) {
    super.onViewWillShow(view);

    // The view receives each combined stream and returns a Disposable, which is registered through
    // addViewDisposable.
    addViewDisposable(view.onSeatAndFoldStatusChanged(seatAndFoldFeatures().observeOn(uiScheduler)));

    addViewDisposable(
        view.onSeatAndUnfoldStatusChanged(seatAndUnfoldFeatures().observeOn(uiScheduler)));
  }

  private void updateSeats(View view, SeatsStatus seatsStatus) throws Exception {
    // A disabled status shows the inhibited error instead of the buttons. The flag is true only
    // when exactly 4 seats are inhibited: 3 inhibited seats give false.
    if (seatsStatus.isDisabled()) {
      view.showInhibitedError(seatsStatus.countOfInhibitedSeats() == 4);
    } else {
      view.showSeatButtons();
      // An enabled status still shows the inhibited prompt whenever any seat is inhibited: a count
      // of 1 gives true and 0 gives false.
      view.setInhibitedPrompt(seatsStatus.countOfInhibitedSeats() > 0);
    }
    Timber.d("On seat status was changed(" + seatsStatus.toShortString() + ")");
    // Published after the view has been updated, so the combined streams and startServiceRequest
    // both see this status.
    seatsStatusSubject.onNext(seatsStatus);
  }

  private static void logStatusError(Throwable error) throws Exception {
    Timber.e(error, "Error updating RISM status");
  }

  private void onAnimationStatus(SeatMovementButtons.AnimationStatus animationStatus) throws Exception {
    switch (animationStatus) {

      // IDLE resets both service types. Each of the other statuses affects only the type it names.
      case IDLE:
        updateFeatureStateFromInteraction(IDLE, REMOTE_SEAT_FOLD);
        updateFeatureStateFromInteraction(IDLE, REMOTE_SEAT_UNFOLD);
        break;
      case PRESSED_FOLD:
        updateFeatureStateFromInteraction(HOLD, REMOTE_SEAT_FOLD);
        break;
      case PRESSED_UNFOLD:
        updateFeatureStateFromInteraction(HOLD, REMOTE_SEAT_UNFOLD);
        break;
      // INIT_FOLD and INIT_UNFOLD are passed on as ANIMATION_COMPLETE for their own service type.
      case INIT_FOLD:
        updateFeatureStateFromInteraction(ANIMATION_COMPLETE, REMOTE_SEAT_FOLD);
        break;
      case INIT_UNFOLD:
        updateFeatureStateFromInteraction(ANIMATION_COMPLETE, REMOTE_SEAT_UNFOLD);
        break;
    }
  }

  private Observable<SeatsStatus> distinctSeatsStatus() {
    // Drops a status that is equal to the one before it by SeatsStatus.equals, so a repeated
    // identical report does not emit the combined features again.
    return seatsStatusSubject.distinctUntilChanged();
  }

  private Observable<SeatFeature> seatAndFoldFeatures() {
    // combineLatest first emits once both the fold state stream and the status have produced a
    // value, then again on every change to either. For example, a new status emits again with the
    // last fold state.
    return Observable.combineLatest(foldFeatureStates(), distinctSeatsStatus(), SeatFeature::new)
        .doOnNext(SeatL462Presenter::logSeatAndFold)
        .observeOn(uiScheduler);
  }

  private Observable<SeatFeature> seatAndUnfoldFeatures() {
    // Builds the same combination for the unfold state stream.
    return Observable.combineLatest(unfoldFeatureStates(), distinctSeatsStatus(), SeatFeature::new)
        .doOnNext(SeatL462Presenter::logSeatAndUnfold)
        .observeOn(uiScheduler);
  }

  Observable<FeatureState> foldFeatureStates() {
    return getFeatureStateStream(REMOTE_SEAT_FOLD);
  }

  Observable<FeatureState> unfoldFeatureStates() {
    return getFeatureStateStream(REMOTE_SEAT_UNFOLD);
  }

  @Override public void startServiceRequest(ServiceType serviceType) {
    // Before any seat status has arrived, the request is dropped: no command is sent and no
    // analytics event is tracked.
    if (!seatsStatusSubject.hasValue()) {
      return;
    }
    SeatsStatus seatsStatus = seatsStatusSubject.getValue();

    final VehicleSeatState vehicleSeatState = seatsStatus.getVehicleSeatState();
    // The view action decides which rows a button moves. A service type the action does not offer
    // sends and tracks nothing; for example, UNFOLD under ONE_FOLD_ROW_2 does nothing. The same
    // happens for any action not listed here.
    switch (vehicleSeatState.getViewAction()) {
      case TWO_FOLD_ALL_UNFOLD_ALL:
        if (serviceType == REMOTE_SEAT_FOLD) {
          // Every command also carries the current inhibited seats.
          seatMovementRepository.foldSeats(
              SeatsStatus.Rows.ALL,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.FOLD_ALL_SEATS);
        } else if (serviceType == REMOTE_SEAT_UNFOLD) {
          seatMovementRepository.unfoldSeats(
              SeatsStatus.Rows.ALL,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.UNFOLD_ALL_SEATS);
        }
        break;
      case ONE_FOLD_ROW_2:
        if (serviceType == REMOTE_SEAT_FOLD) {
          seatMovementRepository.foldSeats(
              SeatsStatus.Rows.SECOND,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.FOLD_SECOND_ROW);
        }
        break;
      case ONE_FOLD_ROW_3:
        if (serviceType == REMOTE_SEAT_FOLD) {
          seatMovementRepository.foldSeats(
              SeatsStatus.Rows.THIRD,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.FOLD_THIRD_ROW);
        }
        break;
      case ONE_UNFOLD_ROW_2:
        if (serviceType == REMOTE_SEAT_UNFOLD) {
          seatMovementRepository.unfoldSeats(
              SeatsStatus.Rows.SECOND,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.UNFOLD_SECOND_ROW);
        }
        break;
      case ONE_UNFOLD_ROW_3:
        if (serviceType == REMOTE_SEAT_UNFOLD) {
          seatMovementRepository.unfoldSeats(
              SeatsStatus.Rows.THIRD,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.UNFOLD_THIRD_ROW);
        }
        break;
      case TWO_FOLD_ROW_2_UNFOLD_ROW_3:
        // Mixed action: folding moves the second row and unfolding moves the third.
        if (serviceType == REMOTE_SEAT_FOLD) {
          seatMovementRepository.foldSeats(
              SeatsStatus.Rows.SECOND,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.FOLD_SECOND_ROW);
        } else if (serviceType == REMOTE_SEAT_UNFOLD) {
          seatMovementRepository.unfoldSeats(
              SeatsStatus.Rows.THIRD,
              seatsStatus.getInhibitedSeats());
          analytics.trackEvent(Event.UNFOLD_THIRD_ROW);
        }
        break;
    }
  }

  @Override public void onError(ServiceType serviceType, RemoteFunction.Error error) {
  }

  /**
   * Contract the seat view implements. The two onSeat...Changed methods take a stream and return a
   * Disposable that the presenter registers.
   */
  public interface View {

    void showSeatButtons();

    void setInhibitedPrompt(boolean visible);

    Observable<SeatMovementButtons.AnimationStatus> onAnimationStatusChanged();

    Disposable onSeatAndFoldStatusChanged(Observable<SeatFeature> seatFeatureObservable);

    Disposable onSeatAndUnfoldStatusChanged(Observable<SeatFeature> seatFeatureObservable);

    /**
     * Receives true only when updateSeats counts exactly 4 inhibited seats.
     */
    void showInhibitedError(boolean showSeatNoUnfoldError);
  }

  /**
   * Logs each combined fold emission at debug level. It runs before the switch to the UI
   * scheduler.
   */
  private static void logSeatAndFold(SeatFeature seatFeature) throws Exception {
    Timber.d("seatAndFold(" +
        seatFeature.seatsStatus.toShortString() +
        ") " +
        seatFeature.featureState);
  }

  /**
   * Logs each combined unfold emission at debug level. It runs before the switch to the UI
   * scheduler.
   */
  private static void logSeatAndUnfold(SeatFeature seatFeature) throws Exception {
    Timber.d("seatAndUnfold(" +
        seatFeature.seatsStatus.toShortString() +
        ") " +
        seatFeature.featureState);
  }
}
