/*
 * View binding for the account screen layout. Its LinearLayout root holds a sign-out button, a
 * card with email and full-name text, a scroll view, a separator, an included toolbar and six
 * MoreLinkView rows. inflate() builds the layout without attaching it through the inflater, then
 * calls bind(). bind() looks up the thirteen child ids in a fixed order and fails at the first one
 * that is absent, naming its resource. So a binding that is returned has every field non-null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.more.MoreLinkView;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountButtonSignOut;

  @NonNull
  public final LinearLayout accountCard;

  @NonNull
  public final TextView accountCardEmail;

  @NonNull
  public final TextView accountCardFullName;

  @NonNull
  public final MoreLinkView accountChangePassword;

  @NonNull
  public final MoreLinkView accountChangePin;

  @NonNull
  public final MoreLinkView accountCommunicationPreferences;

  @NonNull
  public final MoreLinkView accountConnectAccounts;

  /**
   * Held as a plain View, so callers get only the base View methods on it unless they cast.
   */
  @NonNull
  public final View accountConnectedAccountsSeparator;

  @NonNull
  public final ScrollView accountScrollbar;

  /**
   * An included layout, held as its own binding rather than as a view, so its children are reached
   * through this field's own fields.
   */
  @NonNull
  public final ToolbarViewBinding accountToolbar;

  @NonNull
  public final MoreLinkView accountUnitPreferences;

  @NonNull
  public final MoreLinkView accountViewContactsDetails;

  /**
   * Private: instances come only from bind(), which has null-checked every argument before this
   * call.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button accountButtonSignOut, @NonNull LinearLayout accountCard,
      @NonNull TextView accountCardEmail, @NonNull TextView accountCardFullName,
      @NonNull MoreLinkView accountChangePassword, @NonNull MoreLinkView accountChangePin,
      @NonNull MoreLinkView accountCommunicationPreferences,
      @NonNull MoreLinkView accountConnectAccounts, @NonNull View accountConnectedAccountsSeparator,
      @NonNull ScrollView accountScrollbar, @NonNull ToolbarViewBinding accountToolbar,
      @NonNull MoreLinkView accountUnitPreferences,
      @NonNull MoreLinkView accountViewContactsDetails) {
    this.rootView = rootView;
    this.accountButtonSignOut = accountButtonSignOut;
    this.accountCard = accountCard;
    this.accountCardEmail = accountCardEmail;
    this.accountCardFullName = accountCardFullName;
    this.accountChangePassword = accountChangePassword;
    this.accountChangePin = accountChangePin;
    this.accountCommunicationPreferences = accountCommunicationPreferences;
    this.accountConnectAccounts = accountConnectAccounts;
    this.accountConnectedAccountsSeparator = accountConnectedAccountsSeparator;
    this.accountScrollbar = accountScrollbar;
    this.accountToolbar = accountToolbar;
    this.accountUnitPreferences = accountUnitPreferences;
    this.accountViewContactsDetails = accountViewContactsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root but is not attached to here;
    // attaching is the separate step below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
      // avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if account_card is absent, id equals R.id.account_card and the sign-out button
    // found just before is simply dropped.
    missingId: {
      id = R.id.account_button_signOut;
      Button accountButtonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (accountButtonSignOut == null) {
        break missingId;
      }

      id = R.id.account_card;
      LinearLayout accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.account_card_email;
      TextView accountCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountCardEmail == null) {
        break missingId;
      }

      id = R.id.account_card_full_name;
      TextView accountCardFullName = ViewBindings.findChildViewById(rootView, id);
      if (accountCardFullName == null) {
        break missingId;
      }

      id = R.id.account_changePassword;
      MoreLinkView accountChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (accountChangePassword == null) {
        break missingId;
      }

      id = R.id.account_changePin;
      MoreLinkView accountChangePin = ViewBindings.findChildViewById(rootView, id);
      if (accountChangePin == null) {
        break missingId;
      }

      id = R.id.account_communicationPreferences;
      MoreLinkView accountCommunicationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (accountCommunicationPreferences == null) {
        break missingId;
      }

      id = R.id.account_connectAccounts;
      MoreLinkView accountConnectAccounts = ViewBindings.findChildViewById(rootView, id);
      if (accountConnectAccounts == null) {
        break missingId;
      }

      id = R.id.account_connectedAccounts_separator;
      View accountConnectedAccountsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accountConnectedAccountsSeparator == null) {
        break missingId;
      }

      id = R.id.account_scrollbar;
      ScrollView accountScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (accountScrollbar == null) {
        break missingId;
      }

      id = R.id.account_toolbar;
      View accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the remaining lookups, so a missing
      // child inside it throws from ToolbarViewBinding rather than from this method.
      ToolbarViewBinding binding_accountToolbar = ToolbarViewBinding.bind(accountToolbar);

      id = R.id.account_unitPreferences;
      MoreLinkView accountUnitPreferences = ViewBindings.findChildViewById(rootView, id);
      if (accountUnitPreferences == null) {
        break missingId;
      }

      id = R.id.account_viewContactsDetails;
      MoreLinkView accountViewContactsDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountViewContactsDetails == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind() fails with a ClassCastException if it is
      // given a root of any other type.
      return new ActivityAccountBinding((LinearLayout) rootView, accountButtonSignOut, accountCard,
          accountCardEmail, accountCardFullName, accountChangePassword, accountChangePin,
          accountCommunicationPreferences, accountConnectAccounts, accountConnectedAccountsSeparator,
          accountScrollbar, binding_accountToolbar, accountUnitPreferences,
          accountViewContactsDetails);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, the same type a null dereference
    // would raise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
