/*
 * Holds one warning shown for a vehicle, keyed by VIN and service name, with seen and accepted
 * flags that Gson stores under the annotated names. Equality and hashing use only VIN and service
 * name, so two instances with different flags count as the same warning in list lookups.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RemoteWarning {

  @SerializedName("serviceName")
  private String serviceName;

  @SerializedName("seen")
  private boolean seen;

  @SerializedName("accepted")
  private boolean accepted;

  @SerializedName("vin")
  private String vin;

  public RemoteWarning(final String vin, final String serviceName) {
    this.vin = vin;
    this.serviceName = serviceName;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final RemoteWarning that = (RemoteWarning) o;

    if (!vin.equals(that.vin)) {
      return false;
    }

    return serviceName.equals(that.serviceName);
  }

  public String getServiceName() {
    return serviceName;
  }

  public String getVin() {
    return vin;
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, so equal warnings always hash equally.
    int result = vin.hashCode();
    result = 31 * result + serviceName.hashCode();
    return result;
  }

  public boolean isAccepted() {
    return accepted;
  }

  public boolean isSeen() {
    return seen;
  }

  public void setAccepted(final boolean acceptedValue) {
    accepted = acceptedValue;
  }

  public void setSeen(final boolean seenValue) {
    seen = seenValue;
  }
}
