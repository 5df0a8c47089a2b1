/*
 * Turns the five untyped values from a combineLatest into one BottomBarPresenter.BarInputs by
 * casting each argument to its expected type. It holds no state, so one shared instance serves
 * every pipeline.
 */
package com.prireto.jaguar.feature.main.bottombar;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.main.versionnumber.StolenAlertedHolder;

import io.reactivex.functions.Function5;

import java.util.Set;

/**
 * Function5 over Object: the parameter order must match the combineLatest sources, or the casts throw
 * ClassCastException at runtime.
 */
public final class BarInputsCombiner implements Function5<Object, Object, Object, Object, Object, BottomBarPresenter.BarInputs> {
    public static final BarInputsCombiner INSTANCE = new BarInputsCombiner();

    @Override
    public final BottomBarPresenter.BarInputs apply(Object serviceNames, Object vehicleType, Object vehicleModel, Object stolenAlertedHolder, Object accessFlag) {
        // Unboxing accessFlag needs that argument to be a Boolean, and the raw Set cast leaves the
        // element types unchecked.
        return new BottomBarPresenter.BarInputs((Set)serviceNames, (VehicleType)vehicleType, (VehicleModel)vehicleModel, (StolenAlertedHolder)stolenAlertedHolder, ((Boolean)accessFlag).booleanValue());
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private  BarInputsCombiner() {
    }
}
