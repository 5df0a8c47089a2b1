/*
 * Binds a provider row to its swipe-to-delete layout and passes user actions on to a callback.
 * bind stores the item and tells the parent layout which views to move, reveal and use for
 * progress. It then fills in the name, category, icon and connected marker and applies the item's
 * swipe state. Swipe and click events from the layout reach the position listener methods and are
 * forwarded with this holder or the current item, so bind must run before any event arrives.
 * attachSwipeListener registers the holder with the layout separately from bind.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.ConnectAccountsListItemBinding;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.widget.SwipeToDeleteLayout;
import com.squareup.picasso.Picasso;

public class ConnectAccountsProviderViewHolder extends
        ConnectAccountsViewHolder<ConnectAccountsProviderListItem>
        implements SwipeToDeleteLayout.PositionListener {

    private ConnectAccountsEventCallback eventCallback;
    private ConnectAccountsProviderListItem item;
    private ConnectAccountsListItemBinding binding;

    public ConnectAccountsProviderViewHolder(@NonNull ConnectAccountsListItemBinding binding,
                                             ConnectAccountsEventCallback eventCallback) {
        super(binding.getRoot());
        this.eventCallback = eventCallback;
        this.binding = binding;
    }

    private void bindDetails() {
        binding.connectAccountTextViewTitle.setText(item.getName());
        binding.connectAccountTextViewCategory.setText(item.getCategory());
        // Dark gray fills the icon both while it loads and if the load fails.
        Picasso.get()
                .load(item.getIconUrl())
                .error(R.color.dark_gray)
                .placeholder(R.color.dark_gray)
                .into(binding.connectAccountIcon);
        // A connected row shows the check mark and hides the link; any other row does the reverse.
        if (item.isConnected()) {
            binding.connectAccountConnectedCheck.setVisibility(View.VISIBLE);
            binding.connectAccountLink.setVisibility(View.GONE);
        } else {
            binding.connectAccountConnectedCheck.setVisibility(View.GONE);
            binding.connectAccountLink.setVisibility(View.VISIBLE);
        }

    }

    /**
     * DELETING turns swiping off and shows the progress view; any other state turns swiping back
     * on and hides progress.
     */
    private void applySwipeState(@NonNull JourneyDetailsItem.SwipeState state) {
        binding.connectAccountListItemParentLayout.setSwipeState(state);
        binding.connectAccountListItemParentLayout.setSwipingEnabled(
                state != JourneyDetailsItem.SwipeState.DELETING);
        binding.connectAccountListItemParentLayout.displayDeletingProgressVew(
                state == JourneyDetailsItem.SwipeState.DELETING);
    }

    public void attachSwipeListener() {
        binding.connectAccountListItemParentLayout.setPositionListener(this);
    }

    @Override
    public void onSwipe(boolean isSwipeActive) {
        eventCallback.onSwipeProgress(this, isSwipeActive);
    }

    @Override
    public void onSwipeStateUpdated(boolean isSwipeComplete, @NonNull JourneyDetailsItem.SwipeState state) {
        // Only completed swipes reach the callback; updates before completion are dropped.
        if (isSwipeComplete) {
            eventCallback.onSwipeComplete(this, state);
        }
    }

    @Override
    public void onViewClicked(@NonNull View v) {
        // Views are matched by identity against the binding, and clicks on any other view are
        // ignored.
        if (v == binding.connectAccountListItemLayout) {
            eventCallback.accountItemSelected(item);
        } else if (v == binding.connectAccountListItemDeleteIcon) {
            eventCallback.onDeleteIconPressed(item);
        }
    }

    @Override
    public void bind(ConnectAccountsProviderListItem listItem) {
        this.item = listItem;
        // The three child views are handed to the parent layout again on every bind, so the layout
        // refers to this holder's views.
        binding.connectAccountListItemParentLayout.setSwipeableView(
                binding.connectAccountListItemLayout);
        binding.connectAccountListItemParentLayout.setDeleteIcon(
                binding.connectAccountListItemDeleteIcon);
        binding.connectAccountListItemParentLayout.setDeletingProgressView(
                binding.connectAccountListItemProgressLayout);
        bindDetails();
        applySwipeState(listItem.getSwipeState());

        // This runs after applySwipeState, so it overrides the swiping that call may have turned
        // on. A row that is not connected can never be swiped; for example, an AVAILABLE row in
        // state NONE ends with swiping off.
        if (!item.isConnected()) {
            binding.connectAccountListItemParentLayout.setSwipingEnabled(false);
        }
    }

    /**
     * Implemented by the list owner to receive row selection, swipe progress, swipe completion and
     * delete-icon presses.
     */
    public interface ConnectAccountsEventCallback {

        void accountItemSelected(@NonNull ConnectAccountsProviderListItem item);

        void onSwipeProgress(@NonNull ConnectAccountsProviderViewHolder holder,
                             boolean isSwipeActive);

        void onSwipeComplete(@NonNull ConnectAccountsProviderViewHolder holder,
                             @NonNull JourneyDetailsItem.SwipeState state);

        void onDeleteIconPressed(@NonNull ConnectAccountsProviderListItem item);
    }
}
