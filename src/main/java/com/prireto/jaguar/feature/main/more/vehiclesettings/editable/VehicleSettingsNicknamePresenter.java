/*
 * Presenter for the nickname row. It connects the shared progress and error handling to the
 * repository's nickname update streams. On attach it follows the active vehicle and shows that
 * vehicle's nickname as the row title.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class VehicleSettingsNicknamePresenter extends VehicleSettingsEditableItemPresenter {

    @Inject
    public VehicleSettingsNicknamePresenter(VehicleRepository repository, @Named("ui") Scheduler scheduler) {
        super(repository, scheduler);
    }

    private static void showNickname(VehicleSettingsEditableItemPresenter.View view,
                                     VehicleAttributes attrs) throws Exception {
        view.showTitle(attrs.getNickname());
    }

    @Override
    public Observable<Boolean> onUpdateRequestErrorStatus() {
        return repository.onUpdateNicknameErrorSubject();
    }

    @Override
    public Observable<VehicleRepository.UpdateRequestStatus> onUpdateRequestStatus() {
        return repository.onUpdateNicknameStatusSubject();
    }

    @Override
    public void onViewAttached(@NonNull VehicleSettingsEditableItemPresenter.View view) {
        super.onViewAttached(view);
        // switchMap drops the attribute stream of the previous vehicle whenever the active VIN
        // changes, so only the newest vehicle's nickname reaches the view. This subscription uses
        // addDisposable, not the view-visibility disposables that the base presenter uses for
        // status and error.
        addDisposable(repository.onActiveVinChanged()
                .switchMap(repository::onVehicleAttributesChanged)
                .observeOn(scheduler)
                .subscribe(vehicleAttributes -> showNickname(view, vehicleAttributes)));
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        // Adds nothing to the base behaviour; the status and error subscriptions come from the
        // superclass.
        super.onViewWillShow(view);
    }
}
