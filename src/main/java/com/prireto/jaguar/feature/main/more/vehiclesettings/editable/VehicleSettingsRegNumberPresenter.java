/*
 * Presenter for the registration-number row. It connects the shared progress and error handling to
 * the repository's registration-number update streams and, on attach, shows the active vehicle's
 * registration number as the title. A missing value, either a Java null or the literal text
 * "null", is turned into a placeholder string only when the view reports the personalisation flag.
 * Otherwise the raw value passes through. The row view must implement this class's View interface,
 * because the title code casts to it.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.resource.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class VehicleSettingsRegNumberPresenter extends VehicleSettingsEditableItemPresenter {

    private final ResourceProvider resourceProvider;

    @Inject
    public VehicleSettingsRegNumberPresenter(VehicleRepository repository, @NonNull ResourceProvider resourceProvider,
                                             @Named("ui") Scheduler scheduler) {
        super(repository, scheduler);
        this.resourceProvider = resourceProvider;
    }

    /**
     * Returns the resource placeholder when the view has the personalisation flag, and otherwise
     * returns registrationNumber unchanged.
     */
    @Nullable
    private String resolvePersonalisationText(@NonNull VehicleSettingsRegNumberPresenter.View view, @Nullable String registrationNumber) {
        String newRegistrationNumber;
        if (view.getIsPersonalisation()) {
            newRegistrationNumber = resourceProvider.getString(R.string.vehicle_settings_edit_registration_number_null_subtitle);
        } else {
            newRegistrationNumber = registrationNumber;
        }
        return newRegistrationNumber;
    }

    @Nullable
    private String resolveRegistrationNumber(@NonNull VehicleSettingsRegNumberPresenter.View view, @Nullable String registrationNumber) {
        // Worked cases: null with the flag set gives the placeholder, and null without it gives a
        // null title. "null" with the flag gives the placeholder, and without it the literal
        // "null". "AB12CDE" is returned as is, whatever the flag.
        if (registrationNumber == null) {
            return resolvePersonalisationText(view, null);
        } else if (registrationNumber.equals("null")) {
            return resolvePersonalisationText(view, registrationNumber);
        } else {
            return registrationNumber;
        }
    }

    private void showRegistrationNumber(VehicleSettingsEditableItemPresenter.View view, VehicleAttributes attrs) throws Exception {
        // The cast means any view attached to this presenter must implement
        // VehicleSettingsRegNumberPresenter.View; any other view fails with ClassCastException on
        // the first attributes emission.
        view.showTitle(resolveRegistrationNumber(((VehicleSettingsRegNumberPresenter.View) view), attrs.getRegistrationNumber()));
    }

    @Override
    public Observable<Boolean> onUpdateRequestErrorStatus() {
        return repository.onUpdateRegistrationNumberErrorSubject();
    }

    @Override
    public Observable<VehicleRepository.UpdateRequestStatus> onUpdateRequestStatus() {
        return repository.onUpdateRegistrationNumberStatusSubject();
    }

    @Override
    public void onViewAttached(@NonNull VehicleSettingsEditableItemPresenter.View view) {
        super.onViewAttached(view);
        // As in the nickname row, switchMap keeps only the current vehicle's attributes stream,
        // and the subscription is tied to attach through addDisposable.
        addDisposable(repository.onActiveVinChanged()
                .switchMap(repository::onVehicleAttributesChanged)
                .observeOn(scheduler)
                .subscribe(vehicleAttributes -> showRegistrationNumber(view, vehicleAttributes)));
    }

    /**
     * Adds the flag that decides whether a missing registration number is replaced by the
     * placeholder.
     */
    public interface View extends VehicleSettingsEditableItemPresenter.View {
        boolean getIsPersonalisation();
    }
}
