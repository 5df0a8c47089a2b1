/*
 * Shows one section header by setting its title text from the header's string resource id. The
 * binding is kept, so bind can run again when the holder is reused for another header.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import androidx.annotation.NonNull;

import com.prireto.jaguar.databinding.ConnectAccountsListItemHeaderBinding;

public class ConnectAccountsHeaderViewHolder extends ConnectAccountsViewHolder<ConnectAccountsHeaderListItem> {

    private ConnectAccountsListItemHeaderBinding binding;

    public ConnectAccountsHeaderViewHolder(@NonNull ConnectAccountsListItemHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(ConnectAccountsHeaderListItem listItem) {
        binding.connectAccountListHeaderText.setText(listItem.getHeaderText());
    }
}
