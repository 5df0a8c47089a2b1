/*
 * Abstract presenter that loads a stored text value, checks edits against it and saves the result
 * for the active vehicle. When the view attaches, the text from currentText() is pushed to the
 * view and merged with the view's edit stream, and every value is turned into a TextState that the
 * view renders. Each time the view is about to show, the presenter subscribes to the clear signal,
 * which blanks the field. It also subscribes to save requests, which are paired with each VIN from
 * the vehicle repository before markSaving and then saveText run. Subclasses define isValid,
 * currentText, saveText and markSaving.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public abstract class EditTextSettingPresenter extends BasePresenter<EditTextSettingPresenter.View> {
  protected final VehicleRepository vehicleRepository;
  protected final Analytics analytics;
  protected final RouterRepository routerRepository;

  public EditTextSettingPresenter(VehicleRepository vehicleRepository, Analytics analytics,
                                  RouterRepository routerRepository, @Named("ui") Scheduler uiScheduler) {
    this.vehicleRepository = vehicleRepository;
    this.analytics = analytics;
    this.routerRepository = routerRepository;
  }

  protected abstract boolean isValid(String text);
  protected abstract Observable<String> currentText();
  protected abstract void saveText(String vin, String text);
  protected abstract void markSaving();

  /**
   * Here currentText is the edited text and loadedText is the stored one, and loadedText must be
   * non-null. With loaded "Car", an edit of "Car" gives DEFAULT and an edit of "Car2" gives
   * CHANGED.
   */
  private static TextState computeTextState(String currentText, String loadedText) throws Exception {
    if (loadedText.equals(currentText)) {
      return TextState.DEFAULT;
    } else {
      return TextState.CHANGED;
    }
  }

  private ObservableSource<TextState> validateText(String text) throws Exception {
    // invalid input is reported straight away, without waiting for the current text
    if (StringUtils.isEmpty(text)) {
      return Observable.just(TextState.EMPTY_ERROR);
    } else if (!isValid(text)) {
      return Observable.just(TextState.GENERIC_ERROR);
    } else {
      // Valid text is compared with every value currentText() emits, so one edit can produce
      // several states.
      return currentText()
              .map(loadedText -> computeTextState(text, loadedText));
    }
  }

  /**
   * With the activity's RxTextView stream, blanking the field emits an empty string that
   * validateText turns into EMPTY_ERROR.
   */
  private static void clearText(View view, Object o) throws Exception {
    view.setText("");
  }

  private static class VinTextPair {
    final String vin;
    final String text;

    private VinTextPair(String vin, String text) {
      this.vin = vin;
      this.text = text;
    }
  }

  /**
   * Argument order is text then vin, the reverse of the VinTextPair constructor.
   */
  private static VinTextPair newPair(String text, String vin) throws Exception {
    return new VinTextPair(vin, text);
  }

  /**
   * Every VIN the repository stream emits after a save click yields its own pair, and so its own
   * save of the same text.
   */
  private ObservableSource<VinTextPair> mapActiveVin(String text) throws Exception {
    return vehicleRepository.onActiveVinChanged()
            .map((s) -> newPair(text, s));
  }

  private void beforeSave(VinTextPair pair) throws Exception {
    markSaving();
  }

  private void performSave(VinTextPair vinTextPair) throws Exception {
    saveText(vinTextPair.vin, vinTextPair.text);
  }

  private static void onSaveSuccess(VinTextPair pair) throws Exception {

  }

  @Override
  public void onViewAttached(@NonNull View view) {
    super.onViewAttached(view);
    // publish the current text, then publish validations
    addDisposable(
            Observable.merge(
                    currentText().doOnNext(view::setText),
                    view.onTextEdited()
            ).flatMap((this::validateText))
                    .subscribe(view::setTextState)
    );
  }

  @Override
  public void onViewWillShow(@NonNull View view) {
    super.onViewWillShow(view);

    // subscription to clear the text
    addViewDisposable(view.onClearTextClicked()
            .subscribe((o) ->clearText(view, o), Timber::e));

    // For each pair, markSaving runs before saveText. An error anywhere in the chain is logged and
    // ends the save subscription.
    addViewDisposable(
            view.onSaveDataClicked()
                    .flatMap(this::mapActiveVin)
                    .doOnNext(this::beforeSave)
                    .doOnNext(this::performSave)
                    .subscribe(EditTextSettingPresenter::onSaveSuccess, Timber::e)
    );
  }

  /**
   * The different states for the data
   */
  public enum TextState {
    /**
     * DEFAULT means the text equals the loaded value, CHANGED means it is valid and differs,
     * GENERIC_ERROR means isValid rejected it, and EMPTY_ERROR means it is empty.
     */
    DEFAULT, CHANGED, GENERIC_ERROR, EMPTY_ERROR
  }

  /**
   * Contract the activity implements: two setters the presenter drives, plus three streams of user
   * actions the presenter subscribes to.
   */
  public interface View extends SVTPresenter.View {
    void setText(String text);
    void setTextState(TextState textState);
    Observable<Object> onClearTextClicked();
    Observable<String> onTextEdited();
    Observable<String> onSaveDataClicked();
  }
}
