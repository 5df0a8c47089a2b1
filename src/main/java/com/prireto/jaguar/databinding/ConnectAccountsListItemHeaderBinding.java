/*
 * Binds the connect-accounts list header, whose layout root is itself a single TextView. bind
 * therefore needs no child lookup, and getRoot and connectAccountListHeaderText both return that
 * one view.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;

public final class ConnectAccountsListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView connectAccountListHeaderText;

  private ConnectAccountsListItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView connectAccountListHeaderText) {
    this.rootView = rootView;
    this.connectAccountListHeaderText = connectAccountListHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectAccountsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectAccountsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_accounts_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectAccountsListItemHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null does not
    // throw, and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked; a root of any other view type throws ClassCastException here.
    TextView connectAccountListHeaderText = (TextView) rootView;

    return new ConnectAccountsListItemHeaderBinding((TextView) rootView,
        connectAccountListHeaderText);
  }
}
