/*
 * Builds the list row shown after the warnings; it has no data of its own, so bind does nothing
 * and the row's content comes only from the binding's layout.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public class RemoteWarningFooterViewHolder extends WarningViewHolder {

    public RemoteWarningFooterViewHolder(final ViewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NonNull final RemoteWarningRecyclerItem remoteWarningRecyclerItem) {
    }
}
