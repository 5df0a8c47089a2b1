/*
 * Describes the fixed roof entry of the security status: it links to ROOF_OPEN alerts and supplies
 * the shared open and closed strings, the roof icon and its name.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

public class RoofItemStatus extends AbstractSecurityItemStatus {
  public RoofItemStatus() {
    super(VehicleAlertType.ROOF_OPEN);
  }

  @Override
  int getOpenStatusResId() {
    return R.string.security_detail_item_open;
  }

  @Override
  int getClosedStatusResId() {
    return R.string.security_detail_item_closed;
  }

  @Override
  public int getIconResId() {
    return R.drawable.ic_security_roof;
  }

  @Override
  public int getNameResId() {
    return R.string.security_overview_roof;
  }

  @Override
  public int getOrder() {
    // Order 4 is the same as the sunroof item's.
    return 4;
  }
}
