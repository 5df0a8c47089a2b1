/*
 * Base holder for warning rows: it uses the binding's root as the item view and leaves binding an
 * item to subclasses.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class WarningViewHolder extends RecyclerView.ViewHolder {

    public WarningViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public abstract void bind(RemoteWarningRecyclerItem item);
}
