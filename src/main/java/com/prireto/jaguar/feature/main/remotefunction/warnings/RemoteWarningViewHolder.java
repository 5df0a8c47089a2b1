/*
 * Fills one warning row from its item. The title and message text come from the item's message,
 * and a "new" label appears only while the item is not yet seen.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.databinding.RemoteWarningBinding;

public class RemoteWarningViewHolder extends WarningViewHolder {

    private RemoteWarningBinding binding;

    public RemoteWarningViewHolder(@NonNull final RemoteWarningBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull final RemoteWarningRecyclerItem remoteWarningRecyclerItem) {
        // Expects an ITEM row; header and footer rows carry no item.
        final RemoteWarningMessage message = remoteWarningRecyclerItem.getRemoteWarningItem().getMessage();

        binding.remoteWarningTextViewTitle.setText(message.getTitle());
        binding.remoteWarningTextViewMessage.setText(message.getMessage());
        final boolean seen = remoteWarningRecyclerItem.getRemoteWarningItem().isSeen();
        // Uses GONE rather than INVISIBLE, so a seen warning's row also gives up the label's
        // space.
        binding.remoteWarningTextViewNew.setVisibility(seen ? View.GONE : View.VISIBLE);
    }
}
