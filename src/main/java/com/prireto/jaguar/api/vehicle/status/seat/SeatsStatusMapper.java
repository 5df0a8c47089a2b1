/*
 * Builds a SeatsStatus from the key/value pairs in a VehicleStatusResponse's core status list. It
 * reads the list twice. The first pass sets each seat from its *_STATUS key. The second pass lets
 * a matching *_INHIBITION key override that seat with INHIBITED, so inhibition wins wherever it
 * appears in the list. Keys and values are upper-cased before matching, and a seat with no status
 * key stays UNKNOWN.
 */
package com.prireto.jaguar.api.vehicle.status.seat;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import javax.inject.Inject;

public class SeatsStatusMapper {

  @Inject
  public SeatsStatusMapper() {
  }

  private static SeatsStatus.SeatState applyInhibition(final SeatsStatus.SeatState seatState, final
  String stringState) {
    // Only the value INHIBITED changes the seat; any other value leaves the state from the first
    // pass. When an inhibition key repeats, one INHIBITED value is enough.
    switch (stringState) {
      case "INHIBITED":
        return SeatsStatus.SeatState.INHIBITED;
      default:
        return seatState;
    }
  }

  private static SeatsStatus.SeatState parseSeatState(final String stringState) {
    // INHIBITED is not a status value here, so a status key reporting it maps to UNKNOWN;
    // inhibition comes only from the *_INHIBITION keys.
    switch (stringState) {
      case "FOLDED":
        return SeatsStatus.SeatState.FOLDED;
      case "MIDTRAVELSTATIONARY":
        return SeatsStatus.SeatState.MIDTRAVELSTATIONARY;
      case "MOVING":
        return SeatsStatus.SeatState.MOVING;
      case "UNFOLDED":
        return SeatsStatus.SeatState.UNFOLDED;
      default:
        return SeatsStatus.SeatState.UNKNOWN;
    }
  }

  public SeatsStatus map(final VehicleStatusResponse vehicleStatusResponse) {
    SeatsStatus.SeatState drvSecondRowState = SeatsStatus.SeatState.UNKNOWN;
    SeatsStatus.SeatState pasSecondRowState = SeatsStatus.SeatState.UNKNOWN;
    SeatsStatus.SeatState drvThirdRowState = SeatsStatus.SeatState.UNKNOWN;
    SeatsStatus.SeatState pasThirdRowState = SeatsStatus.SeatState.UNKNOWN;

    for (final VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {

      // Keys and values are upper-cased, so each must be non-null. If a status key repeats, the
      // last value wins.
      switch (status.getKey().toUpperCase()) {
        case "DRV_SEAT_THIRD_ROW_STATUS":
          drvThirdRowState = parseSeatState(status.getValue().toUpperCase());
          break;
        case "DRV_SEAT_SECOND_ROW_STATUS":
          drvSecondRowState = parseSeatState(status.getValue().toUpperCase());
          break;
        case "PAS_SEAT_THIRD_ROW_STATUS":
          pasThirdRowState = parseSeatState(status.getValue().toUpperCase());
          break;
        case "PAS_SEAT_SECOND_ROW_STATUS":
          pasSecondRowState = parseSeatState(status.getValue().toUpperCase());
          break;
        default:
          break;
      }
    }

    // Inhibition takes over:
    for (final VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {

      switch (status.getKey().toUpperCase()) {
        case "PAS_SEAT_SECOND_ROW_INHIBITION":
          pasSecondRowState = applyInhibition(pasSecondRowState, status.getValue().toUpperCase());
          break;
        case "PAS_SEAT_THIRD_ROW_INHIBITION":
          pasThirdRowState = applyInhibition(pasThirdRowState, status.getValue().toUpperCase());
          break;
        case "DRV_SEAT_SECOND_ROW_INHIBITION":
          drvSecondRowState = applyInhibition(drvSecondRowState, status.getValue().toUpperCase());
          break;
        case "DRV_SEAT_THIRD_ROW_INHIBITION":
          drvThirdRowState = applyInhibition(drvThirdRowState, status.getValue().toUpperCase());
          break;
        default:
          break;
      }
    }

    return new SeatsStatus(drvSecondRowState, pasSecondRowState, drvThirdRowState,
      pasThirdRowState);
  }
}
