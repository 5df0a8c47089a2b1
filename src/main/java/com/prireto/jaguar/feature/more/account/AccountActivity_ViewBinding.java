/*
 * Wires the account screen's views from an inflated layout into fields of an AccountActivity and
 * hooks the sign-out button to the activity's handler. The constructor looks up each required view
 * by id and assigns it, then attaches a debounced click listener. Unbind later reverses both
 * steps. The constructor must run first, and unbind may run only once, since a second call throws.
 */
package com.prireto.jaguar.feature.more.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.more.MoreLinkView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private AccountActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for this
   * button.
   */
  private View signOutButton;

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view there is of another type. A layout missing any of these ids therefore
    // fails at bind time, and any fields after the failing one stay unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changePasswordLinkView = Utils.findRequiredViewAsType(source, R.id.account_changePassword, "field 'changePasswordLinkView'", MoreLinkView.class);
    target.changePinLinkView = Utils.findRequiredViewAsType(source, R.id.account_changePin, "field 'changePinLinkView'", MoreLinkView.class);
    target.unitPreferencesLinkView = Utils.findRequiredViewAsType(source, R.id.account_unitPreferences, "field 'unitPreferencesLinkView'", MoreLinkView.class);
    target.communicationPreferencesView = Utils.findRequiredViewAsType(source, R.id.account_communicationPreferences, "field 'communicationPreferencesView'", MoreLinkView.class);
    target.contactDetailsView = Utils.findRequiredViewAsType(source, R.id.account_viewContactsDetails, "field 'contactDetailsView'", MoreLinkView.class);
    target.connectAccountsView = Utils.findRequiredViewAsType(source, R.id.account_connectAccounts, "field 'connectAccountsView'", MoreLinkView.class);
    target.accountCardView = Utils.findRequiredView(source, R.id.account_card, "field 'accountCardView'");
    target.accountCardFirstNameTextView = Utils.findRequiredViewAsType(source, R.id.account_card_full_name, "field 'accountCardFirstNameTextView'", TextView.class);
    target.accountCardEmailTextView = Utils.findRequiredViewAsType(source, R.id.account_card_email, "field 'accountCardEmailTextView'", TextView.class);
    target.separatorConnectedAccounts = Utils.findRequiredView(source, R.id.account_connectedAccounts_separator, "field 'separatorConnectedAccounts'");
    signOutButton = Utils.findRequiredView(source, R.id.account_button_signOut, "method 'onSignOutClicked'");
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onSignOutClicked once.
    signOutButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSignOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Because this.target is nulled before the fields are cleared, any later unbind fails fast
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.changePasswordLinkView = null;
    target.changePinLinkView = null;
    target.unitPreferencesLinkView = null;
    target.communicationPreferencesView = null;
    target.contactDetailsView = null;
    target.connectAccountsView = null;
    target.accountCardView = null;
    target.accountCardFirstNameTextView = null;
    target.accountCardEmailTextView = null;
    target.separatorConnectedAccounts = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // the activity.
    signOutButton.setOnClickListener(null);
    signOutButton = null;
  }
}
