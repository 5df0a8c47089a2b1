/*
 * Two fixed section headers for the connect-accounts list. Each holds the string resource id of
 * its title and reports the adapter's header row type, so headers can sit in the same list as
 * provider rows.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsAdapter;

public enum ConnectAccountsHeaderListItem implements ConnectAccountsListItem {
    CONNECTED(R.string.more_connect_accounts_connected),
    AVAILABLE(R.string.more_connect_accounts_available);

    private int headerTextResId;

    ConnectAccountsHeaderListItem(int headerTextResId) {
        this.headerTextResId = headerTextResId;
    }

    /**
     * Picks the section for a provider row: a connected flag of true gives CONNECTED, false gives
     * AVAILABLE.
     */
    public static ConnectAccountsHeaderListItem getHeaderForItem(boolean isConnected) {
        return isConnected ? ConnectAccountsHeaderListItem.CONNECTED
                : ConnectAccountsHeaderListItem.AVAILABLE;
    }

    public int getHeaderText() {
        return headerTextResId;
    }

    @Override
    public int getType() {
        return ConnectAccountsAdapter.TYPE_HEADER;
    }
}
