/*
 * Provides the registration-number behaviour of the shared text-setting presenter: it loads the
 * current registration, checks edited text against a letters, digits, space and hyphen pattern,
 * saves through the vehicle repository and records an analytics event. Loading reads the first
 * attribute snapshot for the active vehicle, and a missing registration is shown as empty text.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The Edit Reg Number Presenter
 */
@PerViewScope
public class EditRegNumPresenter extends EditTextSettingPresenter {

  @Inject
  public EditRegNumPresenter(VehicleRepository vehicleRepository,
                             Analytics analytics,
                             RouterRepository routerRepository,
                             @Named("ui") Scheduler uiScheduler) {
    super(vehicleRepository, analytics, routerRepository, uiScheduler);
  }

  /**
   * Map step for currentText. StringUtils.nullToEmpty keeps a missing registration out of the view
   * as null.
   */
  private static String registrationNumber(final VehicleAttributes vehicleAttributes) throws Exception {
    return StringUtils.nullToEmpty(vehicleAttributes.getRegistrationNumber());
  }

  @Override
  protected boolean isValid(final String text) {
    // The whole string must be 1 to 19 characters, each a letter in any script, a digit, a space
    // or a hyphen. For example, "AB12 CDE" and "ÄB-123" pass, while "AB12_CDE", " AB12" and the
    // empty string fail.
    return text.matches("(?! )" // if first character is a space fail
                            + "[\\p{L}\\d -]{1,19}");
  }

  @Override
  protected Observable<String> currentText() {
    // Only the first attribute emission for the first active VIN is used. take(1L) then completes,
    // so later updates do not reset the field while the user edits.
    return vehicleRepository.onActiveVinChanged()
        .flatMap(vehicleRepository::onVehicleAttributesChanged)
        .take(1L)
        .map(EditRegNumPresenter::registrationNumber);
  }

  @Override
  protected void saveText(final String vin, final String fieldValue) {
    vehicleRepository.saveRegistrationNumber(vin, fieldValue);
  }

  @Override
  protected void markSaving() {
    // Logged when saving is marked, separately from the repository call in saveText.
    analytics.trackEvent(Event.EDIT_REG_NUMBER);
  }

  @Override
  public void onViewWillShow(@NonNull EditTextSettingPresenter.View view) {
    super.onViewWillShow(view);
    // Tells the router about this screen after the base class has processed the view.
    routerRepository.navigateTo(Screen.EDIT_REG_NUMBER);
  }

}
