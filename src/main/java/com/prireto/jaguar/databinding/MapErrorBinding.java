/*
 * Binds the map_error layout to typed fields for an error container, its icon, title and text
 * views, and a guideline. inflate places the layout into a required parent and then binds that
 * parent, so the parent becomes the root. bind resolves each child by ID and throws on the first
 * one it cannot find.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

import java.util.Objects;

public final class MapErrorBinding implements ViewBinding {
  /**
   * Not cast to any subtype, so whatever view bind receives is stored as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout errorContent;

  @NonNull
  public final ImageView journeyMapErrorIconImageView;

  @NonNull
  public final TextView journeyMapErrorTextTextView;

  @NonNull
  public final TextView journeyMapErrorTitleTextView;

  @NonNull
  public final Guideline journeyMapGuidelineExpanded;

  private MapErrorBinding(@NonNull View rootView, @NonNull LinearLayout errorContent,
      @NonNull ImageView journeyMapErrorIconImageView,
      @NonNull TextView journeyMapErrorTextTextView,
      @NonNull TextView journeyMapErrorTitleTextView, @NonNull Guideline journeyMapGuidelineExpanded) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.journeyMapErrorIconImageView = journeyMapErrorIconImageView;
    this.journeyMapErrorTextTextView = journeyMapErrorTextTextView;
    this.journeyMapErrorTitleTextView = journeyMapErrorTitleTextView;
    this.journeyMapGuidelineExpanded = journeyMapGuidelineExpanded;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused up front because it becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent before the lookups run.
    inflater.inflate(R.layout.map_error, parent);
    // The search runs over the parent, where the views were just attached.
    return bind(parent);
  }

  @NonNull
  public static MapErrorBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the error path can report the one that failed.
    int id;
    // Checking stops at the first null. For example, if the title view is missing, id remains
    // journeyMap_errorTitle_textView and the guideline lookup never happens.
    missingId: {
      id = R.id.error_content;
      LinearLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.journeyMap_errorIcon_imageView;
      ImageView journeyMapErrorIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (journeyMapErrorIconImageView == null) {
        break missingId;
      }

      id = R.id.journeyMap_errorText_textView;
      TextView journeyMapErrorTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyMapErrorTextTextView == null) {
        break missingId;
      }

      id = R.id.journeyMap_errorTitle_textView;
      TextView journeyMapErrorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyMapErrorTitleTextView == null) {
        break missingId;
      }

      id = R.id.journeyMap_guideline_expanded;
      Guideline journeyMapGuidelineExpanded = ViewBindings.findChildViewById(rootView, id);
      if (journeyMapGuidelineExpanded == null) {
        break missingId;
      }

      // Only reached once all five views were found.
      return new MapErrorBinding(rootView, errorContent, journeyMapErrorIconImageView,
          journeyMapErrorTextTextView, journeyMapErrorTitleTextView, journeyMapGuidelineExpanded);
    }
    // The resource name of the failing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
