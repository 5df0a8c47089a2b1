package com.prireto.jaguar.feature.main.journeys.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListItem;

/**
 * Base class for the header, footer and journey row holders. T ties each holder to the list item
 * type it binds.
 */
public abstract class JourneyViewHolder<T extends JourneyDetailsListItem> extends RecyclerView.ViewHolder {
    public JourneyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds the data to the view holder.
     *
     * @param item data to bind to populate the viewHolder.
     */
    protected abstract void bind(T item);
}
