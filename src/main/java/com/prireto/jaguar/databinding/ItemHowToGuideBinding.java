/*
 * Exposes the views of the item_how_to_guide layout: a chevron image, a main image, a status text
 * and a title text in a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * looks up the four children in order. It calls the private constructor only after all are found,
 * giving a binding whose fields are fixed and non-null.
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

public final class ItemHowToGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView howToGuideChevron;

  @NonNull
  public final ImageView howToGuideImage;

  @NonNull
  public final TextView howToGuideStatus;

  @NonNull
  public final TextView howToGuideTitle;

  private ItemHowToGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView howToGuideChevron, @NonNull ImageView howToGuideImage,
      @NonNull TextView howToGuideStatus, @NonNull TextView howToGuideTitle) {
    this.rootView = rootView;
    this.howToGuideChevron = howToGuideChevron;
    this.howToGuideImage = howToGuideImage;
    this.howToGuideStatus = howToGuideStatus;
    this.howToGuideTitle = howToGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are dropped, and the caller must
   * supply layout parameters when adding the view to a container.
   */
  @NonNull
  public static ItemHowToGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_how_to_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is chevron, image, status, title. A missing view throws NullPointerException with
   * that id's resource name; for example, a layout lacking howToGuide_status reports it without
   * the title ever being checked. The root must be a ConstraintLayout.
   */
  @NonNull
  public static ItemHowToGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.howToGuide_chevron;
      ImageView howToGuideChevron = ViewBindings.findChildViewById(rootView, id);
      if (howToGuideChevron == null) {
        break missingId;
      }

      id = R.id.howToGuide_image;
      ImageView howToGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (howToGuideImage == null) {
        break missingId;
      }

      id = R.id.howToGuide_status;
      TextView howToGuideStatus = ViewBindings.findChildViewById(rootView, id);
      if (howToGuideStatus == null) {
        break missingId;
      }

      id = R.id.howToGuide_title;
      TextView howToGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToGuideTitle == null) {
        break missingId;
      }

      return new ItemHowToGuideBinding((ConstraintLayout) rootView, howToGuideChevron,
          howToGuideImage, howToGuideStatus, howToGuideTitle);
    }
    // Converts the int id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
