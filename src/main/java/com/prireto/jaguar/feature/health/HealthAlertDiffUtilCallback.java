package com.prireto.jaguar.feature.health;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Items are enum constants: the same constant is the same item with the same contents.
 */
public class HealthAlertDiffUtilCallback extends DiffUtil.ItemCallback<HealthAlertDetails> {

    @Override
    public boolean areItemsTheSame(@NonNull HealthAlertDetails oldItem, @NonNull HealthAlertDetails newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(@NonNull HealthAlertDetails oldItem, @NonNull HealthAlertDetails newItem) {
        return oldItem == newItem;
    }
}
