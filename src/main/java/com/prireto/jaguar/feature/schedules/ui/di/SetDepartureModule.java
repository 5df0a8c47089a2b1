/*
 * Carries one caller-chosen DepartureTimeProvider into the set-departure graph and registers
 * DatePickerComponent as a subcomponent beneath it.
 */
package com.prireto.jaguar.feature.schedules.ui.di;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimeProvider;

import dagger.Provides;

@dagger.Module(subcomponents = DatePickerComponent.class)
public class SetDepartureModule {
    @NonNull
    private final DepartureTimeProvider departureTimeProvider;

    public SetDepartureModule(@NonNull DepartureTimeProvider departureTimeProvider) {
        this.departureTimeProvider = departureTimeProvider;
    }

    @Provides
    @NonNull
    public DepartureTimeProvider provideDepartureTimeProvider() {
        // Returns the stored instance, so every request gets the same object.
        return departureTimeProvider;
    }
}
