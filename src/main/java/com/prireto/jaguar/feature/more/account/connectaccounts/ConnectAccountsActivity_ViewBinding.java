/*
 * Binds the connect-accounts screen's list, loading, empty-state and error views into fields of a
 * ConnectAccountsActivity, and clears them again on unbind. The constructor must run before the
 * activity uses those fields, and unbind may run only once.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ConnectAccountsActivity_ViewBinding implements Unbinder {
  private ConnectAccountsActivity target;

  public ConnectAccountsActivity_ViewBinding(ConnectAccountsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.connect_account_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // noAccountsErrorView is bound as a plain View with no type check, like loadingView, so any
    // kind of view at that id is accepted.
    target.noAccountsErrorView = Utils.findRequiredView(source, R.id.connect_account_no_accounts_error, "field 'noAccountsErrorView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.connect_account_view_error, "field 'errorView'", ErrorView.class);
    // The error title and description are looked up from the root source, not from inside
    // errorView. If the layout holds more than one view with these ids, the first one found in the
    // hierarchy is bound.
    target.errorViewTitleView = Utils.findRequiredViewAsType(source, R.id.error_textView_title, "field 'errorViewTitleView'", TextView.class);
    target.errorViewDescriptionView = Utils.findRequiredViewAsType(source, R.id.error_textView_description, "field 'errorViewDescriptionView'", TextView.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.connect_account_error_icon, "field 'errorIcon'", AppCompatImageView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.connect_account_progress, "field 'loadingView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ConnectAccountsActivity target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noAccountsErrorView = null;
    target.errorView = null;
    target.errorViewTitleView = null;
    target.errorViewDescriptionView = null;
    target.errorIcon = null;
    target.loadingView = null;
    target.toolbar = null;
  }
}
