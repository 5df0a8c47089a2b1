package com.prireto.jaguar.api.vehicle;

/**
 * Chosen per vehicle by VehicleTypesUseCase from the fuel type and charging support.
 */
public enum VehicleType {
    ICE, // internal combustion engine
    BEV, // battery electric vehicle (i.e., pure electric)
    PHEV // plug-in hybrid electric vehicle
}
