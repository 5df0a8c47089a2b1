/*
 * Describes the lock entry of the security status: it links to VEHICLE_UNLOCKED alerts and, unlike
 * the other items, picks its icon from the current alert status.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

public class LockItemStatus extends AbstractSecurityItemStatus {
  public LockItemStatus() {
    super(VehicleAlertType.VEHICLE_UNLOCKED);
  }

  @Override
  public int getIconResId() {
    // Only OPEN (the vehicle is unlocked) gives the unlocked icon; CLOSE and any other status fall
    // to the default and show the locked icon.
    switch (alertStatus) {
      case OPEN:
        return R.drawable.ic_security_unlocked;
      default:
        return R.drawable.ic_security_locked;
    }
  }

  @Override
  int getOpenStatusResId() {
    return R.string.security_overview_unlocked;
  }

  @Override
  int getClosedStatusResId() {
    return R.string.security_overview_locked;
  }

  @Override public int getNameResId() {
    return R.string.security_overview_status;
  }

  @Override
  public int getOrder() {
    return 0;
  }
}
