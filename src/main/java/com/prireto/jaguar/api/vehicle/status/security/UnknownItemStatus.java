/*
 * Stands in as an item for any alert type without its own description. Every resource id and the
 * order are zero.
 */
package com.prireto.jaguar.api.vehicle.status.security;

public class UnknownItemStatus extends AbstractSecurityItemStatus {

  public UnknownItemStatus(VehicleAlertType linkedAlert) {
    super(linkedAlert);
  }

  @Override
  int getOpenStatusResId() {
    // Zero is never a valid Android resource id, so callers must check for it before loading
    // anything.
    return 0;
  }

  @Override
  int getClosedStatusResId() {
    return 0;
  }

  @Override
  public int getIconResId() {
    return 0;
  }

  @Override
  public int getNameResId() {
    return 0;
  }

  @Override
  public int getOrder() {
    return 0;
  }
}
