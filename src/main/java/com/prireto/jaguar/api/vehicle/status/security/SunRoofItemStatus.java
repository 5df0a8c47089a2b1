/*
 * Describes the sunroof entry of the security status: it links to SUNROOF_OPEN alerts and supplies
 * the shared open and closed strings, the sunroof icon and its name.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

public class SunRoofItemStatus extends AbstractSecurityItemStatus {
  public SunRoofItemStatus() {
    super(VehicleAlertType.SUNROOF_OPEN);
  }

  @Override int getOpenStatusResId() {
    return R.string.security_detail_item_open;
  }

  @Override int getClosedStatusResId() {
    return R.string.security_detail_item_closed;
  }

  @Override public int getIconResId() {
    return R.drawable.ic_security_sunroof;
  }

  @Override public int getNameResId() {
    return R.string.security_overview_sun_roof;
  }

  @Override
  public int getOrder() {
    // Uses the same order as the fixed roof item.
    return 4;
  }
}
