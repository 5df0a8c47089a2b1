/*
 * Fills one alert row of the health list. Icon tint, title, subtitle and description are set first
 * from the alert level and the formatter. A switch on the alert then decides what fills the
 * distance, volume and time lines, or overrides the subtitle. Rows are recycled, so each branch
 * sets these views' visibility explicitly rather than relying on their previous state.
 */
package com.prireto.jaguar.feature.health;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.HealthAlertItemBinding;

public class HealthAlertViewHolder extends HealthAlertAdapter.HealthViewHolder {

  private HealthAlertItemBinding binding;

  public HealthAlertViewHolder(@NonNull View itemView) {
    super(itemView);
    // The binding is resolved once per holder and reused on every bind.
    this.binding = HealthAlertItemBinding.bind(itemView);
  }

  @Override
  protected void bind(@NonNull HealthAlertDetails healthAlert,
                      @NonNull HealthAlertDetailsFormatter formatter) {

    // The alert level's colour resource is resolved once and used for both the icon tint and the
    // subtitle text.
    int color = ContextCompat.getColor(this.binding.healthAlertImageViewIcon.getContext(),
                                       healthAlert.getAlertLevel().getColor());

    this.binding.healthAlertImageViewIcon.setImageResource(formatter.getIconResource(healthAlert));
    this.binding.healthAlertImageViewIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    this.binding.healthAlertTextViewSubtitle.setTextColor(color);
    // The subtitle is made visible again on each bind because the service branch below may have
    // hidden it for an earlier alert in this recycled row.
    this.binding.healthAlertTextViewSubtitle.setVisibility(View.VISIBLE);
    this.binding.healthAlertTextViewTitle.setText(healthAlert.getTitleId());
    this.binding.healthAlertTextViewSubtitle.setText(formatter.getSubtitleText(this.binding.healthAlertTextViewSubtitle.getContext(),
                                                                               healthAlert));
    this.binding.healthAlertTextViewDescription.setParagraphText(formatter.getDescription(this.binding.healthAlertTextViewDescription.getContext(),
                                                                                          healthAlert));

    switch (healthAlert.getVehicleHealthAlert()) {
      // Normal service and exhaust-fluid rows put the formatter's distance text in the subtitle
      // and hide the distance line. When there is no text, the subtitle is hidden, the icon is
      // retinted to the unknown colour and the description is replaced by the no-issues text.
      case DIST_TO_SERVICE_KM_NORMAL:
      case EXHAUST_FLUID_NORMAL:
        this.binding.healthAlertTextViewDistance.setVisibility(View.GONE);
        String serviceSubtitleText = formatter.getDefOrServiceSubtitle(this.binding.healthAlertTextViewDescription.getContext(), healthAlert);
        if (serviceSubtitleText != null) {
          this.binding.healthAlertTextViewSubtitle.setVisibility(View.VISIBLE);
          this.binding.healthAlertTextViewSubtitle.setText(serviceSubtitleText);
          // The subtitle style is switched to the info style, replacing the alert-coloured
          // appearance set above.
          TextViewCompat.setTextAppearance(this.binding.healthAlertTextViewSubtitle,
                                           R.style.VehicleHealthInfoSubtitle);
        } else {
          this.binding.healthAlertTextViewSubtitle.setVisibility(View.GONE);
          this.binding.healthAlertImageViewIcon.setColorFilter(ContextCompat.getColor(this.binding.healthAlertTextViewSubtitle.getContext(),
                                                                                      R.color.ic_alert_unknown));
          this.binding.healthAlertTextViewDescription.setText(R.string.health_service_no_issues_description);
        }
        bindVolume(healthAlert, formatter);
        this.binding.healthAlertTextViewTime.setVisibility(View.GONE);
        break;
      // The charge-time message reuses the distance line; volume and time are hidden. With no
      // message, all three value lines are hidden.
      case EV_CANNOT_REACH_MAX_SOC:
        String chargeTime = formatter.getChargeTimeMessage(this.binding.healthAlertTextViewDescription.getContext(),
                                                           healthAlert);
        if (chargeTime != null) {
          this.binding.healthAlertTextViewDistance.setText(chargeTime);
          this.binding.healthAlertTextViewDistance.setVisibility(View.VISIBLE);
          this.binding.healthAlertTextViewVolume.setVisibility(View.GONE);
          this.binding.healthAlertTextViewTime.setVisibility(View.GONE);
        } else {
          hideAllValues();
        }
        break;
      // The battery range text also reuses the distance line, with the same fallback to hiding
      // everything.
      case BATTERY_LOW_BEV:
      case BATTERY_LOW_PHEV:
        String batteryRangeText = formatter.getBatteryRangeText(this.binding.healthAlertTextViewDescription.getContext(),
                                                                healthAlert);
        if (batteryRangeText != null) {
          this.binding.healthAlertTextViewDistance.setText(batteryRangeText);
          this.binding.healthAlertTextViewDistance.setVisibility(View.VISIBLE);
          this.binding.healthAlertTextViewVolume.setVisibility(View.GONE);
          this.binding.healthAlertTextViewTime.setVisibility(View.GONE);
        } else {
          hideAllValues();
        }
        break;
      // A normal particulate-filter row shows only its styled subtitle, with no distance or
      // volume.
      case PARTICULATE_FILTER_NORMAL:
        TextViewCompat.setTextAppearance(this.binding.healthAlertTextViewSubtitle,
                                         R.style.VehicleHealthInfoSubtitle);
        this.binding.healthAlertTextViewDistance.setVisibility(View.GONE);
        this.binding.healthAlertTextViewVolume.setVisibility(View.GONE);
        break;
      default:
        // Other alerts show the formatter's DEF or service text in the distance line instead of
        // the subtitle.
        String distanceText = formatter.getDefOrServiceSubtitle(this.binding.healthAlertTextViewDescription.getContext(), healthAlert);
        if (distanceText != null) {
          this.binding.healthAlertTextViewDistance.setText(distanceText);
          this.binding.healthAlertTextViewDistance.setVisibility(View.VISIBLE);
        } else {
          this.binding.healthAlertTextViewDistance.setVisibility(View.GONE);
        }
        bindVolume(healthAlert, formatter);
        this.binding.healthAlertTextViewTime.setVisibility(View.GONE);
    }
  }

  /**
   * Hides all three value lines: distance, volume and time.
   */
  private void hideAllValues() {
    this.binding.healthAlertTextViewDistance.setVisibility(View.GONE);
    this.binding.healthAlertTextViewVolume.setVisibility(View.GONE);
    this.binding.healthAlertTextViewTime.setVisibility(View.GONE);
  }

  /**
   * The volume line is shown only when the formatter returns text for this alert.
   */
  private void bindVolume(@NonNull HealthAlertDetails healthAlert, @NonNull HealthAlertDetailsFormatter formatter) {
    String volumeText = formatter.getVolumeText(this.binding.healthAlertTextViewVolume.getContext(),
                                                healthAlert);
    if (volumeText != null) {
      this.binding.healthAlertTextViewVolume.setText(volumeText);
      this.binding.healthAlertTextViewVolume.setVisibility(View.VISIBLE);
    } else {
      this.binding.healthAlertTextViewVolume.setVisibility(View.GONE);
    }
  }

}
