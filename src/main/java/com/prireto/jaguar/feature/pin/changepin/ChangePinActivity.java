/*
 * Acts as the View of ChangePinPresenter for changing the PIN. The user first confirms their
 * password, then enters a new PIN and repeats it, and finally sees a success page. User input
 * leaves the activity as RxJava streams the presenter subscribes to: done presses, password text,
 * PIN edits, and dialog and success-button clicks. The presenter answers through callbacks that
 * step changePinViewAnimator forward and flip changePinViewSwitcher to the success page. The done
 * menu item is driven through a BehaviorSubject, and every error is shown in one reused dialog.
 */
package com.prireto.jaguar.feature.pin.changepin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding3.widget.TextViewBeforeTextChangeEvent;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.ChangePinActivityBinding;
import com.prireto.jaguar.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

public final class ChangePinActivity extends BaseActivity<ChangePinPresenter.View> implements ChangePinPresenter.View {
  @Inject ChangePinPresenter presenter;

  private ChangePinActivityBinding binding;

  /**
   * Created by the first call to showErrorDialog and reused for every later error; null before
   * that and again after onDestroy.
   */
  @Nullable private AlertDialog errorDialog = null;

  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Carries done-menu presses into onDoneClicked; as a PublishSubject it drops presses made while
   * nothing is subscribed.
   */
  private final PublishSubject<Object> doneSubject = PublishSubject.create();
  /**
   * Emits the ErrorDialogType of the dialog whose OK button was pressed.
   */
  private final PublishSubject<ChangePinPresenter.ErrorDialogType> errorDialogTypeSubject = PublishSubject.create();
  /**
   * Holds the latest state, so the menu item, which may be created after the presenter has already
   * set a state, starts from it; until the presenter sets one it is DISABLED.
   */
  private final BehaviorSubject<ChangePinPresenter.MenuState> actionDoneStateSubject =
      BehaviorSubject.createDefault(ChangePinPresenter.MenuState.DISABLED);

  public static Intent getStartIntent(Context context) {
    return new Intent(context, ChangePinActivity.class);
  }

  @Override
  public void hideKeyboard() {
    ViewUtils.hideKeyboard(this, binding.changePinPasswordView.getRoot());
  }

  /**
   * Clearing a non-empty field also emits an empty string through onPasswordEntered if that stream
   * is subscribed. The isFinishing check skips a second finish call when the activity is already
   * closing.
   */
  @Override
  public void hidePasswordAndFinish() {
    this.hideKeyboard();
    binding.changePinPasswordView.changePinTextInputPassword.setText("");

    // clear out credentials and go back to previous screen
    if (!isFinishing()) {
      finish();
    }
  }

  @Override
  public void hidePinNotMatchError() {
    binding.changePinSecondary.getRoot().hideMatchPinError();
  }

  @NonNull
  @Override
  protected BasePresenter<ChangePinPresenter.View> getPresenter() {
    return presenter;
  }

