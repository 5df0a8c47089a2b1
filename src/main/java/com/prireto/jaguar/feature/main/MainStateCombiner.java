/*
 * Bundles six separately supplied values describing the vehicle, the user and two UI flags into
 * one MainPresenter.VehicleScreenState. As a Function6, it can be handed to any RxJava operator
 * that needs a six-argument combiner. It holds no state, so one shared instance serves every
 * caller.
 */
package com.prireto.jaguar.feature.main;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.functions.Function6;

public final class MainStateCombiner implements Function6<VehicleType, VehicleAttributes, VehicleStatus, UserInfo,
        Boolean, Boolean, MainPresenter.VehicleScreenState> {

    /**
     * One stateless instance is enough, and the private constructor below keeps it the only one.
     */
    public static final MainStateCombiner instance = new MainStateCombiner();

    private MainStateCombiner() {}

    @Override
    public MainPresenter.VehicleScreenState apply(
            final VehicleType vehicleType, final VehicleAttributes vehicleAttributes,
            final VehicleStatus vehicleStatus, final UserInfo userInfo,
            final Boolean vehicleDataLoadInProgress, final Boolean dialOpen
    ) {
        // Each argument goes through in the same order with no null check or defaulting, so null
        // Boolean flags reach the state as null.
        return new MainPresenter.VehicleScreenState(vehicleType, vehicleAttributes,
                vehicleStatus, userInfo, vehicleDataLoadInProgress, dialOpen);
    }
}
