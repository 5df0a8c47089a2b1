/*
 * Holds one account provider row. Its identity, display text, icon URL and connected flag are
 * copied from a provider DTO, and its swipe state can be changed as the row is swiped. Equality
 * compares every field, swipe state included, so two rows that differ only in swipe state are not
 * equal.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsAdapter;

import java.util.Objects;

public class ConnectAccountsProviderListItem implements ConnectAccountsListItem {

    private String id;
    private String name;
    private String category;
    private String iconUrl;
    private boolean connected;
    /**
     * This is the only field with a setter; every other field is fixed at construction.
     */
    private JourneyDetailsItem.SwipeState swipeState;

    public ConnectAccountsProviderListItem(String id, String name,
                                           String category, String iconUrl, boolean connected) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.iconUrl = iconUrl;
        this.connected = connected;
        // Every new row starts unswiped, whatever the provider data.
        this.swipeState = JourneyDetailsItem.SwipeState.NONE;
    }

    /**
     * Copies the DTO field by field: the account description becomes the category and the account
     * icon becomes the icon URL.
     */
    @NonNull
    public static ConnectAccountsProviderListItem fromConnectedAccountProvider(
            @NonNull ConnectedAccountProvider provider) {
        return new ConnectAccountsProviderListItem(
                provider.getAccountId(),
                provider.getAccountName(),
                provider.getAccountDescription(),
                provider.getAccountIcon(),
                provider.connected());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConnectAccountsProviderListItem that = (ConnectAccountsProviderListItem) o;
        // Objects.equals autoboxes connected, so the two flags are compared by value.
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(category, that.category) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(connected, that.connected) &&
                Objects.equals(swipeState, that.swipeState);
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public JourneyDetailsItem.SwipeState getSwipeState() {
        return swipeState;
    }

    @Override
    public int getType() {
        return ConnectAccountsAdapter.TYPE_PROVIDER;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Replaces the stored state in place, so later equals checks see the new value.
     */
    public void setSwipeState(JourneyDetailsItem.SwipeState swipeState) {
        this.swipeState = swipeState;
    }
}
