/*
 * Value describing the summary health line: a description string, a colour and a text style
 * resource. getHealthViewStatus picks the shared NORMAL instance, one built from a single alert
 * message, or the multiple-issues form.
 */
package com.prireto.jaguar.feature.health;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertMessage;

public class HealthStatus {

  /**
   * Shared instance returned when no alerts remain after filtering.
   */
  static HealthStatus NORMAL = new
          HealthStatus(R.string.health_overview_no_issues,
          R.color.fontActiveColor,
          R.style.SecurityStatusDetailsStatusNormalText);

  @StringRes private final int descriptionId;
  @ColorRes  private final int color;
  @StyleRes  private final int style;

  private HealthStatus(@StringRes int descriptionId,
                      @ColorRes int color,
                      @StyleRes int style) {
    this.descriptionId = descriptionId;
    this.color = color;
    this.style = style;
  }

  /**
   * A single alert takes its message text and its level's colour, with the alert text style.
   */
  static HealthStatus fromMessage(@NonNull HealthAlertMessage message) {
    return new HealthStatus(message.getMessageId(),
            message.getAlertLevel().getColor(),
            R.style.SecurityStatusDetailsStatusAlertText);
  }

  /**
   * Multiple issues use a fixed description and style; the caller supplies the colour of the
   * highest-priority level.
   */
  static HealthStatus fromMultipleIssues(@ColorRes int color) {
    return new HealthStatus(R.string.health_overview_multiple_issues, color,
                            R.style.SecurityStatusDetailsStatusAlertText);
  }

  @ColorRes
  public int getColor() {
    return this.color;
  }

  @StringRes
  public int getDescriptionId() {
    return this.descriptionId;
  }

  @StyleRes
  public int getStyle() {
    return this.style;
  }
}
