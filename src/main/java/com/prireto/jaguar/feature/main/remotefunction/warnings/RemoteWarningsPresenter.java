/*
 * Drives the remote warnings screen. Once the view is attached, it follows the active vehicle's
 * attributes to decide whether the Arabic safety messages and the Arabic button appear. Each time
 * the view is about to show, it renders the current warnings as a list framed by a header and a
 * footer row, and it forwards the view's dismiss events to the repository as acknowledgements.
 * Results are delivered on the scheduler injected as "ui"; attachment subscriptions go through
 * addDisposable and show-time subscriptions through addViewDisposable.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.ecom.Market;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class RemoteWarningsPresenter extends BasePresenter<RemoteWarningsPresenter.View> {

  private final Scheduler scheduler;

  private final RemoteWarningsRepository repository;

  private final VehicleRepository vehicleRepository;

  @Inject
  public RemoteWarningsPresenter(@NonNull final RemoteWarningsRepository repository,
                          @Named("ui") @NonNull final Scheduler scheduler,
                          @NonNull final VehicleRepository vehicleRepository) {

    this.repository = repository;
    this.scheduler = scheduler;
    this.vehicleRepository = vehicleRepository;
  }

  /**
   * The result always starts with one HEADER and ends with one FOOTER, with the mapped warnings in
   * order between them; an empty input yields exactly those two rows.
   */
  @NonNull
  private List<RemoteWarningRecyclerItem> buildRecyclerItems(@NonNull final List<RemoteWarning>
                                                               remoteWarnings) {
    final List<RemoteWarningRecyclerItem> warningItems = new ArrayList<>();
    warningItems.add(new RemoteWarningRecyclerItem(RemoteWarningRecyclerItem
      .RemoteWarningItemType.HEADER));

    for (final RemoteWarningItem remoteWarningItem : RemoteWarningItemKt
      .mapToRemoteWarningItems(remoteWarnings)) {
      warningItems.add(new RemoteWarningRecyclerItem(remoteWarningItem));
    }

    warningItems.add(new RemoteWarningRecyclerItem(RemoteWarningRecyclerItem
      .RemoteWarningItemType.FOOTER));
    return warningItems;
  }

  @NonNull
  private Disposable observeActiveVehicleAttributes(@NonNull final View view) {
    // switchMap drops the previous vehicle's attribute stream whenever the active VIN changes, so
    // only the current vehicle updates the view; an error is logged and ends the subscription.
    return vehicleRepository.onActiveVinChanged()
      .switchMap(vin -> vehicleRepository.onVehicleAttributesChanged(vin))
      .observeOn(scheduler)
      .subscribe(
        vehicleAttributes -> RemoteWarningsPresenter.updateArabicState(view, vehicleAttributes),
        Timber::e
      );
  }

  private static void logResetError(@NonNull final Throwable throwable) throws Exception {
    Timber.e(throwable, "Error resetting remote warnings");
  }

  private static void logWarningsUpdateError(@NonNull final Throwable throwable) throws Exception {
    Timber.e(throwable, "Error updating remote warnings");
  }

  private void renderSafetyMessages(@NonNull final View view,
                                    @NonNull final List<RemoteWarning> remoteWarnings)
    throws Exception {

    final List<RemoteWarningRecyclerItem> recyclerItems = buildRecyclerItems(remoteWarnings);
    view.showSafetyMessages(recyclerItems);
  }

  private static void updateArabicState(@NonNull final View view,
                                        @NonNull final VehicleAttributes vehicleAttributes)
    throws Exception {

    // Arabic content appears only when the market is Arabic and the view also reports its default
    // language; otherwise the Arabic messages are hidden, but the button is left as it was.
    if (Market.Companion.isArabicMarket(vehicleAttributes.getMarket()) && view.isDefaultLanguage()) {
      view.showArabicButton();
      view.showArabicSafetyMessages(Boolean.TRUE);
    } else {
      view.showArabicSafetyMessages(Boolean.FALSE);
    }
  }

  @Override
  public void onViewAttached(@NonNull final View view) {
    super.onViewAttached(view);
    addDisposable(observeActiveVehicleAttributes(view));
  }

  @Override
  public void onViewWillShow(@NonNull final View view) {
    super.onViewWillShow(view);
    // The repository's subject replays its latest list, so the view is filled as soon as this
    // subscribes.
    addViewDisposable(
      repository.onRemoteWarningsChanged()
        .observeOn(scheduler)
        .subscribe(remoteWarnings -> renderSafetyMessages(view, remoteWarnings),
          RemoteWarningsPresenter::logWarningsUpdateError)
    );

    addViewDisposable(
      view.onDismiss()
        .subscribe(repository::setRemoteWarningsAcknowledge,
          RemoteWarningsPresenter::logResetError)
    );
  }

  /**
   * Defines the contract the screen implements; isDefaultLanguage is read again on every attribute
   * update.
   */
  public interface View {
    @NonNull
    Observable<Boolean> onDismiss();

    void showArabicSafetyMessages(Boolean show);

    void showSafetyMessages(@NonNull List<RemoteWarningRecyclerItem> safetyMessages);

    void showArabicButton();

    Boolean isDefaultLanguage();
  }
}
