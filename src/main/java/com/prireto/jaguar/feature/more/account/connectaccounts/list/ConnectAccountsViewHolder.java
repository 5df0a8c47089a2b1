/*
 * Base holder for the connect-accounts list, typed by the item kind it shows, so each subclass
 * binds exactly one item kind.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ConnectAccountsViewHolder<T extends ConnectAccountsListItem> extends
        RecyclerView.ViewHolder {

    public ConnectAccountsViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T listItem);
}
