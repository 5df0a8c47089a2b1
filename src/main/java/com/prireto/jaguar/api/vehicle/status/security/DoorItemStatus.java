/*
 * Describes the door entry of the security status: it links to DOOR_OPEN alerts and supplies the
 * shared open and closed strings, the doors icon and name, and sort order 0.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

public class DoorItemStatus extends AbstractSecurityItemStatus {
  public DoorItemStatus() {
    super(VehicleAlertType.DOOR_OPEN);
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
    return R.drawable.ic_security_doors;
  }

  @Override public int getNameResId() {
    return R.string.security_overview_door;
  }

  /**
   * Order 0 is shared with the lock and engine items, so order alone does not separate them.
   */
  @Override
  public int getOrder() {
    return 0;
  }
}
