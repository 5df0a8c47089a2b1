/*
 * Four constants naming fuel kinds: petrol, diesel, EV and PHEV.
 */
package com.prireto.jaguar.api.vehicle;

public enum FuelType {
    PETROL,
    DIESEL,
    EV,
    PHEV;
}
