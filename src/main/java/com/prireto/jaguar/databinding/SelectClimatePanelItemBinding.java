/*
 * Gives typed access to one select_climate_panel_item row: checkbox, icon, title, subtitle,
 * divider and top spacer inside a ConstraintLayout root. bind looks up six children by id in order
 * and stops at the first missing one. The row container is the root itself, so it is stored twice,
 * as rootView and as selectClimateItem.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SelectClimatePanelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type; bind checks only that a view with the icon_divider id exists.
   */
  @NonNull
  public final View iconDivider;

  /**
   * Always the same object as rootView, since bind assigns the root to it rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout selectClimateItem;

  @NonNull
  public final CheckBox selectClimatePanelCheckBox;

  @NonNull
  public final ImageView selectClimatePanelIcon;

  @NonNull
  public final TextView selectClimatePanelSubtitle;

  @NonNull
  public final TextView selectClimatePanelTitle;

  /**
   * A Space is required like the visible views; a layout without space_top fails to bind.
   */
  @NonNull
  public final Space spaceTop;

  private SelectClimatePanelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconDivider, @NonNull ConstraintLayout selectClimateItem,
      @NonNull CheckBox selectClimatePanelCheckBox, @NonNull ImageView selectClimatePanelIcon,
      @NonNull TextView selectClimatePanelSubtitle, @NonNull TextView selectClimatePanelTitle,
      @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.iconDivider = iconDivider;
    this.selectClimateItem = selectClimateItem;
    this.selectClimatePanelCheckBox = selectClimatePanelCheckBox;
    this.selectClimatePanelIcon = selectClimatePanelIcon;
    this.selectClimatePanelSubtitle = selectClimatePanelSubtitle;
    this.selectClimatePanelTitle = selectClimatePanelTitle;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClimatePanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClimatePanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned for bind; with a true attachToParent the
    // parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.select_climate_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClimatePanelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_divider;
      View iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast instead of a child lookup and has
      // no missing-id check. A root that is not a ConstraintLayout fails here with
      // ClassCastException after icon_divider was already found.
      ConstraintLayout selectClimateItem = (ConstraintLayout) rootView;

      id = R.id.selectClimatePanel_checkBox;
      CheckBox selectClimatePanelCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectClimatePanelCheckBox == null) {
        break missingId;
      }

      id = R.id.selectClimatePanel_icon;
      ImageView selectClimatePanelIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectClimatePanelIcon == null) {
        break missingId;
      }

      id = R.id.selectClimatePanel_subtitle;
      TextView selectClimatePanelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectClimatePanelSubtitle == null) {
        break missingId;
      }

      id = R.id.selectClimatePanel_title;
      TextView selectClimatePanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectClimatePanelTitle == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // rootView is cast again here, so both fields reference the same view.
      return new SelectClimatePanelItemBinding((ConstraintLayout) rootView, iconDivider,
          selectClimateItem, selectClimatePanelCheckBox, selectClimatePanelIcon,
          selectClimatePanelSubtitle, selectClimatePanelTitle, spaceTop);
    }
    // Example: if selectClimatePanel_subtitle is absent, the checks for icon_divider, checkBox and
    // icon pass, id holds R.id.selectClimatePanel_subtitle, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
