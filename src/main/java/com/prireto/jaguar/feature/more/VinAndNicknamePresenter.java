/*
 * Pushes the active vehicle's VIN, nickname and model outline to an attached view. On attach it
 * subscribes to active-VIN changes and shows each VIN. It then switches to that VIN's attribute
 * stream and binds the nickname and outline. The subscription is passed to addDisposable, which
 * ties its lifetime to the base presenter.
 */
package com.prireto.jaguar.feature.more;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class VinAndNicknamePresenter extends BasePresenter<VinAndNicknamePresenter.View> {

    private final VehicleRepository vehicleRepository;
    /**
     * The "ui" named scheduler that every call into the view is routed through.
     */
    private final io.reactivex.Scheduler uiScheduler;

    @Inject
    public VinAndNicknamePresenter(VehicleRepository vehicleRepository, @Named("ui") Scheduler uiScheduler) {
        this.vehicleRepository = vehicleRepository;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void onViewAttached(@NonNull VinAndNicknamePresenter.View view) {
        super.onViewAttached(view);
        // The first observeOn puts showVinNumber on the UI thread. The attribute stream from
        // switchMap may emit on another thread, so observeOn is repeated before binding.
        addDisposable(vehicleRepository.onActiveVinChanged()
                .observeOn(uiScheduler)
                .doOnNext(view::showVinNumber)
                .switchMap(vehicleRepository::onVehicleAttributesChanged)
                .observeOn(uiScheduler)
                .subscribe(vehicleAttributes -> bindAttributes(view, vehicleAttributes)));
    }

    /**
     * Runs once per attribute emission. Because switchMap drops the previous VIN's stream, only
     * attributes of the newest VIN arrive here. The nickname is set before the outline, and a null
     * vehicleAttributes would throw before either is shown.
     */
    private static void bindAttributes(VinAndNicknamePresenter.View view, VehicleAttributes vehicleAttributes) throws Exception {
        view.showNickname(vehicleAttributes.getNickname());
        view.showVehicleOutline(vehicleAttributes.getVehicleModel());
    }

    /**
     * Implemented by the view. The presenter calls these methods only after
     * observeOn(uiScheduler).
     */
    public interface View {

        void showVehicleOutline(VehicleModel vehicleModel);

        void showVinNumber(String vinNumber);

        void showNickname(String nickname);
    }
}
