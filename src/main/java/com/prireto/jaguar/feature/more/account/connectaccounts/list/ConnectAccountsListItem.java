/*
 * The common row type for the connect-accounts list: each item reports its adapter view type.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

public interface ConnectAccountsListItem {
    int getType();
}
