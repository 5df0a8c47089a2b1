/*
 * Wraps the info_pop_up_dialog layout. Its ConstraintLayout root holds a header and a body
 * ConstraintLayout, an OK button, an icon, a title, a description, a ScrollView and two plain
 * views, viewTop and viewBottom. Inflating goes through bind, as does wrapping a view built
 * elsewhere. Bind resolves nine ids in a fixed order and builds the binding only if every lookup
 * succeeds, so all nine public fields are non-null and the root stays private behind getRoot.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class InfoPopUpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guardianModeInfoBody;

  @NonNull
  public final ConstraintLayout guardianModeInfoHeader;

  @NonNull
  public final Button informationViewButtonOK;

  @NonNull
  public final TextView informationViewDescription;

  @NonNull
  public final ImageView informationViewIcon;

  @NonNull
  public final ScrollView informationViewScrollDescription;

  @NonNull
  public final TextView informationViewTitle;

  /**
   * Typed only as View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only place instances are made, after its null checks.
   */
  private InfoPopUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guardianModeInfoBody,
      @NonNull ConstraintLayout guardianModeInfoHeader, @NonNull Button informationViewButtonOK,
      @NonNull TextView informationViewDescription, @NonNull ImageView informationViewIcon,
      @NonNull ScrollView informationViewScrollDescription, @NonNull TextView informationViewTitle,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.guardianModeInfoBody = guardianModeInfoBody;
    this.guardianModeInfoHeader = guardianModeInfoHeader;
    this.informationViewButtonOK = informationViewButtonOK;
    this.informationViewDescription = informationViewDescription;
    this.informationViewIcon = informationViewIcon;
    this.informationViewScrollDescription = informationViewScrollDescription;
    this.informationViewTitle = informationViewTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to inflate for layout parameters but not attached there. When attachToParent
   * is true the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static InfoPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run from guardianMode_info_body to view_top, and the first missing one stops the
   * rest. For example, a layout with everything but informationView_icon and view_top fails on
   * informationView_icon, the fifth lookup, and the message names only that id. A root that is not
   * a ConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static InfoPopUpDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.guardianMode_info_body;
      ConstraintLayout guardianModeInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeInfoBody == null) {
        break missingId;
      }

      id = R.id.guardianMode_info_header;
      ConstraintLayout guardianModeInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeInfoHeader == null) {
        break missingId;
      }

      id = R.id.informationView_buttonOK;
      Button informationViewButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (informationViewButtonOK == null) {
        break missingId;
      }

      id = R.id.informationView_description;
      TextView informationViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (informationViewDescription == null) {
        break missingId;
      }

      id = R.id.informationView_icon;
      ImageView informationViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationViewIcon == null) {
        break missingId;
      }

      id = R.id.informationView_scrollDescription;
      // This ScrollView and informationViewDescription are each resolved by their own id from the
      // root, independent of how they nest.
      ScrollView informationViewScrollDescription = ViewBindings.findChildViewById(rootView, id);
      if (informationViewScrollDescription == null) {
        break missingId;
      }

      id = R.id.informationView_title;
      TextView informationViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Same-typed views, such as the
      // two ConstraintLayouts or the two plain Views, would be swapped silently if reordered.
      return new InfoPopUpDialogBinding((ConstraintLayout) rootView, guardianModeInfoBody,
          guardianModeInfoHeader, informationViewButtonOK, informationViewDescription,
          informationViewIcon, informationViewScrollDescription, informationViewTitle, viewBottom,
          viewTop);
    }
    // id still holds the failed lookup because the break happens before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
