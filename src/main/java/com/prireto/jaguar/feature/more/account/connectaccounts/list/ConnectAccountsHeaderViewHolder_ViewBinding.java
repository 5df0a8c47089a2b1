/*
 * Binds the single header text view of a connect-accounts list row to a
 * ConnectAccountsHeaderViewHolder and clears it on unbind.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class ConnectAccountsHeaderViewHolder_ViewBinding implements Unbinder {
  private ConnectAccountsHeaderViewHolder target;

  public ConnectAccountsHeaderViewHolder_ViewBinding(ConnectAccountsHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks this id or if the view there is not a
    // TextView.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.connect_account_list_header_text, "field 'headerText'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectAccountsHeaderViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
  }
}
