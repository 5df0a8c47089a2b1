/*
 * Binds the profile screen's text views and toolbar into a ProfileActivity, and nulls them on
 * unbind. The text views are the name and email, the card's name and email, three phone numbers,
 * and the address with its title. Binding must finish before these fields are read, and unbind may
 * run only once.
 */
package com.prireto.jaguar.feature.more.account.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Every lookup here expects a TextView except the toolbar. A missing id or a mismatched type
    // throws IllegalStateException naming the quoted field, which ends construction before the
    // later fields are set.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.contact_tv_name, "field 'nameView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.contact_tv_email, "field 'emailView'", TextView.class);
    target.cardNameView = Utils.findRequiredViewAsType(source, R.id.contact_tv_card_full_name, "field 'cardNameView'", TextView.class);
    target.cardEmailView = Utils.findRequiredViewAsType(source, R.id.contact_tv_card_email, "field 'cardEmailView'", TextView.class);
    target.homePhoneView = Utils.findRequiredViewAsType(source, R.id.contact_tv_phone, "field 'homePhoneView'", TextView.class);
    target.alternativePhoneView = Utils.findRequiredViewAsType(source, R.id.contact_tv_alternative_phone, "field 'alternativePhoneView'", TextView.class);
    target.mobilePhoneView = Utils.findRequiredViewAsType(source, R.id.contact_tv_mobile_phone, "field 'mobilePhoneView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.contact_tv_address, "field 'addressView'", TextView.class);
    target.addressTitleView = Utils.findRequiredViewAsType(source, R.id.contact_tv_address_title, "field 'addressTitleView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind, and reading any of
    // them afterwards yields null.
    target.nameView = null;
    target.emailView = null;
    target.cardNameView = null;
    target.cardEmailView = null;
    target.homePhoneView = null;
    target.alternativePhoneView = null;
    target.mobilePhoneView = null;
    target.addressView = null;
    target.addressTitleView = null;
    target.toolbar = null;
  }
}
