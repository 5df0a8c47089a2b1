/*
 * Runs a change-password screen as the View side of a presenter: it exposes text edits, done taps,
 * keyboard Done actions and dialog OK presses as Rx Observables, and it applies the results the
 * presenter sends back through the View callbacks (errors, progress, done-button state, success).
 * Each text stream zips a field's before-change and after-change events and emits the field's text
 * only when it really changed. The done item's state is kept in a BehaviorSubject, so a state set
 * before the menu exists is applied once the menu is inflated. One AlertDialog is reused for every
 * error dialog and dismissed in onDestroy, together with the menu subscription.
 */
package com.prireto.jaguar.feature.changepassword;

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
import com.prireto.jaguar.databinding.ChangePasswordActivityBinding;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter.ErrorDialogType;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter.MenuState;
import com.prireto.jaguar.feature.changepassword.dto.PasswordPair;
import com.prireto.jaguar.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

public final class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter.View>
        implements ChangePasswordPresenter.View {

    /**
     * Created on the first error dialog and reused after that; it is null before then and again
     * after onDestroy.
     */
    @Nullable
    private AlertDialog alertDialog = null;
    /**
     * Holds the menu-state subscriptions made in onCreateOptionsMenu, and they are released
     * together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Emits once per tap on the done menu item. Being a PublishSubject, it drops taps made while
     * nothing is subscribed.
     */
    private final PublishSubject<Object> doneClicks = PublishSubject.create();
    /**
     * Emits the type of the error dialog whose OK button was pressed, and
     * onErrorDialogOkButtonClick hands it out as is.
     */
    private final PublishSubject<ErrorDialogType> errorDialogClicks = PublishSubject.create();
    /**
     * Starts as DISABLED and replays the latest value to each new subscriber, so a state pushed
     * before onCreateOptionsMenu still reaches the menu item.
     */
    private final BehaviorSubject<MenuState> menuStateSubject = BehaviorSubject.createDefault(MenuState.DISABLED);

    @NonNull
    public static Intent getStartIntent(@NonNull Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Inject
    ChangePasswordPresenter presenter;

    private ChangePasswordActivityBinding binding;

    @Override
    @NonNull
    protected ChangePasswordPresenter.View getPresenterView() {
        return this;
    }

    @Override
    @NonNull
    protected BasePresenter<ChangePasswordPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    protected void initDependencies() {
        // Sets the injected presenter field, and getPresenter returns null until this has run.
        DaggerChangePasswordComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        // Every view accessor in this class dereferences binding, so none of them may run before
        // this assignment.
        binding = ChangePasswordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSupportActionBar(binding.changePasswordToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.change_password_title));
        }
        // The form starts with the light status bar; the dark style is applied only in
        // onPasswordChangeSuccess.
        applyStatusBarStyle(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        MenuItem doneMenuItem = menu.findItem(R.id.action_done);
        // The BehaviorSubject replays the current state as soon as this subscribes, so the new
        // item starts correct. distinctUntilChanged then skips repeated states, such as two
        // ENABLED pushes in a row.
        disposables.add(menuStateSubject
                .distinctUntilChanged()
                .subscribe(menuState -> updateMenuItem(doneMenuItem, menuState)));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * DISABLED blocks taps and dims the icon with the 40-percent alpha resource. ENABLED restores
     * taps and full alpha and clears any action view set on the item.
     */
    private void updateMenuItem(MenuItem menuItem, MenuState menuState) {
        switch (menuState) {
            case DISABLED:
                menuItem.setEnabled(false);
                menuItem.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_40_percent));
                break;
            case ENABLED:
                menuItem.setEnabled(true);
                menuItem.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_100_percent));
                menuItem.setActionView(null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The subscriptions are disposed first so that no menu update reaches an activity that is
        // being torn down. The dialog is dismissed so that it does not outlive the activity's
        // window.
        disposables.dispose();

        super.onDestroy();

        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        alertDialog = null;
    }

    @Override
    public void onPasswordChangeError() {
        showChangeFailureDialog();
    }

    @Override
    public void onPasswordChangeSuccess() {
        // The dark status bar also hides the toolbar. The view switcher then advances to its next
        // child, which holds the OK button watched by onPasswordChangedOkButtonClick.
        applyStatusBarStyle(true);
        binding.changePasswordViewSwitcher.showNext();
    }

    @Override
    public void setActionDoneButtonState(@NonNull MenuState menuState) {
        menuStateSubject.onNext(menuState);
    }

    /**
     * true sets the dark color and hides the toolbar, then returns early so the light-bar flag is
     * not applied. false sets the light color and, on API 23 and above, the light-status-bar flag.
     */
    private void applyStatusBarStyle(boolean darkStatusBar) {
        if (darkStatusBar) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            binding.changePasswordToolbar.toolbar.setVisibility(View.GONE);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.changePasswordToolbar.toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarLightColor));
    }

    /**
     * Used only by showChangePasswordProgress: gray while the progress overlay is visible and
     * light when it is hidden.
     */
    private void applyStatusBarColor(boolean active) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this,
                active ? R.color.statusBarGrayColor : R.color.statusBarLightColor));
    }

    @Override
    public void setPasswordMessage(@StringRes int idStringPasswordMsg) {
        // Only the text changes here; showNewPasswordInvalidError colors the same TextView.
        binding.changePasswordNewConfirm.changePasswordTvNewPasswordReq.setText(
                getString(idStringPasswordMsg));
    }

    @Override
    public void showCurrentPasswordError(boolean isVisible) {
        // Use invisible just to hold space
        binding.changePasswordCurrent.changePasswordCurrentPasswordError.setVisibility(isVisible ?
                View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showNewPasswordInvalidError(boolean isInvalid) {
        if (isInvalid) {
            binding.changePasswordNewConfirm.changePasswordTvNewPasswordReq.setTextColor(
                    ContextCompat.getColor(this, R.color.alert_red));
        } else {
            binding.changePasswordNewConfirm.changePasswordTvNewPasswordReq.setTextColor(
                    ContextCompat.getColor(this, R.color.fontActiveColor));
        }
    }

    /**
     * This error and the one below share a single TextView, so whichever is called last wins, and
     * hideCommonErrorMessage hides either of them.
     */
    @Override
    public void showPasswordsNotMatchError(@NonNull String msg) {
        binding.changePasswordNewConfirm.changePasswordNoMatchError.setText(msg);
        binding.changePasswordNewConfirm.changePasswordNoMatchError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordNotModifiedError(@NonNull String msg) {
        binding.changePasswordNewConfirm.changePasswordNoMatchError.setText(msg);
        binding.changePasswordNewConfirm.changePasswordNoMatchError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCommonErrorMessage() {
        // GONE rather than INVISIBLE, so the layout closes the space the message took.
        binding.changePasswordNewConfirm.changePasswordNoMatchError.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkError() {
        showConnectionErrorDialog();
    }

    @Override
    public void showChangePasswordProgress(boolean showProgress) {
        if (showProgress) {
            applyStatusBarColor(true);
            binding.changePasswordProgress.getRoot().setVisibility(View.VISIBLE);
        } else {
            applyStatusBarColor(false);
            binding.changePasswordProgress.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public Observable<ErrorDialogType> onErrorDialogOkButtonClick() {
        return errorDialogClicks;
    }

    @Override
    public void showDictionaryCheckError() {
        // Uses the same CHANGE_PASSWORD_FAILURE type as a plain failure, so the OK-click stream
        // cannot tell these dialogs apart.
        showErrorDialog(
                R.string.change_password_change_error_fail_title,
                R.string.create_account_form_password_compliance_failure,
                ErrorDialogType.CHANGE_PASSWORD_FAILURE);
    }

    @Override
    public void showGenericDictionaryCheckError() {
        showErrorDialog(
                R.string.change_password_change_error_fail_title,
                R.string.create_account_form_password_system_failure,
                ErrorDialogType.CHANGE_PASSWORD_FAILURE);
    }

    @Override
    @NonNull
    public Observable<String> onCurrentPasswordEntered() {
        // Zip pairs the n-th before-change event with the n-th after-change event of the same
        // field. Example: the field holds "pa" and the user types "s"; before gives "pa", after
        // gives "pas", currentDiffers returns true, and "pas" is emitted after the error is
        // hidden. A setText that leaves "pa" unchanged gives false and is filtered out.
        return Observable.zip(
                RxTextView.beforeTextChangeEvents(binding.changePasswordCurrent.changePasswordTextInputPassword)
                        .map(ChangePasswordActivity::currentBeforeText),
                RxTextView.afterTextChangeEvents(binding.changePasswordCurrent.changePasswordTextInputPassword)
                        .map(ChangePasswordActivity::currentAfterText),
                ChangePasswordActivity::currentDiffers)
                .filter(ChangePasswordActivity::isTrueCurrent)
                .map(this::currentText)
                .doOnNext(this::hideCurrentPasswordError);
    }

    @Override
    @NonNull
    public Observable<String> onNewPasswordChanged() {

        // The same before/after pattern as onCurrentPasswordEntered, on the new-password field,
        // without hiding any error.
        return Observable.zip(
                RxTextView.beforeTextChangeEvents(binding.changePasswordNewConfirm.changePasswordEtNew)
                        .map(ChangePasswordActivity::newBeforeText),
                RxTextView.afterTextChangeEvents(binding.changePasswordNewConfirm.changePasswordEtNew)
                        .map(ChangePasswordActivity::newAfterText),
                ChangePasswordActivity::newDiffers)
                .filter(ChangePasswordActivity::isTrueNew)
                .map(this::newText);
    }

    @Override
    @NonNull
    public Observable<String> onConfirmPasswordChanged() {

        // The same before/after pattern, on the confirmation field.
        return Observable.zip(
                RxTextView.beforeTextChangeEvents(binding.changePasswordNewConfirm.changePasswordEtConfirm)
                        .map(ChangePasswordActivity::confirmBeforeText),
                RxTextView.afterTextChangeEvents(binding.changePasswordNewConfirm.changePasswordEtConfirm)
                        .map(ChangePasswordActivity::confirmAfterText),
                ChangePasswordActivity::confirmDiffers)
                .filter(ChangePasswordActivity::isTrue)
                .map(this::confirmText);
    }

    @Override
    @NonNull
    public Observable<Unit> onPasswordChangedOkButtonClick() {
        return RxView.clicks(binding.changePasswordSuccess.changePasswordButtonOk);
    }

    @Override
    @NonNull
    public Observable<PasswordPair> onChangePasswordActionDoneClicked() {
        // Done-menu taps and the IME Done action on the confirm field are merged. The emitted
        // values are ignored: createPasswordPair reads the new and confirm fields at the moment of
        // emission, and the current-password field is not included.
        return Observable.merge(doneClicks,
                RxTextView.editorActions(binding.changePasswordNewConfirm.changePasswordEtConfirm)
                        .filter(ChangePasswordActivity::isDoneAction))
                .doOnNext(this::hideKeyboardOnDone)
                .map(this::createPasswordPair);
    }

    /**
     * Hide the keyboard, clear the password fields and close the activity.
     */
    @Override
    public void hidePasswordAndFinish() {
        // Clearing a non-empty field counts as a real text change, so any live text streams above
        // emit an empty string for it.
        hideKeyboard();
        
        // clear the password fields
        binding.changePasswordCurrent.changePasswordTextInputPassword.setText("");
        binding.changePasswordNewConfirm.changePasswordEtNew.setText("");
        binding.changePasswordNewConfirm.changePasswordEtConfirm.setText("");

        // The guard keeps a second call, for example Up followed by the presenter, from calling
        // finish again.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up arrow goes through the same clear-and-finish path as the
                // presenter.
                hidePasswordAndFinish();
                return true;
            case R.id.action_done:
                // Boolean.TRUE only marks the tap; no consumer reads the value.
                doneClicks.onNext(Boolean.TRUE);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void hideKeyboard() {
        // The toolbar is passed as the view that ViewUtils hides the keyboard from.
        ViewUtils.hideKeyboard(this, binding.changePasswordToolbar.toolbar);
    }

    private PasswordPair createPasswordPair(final Object o) throws Exception {
        String passwordNew = binding.changePasswordNewConfirm.changePasswordEtNew.getText().toString();
        String passwordNewConfirmation = binding.changePasswordNewConfirm.changePasswordEtConfirm.getText().toString();

        return new PasswordPair(passwordNew, passwordNewConfirmation);
    }

    private void hideKeyboardOnDone(final Object o) throws Exception {
        hideKeyboard();
    }

    /**
     * The Integer is unboxed for the comparison, so only IME_ACTION_DONE passes and every other
     * editor action is ignored.
     */
    private static boolean isDoneAction(final Integer editorActionId) throws Exception {
        return editorActionId == EditorInfo.IME_ACTION_DONE;
    }

    /**
     * The confirm, new and current helper sets below behave the same for their own fields: Differs
     * compares the before and after text, and the isTrue variants just unbox the result for
     * filter.
     */
    private static Boolean confirmDiffers(final String original, final String newText) throws Exception {
        return !original.equals(newText);
    }

    private static boolean isTrue(final Boolean aBoolean) throws Exception {
        return aBoolean;
    }

    /**
     * Ignores the flag and reads the field again, so the emitted text is whatever the field holds
     * when the pair passes the filter.
     */
    private String confirmText(final Boolean aBoolean) throws Exception {
        return binding.changePasswordNewConfirm.changePasswordEtConfirm.getText().toString();
    }

    /**
     * The before event carries the old text itself, while the after event is read back from its
     * view's current text.
     */
    private static String confirmBeforeText(TextViewBeforeTextChangeEvent event) throws Exception {
        return event.getText().toString();
    }

    private static String confirmAfterText(TextViewAfterTextChangeEvent event) throws Exception {
        return event.getView().getText().toString();
    }

    private static String newBeforeText(TextViewBeforeTextChangeEvent event) throws Exception {
        return event.getText().toString();
    }

    private static String newAfterText(TextViewAfterTextChangeEvent event) throws Exception {
        return event.getView().getText().toString();
    }

    private static Boolean newDiffers(final String original, final String newText) throws Exception {
        return !original.equals(newText);
    }

    private static boolean isTrueNew(final Boolean aBoolean) throws Exception {
        return aBoolean;
    }

    private String newText(final Boolean aBoolean) throws Exception {
        return binding.changePasswordNewConfirm.changePasswordEtNew.getText().toString();
    }

    private static String currentBeforeText(TextViewBeforeTextChangeEvent event) throws Exception {
        return event.getText().toString();
    }

    private static String currentAfterText(TextViewAfterTextChangeEvent event) throws Exception {
        return event.getView().getText().toString();
    }

    private static Boolean currentDiffers(final String original, final String newText) throws Exception {
        return !original.equals(newText);
    }

    private static boolean isTrueCurrent(final Boolean aBoolean) throws Exception {
        return aBoolean;
    }

    private String currentText(final Boolean aBoolean) throws Exception {
        return binding.changePasswordCurrent.changePasswordTextInputPassword.getText().toString();
    }

    private void hideCurrentPasswordError(final String newText) throws Exception {
        binding.changePasswordCurrent.changePasswordCurrentPasswordError.setVisibility(
                View.INVISIBLE);
    }

    private void onErrorDialogButton(ErrorDialogType errorDialogType,
            DialogInterface dialog, int which) {
        // The type is pushed before the dialog is dismissed; the button index is not used.
        errorDialogClicks.onNext(errorDialogType);
        dialog.dismiss();
    }

    private void showConnectionErrorDialog() {
        showErrorDialog(
                R.string.change_password_change_error_connection_title,
                R.string.change_password_change_error_connection_body,
                ErrorDialogType.NETWORK_CONNECTION_ERROR);
    }

    private void showChangeFailureDialog() {
        showErrorDialog(
                R.string.change_password_change_error_fail_title,
                R.string.change_password_change_error_fail_body,
                ErrorDialogType.CHANGE_PASSWORD_FAILURE);
    }

    /**
     * Example: while a connection-error dialog is showing, a change failure arrives. The shown
     * dialog is cancelled, the same instance gets the failure title and body, and its OK listener
     * is replaced, so OK now emits CHANGE_PASSWORD_FAILURE.
     */
    private void showErrorDialog(@StringRes int titleId, @StringRes int contentId,
            @NonNull ErrorDialogType errorDialogType) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this, R.style.ChangePinAlertDialogStyle).create();
        } else {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
        }

        alertDialog.setTitle(getString(titleId));
        alertDialog.setMessage(getString(contentId));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                (dialog, which) -> onErrorDialogButton(errorDialogType, dialog, which));
        alertDialog.show();
    }

}
