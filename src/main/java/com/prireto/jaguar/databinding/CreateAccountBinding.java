/*
 * Binds the account-creation form of the create_account layout, rooted in a LinearLayout. The form
 * holds email, first name, surname and password fields, a password information TextView with its
 * TextInputLayout, a country Spinner, two SilentCheckBox views, a register button, two titles, a
 * ScrollView and an included toolbar. inflate builds the tree and calls bind, which checks
 * fourteen ids in a fixed order and wraps the toolbar child in ToolbarViewBinding. bind then
 * either returns a binding whose fields are all non-null or throws naming the first missing id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.createaccount.SilentCheckBox;

/**
 * Fields are final and set once in the constructor, so a binding keeps the same views for its
 * lifetime; pointing at a new tree needs a new bind call.
 */
public final class CreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText createAccountEmail;

  @NonNull
  public final EditText createAccountFirstname;

  @NonNull
  public final TextInputEditText createAccountPassword;

  @NonNull
  public final TextView createAccountPasswordInformation;

  /**
   * Looked up separately from createAccountPassword by its own id, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextInputLayout createAccountPasswordLayout;

  @NonNull
  public final Spinner createAccountPrimaryCountrySpinner;

  /**
   * Like each typed lookup in bind, the result is cast to the field's class at assignment. A view
   * of another class under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SilentCheckBox createAccountPrivacyPolicy;

  @NonNull
  public final Button createAccountRegisterButton;

  @NonNull
  public final EditText createAccountSurname;

  @NonNull
  public final SilentCheckBox createAccountTc;

  /**
   * Holds the nested toolbar binding, not the toolbar view.
   */
  @NonNull
  public final ToolbarViewBinding createAccountToolbar;

  @NonNull
  public final TextView fillDetails;

  @NonNull
  public final TextView primaryCountryTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes fifteen positional arguments, several sharing a type (EditText, TextView,
   * SilentCheckBox). Swapping two of them in the call from bind would still compile but bind the
   * wrong view.
   */
  private CreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText createAccountEmail, @NonNull EditText createAccountFirstname,
      @NonNull TextInputEditText createAccountPassword,
      @NonNull TextView createAccountPasswordInformation,
      @NonNull TextInputLayout createAccountPasswordLayout,
      @NonNull Spinner createAccountPrimaryCountrySpinner,
      @NonNull SilentCheckBox createAccountPrivacyPolicy,
      @NonNull Button createAccountRegisterButton, @NonNull EditText createAccountSurname,
      @NonNull SilentCheckBox createAccountTc, @NonNull ToolbarViewBinding createAccountToolbar,
      @NonNull TextView fillDetails, @NonNull TextView primaryCountryTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.createAccountEmail = createAccountEmail;
    this.createAccountFirstname = createAccountFirstname;
    this.createAccountPassword = createAccountPassword;
    this.createAccountPasswordInformation = createAccountPasswordInformation;
    this.createAccountPasswordLayout = createAccountPasswordLayout;
    this.createAccountPrimaryCountrySpinner = createAccountPrimaryCountrySpinner;
    this.createAccountPrivacyPolicy = createAccountPrivacyPolicy;
    this.createAccountRegisterButton = createAccountRegisterButton;
    this.createAccountSurname = createAccountSurname;
    this.createAccountTc = createAccountTc;
    this.createAccountToolbar = createAccountToolbar;
    this.fillDetails = fillDetails;
    this.primaryCountryTitle = primaryCountryTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it; the parent
   * otherwise only supplies layout params.
   */
  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, so when several views are missing only the first is named,
    // e.g. create_account_email before scroll_view.
    missingId: {
      id = R.id.create_account_email;
      EditText createAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmail == null) {
        break missingId;
      }

      id = R.id.create_account_firstname;
      EditText createAccountFirstname = ViewBindings.findChildViewById(rootView, id);
      if (createAccountFirstname == null) {
        break missingId;
      }

      id = R.id.create_account_password;
      TextInputEditText createAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPassword == null) {
        break missingId;
      }

      id = R.id.create_account_password_information;
      TextView createAccountPasswordInformation = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPasswordInformation == null) {
        break missingId;
      }

      id = R.id.create_account_password_layout;
      TextInputLayout createAccountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.create_account_primary_country_spinner;
      Spinner createAccountPrimaryCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPrimaryCountrySpinner == null) {
        break missingId;
      }

      id = R.id.create_account_privacy_policy;
      SilentCheckBox createAccountPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.create_account_register_button;
      Button createAccountRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountRegisterButton == null) {
        break missingId;
      }

      id = R.id.create_account_surname;
      EditText createAccountSurname = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSurname == null) {
        break missingId;
      }

      id = R.id.create_account_tc;
      SilentCheckBox createAccountTc = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTc == null) {
        break missingId;
      }

      id = R.id.create_account_toolbar;
      // Found as a plain View and wrapped just below, since the field stores a ToolbarViewBinding.
      View createAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createAccountToolbar == null) {
        break missingId;
      }
      // Runs before fill_details, primary_country_title and scroll_view are looked up, so an
      // exception from ToolbarViewBinding.bind ends bind before they are checked.
      ToolbarViewBinding binding_createAccountToolbar = ToolbarViewBinding.bind(createAccountToolbar);

      id = R.id.fill_details;
      TextView fillDetails = ViewBindings.findChildViewById(rootView, id);
      if (fillDetails == null) {
        break missingId;
      }

      id = R.id.primary_country_title;
      TextView primaryCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryCountryTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, once all fourteen lookups have succeeded; another
      // root type throws ClassCastException.
      return new CreateAccountBinding((LinearLayout) rootView, createAccountEmail,
          createAccountFirstname, createAccountPassword, createAccountPasswordInformation,
          createAccountPasswordLayout, createAccountPrimaryCountrySpinner,
          createAccountPrivacyPolicy, createAccountRegisterButton, createAccountSurname,
          createAccountTc, binding_createAccountToolbar, fillDetails, primaryCountryTitle,
          scrollView);
    }
    // Resolves the id to its full name for the message, e.g.
    // "com.prireto.jaguar:id/create_account_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Only this one view is named; views later in the order were never checked, so restoring it
    // may expose another missing id on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
