/*
 * Wraps the how-to guides screen's view tree under a LinearLayout root: a RecyclerView for the
 * guide list and a nested toolbar binding. inflate builds the tree, and bind resolves both
 * children by id, throwing a NullPointerException that names the first one not found.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityHowToGuidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView howToGuidesList;

  @NonNull
  public final ToolbarViewBinding howToGuidesToolbar;

  private ActivityHowToGuidesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView howToGuidesList, @NonNull ToolbarViewBinding howToGuidesToolbar) {
    this.rootView = rootView;
    this.howToGuidesList = howToGuidesList;
    this.howToGuidesToolbar = howToGuidesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The root is added to parent afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_how_to_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToGuidesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.howToGuides_list;
      // The assignment's cast types the list as a RecyclerView; no adapter or layout manager is
      // set here.
      RecyclerView howToGuidesList = ViewBindings.findChildViewById(rootView, id);
      if (howToGuidesList == null) {
        break missingId;
      }

      id = R.id.howToGuides_toolbar;
      View howToGuidesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (howToGuidesToolbar == null) {
        break missingId;
      }
      // Binding the toolbar view may itself throw if that sub-layout lacks one of its own required
      // children.
      ToolbarViewBinding binding_howToGuidesToolbar = ToolbarViewBinding.bind(howToGuidesToolbar);

      return new ActivityHowToGuidesBinding((LinearLayout) rootView, howToGuidesList,
          binding_howToGuidesToolbar);
    }
    // Reached after a break with id set to the missing child, for example R.id.howToGuides_toolbar
    // when the list was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
