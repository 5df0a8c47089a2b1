/*
 * Drives the unit-preference screen. It shows or hides unit rows according to the vehicle
 * engine-type combination, shows the user's saved units and tracks the units currently selected in
 * the view. When Done is pressed it saves the selection. Saved units come from user-info changes
 * paired with the latest charge-rate unit. The view's selections, together with the saved
 * efficiency, are merged by UnitsOfMeasurementCombiner. measurementSubject is the state these
 * streams share: both the selection stream and the saved-units stream push into it, the menu
 * compares it against the saved units, and Done reads its latest value.
 */
package com.prireto.jaguar.feature.more.preference;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.units.RawEfficiency;
import com.prireto.jaguar.api.units.RawEnergyConsumption;
import com.prireto.jaguar.api.units.Temperature;
import com.prireto.jaguar.api.units.UnitsOfMeasurement;
import com.prireto.jaguar.api.units.Volume;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.CombinationsOfEngineType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class UnitPreferencePresenter extends BasePresenter<UnitPreferencePresenter.View> {

  /**
   * Keeps the last units pushed, so later subscribers and getValue() see the current selection.
   * getValue() returns null until the first push.
   */
  private final BehaviorSubject<UnitsOfMeasurement> measurementSubject = BehaviorSubject.create();

  private final UserInfoRepository userInfoRepository;
  private final RouterRepository routerRepository;
  private final Analytics analytics;
  private final Scheduler uiScheduler;
  private final Scheduler computationScheduler;

  @NonNull
  private final EngineTypeCombinationUseCase engineTypeCombinationUseCase;

  @Inject
  public UnitPreferencePresenter(@NonNull UserInfoRepository userInfoRepository,
                                 @NonNull RouterRepository routerRepository,
                                 @NonNull Analytics analytics,
                                 @Named("ui") Scheduler uiScheduler,
                                 @Named("computation") Scheduler computationScheduler,
                                 @NonNull EngineTypeCombinationUseCase engineTypeCombinationUseCase) {
    this.userInfoRepository = userInfoRepository;
    this.engineTypeCombinationUseCase = engineTypeCombinationUseCase;
    this.routerRepository = routerRepository;
    this.analytics = analytics;
    this.uiScheduler = uiScheduler;
    this.computationScheduler = computationScheduler;
  }


  @Override
  public void onViewWillShow(@NonNull View view) {
    super.onViewWillShow(view);
    // Reports the current screen to the router before any subscription is set up.
    routerRepository.navigateTo(Screen.UNIT_PREFERENCES);

      addViewDisposable(engineTypeCombinationUseCase.execute()
          .observeOn(uiScheduler)
          .subscribe(engEngineType -> setVisibilityForEngineType(view, engEngineType)));

      // withLatestFrom emits only after onChargeRateUnitChanged has produced at least once, so
      // user-info changes that arrive earlier are dropped. This chain is subscribed three times
      // below, and each subscription builds it again.
      Observable<UnitsOfMeasurement> currentUserDistanceUnitsObservable = userInfoRepository.onUserInfoChanged()
          .map(UserInfo::getUserPreferences)
          .map(UnitPreferencePresenter::unitsOfMeasurementOrEmpty)
          .withLatestFrom(userInfoRepository.onChargeRateUnitChanged(), UnitsOfMeasurement::new)
          .doOnNext(UnitPreferencePresenter::logMeasurement);

      // combineLatest waits until all seven sources have emitted once, then emits on any change.
      // Efficiency is not picked in the view; it always comes from the saved units. Each result is
      // pushed into measurementSubject before the energy-consumption pairs are shown. An error is
      // logged through Timber::e and ends this subscription.
      addViewDisposable(Observable.combineLatest(
              view.onDistanceChecked(),
              view.onFuelChecked(),
              view.onTemperatureChecked(),
              currentUserDistanceUnitsObservable.map(UnitPreferencePresenter::efficiencyOf),
              view.onEnergyRegeneratedChecked(),
              view.onEnergyConsumptionChecked(),
              view.onChargeRateChecked(),
              UnitsOfMeasurementCombiner.INSTANCE)
          .observeOn(uiScheduler)
          .doOnNext(measurementSubject::onNext)
          .map(UnitsOfMeasurement::getEnergyConsumptionPairs)
          .subscribe(energyConsumptions -> showEnergyConsumption(view, energyConsumptions), Timber::e));

      // Saved units are pushed into measurementSubject too, so a new saved value replaces the
      // selection and the menu hides until the user changes something.
      addViewDisposable(currentUserDistanceUnitsObservable
          .observeOn(uiScheduler)
          .doOnNext(measurementSubject::onNext)
          .subscribe(defaultUnitsOfMeasurement -> showDefaultUnits(view, defaultUnitsOfMeasurement)));

      // the menu is hidden while the selected units equal the saved ones
      addViewDisposable(Observable.combineLatest(currentUserDistanceUnitsObservable, measurementSubject, Objects::equals)
          .observeOn(uiScheduler)
          .subscribe(updateDisabled -> updateMenuVisibility(view, updateDisabled)));

      // throttleFirst lets one click through per 1000 ms window; for clicks at 0, 400 and 1200 ms,
      // those at 0 and 1200 pass. A click is dropped if measurementSubject or onChargeRateChecked
      // has not emitted yet. flatMapSingle can run saves in parallel when clicks come more than a
      // second apart. After doOnError reports a failure, retry() subscribes again from the click
      // source, so Done keeps working after a failed save.
      addViewDisposable(view.onDoneClicked()
          .throttleFirst(1000L, TimeUnit.MILLISECONDS, computationScheduler)
          .doOnNext(this::trackUnitChangeRequest)
          .withLatestFrom(measurementSubject, (counter, measurements) -> measurements)
          .observeOn(uiScheduler)
          .doOnNext(measurement -> showMeasurementProgress(view, measurement))
          .withLatestFrom(view.onChargeRateChecked(), MeasurementWithChargeRate::new)
          .flatMapSingle(this::updateUnits)
          .observeOn(uiScheduler)
          .doOnError(throwable -> onUpdateError(view, throwable))
          .retry()
          .subscribe(userInfo -> this.onUpdateSuccess(view, userInfo), Timber::e));
  }

  /**
   * Maps the engine combination to six row flags. Distance and temperature are shown in every
   * listed case. ICE hides all electric rows, PHEV and ICE_AND_PHEV add only charge rate, EV hides
   * only fuel, and ICE_AND_EV and ALL show every row. Any other value leaves visibility as it was.
   */
  private static void setVisibilityForEngineType(@NonNull View view, @NonNull CombinationsOfEngineType engineType) throws Exception {
    switch (engineType) {
      case ICE: {
        view.setDistanceVisibility(true);
        view.setFuelVisibility(true);
        view.setTemperatureVisibility(true);
        view.setEnergyRegeneratedVisibility(false);
        view.setEnergyConsumption(false);
        view.setChargeRate(false);
        break;
      }
      case PHEV:
      case ICE_AND_PHEV: {
        view.setDistanceVisibility(true);
        view.setFuelVisibility(true);
        view.setTemperatureVisibility(true);
        view.setEnergyRegeneratedVisibility(false);
        view.setEnergyConsumption(false);
        view.setChargeRate(true);
        break;
      }
      case EV: {
        view.setDistanceVisibility(true);
        view.setFuelVisibility(false);
        view.setTemperatureVisibility(true);
        view.setEnergyRegeneratedVisibility(true);
        view.setEnergyConsumption(true);
        view.setChargeRate(true);
        break;
      }
      case ICE_AND_EV:
      case ALL: {
        view.setDistanceVisibility(true);
        view.setFuelVisibility(true);
        view.setTemperatureVisibility(true);
        view.setEnergyRegeneratedVisibility(true);
        view.setEnergyConsumption(true);
        view.setChargeRate(true);
        break;
      }
      default:
        break;
    }
  }

  /**
   * Turns a null preference into "", because an RxJava map that returns null fails the stream.
   */
  private static String unitsOfMeasurementOrEmpty(UserInfo.UserPreferences userPreferences) throws Exception {
    String measurement = userPreferences.getUnitsOfMeasurement();
    return measurement == null ? "" : measurement;
  }

  /**
   * Sends only the measurement to the repository, wrapped by RxHelper.delayObservable with 2500 ms
   * and the computation scheduler.
   */
  private SingleSource<UserInfo> updateUnits(MeasurementWithChargeRate measurementWithChargeRate) throws Exception {
    return RxHelper.delayObservable(userInfoRepository.updateUnitsOfMeasurement(measurementWithChargeRate.measurement),
        2500L, TimeUnit.MILLISECONDS, computationScheduler);
  }

  /**
   * Runs once for each failed save before retry() resubscribes, so each failure is logged, tracked
   * and shown separately.
   */
  private void onUpdateError(@NonNull View view, Throwable throwable) throws Exception {
    Timber.e(throwable);
    analytics.trackEvent(Event.UNIT_PREFERENCES_FAILED);
    view.showError();
  }

  private void onUpdateSuccess(@NonNull View view, UserInfo userInfo) throws Exception {
    analytics.trackEvent(Event.UNIT_PREFERENCES_SUCCESS);
    view.showSuccess();
  }

  private static void logMeasurement(UnitsOfMeasurement unit) throws Exception {
    Timber.d("New value emitted: " + unit);
  }

  private static RawEfficiency efficiencyOf(UnitsOfMeasurement unitsOfMeasurement) throws Exception {
    return unitsOfMeasurement.efficiency;
  }

  /**
   * getValue() normally returns the combination just pushed by the doOnNext earlier in this chain.
   * If the saved-units stream pushes in between, it returns that value instead.
   */
  private void showEnergyConsumption(@NonNull View view, List<UnitsOfMeasurement.EnergyConsumptionPair> energyConsumptions) throws Exception {
    view.updateEnergyConsumption(energyConsumptions);
    view.updateChargeRate(measurementSubject.getValue());
  }

  private static void showDefaultUnits(@NonNull View view, UnitsOfMeasurement defaultUnitsOfMeasurement) throws Exception {
    view.setDefaultUnits(defaultUnitsOfMeasurement, defaultUnitsOfMeasurement.getEnergyConsumptionPairs());
  }

  /**
   * updateDisabled is true when the saved and selected units are equal, and the menu is then
   * hidden.
   */
  private static void updateMenuVisibility(@NonNull View view, Boolean updateDisabled) throws Exception {
    view.setMenuVisibility(!updateDisabled);
  }

  private void trackUnitChangeRequest(Object unused) throws Exception {
    analytics.trackEvent(Event.REQUEST_UNIT_PREFERENCES_CHANGE);
  }

  private static void showMeasurementProgress(@NonNull View view, UnitsOfMeasurement measurement) throws Exception {
    view.showProgress();
  }

  private static class MeasurementWithChargeRate {

    UnitsOfMeasurement measurement;

    MeasurementWithChargeRate(@NonNull UnitsOfMeasurement measurement, RawChargeRateUnit chargeRate) {
      this.measurement = measurement;
    }
  }

  /**
   * Each on*Checked stream must emit an initial value before the selection combineLatest can
   * start. onChargeRateChecked is subscribed twice, once for the selection and once by Done.
   */
  public interface View {

    @NonNull
    Observable<Object> onDoneClicked();

    @NonNull
    Observable<Distance> onDistanceChecked();

    @NonNull
    Observable<Volume> onFuelChecked();

    @NonNull
    Observable<Temperature> onTemperatureChecked();

    @NonNull
    Observable<EnergyRegenerated> onEnergyRegeneratedChecked();

    @NonNull
    Observable<RawEnergyConsumption> onEnergyConsumptionChecked();

    @NonNull
    Observable<RawChargeRateUnit> onChargeRateChecked();

    void setDefaultUnits(@NonNull UnitsOfMeasurement defaultUnitsOfMeasurement, @NonNull List<UnitsOfMeasurement.EnergyConsumptionPair> energyConsumptions);

    void showSuccess();

    void showError();

    void showProgress();

    void setDistanceVisibility(boolean visible);

    void setFuelVisibility(boolean visible);

    void setTemperatureVisibility(boolean visible);

    void setEnergyRegeneratedVisibility(boolean visible);

    void setEnergyConsumption(boolean visible);

    void updateEnergyConsumption(@NonNull List<UnitsOfMeasurement.EnergyConsumptionPair> energyConsumptions);

    void updateChargeRate(@NonNull UnitsOfMeasurement unitsOfMeasurement);

    void setChargeRate(boolean visible);

    void setMenuVisibility(boolean visible);
  }


}