  /**
   * The BehaviorSubject replays the current state to this new subscription, so the item is styled
   * as soon as it exists, and distinctUntilChanged skips repeated states. Each call of this method
   * adds one more subscription, and all of them are released in onDestroy.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_done, menu);
    final MenuItem item = menu.findItem(R.id.action_done);

    disposables.add(
        actionDoneStateSubject
            .distinctUntilChanged()
            .subscribe(menuState -> updateMenuItem(item, menuState)));

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    disposables.dispose();

    super.onDestroy();

    // Dismissing keeps a visible dialog from outliving the activity, and dropping the reference
    // lets it be collected.
    if (errorDialog != null) {
      errorDialog.dismiss();
    }
    errorDialog = null;
  }

  @Override
  public Observable<Object> onDoneClicked() {
    // Both the menu item and the keyboard's Done action count as a done press. Either one hides
    // the password error first, and the emitted value itself is never read.
    return Observable.merge(
            doneSubject,
            RxTextView.editorActions(binding.changePinPasswordView.changePinTextInputPassword)
                .filter(ChangePinActivity::isDoneEditorAction))
        .doOnNext(this::clearPasswordError);
  }

  @Override
  public Observable<ChangePinPresenter.ErrorDialogType> onErrorDialogOkButtonClick() {
    return errorDialogTypeSubject;
  }

  @Override
  public void onNetworkError() {
    showConnectionErrorDialog();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.action_done) {
      // The value pushed here is ignored downstream; only the fact of the press matters.
      doneSubject.onNext(true);
      binding.changePinPasswordView.changePinProgressPasswordProgressBar.setVisibility(View.GONE);
      return true;
    } else if (itemId == android.R.id.home) {
      hidePasswordAndFinish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onPasswordCorrect() {
    // The slide animations are set before showNext so this step uses them, and they stay on the
    // animator, so the later showNext in onPrimaryPinEntered slides the same way.
    binding.changePinViewAnimator.setInAnimation(this, R.anim.slide_in_right_fade);
    binding.changePinViewAnimator.setOutAnimation(this, R.anim.slide_out_left_fade);
    binding.changePinViewAnimator.showNext();
    binding.changePinPasswordView.changePinTextInputPassword.setText("");
  }

  @Override
  public Observable<String> onPasswordEntered() {
    // zip pairs the n-th before-change event with the n-th after-change event, and only pairs
    // whose text differs pass. For example, typing "a" into an empty field gives "" and "a", which
    // differ, so "a" is emitted; clearing "abc" gives "abc" and "", so "" is emitted. The emitted
    // string is read from the field itself, not from the pair.
    return Observable.zip(
            RxTextView.beforeTextChangeEvents(
                    binding.changePinPasswordView.changePinTextInputPassword)
                .map(ChangePinActivity::textBeforeChange),
            RxTextView.afterTextChangeEvents(
                    binding.changePinPasswordView.changePinTextInputPassword)
                .map(ChangePinActivity::textAfterChange),
            ChangePinActivity::isDifferent)
        .filter(ChangePinActivity::isTrue)
        .map(this::passwordText)
        .doOnNext(this::clearPasswordErrorOnEntry);
  }

  @Override
  public void onPasswordError() {
    binding.changePinPasswordView.changePinPasswordError.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPinChangeError() {
    showPinProgress(false);
    showPinChangeFailureDialog();
  }

  @Override
  public Observable<Unit> onPinChangedOkButtonClick() {
    // Clicks of the OK button on the success page.
    return RxView.clicks(binding.changePinSuccess.changePinButtonOk);
  }

  @Override
  public void onPinChangedSuccessfully() {
    showPinProgress(false);
    // Passing false switches the status bar to colorPrimaryDark and hides the toolbar for the
    // success page.
    applyStatusBarStyle(false, binding.changePinToolbar.toolbar);
    binding.changePinViewSwitcher.showNext();
  }

  @Override
  public void onPinsNotMatchError() {
    binding.changePinSecondary.getRoot().showMatchPinError();
  }

  @Override
  public Observable<String> onPrimaryPinChanged() {
    return binding.changePinPrimary.getRoot().onPinChanged();
  }

  @Override
  public void onPrimaryPinEntered() {
    binding.changePinViewAnimator.showNext();
  }

  @Override
  public Observable<String> onSecondaryPinChanged() {
    return binding.changePinSecondary.getRoot().onPinChanged();
  }

  @Override
  protected void initViews() {
    super.initViews();

    setSupportActionBar(binding.changePinToolbar.toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(getString(R.string.change_pin_title));
    }

    binding.changePinPrimary.getRoot().setHeaderText(R.string.change_pin_new_pin_entry_hint);
    binding.changePinSecondary.getRoot().setHeaderText(R.string.change_pin_confirm_new_pin_entry_hint);
    applyStatusBarStyle(true, binding.changePinToolbar.toolbar);
  }

  @Override
  protected void initDependencies() {
    // Builds a fresh ChangePinComponent from the application component on every call and fills the
    // presenter field.
    DaggerChangePinComponent.builder()
        .applicationComponent(getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public void setActionDoneButtonState(ChangePinPresenter.MenuState state) {
    actionDoneStateSubject.onNext(state);
  }

  @Override
  public void setActivityContent() {
    // binding stays null until this runs, and every method here that touches a view reads it.
    binding = ChangePinActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  public void showPasswordProgress(boolean show) {
    binding.changePinPasswordView.changePinProgressPasswordProgressBar.setVisibility(
        show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showPinProgress(boolean isLoading) {
    if (isLoading) {
      // Progress is shown on the confirm-PIN view, the same view that shows the mismatch error.
      binding.changePinSecondary.getRoot().showProgress();
    } else {
      binding.changePinSecondary.getRoot().hideProgress();
    }
  }

  @NonNull
  @Override
  protected ChangePinPresenter.View getPresenterView() {
    return this;
  }

  private static boolean isDoneEditorAction(Integer actionId) {
    return actionId == EditorInfo.IME_ACTION_DONE;
  }

  private void applyStatusBarStyle(boolean hasToolbar, View decorView) {
    if (hasToolbar) {
      // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 (M), so older devices get the
      // colour change but keep light icons. The flag is set on the view passed in.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //dark icons in status bar
      }
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarLightColor));
    } else {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
      decorView.setVisibility(View.GONE);
    }
  }

  private void updateMenuItem(MenuItem item, ChangePinPresenter.MenuState menuState) {
    // GONE only hides the item, and neither other branch calls setVisible(true), so an item hidden
    // once stays hidden. ENABLED removes any action view so the icon shows again. Both ENABLED and
    // DISABLED take the icon alpha from integer resources.
    switch (menuState) {
      case GONE:
        item.setVisible(false);
        break;
      case ENABLED:
        item.setEnabled(true);
        item.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_100_percent));
        item.setActionView(null);
        break;
      case DISABLED:
        item.setEnabled(false);
        item.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_40_percent));
        break;
    }
  }

  private void clearPasswordError(Object __) {
    binding.changePinPasswordView.changePinPasswordError.setVisibility(View.GONE);
  }

  /**
   * Unboxing a null would throw, but isDifferent always returns a non-null Boolean.
   */
  private static boolean isTrue(Boolean bool) {
    return bool;
  }

