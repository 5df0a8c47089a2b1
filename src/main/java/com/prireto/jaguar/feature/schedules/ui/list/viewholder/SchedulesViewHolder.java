/*
 * Base holder for schedules list rows. Subclasses must implement bind to fill the row from an
 * item, and they may override the two clear hooks, which do nothing here.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

public abstract class SchedulesViewHolder<T extends SchedulesListItem> extends RecyclerView.ViewHolder {

    public SchedulesViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NonNull T item);

    public void clearView() {
    }

    public void clearViewWithAnimation() {
    }

}
