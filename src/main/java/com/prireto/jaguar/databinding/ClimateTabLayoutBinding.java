/*
 * Holds the views of a climate tab whose root is a ClimateTabView and exposes its image and label
 * as typed fields. Both inflate overloads create the tab from its layout and pass the new root to
 * bind. bind looks up both children and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView;

public final class ClimateTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ClimateTabView rootView;

  @NonNull
  public final ImageView climateTabImage;

  @NonNull
  public final TextView climateTabText;

  private ClimateTabLayoutBinding(@NonNull ClimateTabView rootView,
      @NonNull ImageView climateTabImage, @NonNull TextView climateTabText) {
    this.rootView = rootView;
    this.climateTabImage = climateTabImage;
    this.climateTabText = climateTabText;
  }

  @Override
  @NonNull
  public ClimateTabView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tab with no parent, so the caller must add it to a container itself.
   */
  @NonNull
  public static ClimateTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClimateTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false leaves
    // attaching to the check below; with a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.climate_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClimateTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.climateTab_image;
      ImageView climateTabImage = ViewBindings.findChildViewById(rootView, id);
      if (climateTabImage == null) {
        break missingId;
      }

      id = R.id.climateTab_text;
      TextView climateTabText = ViewBindings.findChildViewById(rootView, id);
      if (climateTabText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ClimateTabView; any other root class throws
      // ClassCastException.
      return new ClimateTabLayoutBinding((ClimateTabView) rootView, climateTabImage,
          climateTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
