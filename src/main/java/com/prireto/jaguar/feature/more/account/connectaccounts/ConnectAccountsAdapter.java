/*
 * RecyclerView adapter that turns a flat provider list into header-grouped rows and reports row
 * gestures through RxJava subjects. setData groups providers by their connected flag under
 * ConnectAccountsHeaderListItem headers, then updateItems diffs the old and new lists with
 * ListDiffCallback before swapping the field. Provider view holders call back into this adapter as
 * their event callback: taps on unconnected providers go to itemSelectSubject, swipe start and end
 * to swipeSubject, and deletions to deleteSubject as provider ids. Swipe state lives on the
 * provider items themselves, and rebinds after a state change are posted to the main looper rather
 * than run inline.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.databinding.ConnectAccountsListItemBinding;
import com.prireto.jaguar.databinding.ConnectAccountsListItemHeaderBinding;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsHeaderListItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsHeaderViewHolder;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsListItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsProviderListItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsProviderViewHolder;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsViewHolder;
import com.prireto.jaguar.utils.PositionItemInterface;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class ConnectAccountsAdapter extends RecyclerView.Adapter<ConnectAccountsViewHolder>
        implements ConnectAccountsProviderViewHolder.ConnectAccountsEventCallback, PositionItemInterface {

    /**
     * View types are layout resource ids; onCreateViewHolder builds a header holder for
     * TYPE_HEADER and a provider holder for any other type.
     */
    public static int TYPE_HEADER = R.layout.connect_accounts_list_item_header;
    public static int TYPE_PROVIDER = R.layout.connect_accounts_list_item;

    /**
     * Created and owned here, unlike the two subjects passed into the constructor.
     */
    private final PublishSubject<Boolean> swipeSubject = PublishSubject.create();
    @NonNull
    private List<ConnectAccountsListItem> items = new ArrayList<>();
    private PublishSubject<ConnectAccountsProviderListItem> itemSelectSubject;
    private PublishSubject<String> deleteSubject;

    public ConnectAccountsAdapter(PublishSubject<ConnectAccountsProviderListItem> itemSelectSubject,
                           PublishSubject<String> deleteSubject) {
        this.itemSelectSubject = itemSelectSubject;
        this.deleteSubject = deleteSubject;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public boolean isPositionItemType(int position) {
        // position > 0 skips the first row, which buildItemList always makes a header when the
        // list is non-empty; with [header, p1, p2], positions 1 and 2 give true and 0 and 3 give
        // false.
        return position < getItemCount() && position > 0 && (getItemViewType(position) == TYPE_PROVIDER);
    }

    public Observable<Boolean> onConnectAccountItemSwipe() {
        return swipeSubject;
    }

    public void setData(List<ConnectedAccountProvider> connectedAccountProviders) {
        List<ConnectAccountsListItem> newItems = buildItemList(connectedAccountProviders);
        updateItems(newItems);
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectAccountsViewHolder holder, int position) {
        ConnectAccountsListItem item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ConnectAccountsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == TYPE_HEADER) {
            return new ConnectAccountsHeaderViewHolder(ConnectAccountsListItemHeaderBinding.inflate(LayoutInflater
                    .from(viewGroup.getContext()), viewGroup, false));
        }

        return new ConnectAccountsProviderViewHolder(ConnectAccountsListItemBinding.inflate(LayoutInflater
                .from(viewGroup.getContext()), viewGroup, false),
                this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ConnectAccountsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ConnectAccountsProviderViewHolder) {
            ConnectAccountsProviderViewHolder providerViewHolder = (ConnectAccountsProviderViewHolder) holder;
            // Runs on every attach, so a provider row that scrolls away and back gets its swipe
            // listener set again.
            providerViewHolder.attachSwipeListener();
        }
    }

    @Override
    public void accountItemSelected(@NonNull ConnectAccountsProviderListItem accountItem) {
        // Taps on connected providers are ignored; only unconnected ones start a connect flow.
        if (!accountItem.isConnected()) {
            itemSelectSubject.onNext(accountItem);
        }
    }

    @Override
    public void onSwipeProgress(@NonNull ConnectAccountsProviderViewHolder viewHolder, boolean started) {
        swipeSubject.onNext(started);
    }

    @Override
    public void onSwipeComplete(@NonNull ConnectAccountsProviderViewHolder viewHolder, @NonNull JourneyDetailsItem.SwipeState swipeState) {
        ConnectAccountsListItem item = items.get(viewHolder.getAdapterPosition());

        switch (swipeState) {
            // LATCHED falls through to NONE on purpose: it first resets every other latched row,
            // then stores LATCHED on this item, so a new latch closes any earlier one.
            case LATCHED:
                clearLatchedSwipes();
            case NONE:
                setItemSwipeState(item, swipeState);
                break;
            case DELETING:
                // The id is emitted before the state change, and the rebind is posted so it runs
                // after this callback returns.
                deleteSubject.onNext(((ConnectAccountsProviderListItem) item).getId());
                setItemSwipeState(item, swipeState);
                notifyItemChangedLater(items.indexOf(item));
                clearLatchedSwipes();
                break;
        }
    }

    @Override
    public void onDeleteIconPressed(@NonNull ConnectAccountsProviderListItem accountItem) {
        // Only connected providers can be deleted; DELETING is stored before the deferred rebind
        // is posted, so the rebind shows that state.
        if (accountItem.isConnected()) {
            setItemSwipeState(accountItem, JourneyDetailsItem.SwipeState.DELETING);
            notifyItemChangedLater(items.indexOf(accountItem));
            deleteSubject.onNext(accountItem.getId());
        }
    }

    private List<ConnectAccountsListItem> buildItemList(List<ConnectedAccountProvider> connectedAccountProviders) {

        // The map only collects groups; output order comes from the values() loop below, so
        // headers follow enum declaration order while providers keep their input order inside each
        // group.
        EnumMap<ConnectAccountsHeaderListItem, List<ConnectAccountsProviderListItem>> headerListItemMap =
                new EnumMap<>(
                        ConnectAccountsHeaderListItem.class
                );

        for (ConnectedAccountProvider connectedAccountProvider : connectedAccountProviders) {
            // The header depends only on connected(); for input [A connected, B not, C connected],
            // A and C share one group and B goes in the other.
            ConnectAccountsHeaderListItem header = ConnectAccountsHeaderListItem
                    .getHeaderForItem(connectedAccountProvider.connected());
            List<ConnectAccountsProviderListItem> headerProviders = headerListItemMap.get(header);
            if (headerProviders == null) {
                headerProviders = new ArrayList<>();
                headerListItemMap.put(header, headerProviders);
            }

            headerProviders.add(ConnectAccountsProviderListItem.fromConnectedAccountProvider(connectedAccountProvider));
        }

        List<ConnectAccountsListItem> newItems = new ArrayList<>();

        for (ConnectAccountsHeaderListItem header : ConnectAccountsHeaderListItem.values()) {
            List<ConnectAccountsProviderListItem> headerProviders = headerListItemMap.get(header);
            // Headers with no providers are left out, so an empty input gives an empty list.
            if (headerProviders != null) {
                newItems.add(header);
                newItems.addAll(headerProviders);
            }
        }

        return newItems;
    }

    private void clearLatchedSwipes() {

        List<ConnectAccountsListItem> newItems = new ArrayList<>();

        for (ConnectAccountsListItem listItem : items) {
            if (listItem instanceof ConnectAccountsProviderListItem) {
                ConnectAccountsProviderListItem accountListItem = (ConnectAccountsProviderListItem) listItem;
                if (accountListItem.getSwipeState() == JourneyDetailsItem.SwipeState.LATCHED) {
                    accountListItem.setSwipeState(JourneyDetailsItem.SwipeState.NONE);
                    // newItems.size() equals this item's index in items because every item is
                    // appended in order; the rebind is posted so it runs after updateItems below.
                    notifyItemChangedLater(newItems.size());
                }
            }
            newItems.add(listItem);
        }
        updateItems(newItems);
    }

    private void updateItems(List<ConnectAccountsListItem> newItems) {
        // The diff compares the current list with newItems and dispatches insert, remove, move and
        // change notifications before the field is swapped.
        ListDiffCallback diffCallback = new ListDiffCallback(items, newItems);
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
        items = newItems;
    }

    private void notifyItemChangedLater(int position) {
        // Defers notifyItemChanged to a later main-thread message so it runs after the current
        // callback returns.
        new Handler(Looper.getMainLooper()).post(() -> notifyItemChangedAt(position));
    }

    private void notifyItemChangedAt(int position) {
        notifyItemChanged(position);
    }

    private void setItemSwipeState(ConnectAccountsListItem listItem, JourneyDetailsItem.SwipeState swipeState) {
        // Headers carry no swipe state and are left unchanged.
        if (listItem instanceof ConnectAccountsProviderListItem) {
            ((ConnectAccountsProviderListItem) listItem).setSwipeState(swipeState);
        }
    }

    private class ListDiffCallback extends DiffUtil.Callback {

        private List<ConnectAccountsListItem> oldList, newList;

        public ListDiffCallback(List<ConnectAccountsListItem> oldList, List<ConnectAccountsListItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ConnectAccountsListItem oldListItem = oldList.get(oldItemPosition);
            ConnectAccountsListItem newListItem = newList.get(newItemPosition);

            boolean itemsAreTheSame = false;

            if (oldListItem.getType() == newListItem.getType()) {
                if (oldListItem.getType() == TYPE_PROVIDER) {
                    String oldListItemId = ((ConnectAccountsProviderListItem) oldListItem).getId();
                    String newListItemId = ((ConnectAccountsProviderListItem) newListItem).getId();
                    itemsAreTheSame = oldListItemId.equals(newListItemId);
                } else if ((oldListItem.getType() == TYPE_HEADER)) {
                    itemsAreTheSame = ((ConnectAccountsHeaderListItem) oldListItem).getHeaderText()
                            == ((ConnectAccountsHeaderListItem) newListItem).getHeaderText();
                }
            }
            return itemsAreTheSame;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ConnectAccountsListItem oldListItem = oldList.get(oldItemPosition);
            ConnectAccountsListItem newListItem = newList.get(newItemPosition);

            // Contents are only compared with equals when the types agree.
            boolean itemsAreTheSame = (oldListItem.getType() == newListItem.getType());

            if (itemsAreTheSame) {
                itemsAreTheSame = oldListItem.equals(newListItem);
            }

            return itemsAreTheSame;
        }
    }
}
