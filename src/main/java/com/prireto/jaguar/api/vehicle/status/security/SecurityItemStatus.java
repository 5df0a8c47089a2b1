/*
 * Contract for one row of the security status screen: resource ids for its colour, icon, name,
 * status text and style, its sort order, and setters that mark it as alerting or unknown.
 */
package com.prireto.jaguar.api.vehicle.status.security;

public interface SecurityItemStatus {

  int NO_ICON_TINT = -1;

  int getColorResId();

  int getIconResId();

  int getIconColorResId();

  int getNameResId();

  int getStatusResId();

  int getStyleResId();

  int getOrder();

  void setAlert();

  void setUnknown();
}
