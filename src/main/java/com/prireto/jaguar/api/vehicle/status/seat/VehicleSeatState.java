/*
 * Pairs each summary produced by SeatsStatus.getVehicleSeatState with the SeatViewAction to show.
 * Several states share an action: ALL_UNFOLDED and ROW_3_UNFOLDED_ROW_2_INHIBITED both give
 * ONE_FOLD_ROW_3.
 */
package com.prireto.jaguar.api.vehicle.status.seat;

public enum VehicleSeatState {
  ALL_FOLDED(SeatViewAction.ONE_UNFOLD_ROW_2),
  ROW_2_UNFOLDED_ROW_3_FOLDED(SeatViewAction.TWO_FOLD_ROW_2_UNFOLD_ROW_3),
  ALL_UNFOLDED(SeatViewAction.ONE_FOLD_ROW_3),
  ROW_3_UNFOLDED_ROW_2_INHIBITED(SeatViewAction.ONE_FOLD_ROW_3),
  ROW_2_FOLDED_ROW_3_INHIBITED(SeatViewAction.ONE_UNFOLD_ROW_2),
  ROW_3_FOLDED_ROW_2_INHIBITED(SeatViewAction.ONE_UNFOLD_ROW_3),
  ROW_2_UNFOLDED_ROW_3_INHIBITED(SeatViewAction.ONE_FOLD_ROW_2),
  MIXED(SeatViewAction.TWO_FOLD_ALL_UNFOLD_ALL),
  /**
   * Chosen when three or more seats are inhibited, so no action is offered.
   */
  DISABLED(SeatViewAction.NONE),
  ;

  private final SeatViewAction viewAction;

  VehicleSeatState(final SeatViewAction viewAction) {
    this.viewAction = viewAction;
  }

  public SeatViewAction getViewAction() {
    return viewAction;
  }
}
