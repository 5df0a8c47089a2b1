/*
 * Binds the departure_timer_limit_reached_list_item layout: inflate loads it without attaching
 * through the inflater and hands the root to bind. bind looks up four children and casts the root
 * to ConstraintLayout. It keeps the top divider but, unlike the add-item and empty-item bindings,
 * has no chevron icon field.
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

public final class DepartureTimerLimitReachedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptySectionText;

  @NonNull
  public final ImageView listItemIcon;

  /**
   * Plain View type: any view class with id list_item_top_divider passes the lookup.
   */
  @NonNull
  public final View listItemTopDivider;

  @NonNull
  public final View listItemVerticalDivider;

  private DepartureTimerLimitReachedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptySectionText, @NonNull ImageView listItemIcon,
      @NonNull View listItemTopDivider, @NonNull View listItemVerticalDivider) {
    this.rootView = rootView;
    this.emptySectionText = emptySectionText;
    this.listItemIcon = listItemIcon;
    this.listItemTopDivider = listItemTopDivider;
    this.listItemVerticalDivider = listItemVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureTimerLimitReachedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureTimerLimitReachedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item root, never parent, because attachToRoot is false; bind depends on
    // that, since otherwise it would receive parent instead of the item.
    View root = inflater.inflate(R.layout.departure_timer_limit_reached_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureTimerLimitReachedListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // With empty_section_text present but list_item_icon absent, the break leaves id at
    // list_item_icon and the message names that view.
    missingId: {
      id = R.id.empty_section_text;
      TextView emptySectionText = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionText == null) {
        break missingId;
      }

      id = R.id.list_item_icon;
      ImageView listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.list_item_top_divider;
      View listItemTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemTopDivider == null) {
        break missingId;
      }

      id = R.id.list_item_vertical_divider;
      View listItemVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemVerticalDivider == null) {
        break missingId;
      }

      return new DepartureTimerLimitReachedListItemBinding((ConstraintLayout) rootView,
          emptySectionText, listItemIcon, listItemTopDivider, listItemVerticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws before any instance exists, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
