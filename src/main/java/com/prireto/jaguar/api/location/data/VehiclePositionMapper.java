/*
 * Combines a vehicle position response with reverse-geocoder results into a VehiclePosition. The
 * timestamp and coordinates come from the remote response, and the street, province and formatted
 * address come from the geocoder.
 */
package com.prireto.jaguar.api.location.data;

import androidx.annotation.VisibleForTesting;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VehiclePositionMapper {

  @Inject
  @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
  public VehiclePositionMapper() {
  }

  /**
   * Compared ignoring case, so "UNNAMED ROAD" also becomes an empty street.
   */
  @VisibleForTesting
  public static final String UNNAMED_ROAD = "Unnamed Road";

  /**
   * Both responses must be non-null, and remoteData must carry a vehicle location, because each is
   * dereferenced without a check. The VIN is passed through unchanged.
   */
  public VehiclePosition map(
    final String vin,
    final VehiclePositionResponse remoteData,
    final ReverseGeocoderResponse reverseGeocoderData) {
    final VehiclePositionResponse.VehicleLocation vehicleLocation = remoteData.getVehicleLocation();
    final String timestamp = vehicleLocation.getTimestamp();
    final String reverseGeocodedStreet = reverseGeocoderData.getStreet();
    // Missing or unnamed roads are shown as an empty street
    final String street = reverseGeocodedStreet == null || reverseGeocodedStreet.length() == 0 || reverseGeocodedStreet.equalsIgnoreCase(UNNAMED_ROAD)
      ? "" : reverseGeocodedStreet;
    final String province = reverseGeocoderData.getProvince();
    final String formattedAddress = reverseGeocoderData.getFormattedAddress();

    return new VehiclePosition(
      vin,
      timestamp,
      street,
      province,
      formattedAddress,
      vehicleLocation.getLatitude(),
      vehicleLocation.getLongitude());
  }
}