  private static String textBeforeChange(TextViewBeforeTextChangeEvent event) {
    return event.getText().toString();
  }

  private static String textAfterChange(TextViewAfterTextChangeEvent event) {
    // Reads the text from the view at the time of the event rather than from the event object.
    return event.getView().getText().toString();
  }

  private static Boolean isDifferent(String beforeText, String afterText) {
    return !beforeText.equals(afterText);
  }

  /**
   * The flag from zip is ignored; the field is read at emission time, when it already holds the
   * changed text.
   */
  private String passwordText(Boolean __){
    return binding.changePinPasswordView.changePinTextInputPassword.getText().toString();
  }

  private void clearPasswordErrorOnEntry(String __) {
    binding.changePinPasswordView.changePinPasswordError.setVisibility(View.GONE);
  }

  /**
   * Reports which dialog was acknowledged before closing it.
   */
  private void onErrorDialogButtonClicked(ChangePinPresenter.ErrorDialogType errorDialogType, DialogInterface dialog, int which) {
    errorDialogTypeSubject.onNext(errorDialogType);
    dialog.dismiss();
  }

  private void showErrorDialog(
      @StringRes int titleId, @StringRes int bodyId, @NonNull ChangePinPresenter.ErrorDialogType errorDialogType) {

    // One dialog is reused. If it is still showing it is cancelled and then rebuilt with the new
    // title, body and button. The button lambda captures this call's type, so if a network-error
    // dialog is replaced by a failure dialog, OK reports CHANGE_PIN_FAILURE.
    if (errorDialog == null) {
      errorDialog = new AlertDialog.Builder(this, R.style.ChangePinAlertDialogStyle).create();
    } else if (errorDialog.isShowing()) {
      errorDialog.cancel();
    }
    errorDialog.setTitle(getString(titleId));
    errorDialog.setMessage(getString(bodyId));
    errorDialog.setButton(
        AlertDialog.BUTTON_POSITIVE,
        getText(R.string.ok),
        (dialog, which) -> onErrorDialogButtonClicked(errorDialogType, dialog, which));
    errorDialog.show();
  }

  /**
   * Called from onPinChangeError after the PIN progress is hidden.
   */
  private void showPinChangeFailureDialog() {
    showErrorDialog(
        R.string.change_pin_change_error_fail_title,
        R.string.change_pin_change_error_fail_body,
        ChangePinPresenter.ErrorDialogType.CHANGE_PIN_FAILURE);
  }

  /**
   * Its OK press reports NETWORK_CONNECTION_ERROR through onErrorDialogOkButtonClick.
   */
  private void showConnectionErrorDialog() {
    showErrorDialog(
        R.string.change_pin_change_error_connection_title,
        R.string.change_pin_change_error_connection_body,
        ChangePinPresenter.ErrorDialogType.NETWORK_CONNECTION_ERROR);
  }

}
