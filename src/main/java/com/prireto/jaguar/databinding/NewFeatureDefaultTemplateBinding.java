/*
 * Exposes the children of the new_feature_default_template layout as typed fields. The layout's
 * ConstraintLayout root holds a title, a body text, an image, an image guideline and a guide-link
 * row. Callers inflate through either inflate overload or bind an existing view. Both paths end in
 * bind, which checks each of the six ids in turn and throws, naming the first missing one, before
 * building the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class NewFeatureDefaultTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newFeatureDefaultTemplateBodyTextView;

  @NonNull
  public final LinearLayout newFeatureDefaultTemplateGuideLinkContainer;

  @NonNull
  public final TextView newFeatureDefaultTemplateGuideLinkTextView;

  /**
   * A Guideline is a ConstraintLayout helper that other views are constrained to; it draws nothing
   * itself, so this field is only for reading or moving that guide.
   */
  @NonNull
  public final Guideline newFeatureDefaultTemplateImageGuideLine;

  @NonNull
  public final ImageView newFeatureDefaultTemplateImageView;

  @NonNull
  public final TextView newFeatureDefaultTemplateTitleTextView;

  private NewFeatureDefaultTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newFeatureDefaultTemplateBodyTextView,
      @NonNull LinearLayout newFeatureDefaultTemplateGuideLinkContainer,
      @NonNull TextView newFeatureDefaultTemplateGuideLinkTextView,
      @NonNull Guideline newFeatureDefaultTemplateImageGuideLine,
      @NonNull ImageView newFeatureDefaultTemplateImageView,
      @NonNull TextView newFeatureDefaultTemplateTitleTextView) {
    this.rootView = rootView;
    this.newFeatureDefaultTemplateBodyTextView = newFeatureDefaultTemplateBodyTextView;
    this.newFeatureDefaultTemplateGuideLinkContainer = newFeatureDefaultTemplateGuideLinkContainer;
    this.newFeatureDefaultTemplateGuideLinkTextView = newFeatureDefaultTemplateGuideLinkTextView;
    this.newFeatureDefaultTemplateImageGuideLine = newFeatureDefaultTemplateImageGuideLine;
    this.newFeatureDefaultTemplateImageView = newFeatureDefaultTemplateImageView;
    this.newFeatureDefaultTemplateTitleTextView = newFeatureDefaultTemplateTitleTextView;
  }

  /**
   * Returns the ConstraintLayout root that bind received and cast; it is the same object whose
   * children the other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeatureDefaultTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFeatureDefaultTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root parent-derived layout parameters while
    // returning the layout's root rather than the parent. Attachment is then done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_feature_default_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeatureDefaultTemplateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The six lookups run in the order below, so the error reports the first absent id. If both
      // the image view and the title were missing, the message would name only the image view's
      // id.
      id = R.id.newFeature_defaultTemplate_bodyTextView;
      TextView newFeatureDefaultTemplateBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureDefaultTemplateBodyTextView == null) {
        break missingId;
      }

      id = R.id.newFeature_defaultTemplate_guideLink_container;
      LinearLayout newFeatureDefaultTemplateGuideLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureDefaultTemplateGuideLinkContainer == null) {
        break missingId;
      }

      id = R.id.newFeature_defaultTemplate_guideLink_textView;
      TextView newFeatureDefaultTemplateGuideLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureDefaultTemplateGuideLinkTextView == null) {
        break missingId;
      }

      id = R.id.newFeature_defaultTemplate_imageGuideLine;
      // Assigning to Guideline casts the lookup result, so a view of another class under this id
      // would throw ClassCastException instead of reaching the null check.
      Guideline newFeatureDefaultTemplateImageGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureDefaultTemplateImageGuideLine == null) {
        break missingId;
      }

      id = R.id.newFeature_defaultTemplate_imageView;
      ImageView newFeatureDefaultTemplateImageView = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureDefaultTemplateImageView == null) {
        break missingId;
      }

      id = R.id.newFeature_defaultTemplate_titleTextView;
      TextView newFeatureDefaultTemplateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureDefaultTemplateTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new NewFeatureDefaultTemplateBinding((ConstraintLayout) rootView,
          newFeatureDefaultTemplateBodyTextView, newFeatureDefaultTemplateGuideLinkContainer,
          newFeatureDefaultTemplateGuideLinkTextView, newFeatureDefaultTemplateImageGuideLine,
          newFeatureDefaultTemplateImageView, newFeatureDefaultTemplateTitleTextView);
    }
    // Reached only through a break, so id holds the value of the failed lookup. getResourceName
    // renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
