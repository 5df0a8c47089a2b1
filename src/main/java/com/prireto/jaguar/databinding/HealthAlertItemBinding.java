/*
 * Gives typed access to the views of the health_alert_item layout: an icon, a description and five
 * text rows for title, subtitle, time, distance and volume. inflate creates the row and passes its
 * root to bind. bind finds the seven children in a fixed order and builds the instance only if all
 * are present; otherwise it throws a NullPointerException naming the first missing ID. getRoot
 * returns the ConstraintLayout that holds them.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.utils.ParagraphBreakTextView;

public final class HealthAlertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView healthAlertImageViewIcon;

  /**
   * Typed as the app's ParagraphBreakTextView rather than a plain TextView, so callers can use
   * that class's own methods. The view at this ID must be of that class.
   */
  @NonNull
  public final ParagraphBreakTextView healthAlertTextViewDescription;

  @NonNull
  public final TextView healthAlertTextViewDistance;

  @NonNull
  public final TextView healthAlertTextViewSubtitle;

  @NonNull
  public final TextView healthAlertTextViewTime;

  @NonNull
  public final TextView healthAlertTextViewTitle;

  @NonNull
  public final TextView healthAlertTextViewVolume;

  /**
   * Private, so bind is the only place an instance is built, and only after each of the seven
   * lookups has found its view.
   */
  private HealthAlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView healthAlertImageViewIcon,
      @NonNull ParagraphBreakTextView healthAlertTextViewDescription,
      @NonNull TextView healthAlertTextViewDistance,
      @NonNull TextView healthAlertTextViewSubtitle, @NonNull TextView healthAlertTextViewTime,
      @NonNull TextView healthAlertTextViewTitle, @NonNull TextView healthAlertTextViewVolume) {
    this.rootView = rootView;
    this.healthAlertImageViewIcon = healthAlertImageViewIcon;
    this.healthAlertTextViewDescription = healthAlertTextViewDescription;
    this.healthAlertTextViewDistance = healthAlertTextViewDistance;
    this.healthAlertTextViewSubtitle = healthAlertTextViewSubtitle;
    this.healthAlertTextViewTime = healthAlertTextViewTime;
    this.healthAlertTextViewTitle = healthAlertTextViewTitle;
    this.healthAlertTextViewVolume = healthAlertTextViewVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters. The parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.health_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of this block with id naming the absent
    // view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.healthAlert_imageView_icon;
      ImageView healthAlertImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthAlertImageViewIcon == null) {
        break missingId;
      }

      id = R.id.healthAlert_textView_description;
      ParagraphBreakTextView healthAlertTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (healthAlertTextViewDescription == null) {
        break missingId;
      }

      id = R.id.healthAlert_textView_distance;
      TextView healthAlertTextViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (healthAlertTextViewDistance == null) {
        break missingId;
      }

      id = R.id.healthAlert_textView_subtitle;
      TextView healthAlertTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (healthAlertTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.healthAlert_textView_time;
      TextView healthAlertTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (healthAlertTextViewTime == null) {
        break missingId;
      }

      id = R.id.healthAlert_textView_title;
      TextView healthAlertTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthAlertTextViewTitle == null) {
        break missingId;
      }

      id = R.id.healthAlert_textView_volume;
      TextView healthAlertTextViewVolume = ViewBindings.findChildViewById(rootView, id);
      if (healthAlertTextViewVolume == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order. The cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      return new HealthAlertItemBinding((ConstraintLayout) rootView, healthAlertImageViewIcon,
          healthAlertTextViewDescription, healthAlertTextViewDistance, healthAlertTextViewSubtitle,
          healthAlertTextViewTime, healthAlertTextViewTitle, healthAlertTextViewVolume);
    }
    // If the volume text is the only one missing, the six earlier lookups pass and the message
    // names R.id.healthAlert_textView_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
