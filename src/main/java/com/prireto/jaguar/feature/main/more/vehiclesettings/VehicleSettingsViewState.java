/*
 * Immutable snapshot of the provisioning toggles that the presenter applies to the view. The
 * nested ViewStateBuilder starts with every flag false; each with... method sets one flag to true
 * and returns the builder for chaining. build() copies the flags into a new
 * VehicleSettingsViewState through the private constructor. No builder method clears a flag, so a
 * builder only adds flags.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import androidx.annotation.NonNull;

final class VehicleSettingsViewState {

  private final boolean journeyPrivacyRequesting;
  private final boolean serviceModeRequesting;
  private final boolean serviceModeOn;
  private final boolean transportModeRequesting;
  private final boolean transportModeOn;
  private final boolean requestInProgress;

  boolean isJourneyPrivacyRequesting() {
    return journeyPrivacyRequesting;
  }

  boolean isServiceModeOn() {
    return serviceModeOn;
  }

  boolean isServiceModeRequesting() {
    return serviceModeRequesting;
  }

  boolean isTransportModeOn() {
    return transportModeOn;
  }

  boolean isTransportModeRequesting() {
    return transportModeRequesting;
  }

  boolean isRequestInProgress() {
    return requestInProgress;
  }

  /**
   * Parameters are bound by position, not by name: the fourth value is stored in
   * transportModeRequesting and the fifth in transportModeOn, which is the order in which build()
   * passes them.
   */
  private VehicleSettingsViewState(boolean journeyPrivacyRequesting,
                                   boolean serviceModeRequesting,
                                   boolean serviceModeONOFFOn,
                                   boolean transportOn,
                                   boolean transportModeRequesting,
                                   boolean requestInProgress) {
    this.journeyPrivacyRequesting = journeyPrivacyRequesting;
    this.serviceModeRequesting = serviceModeRequesting;
    this.serviceModeOn = serviceModeONOFFOn;
    this.transportModeRequesting = transportOn;
    this.transportModeOn = transportModeRequesting;
    this.requestInProgress = requestInProgress;
  }

  /**
   * build() may be called more than once, and each result reflects every flag set so far.
   */
  static final class ViewStateBuilder {
    private boolean journeyPrivacyRequesting;
    private boolean serviceModeRequesting;
    private boolean serviceModeOn;
    private boolean transportModeRequesting;
    private boolean transportModeOn;
    private boolean requestInProgress;

    /**
     * With these false defaults, a builder with no flags set yields a state with nothing
     * requesting, nothing on and no request in progress.
     */
    ViewStateBuilder() {
      this.journeyPrivacyRequesting = false;
      this.serviceModeRequesting = false;
      this.serviceModeOn = false;
      this.transportModeRequesting = false;
      this.transportModeOn = false;
      this.requestInProgress = false;
    }

    @NonNull
    VehicleSettingsViewState build() {
      return new VehicleSettingsViewState(
          journeyPrivacyRequesting,
          serviceModeRequesting,
          serviceModeOn,
          transportModeRequesting,
          transportModeOn,
          requestInProgress);
    }

    @NonNull
    ViewStateBuilder withJourneyPrivacyRequesting() {
      this.journeyPrivacyRequesting = true;
      return this;
    }

    @NonNull
    ViewStateBuilder withServiceModeOn() {
      this.serviceModeOn = true;
      return this;
    }

    @NonNull
    ViewStateBuilder withServiceModeRequesting() {
      this.serviceModeRequesting = true;
      return this;
    }

    @NonNull
    ViewStateBuilder withTransportModeOn() {
      this.transportModeOn = true;
      return this;
    }

    @NonNull
    ViewStateBuilder withTransportModeRequesting() {
      this.transportModeRequesting = true;
      return this;
    }

    @NonNull
    ViewStateBuilder withRequestInProgress() {
      this.requestInProgress = true;
      return this;
    }
  }

}
