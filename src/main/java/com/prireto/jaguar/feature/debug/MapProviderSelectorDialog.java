/*
 * Shows a single-choice list of map providers labelled by name(), with the current selection
 * pre-checked, and publishes the provider confirmed with OK. Ticking an item only updates
 * selectedProvider. show must run first because the callbacks read providers, and the subject
 * replays the last confirmed value to late subscribers.
 */
package com.prireto.jaguar.feature.debug;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.R;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

class MapProviderSelectorDialog {

    /**
     * BehaviorSubject keeps the latest value, so a subscriber that attaches after a confirmation
     * still receives it.
     */
    private final BehaviorSubject<MapProviders> selectionSubject = BehaviorSubject.create();

    @NonNull
    private final Context context;

    @Nullable
    private MapProviders selectedProvider;
    @Nullable
    private List<MapProviders> providers;

    MapProviderSelectorDialog(@NonNull Context context) {
        this.context = context;
    }


    @NonNull
    Observable<MapProviders> observeSelection() {
        return selectionSubject;
    }

    void show(@NonNull List<MapProviders> providers, @NonNull MapProviders currentSelection) {
        this.providers = providers;
        this.selectedProvider = currentSelection;
        // indexOf returns -1 when currentSelection is not in the list, which leaves no item
        // checked; pressing OK without ticking anything then still emits currentSelection.
        int currentSelectionIndex = providers.indexOf(selectedProvider);

        String[] typeNames = new String[this.providers.size()];

        for (int i = 0; i < this.providers.size(); i++) {
            typeNames[i] = this.providers.get(i).name();
        }

        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setSingleChoiceItems(typeNames, currentSelectionIndex, this::onItemSelected)
                .setTitle(R.string.debug_map_switch)
                .setPositiveButton(android.R.string.ok, this::onPositiveClicked)
                .setNegativeButton(android.R.string.cancel, MapProviderSelectorDialog::onCancelClicked)
                .show();

    }

    private void onItemSelected(@NonNull DialogInterface dialogInterface, int itemIndex) {
        selectedProvider = providers.get(itemIndex);
    }

    /**
     * Emits whatever was ticked last, or the initial selection if nothing was ticked. Unlike the
     * cancel handler, it does not call dismiss itself.
     */
    private void onPositiveClicked(final DialogInterface dialogInterface, final int itemIndex) {
        selectionSubject.onNext(selectedProvider);
    }

    private static void onCancelClicked(@NonNull DialogInterface dialogInterface, int itemIndex) {
        dialogInterface.dismiss();
    }
}
