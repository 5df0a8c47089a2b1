/*
 * Binds the views of one provider row in the connect-accounts list into a
 * ConnectAccountsProviderViewHolder. These are the title and category text, the status icons, the
 * swipe container with its delete icon, and a progress layout. Each row view passed as source gets
 * its own binding. Unbind clears every field and may be called only once.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.SwipeToDeleteLayout;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ConnectAccountsProviderViewHolder_ViewBinding implements Unbinder {
  private ConnectAccountsProviderViewHolder target;

  public ConnectAccountsProviderViewHolder_ViewBinding(
      ConnectAccountsProviderViewHolder target, View source) {
    this.target = target;

    // The holder's headerText field is filled from the row's title id, which differs from the id
    // the header row binds to its own headerText.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.connect_account_textView_title, "field 'headerText'", TextView.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.connect_account_textView_category, "field 'categoryText'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.connect_account_icon, "field 'icon'", AppCompatImageView.class);
    target.connectedCheck = Utils.findRequiredViewAsType(source, R.id.connect_account_connected_check, "field 'connectedCheck'", AppCompatImageView.class);
    target.connectLink = Utils.findRequiredViewAsType(source, R.id.connect_account_link, "field 'connectLink'", AppCompatImageView.class);
    // The SwipeToDeleteLayout and the ConstraintLayout are type-checked separately, so a layout
    // file that declares either one as a different class throws here at bind time.
    target.swipeToDeleteLayout = Utils.findRequiredViewAsType(source, R.id.connect_account_list_item_parent_layout, "field 'swipeToDeleteLayout'", SwipeToDeleteLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.connect_account_list_item_layout, "field 'itemLayout'", ConstraintLayout.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.connect_account_list_item_delete_icon, "field 'deleteIcon'", AppCompatImageView.class);
    // deletingLayout is checked only for presence, not type, so any view at this id is accepted.
    target.deletingLayout = Utils.findRequiredView(source, R.id.connect_account_list_item_progress_layout, "field 'deletingLayout'");
  }

  @Override
  public void unbind() {
    ConnectAccountsProviderViewHolder target = this.target;
    // A null target means unbind already ran, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.categoryText = null;
    target.icon = null;
    target.connectedCheck = null;
    target.connectLink = null;
    target.swipeToDeleteLayout = null;
    target.itemLayout = null;
    target.deleteIcon = null;
    target.deletingLayout = null;
  }
}
