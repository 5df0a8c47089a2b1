/*
 * Holds typed references to the four child views of the health_info_item layout: two images and
 * two text views under a ConstraintLayout root. Callers either inflate the layout through one of
 * the inflate methods, which then pass it to bind, or hand an already inflated view straight to
 * bind. Bind looks up each child by id in a fixed order and builds the object only once all four
 * are found, so every public field is non-null for the object's lifetime.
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

public final class HealthInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView healthInfoImageViewIcon;

  @NonNull
  public final ImageView healthInfoImageViewTick;

  @NonNull
  public final TextView healthInfoTextViewSubtitle;

  @NonNull
  public final TextView healthInfoTextViewTitle;

  private HealthInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView healthInfoImageViewIcon, @NonNull ImageView healthInfoImageViewTick,
      @NonNull TextView healthInfoTextViewSubtitle, @NonNull TextView healthInfoTextViewTitle) {
    this.rootView = rootView;
    this.healthInfoImageViewIcon = healthInfoImageViewIcon;
    this.healthInfoImageViewTick = healthInfoImageViewTick;
    this.healthInfoTextViewSubtitle = healthInfoTextViewSubtitle;
    this.healthInfoTextViewTitle = healthInfoTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false, so the parent only supplies layout parameters; the
   * view is then added by hand when asked. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static HealthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order: icon, tick, subtitle,
   * title. For example, a layout lacking the tick view reports that id even if the title is also
   * absent. The root must be a ConstraintLayout for the cast below.
   */
  @NonNull
  public static HealthInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.healthInfo_imageView_icon;
      ImageView healthInfoImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthInfoImageViewIcon == null) {
        break missingId;
      }

      id = R.id.healthInfo_imageView_tick;
      ImageView healthInfoImageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (healthInfoImageViewTick == null) {
        break missingId;
      }

      id = R.id.healthInfo_textView_subtitle;
      TextView healthInfoTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (healthInfoTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.healthInfo_textView_title;
      TextView healthInfoTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthInfoTextViewTitle == null) {
        break missingId;
      }

      return new HealthInfoItemBinding((ConstraintLayout) rootView, healthInfoImageViewIcon,
          healthInfoImageViewTick, healthInfoTextViewSubtitle, healthInfoTextViewTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
