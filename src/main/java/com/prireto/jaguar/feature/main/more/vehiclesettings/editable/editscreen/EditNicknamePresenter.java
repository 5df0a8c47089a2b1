/*
 * Provides the nickname behaviour of the shared text-setting presenter: it loads the current
 * nickname, checks edited text against a character pattern, saves through the vehicle repository
 * and records an analytics event. Loading takes the first attribute snapshot for the active
 * vehicle, and a null nickname is shown as empty text.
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
 * The Edit Nickname Presenter
 */
@PerViewScope
public class EditNicknamePresenter extends EditTextSettingPresenter {

  @Inject
  public EditNicknamePresenter(VehicleRepository vehicleRepository,
                               Analytics analytics,
                               RouterRepository routerRepository,
                               @Named("ui") Scheduler uiScheduler) {
    super(vehicleRepository, analytics, routerRepository, uiScheduler);
  }

  /**
   * Used as the map step in currentText. It turns attributes into the single string the editor
   * shows.
   */
  private static String nickname(final VehicleAttributes vehicleAttributes) throws Exception {
    return StringUtils.nullToEmpty(vehicleAttributes.getNickname());
  }

  @Override
  protected boolean isValid(final String text) {
    // matches must consume the whole string: 1 to 255 characters, none from the bracketed
    // punctuation set. For example, "My car" passes, while " My car", "Car (2)" and the empty
    // string all fail.
    return text.matches("(?! )" // if first character is a space fail
                            + "[^!{}$\\%&()=\\[\\];\"|`<>\\\\/]{1,255}");
  }

  @Override
  protected Observable<String> currentText() {
    // take(1L) completes after the first attribute emission for the first active VIN, so a later
    // change cannot replace text the user is already editing.
    return vehicleRepository.onActiveVinChanged()
        .flatMap(vehicleRepository::onVehicleAttributesChanged)
        .take(1L)
        .map(EditNicknamePresenter::nickname);
  }

  @Override
  protected void saveText(final String vin, final String fieldValue) {
    vehicleRepository.saveNickname(vin, fieldValue);
  }

  @Override
  protected void markSaving() {
    // Records the event when saving is marked. It does not wait for the repository save.
    analytics.trackEvent(Event.EDIT_NICKNAME);
  }

  @Override
  public void onViewWillShow(@NonNull EditTextSettingPresenter.View view) {
    super.onViewWillShow(view);
    // Reports the screen to the router only after the base class has handled the view.
    routerRepository.navigateTo(Screen.EDIT_NICKNAME);
  }

}
