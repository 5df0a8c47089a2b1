/*
 * Binds the forced_app_update layout. Its ConstraintLayout root holds an update button, a logo
 * image, title and description texts, and two Guidelines. inflate builds the tree from the
 * resource, adds it to a parent when asked, and passes the root to bind. bind resolves the six
 * children by id in a fixed order and stores them with the root in final fields. The first id that
 * is not found ends bind with a NullPointerException naming it, so a returned binding always has
 * every field set.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ForcedAppUpdateBinding implements ViewBinding {
  /**
   * ConstraintLayout root, returned by getRoot. bind casts its argument to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button forcedUpdateButtonUpdate;

  @NonNull
  public final ImageView forcedUpdateImageViewLogo;

  @NonNull
  public final TextView forcedUpdateTextViewDescription;

  @NonNull
  public final TextView forcedUpdateTextViewTitle;

  /**
   * Guideline bound from an id prefixed landing_ rather than forced_update_. bind requires the
   * layout to declare it under exactly that id.
   */
  @NonNull
  public final Guideline landingGuidelineEnd;

  /**
   * The second landing_ guideline. Like landingGuidelineEnd, it is required and checked for null.
   */
  @NonNull
  public final Guideline landingGuidelineStart;

  private ForcedAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button forcedUpdateButtonUpdate, @NonNull ImageView forcedUpdateImageViewLogo,
      @NonNull TextView forcedUpdateTextViewDescription,
      @NonNull TextView forcedUpdateTextViewTitle, @NonNull Guideline landingGuidelineEnd,
      @NonNull Guideline landingGuidelineStart) {
    this.rootView = rootView;
    this.forcedUpdateButtonUpdate = forcedUpdateButtonUpdate;
    this.forcedUpdateImageViewLogo = forcedUpdateImageViewLogo;
    this.forcedUpdateTextViewDescription = forcedUpdateTextViewDescription;
    this.forcedUpdateTextViewTitle = forcedUpdateTextViewTitle;
    this.landingGuidelineEnd = landingGuidelineEnd;
    this.landingGuidelineStart = landingGuidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForcedAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root's layout_ attributes are left for
    // whatever container later takes the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForcedAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root, which bind needs, rather than
    // the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.forced_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForcedAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.forced_update_button_update;
      // Type mismatches show up here as ClassCastException, because the generic lookup casts on
      // assignment. Only a missing id gives null.
      Button forcedUpdateButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateButtonUpdate == null) {
        break missingId;
      }

      id = R.id.forced_update_imageView_logo;
      ImageView forcedUpdateImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateImageViewLogo == null) {
        break missingId;
      }

      id = R.id.forced_update_textView_description;
      TextView forcedUpdateTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateTextViewDescription == null) {
        break missingId;
      }

      id = R.id.forced_update_textView_title;
      TextView forcedUpdateTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpdateTextViewTitle == null) {
        break missingId;
      }

      // The guideline lookups come last. If only landing_guideline_end is missing, the four
      // forced_update_ views are found and then discarded when the block exits.
      id = R.id.landing_guideline_end;
      Guideline landingGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (landingGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.landing_guideline_start;
      Guideline landingGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (landingGuidelineStart == null) {
        break missingId;
      }

      // Built only when all six lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ForcedAppUpdateBinding((ConstraintLayout) rootView, forcedUpdateButtonUpdate,
          forcedUpdateImageViewLogo, forcedUpdateTextViewDescription, forcedUpdateTextViewTitle,
          landingGuidelineEnd, landingGuidelineStart);
    }
    // id holds the failed lookup, for example landing_guideline_start, and getResourceName gives
    // its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
