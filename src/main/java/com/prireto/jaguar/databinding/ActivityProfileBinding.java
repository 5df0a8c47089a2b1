/*
 * Binds the views of the activity_profile layout to typed fields so callers reach them without
 * repeated lookups. Each inflate overload builds the layout and hands its root to bind, which
 * looks up each required child by id in a fixed order and stops at the first one absent. Only a
 * complete lookup reaches the private constructor, so every field of a returned instance holds a
 * view. The toolbar child is kept as its own ToolbarViewBinding rather than as a plain view.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView accountScrollbar;

  @NonNull
  public final LinearLayout contactCard;

  @NonNull
  public final TextView contactTvAddress;

  @NonNull
  public final TextView contactTvAddressTitle;

  @NonNull
  public final TextView contactTvAlternativePhone;

  @NonNull
  public final TextView contactTvCardEmail;

  @NonNull
  public final TextView contactTvCardFullName;

  @NonNull
  public final TextView contactTvEmail;

  @NonNull
  public final TextView contactTvMobilePhone;

  @NonNull
  public final TextView contactTvName;

  @NonNull
  public final TextView contactTvPhone;

  /**
   * Holds the binding built from the profile_toolbar child, not the child view itself; views
   * inside the toolbar are reached through this object.
   */
  @NonNull
  public final ToolbarViewBinding profileToolbar;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been found.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ScrollView accountScrollbar,
      @NonNull LinearLayout contactCard, @NonNull TextView contactTvAddress,
      @NonNull TextView contactTvAddressTitle, @NonNull TextView contactTvAlternativePhone,
      @NonNull TextView contactTvCardEmail, @NonNull TextView contactTvCardFullName,
      @NonNull TextView contactTvEmail, @NonNull TextView contactTvMobilePhone,
      @NonNull TextView contactTvName, @NonNull TextView contactTvPhone,
      @NonNull ToolbarViewBinding profileToolbar) {
    this.rootView = rootView;
    this.accountScrollbar = accountScrollbar;
    this.contactCard = contactCard;
    this.contactTvAddress = contactTvAddress;
    this.contactTvAddressTitle = contactTvAddressTitle;
    this.contactTvAlternativePhone = contactTvAlternativePhone;
    this.contactTvCardEmail = contactTvCardEmail;
    this.contactTvCardFullName = contactTvCardFullName;
    this.contactTvEmail = contactTvEmail;
    this.contactTvMobilePhone = contactTvMobilePhone;
    this.contactTvName = contactTvName;
    this.contactTvPhone = contactTvPhone;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so LayoutInflater can build layout params for
    // the root from it without adding it; the add happens below only on request. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched, so
    // the code after the block names exactly that view. ViewBindings.findChildViewById searches
    // the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.account_scrollbar;
      // A found view of the wrong type throws ClassCastException at this assignment instead of
      // breaking out.
      ScrollView accountScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (accountScrollbar == null) {
        break missingId;
      }

      // Example: with account_scrollbar present but contact_card absent, id is R.id.contact_card
      // at the break, the message ends in id/contact_card, and later ids are never checked.
      id = R.id.contact_card;
      LinearLayout contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = R.id.contact_tv_address;
      TextView contactTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactTvAddress == null) {
        break missingId;
      }

      id = R.id.contact_tv_address_title;
      TextView contactTvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTvAddressTitle == null) {
        break missingId;
      }

      id = R.id.contact_tv_alternative_phone;
      TextView contactTvAlternativePhone = ViewBindings.findChildViewById(rootView, id);
      if (contactTvAlternativePhone == null) {
        break missingId;
      }

      id = R.id.contact_tv_card_email;
      TextView contactTvCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactTvCardEmail == null) {
        break missingId;
      }

      id = R.id.contact_tv_card_full_name;
      TextView contactTvCardFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactTvCardFullName == null) {
        break missingId;
      }

      id = R.id.contact_tv_email;
      TextView contactTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactTvEmail == null) {
        break missingId;
      }

      id = R.id.contact_tv_mobile_phone;
      TextView contactTvMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (contactTvMobilePhone == null) {
        break missingId;
      }

      id = R.id.contact_tv_name;
      TextView contactTvName = ViewBindings.findChildViewById(rootView, id);
      if (contactTvName == null) {
        break missingId;
      }

      id = R.id.contact_tv_phone;
      TextView contactTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactTvPhone == null) {
        break missingId;
      }

      // Found as a plain View and only then bound, so a missing toolbar is reported under this id;
      // a failure inside ToolbarViewBinding.bind propagates from that call instead.
      id = R.id.profile_toolbar;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_profileToolbar = ToolbarViewBinding.bind(profileToolbar);

      return new ActivityProfileBinding((LinearLayout) rootView, accountScrollbar, contactCard,
          contactTvAddress, contactTvAddressTitle, contactTvAlternativePhone, contactTvCardEmail,
          contactTvCardFullName, contactTvEmail, contactTvMobilePhone, contactTvName, contactTvPhone,
          binding_profileToolbar);
    }
    // Reached only through a break; getResourceName turns the integer id into a package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
