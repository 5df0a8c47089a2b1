/*
 * Shows the account screen: a contact card, rows that open the password, PIN, unit, communication,
 * profile and connected-account screens, and a sign-out button. AccountPresenter subscribes to the
 * click Observables this activity exposes and answers through the goTo methods and the display
 * setters. Sign-out goes through a confirmation dialog whose positive button pushes into a static
 * subject, which onSignOut exposes to the presenter. svtPresenter follows the lifecycle: it is
 * attached in onCreate, shown and hidden in onResume and onPause, and detached in onDestroy.
 */
package com.prireto.jaguar.feature.more.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.ActivityAccountBinding;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsActivity;
import com.prireto.jaguar.feature.more.account.profile.ProfileActivity;
import com.prireto.jaguar.feature.more.communicationpreferences.CommunicationPreferencesActivity;
import com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

public class AccountActivity extends BaseActivity<AccountPresenter.View>
    implements AccountPresenter.View, View.OnClickListener {

  private ActivityAccountBinding binding;
  // Emits when the user confirms sign out in the dialog.
  private static final PublishSubject<Object> signOutSubject = PublishSubject.create();
  @Inject AccountPresenter presenter;
  @Inject SVTPresenter svtPresenter;

  /**
   * Built lazily on the first sign-out click and then reused; onDestroy dismisses it and clears
   * it.
   */
  @Nullable private AlertDialog signOutDialog = null;

  public static Intent getStartIntent(@NonNull Context context) {
    return new Intent(context, AccountActivity.class);
  }

  /**
   * Positive-button handler: it dismisses the dialog before emitting, and the presenter's sign-out
   * chain reacts to that emission.
   */
  private static void confirmSignOut(DialogInterface di, int which) {
    di.dismiss();
    signOutSubject.onNext(new Object());
  }

  private static void cancelSignOut(DialogInterface di, int which) {
    di.dismiss();
  }

  /**
   * Reads the button from the signOutDialog field rather than from di, so the field must already
   * be set. It runs from the show listener because an AlertDialog only has its buttons once it is
   * shown.
   */
  private void colorSignOutButton(DialogInterface di) {
    signOutDialog
        .getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(this, R.color.alert_red));
  }

  /**
   * The dialog is built only once. The isShowing check stops repeated taps from showing it again
   * while it is already open.
   */
  private void showSignOutDialog() {
    if (signOutDialog == null) {
      signOutDialog =
          new AlertDialog.Builder(this, R.style.DialogTheme)
              .setTitle(R.string.account_sign_out_title)
              .setMessage(R.string.account_sign_out_body)
              .setPositiveButton(
                  R.string.account_sign_out_confirm,
                  (di, which) -> AccountActivity.confirmSignOut(di, which))
              .setNegativeButton(
                  R.string.account_sign_out_cancel,
                  (di, which) -> AccountActivity.cancelSignOut(di, which))
              .create();

      signOutDialog.setOnShowListener(
          di -> {
            colorSignOutButton(di);
          });
    }
    if (!signOutDialog.isShowing()) {
      signOutDialog.show();
    }
  }

  @Override
  public void goToChangePassword() {
    startActivity(ChangePasswordActivity.getStartIntent(this));
  }

  @Override
  public void goToChangePin() {
    startActivity(ChangePinActivity.getStartIntent(this));
  }

  @Override
  public void goToCommunicationPreferences() {
    startActivity(CommunicationPreferencesActivity.getStartIntent(this));
  }

  @Override
  public void goToConnectAccounts() {
    startActivity(ConnectAccountsActivity.getStartIntent(this));
  }

  /**
   * The landing intent is built before finishAffinity, which finishes this activity and the
   * activities below it in the task that share its affinity, so Back cannot return to the account
   * screen.
   */
  @Override
  public void goToLanding() {
    Intent intent = CoreDataActivity.getStartIntent(this);
    finishAffinity();
    startActivity(intent);
  }

  @Override
  public void goToProfileActivity() {
    startActivity(ProfileActivity.getStartIntent(this));
  }

  @Override
  public void goToUnitPreferences() {
    startActivity(UnitPreferenceActivity.getStartIntent(this));
  }

  @NonNull
  @Override
  protected BasePresenter<AccountPresenter.View> getPresenter() {
    return presenter;
  }

  @Override
  public void onAlertTriggered() {
    finish();
  }

  /**
   * Only the sign-out button uses this listener, set in setActivityContent; the other rows report
   * their clicks through RxView Observables.
   */
  @Override
  public void onClick(View view) {
    if (R.id.account_button_signOut == view.getId()) {
      showSignOutDialog();
    }
  }

  /**
   * Each onClick* method wraps one view in RxView.clicks, which emits Unit for each click while
   * subscribed. onClickAccountCard and onClickProfile watch different views, but the presenter
   * maps both to the profile screen.
   */
  @NonNull
  @Override
  public Observable<Unit> onClickAccountCard() {
    return RxView.clicks(binding.accountCard);
  }

  @NonNull
  @Override
  public Observable<Unit> onClickChangePassword() {
    return RxView.clicks(binding.accountChangePassword);
  }

  @NonNull
  @Override
  public Observable<Unit> onClickChangePin() {
    return RxView.clicks(binding.accountChangePin);
  }

  @NonNull
  @Override
  public Observable<Unit> onClickCommunicationPreferences() {
    return RxView.clicks(binding.accountCommunicationPreferences);
  }

  @NonNull
  @Override
  public Observable<Unit> onClickConnectAccounts() {
    return RxView.clicks(binding.accountConnectAccounts);
  }

  @NonNull
  @Override
  public Observable<Unit> onClickProfile() {
    return RxView.clicks(binding.accountViewContactsDetails);
  }

  @NonNull
  @Override
  public Observable<Unit> onClickUnitPreferences() {
    return RxView.clicks(binding.accountUnitPreferences);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pairs with onViewDetached in onDestroy, while onResume and onPause drive the show and hide
    // calls in between.
    svtPresenter.onViewAttached(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Dismissing keeps the dialog's window from outliving the activity, and clearing the field
    // makes a later showSignOutDialog build a fresh dialog.
    if (signOutDialog != null) {
      signOutDialog.dismiss();
    }
    signOutDialog = null;

    svtPresenter.onViewDetached();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // The home item is the up arrow that initViews enables.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    svtPresenter.onViewWillHide();
  }

  @Override
  protected void onResume() {
    super.onResume();
    svtPresenter.onViewWillShow(this);
  }

  @NonNull
  @Override
  public Observable<Object> onSignOut() {
    // hide() hands out the subject as a plain Observable, so subscribers cannot push sign-out
    // events themselves.
    return signOutSubject.hide();
  }

  @Override
  protected void initViews() {
    super.initViews();

    // This reads binding, so setActivityContent must have run before initViews.
    setSupportActionBar(binding.accountToolbar.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(R.string.account_my_account_title);
    }
  }

  @Override
  protected void initDependencies() {

    // Builds a component on top of the application component and fills this activity's @Inject
    // fields; presenter and svtPresenter stay null until this runs.
    AccountComponentImpl.builder().applicationComponent(getApplicationComponent()).build().inject(this);
  }

  @Override
  public void setActivityContent() {
    // Sets binding, which every other view method here reads.
    binding = ActivityAccountBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.accountButtonSignOut.setOnClickListener(this);
  }

  @Override
  public void setConnectedAccountsFeatureVisibility(boolean connectFeatureAvailable) {
    // The row and its separator are shown or removed together, and GONE also frees their layout
    // space.
    if (connectFeatureAvailable) {
      binding.accountConnectAccounts.setVisibility(View.VISIBLE);
      binding.accountConnectedAccountsSeparator.setVisibility(View.VISIBLE);
    } else {
      binding.accountConnectAccounts.setVisibility(View.GONE);
      binding.accountConnectedAccountsSeparator.setVisibility(View.GONE);
    }
  }

  @Override
  public void showContacts(@NonNull String name, @NonNull String emailAddress) {
    // When StringUtils.isEmpty reports a value empty, its line is hidden rather than left blank.
    // For example, an empty name with a non-empty email leaves only the email line visible.
    if (StringUtils.isEmpty(name)) {
      binding.accountCardFullName.setVisibility(View.GONE);
    } else {
      binding.accountCardFullName.setVisibility(View.VISIBLE);
      binding.accountCardFullName.setText(name);
    }
    if (StringUtils.isEmpty(emailAddress)) {
      binding.accountCardEmail.setVisibility(View.GONE);
    } else {
      binding.accountCardEmail.setVisibility(View.VISIBLE);
      binding.accountCardEmail.setText(emailAddress);
    }
  }

  @Override
  @NonNull
  protected AccountPresenter.View getPresenterView() {
    return this;
  }
}
