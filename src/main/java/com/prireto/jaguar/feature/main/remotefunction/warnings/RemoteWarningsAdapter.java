/*
 * Feeds a RecyclerView with warning rows in three layouts: header, footer and plain warning. Each
 * item's type value is reported as its view type. That value is turned back into a type when a
 * holder is created, and the chosen holder then binds the item at its position. The whole list is
 * replaced through setItems.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.databinding.RemoteWarningBinding;
import com.prireto.jaguar.databinding.RemoteWarningEmptyFooterBinding;
import com.prireto.jaguar.databinding.RemoteWarningHeaderBinding;

import java.util.ArrayList;
import java.util.List;

class RemoteWarningsAdapter extends RecyclerView.Adapter<WarningViewHolder> {

    private final List<RemoteWarningRecyclerItem> items = new ArrayList<>();

    public RemoteWarningsAdapter() {}

    @Override
    public void onBindViewHolder(@NonNull final WarningViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public WarningViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any type other than HEADER or FOOTER gets the plain warning layout, so a new type
        // without its own case renders as a warning row.
        switch (RemoteWarningRecyclerItem.RemoteWarningItemType.fromValue(viewType)) {
            case HEADER:
                return new RemoteWarningHeaderViewHolder(RemoteWarningHeaderBinding.inflate(layoutInflater, parent, false));
            case FOOTER:
                return new RemoteWarningFooterViewHolder(RemoteWarningEmptyFooterBinding.inflate(layoutInflater, parent, false));
            default:
                return new RemoteWarningViewHolder(RemoteWarningBinding.inflate(layoutInflater, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getValue();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list have
     * no effect until the next call. No diff is computed, so every row is redrawn.
     */
    void setItems(@NonNull final List<RemoteWarningRecyclerItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
