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

/**
 * Binding for R.layout.journey_details_property_view: description, icon and value of one journey figure.
 */
public final class JourneyDetailsPropertyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView journeyDetailsPropertyViewIconImageView;

  @NonNull
  public final TextView journeyDetailsPropertyViewTextViewDescription;

  @NonNull
  public final TextView journeyDetailsPropertyViewTextViewValue;

  private JourneyDetailsPropertyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView journeyDetailsPropertyViewIconImageView,
      @NonNull TextView journeyDetailsPropertyViewTextViewDescription,
      @NonNull TextView journeyDetailsPropertyViewTextViewValue) {
    this.rootView = rootView;
    this.journeyDetailsPropertyViewIconImageView = journeyDetailsPropertyViewIconImageView;
    this.journeyDetailsPropertyViewTextViewDescription = journeyDetailsPropertyViewTextViewDescription;
    this.journeyDetailsPropertyViewTextViewValue = journeyDetailsPropertyViewTextViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailsPropertyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDetailsPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_details_property_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDetailsPropertyViewBinding bind(@NonNull View rootView) {
    // The lookups stop at the first miss, so the exception names the first missing id.
    int id;
    missingId: {
      id = R.id.journeyDetailsPropertyView_icon_imageView;
      ImageView journeyDetailsPropertyViewIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsPropertyViewIconImageView == null) {
        break missingId;
      }

      id = R.id.journeyDetailsPropertyView_textView_description;
      TextView journeyDetailsPropertyViewTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsPropertyViewTextViewDescription == null) {
        break missingId;
      }

      id = R.id.journeyDetailsPropertyView_textView_value;
      TextView journeyDetailsPropertyViewTextViewValue = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsPropertyViewTextViewValue == null) {
        break missingId;
      }

      return new JourneyDetailsPropertyViewBinding((ConstraintLayout) rootView, journeyDetailsPropertyViewIconImageView, journeyDetailsPropertyViewTextViewDescription, journeyDetailsPropertyViewTextViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
