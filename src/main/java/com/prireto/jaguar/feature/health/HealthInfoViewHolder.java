/*
 * Fills an informational row of the health list: the icon from the formatter, the title, and a
 * subtitle coloured by the alert level. Unlike the alert row, it leaves the icon untinted and sets
 * no description or value lines.
 */
package com.prireto.jaguar.feature.health;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prireto.jaguar.databinding.HealthInfoItemBinding;

public class HealthInfoViewHolder extends HealthAlertAdapter.HealthViewHolder {

  private HealthInfoItemBinding binding;

  public HealthInfoViewHolder(@NonNull View itemView) {
    super(itemView);
    this.binding = HealthInfoItemBinding.bind(itemView);
  }

  @Override
  protected void bind(@NonNull HealthAlertDetails healthAlert,
                      @NonNull HealthAlertDetailsFormatter formatter) {

    // The colour resource comes from the alert level and is resolved through the icon view's
    // context.
    int color = ContextCompat.getColor(this.binding.healthInfoImageViewIcon.getContext(),
                                       healthAlert.getAlertLevel().getColor());

    this.binding.healthInfoImageViewIcon.setImageResource(formatter.getIconResource(healthAlert));
    this.binding.healthInfoTextViewSubtitle.setTextColor(color);
    this.binding.healthInfoTextViewTitle.setText(healthAlert.getTitleId());
    this.binding.healthInfoTextViewSubtitle.setText(formatter.getSubtitleText(this.binding.healthInfoTextViewSubtitle.getContext(),
                                                                              healthAlert));
  }
}
