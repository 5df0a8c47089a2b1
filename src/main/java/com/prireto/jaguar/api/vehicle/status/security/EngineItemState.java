/*
 * Describes the engine entry of the security status, using the shared open and closed strings, the
 * engine icon and the engine malfunction title.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

public class EngineItemState extends AbstractSecurityItemStatus {

  /**
   * Unlike the door, lock and roof items, the linked alert type comes from the caller, so one
   * class can stand for whichever engine alert is passed in.
   */
  public EngineItemState(VehicleAlertType linkedAlert) {
    super(linkedAlert);
  }

  @Override
  int getOpenStatusResId() {
    return R.string.security_detail_item_open;
  }

  @Override
  int getClosedStatusResId() {
    return R.string.security_detail_item_closed;
  }

  @Override public int getIconResId() {
    return R.drawable.ic_health_engine;
  }

  @Override public int getNameResId() {
    return R.string.health_engine_malfunction_title;
  }

  @Override
  public int getOrder() {
    return 0;
  }
}
