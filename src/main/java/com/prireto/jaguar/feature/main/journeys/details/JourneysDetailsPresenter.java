/*
 * Drives the journey-details panel for its view. On attach it listens to chevron clicks and turns
 * states 3 and 4 into collapse and expand calls. Each time the view is about to show, it reports
 * the details screen to the router. It also subscribes to the active vehicle's attributes combined
 * with the vehicle type, and passes the type and model year to the view on the injected UI
 * scheduler. The chevron subscription is kept with addDisposable, while the show-time subscription
 * is kept with addViewDisposable.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/** Presenter for the journey details view. */
public class JourneysDetailsPresenter extends BasePresenter<JourneysDetailsPresenter.View> {
  /**
   * Contract the presenter drives: the view emits chevron states as integers and receives
   * collapse, expand and vehicle-type calls.
   */
  public interface View extends SVTPresenter.View {
    Observable<Integer> onChevronClicked();

    void collapseView();

    void expandView();

    void setVehicleType(@NonNull VehicleType vehicleType, int modelYear);
  }

  @NonNull private final VehicleRepository vehicleRepository;
  @NonNull private final RouterRepository routerRepository;
  @NonNull private final VehicleTypeUseCase vehicleTypeUseCase;
  @NonNull private final Scheduler scheduler;

  @Inject
  public JourneysDetailsPresenter(
      @NonNull VehicleRepository vehicleRepository,
      @NonNull RouterRepository routerRepository,
      @NonNull VehicleTypeUseCase vehicleTypeUseCase,
      @Named("ui") @NonNull Scheduler scheduler) {
    this.vehicleRepository = vehicleRepository;
    this.routerRepository = routerRepository;
    this.scheduler = scheduler;
    this.vehicleTypeUseCase = vehicleTypeUseCase;
  }

  /**
   * combineLatest waits until both sources have emitted once, then re-emits whenever either
   * changes. switchMap drops the previous VIN's attribute stream as soon as the active VIN
   * changes. An error is logged and ends this subscription, so no further vehicle types reach the
   * view until the next show.
   */
  private Disposable subscribeToVehicleType(JourneysDetailsPresenter.View view) {
    return Observable.combineLatest(
            vehicleRepository
                .onActiveVinChanged()
                .switchMap(vehicleRepository::onVehicleAttributesChanged),
            vehicleTypeUseCase.execute(),
            VehicleTypeAndAttributes::new)
        .observeOn(scheduler)
        .subscribe(
            vehicleTypeAndAttributes -> JourneysDetailsPresenter.bindVehicleType(view, vehicleTypeAndAttributes),
            throwable -> logAttributesError(throwable));
  }

  /**
   * Only 3 collapses and only 4 expands; every other state value is ignored.
   */
  private void applyChevronState(JourneysDetailsPresenter.View view, int newState) {
    switch (newState) {
      case 3:
        view.collapseView();
        break;
      case 4:
        view.expandView();
        break;
      default:
    }
  }

  /**
   * Called from the doOnNext callback; the boxed state is unboxed on the way into
   * applyChevronState.
   */
  private void onChevronPositionChanged(JourneysDetailsPresenter.View view, Integer newState)
      throws Exception {
    applyChevronState(view, newState);
  }

  /**
   * Sends the type together with the model year read from the paired attributes.
   */
  private static void bindVehicleType(
      JourneysDetailsPresenter.View view,
      JourneysDetailsPresenter.VehicleTypeAndAttributes vehicleTypeAndAttributes)
      throws Exception {
    view.setVehicleType(
        vehicleTypeAndAttributes.vehicleType,
        vehicleTypeAndAttributes.vehicleAttributes.getModelYear());
  }

  /**
   * Logs the failure only; nothing is sent to the view on this path.
   */
  private static void logAttributesError(Throwable throwable) throws Exception {
    Timber.e(throwable, "Error getting vehicle attributes, set ICE vehicle type");
  }

  /**
   * The work happens in doOnNext with no observeOn, so the view methods run on whatever thread
   * onChevronClicked emits on.
   */
  private Disposable observeChevronClicks(JourneysDetailsPresenter.View view) {
    return view.onChevronClicked()
        .doOnNext(newState -> JourneysDetailsPresenter.this.onChevronPositionChanged(view, newState))
        .subscribe();
  }

  @Override
  public void onViewAttached(@NonNull JourneysDetailsPresenter.View view) {
    super.onViewAttached(view);
    // Registered once per attach, separately from the subscription created on every show.
    addDisposable(observeChevronClicks(view));
  }

  @Override
  public void onViewWillShow(@NonNull JourneysDetailsPresenter.View view) {
    super.onViewWillShow(view);
    // Navigation is reported before subscribing, on every show and not only the first.
    routerRepository.navigateTo(Screen.JOURNEYS_DETAILS);
    addViewDisposable(subscribeToVehicleType(view));
  }

  /**
   * Holds one combineLatest result; the constructor takes the attributes first because
   * combineLatest passes the attributes stream's value before the type's.
   */
  private static class VehicleTypeAndAttributes {
    @NonNull final VehicleType vehicleType;
    @NonNull final VehicleAttributes vehicleAttributes;

    VehicleTypeAndAttributes(
        @NonNull VehicleAttributes vehicleAttributes, @NonNull VehicleType vehicleType) {
      this.vehicleType = vehicleType;
      this.vehicleAttributes = vehicleAttributes;
    }
  }
}
