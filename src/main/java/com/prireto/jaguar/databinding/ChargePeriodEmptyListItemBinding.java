/*
 * Wraps the views of the empty-state row of the charge period list as typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds five required children by
 * id in a fixed order and calls the private constructor only when all are present. Otherwise it
 * throws a NullPointerException naming the first id that was absent.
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

/**
 * <p>A view binding class for the charge_period_empty_list_item.xml layout file.</p>
 */
public final class ChargePeriodEmptyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptySectionText;

  @NonNull
  public final View listItemBottomDivider;

  @NonNull
  public final ImageView listItemChevronIcon;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final View listItemVerticalDivider;

  /**
   * Private, so every instance comes from bind with all five views found and no field null.
   */
  private ChargePeriodEmptyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptySectionText, @NonNull View listItemBottomDivider,
      @NonNull ImageView listItemChevronIcon, @NonNull ImageView listItemIcon,
      @NonNull View listItemVerticalDivider) {
    this.rootView = rootView;
    this.emptySectionText = emptySectionText;
    this.listItemBottomDivider = listItemBottomDivider;
    this.listItemChevronIcon = listItemChevronIcon;
    this.listItemIcon = listItemIcon;
    this.listItemVerticalDivider = listItemVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargePeriodEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root receives no layout params from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargePeriodEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned; any
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.charge_period_empty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargePeriodEmptyListItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the throw after the block can report it.
    int id;
    // A break from any lookup jumps past the return to the exception below.
    missingId: {
      // The order here decides which id is reported when several are absent: the first one wins.
      id = R.id.empty_section_text;
      TextView emptySectionText = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionText == null) {
        break missingId;
      }

      id = R.id.list_item_bottom_divider;
      View listItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.list_item_chevron_icon;
      ImageView listItemChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemChevronIcon == null) {
        break missingId;
      }

      id = R.id.list_item_icon;
      ImageView listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.list_item_vertical_divider;
      View listItemVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemVerticalDivider == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type fails with
      // ClassCastException after all lookups have succeeded.
      return new ChargePeriodEmptyListItemBinding((ConstraintLayout) rootView, emptySectionText,
          listItemBottomDivider, listItemChevronIcon, listItemIcon, listItemVerticalDivider);
    }
    // Converts the numeric id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
