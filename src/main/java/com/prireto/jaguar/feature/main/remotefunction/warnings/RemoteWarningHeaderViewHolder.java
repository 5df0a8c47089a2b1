/*
 * Builds the list row shown before the warnings; like the footer it ignores the item it is bound
 * to, so its content is whatever the binding's layout holds.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public class RemoteWarningHeaderViewHolder extends WarningViewHolder {

    public RemoteWarningHeaderViewHolder(final ViewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NonNull final RemoteWarningRecyclerItem remoteWarningRecyclerItem) {
        // Nothing to bind.
    }
}
