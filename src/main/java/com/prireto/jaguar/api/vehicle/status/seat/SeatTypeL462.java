/*
 * Names the four second- and third-row seats that getInhibitedSeats reports.
 */
package com.prireto.jaguar.api.vehicle.status.seat;

public enum SeatTypeL462 {
  DRV_SEAT_SECOND_ROW,
  PAS_SEAT_SECOND_ROW,
  DRV_SEAT_THIRD_ROW,
  PAS_SEAT_THIRD_ROW
}
