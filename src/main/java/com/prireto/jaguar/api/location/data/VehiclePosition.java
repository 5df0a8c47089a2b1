/*
 * Immutable value object for a vehicle's reported position: VIN, timestamp, reverse-geocoded
 * street, province, formatted address, latitude and longitude. All of these are set once in the
 * constructor and read back through getters.
 */
package com.prireto.jaguar.api.location.data;

import androidx.annotation.Keep;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

@Keep
public class VehiclePosition {
  /**
   * Visible for tests; outside tests it is meant to be called only from this package, for example
   * by the mapper and the empty-position subclass.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
  public VehiclePosition(
    final String vin,
    final String timestamp,
    final String street,
    final String province,
    final String formattedAddress,
    final double latitude,
    final double longitude) {
    this.vin = vin;
    this.timestamp = timestamp;
    this.street = street;
    this.province = province;
    this.formattedAddress = formattedAddress;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @SerializedName("vin")
  private final String vin;
  @SerializedName("timestamp")
  private final String timestamp;
  @SerializedName("street")
  private final String street;
  @SerializedName("province")
  private final String province;
  /**
   * With no SerializedName, Gson uses the field names themselves as JSON keys for these three
   * fields.
   */
  private final String formattedAddress;
  private final double latitude;
  private final double longitude;

  public String getFormattedAddress() {
    return formattedAddress;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getProvince() {
    return province;
  }

  public String getStreet() {
    return street;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getVin() {
    return vin;
  }
}
