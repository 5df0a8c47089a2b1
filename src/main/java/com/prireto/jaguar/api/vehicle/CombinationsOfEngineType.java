/*
 * Folds vehicle types into one engine-type combination. Each VehicleType is converted to a
 * single-flag constant and its code is OR-ed into the running result, where a null running value
 * means nothing has been combined yet. Code 6 (PHEV with EV) has no constant of its own and, like
 * 7, maps to ALL.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Codes are bit flags (ICE = 1, PHEV = 2, EV = 4) combined with bitwise OR
public enum CombinationsOfEngineType {
  ICE(1),
  PHEV(2),
  ICE_AND_PHEV(3),
  EV(4),
  ICE_AND_EV(5),
  ALL(7);

  private static final int PHEV_AND_EV_CODE = 6;

  final int code;

  CombinationsOfEngineType(int code) {
    this.code = code;
  }

  @NonNull
  public static  CombinationsOfEngineType combine(@Nullable CombinationsOfEngineType engineType,@NonNull VehicleType vehicleType) {
    CombinationsOfEngineType vehicleEngineType = CombinationsOfEngineType.from(vehicleType);
    if (engineType == null) {
      return vehicleEngineType;
    }
    int code = engineType.code | vehicleEngineType.code;
    // For example, PHEV (2) combined with a BEV, which maps to EV (4), gives 6 and returns ALL,
    // while ICE (1) with EV (4) gives 5 and returns ICE_AND_EV.
    if(code <= 0 || code >= PHEV_AND_EV_CODE) {
      return ALL;
    }
    else {
      return CombinationsOfEngineType.from(code);
    }
  }

  private static CombinationsOfEngineType from(int code) {
    switch (code) {
      case 1:
        return ICE;
      case 2:
        return PHEV;
      case 3:
        return ICE_AND_PHEV;
      case 4:
        return EV;
      case 5:
        return ICE_AND_EV;
      case 6:
      case 7:
        return ALL;
      default:
        return ALL;
    }
  }

  public static CombinationsOfEngineType from(@NonNull VehicleType vehicleType) {
    switch(vehicleType) {
      case ICE:
        return ICE;
      case BEV:
        return EV;
      case PHEV:
        return PHEV;
      default:
        // Any VehicleType other than ICE, BEV and PHEV throws instead of being mapped.
        throw new EnumConstantNotPresentException(VehicleType.class, vehicleType.name());
    }
  }
}
