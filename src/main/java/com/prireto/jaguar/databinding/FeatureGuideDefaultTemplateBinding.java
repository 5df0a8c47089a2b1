/*
 * Binds the feature_guide_default_template layout. inflate builds the view tree from the resource,
 * adds it to a parent when asked, and passes the new root to bind. bind finds the body text, image
 * and title by id under that root, casts the root to LinearLayout, and keeps all four views in
 * final fields, so callers never look them up again. If any of the three ids is absent, bind
 * throws a NullPointerException that names the resource.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class FeatureGuideDefaultTemplateBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, which getRoot returns. bind's cast throws
   * ClassCastException if it is handed a root of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureGuideDefaultBody;

  @NonNull
  public final ImageView featureGuideDefaultImage;

  @NonNull
  public final TextView featureGuideDefaultTitle;

  private FeatureGuideDefaultTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureGuideDefaultBody, @NonNull ImageView featureGuideDefaultImage,
      @NonNull TextView featureGuideDefaultTitle) {
    this.rootView = rootView;
    this.featureGuideDefaultBody = featureGuideDefaultBody;
    this.featureGuideDefaultImage = featureGuideDefaultImage;
    this.featureGuideDefaultTitle = featureGuideDefaultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureGuideDefaultTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container turns the root element's layout_ attributes into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureGuideDefaultTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. The parent still supplies layout parameters. attachToParent true needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.feature_guide_default_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureGuideDefaultTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.featureGuide_default_body;
      TextView featureGuideDefaultBody = ViewBindings.findChildViewById(rootView, id);
      if (featureGuideDefaultBody == null) {
        break missingId;
      }

      id = R.id.featureGuide_default_image;
      ImageView featureGuideDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (featureGuideDefaultImage == null) {
        break missingId;
      }

      id = R.id.featureGuide_default_title;
      TextView featureGuideDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureGuideDefaultTitle == null) {
        break missingId;
      }

      // Runs only when all three lookups returned views. For example, if the body exists but the
      // image does not, id holds featureGuide_default_image at the break, and the error names that
      // id.
      return new FeatureGuideDefaultTemplateBinding((LinearLayout) rootView,
          featureGuideDefaultBody, featureGuideDefaultImage, featureGuideDefaultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
