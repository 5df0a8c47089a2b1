/*
 * Wraps the views of one row of the charge period list as typed fields. The inflate overloads
 * build the view tree from the layout and pass its root to bind. bind finds ten required children
 * by id in a fixed order, including a constraint Barrier and a ProgressBar, and passes them to the
 * private constructor only when every lookup returns non-null. The first absent id stops the
 * lookups and raises a NullPointerException naming it, so a binding handed to a caller always has
 * every field set.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

/**
 * <p>A view binding class for the charge_period_list_item.xml layout file.</p>
 */
public final class ChargePeriodListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper, found by id like any other child; bind fails if it is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View chargePeriodItemBackground;

  @NonNull
  public final ProgressBar ecoChargeDeletingProgress;

  @NonNull
  public final View listItemBottomDivider;

  @NonNull
  public final ImageView listItemChevronIcon;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final View listItemVerticalDivider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView secondaryTextUpdating;

  /**
   * Private, so every instance is built by bind after all ten lookups have succeeded.
   */
  private ChargePeriodListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View chargePeriodItemBackground, @NonNull ProgressBar ecoChargeDeletingProgress,
      @NonNull View listItemBottomDivider, @NonNull ImageView listItemChevronIcon,
      @NonNull ImageView listItemIcon, @NonNull View listItemVerticalDivider,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView secondaryTextUpdating) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chargePeriodItemBackground = chargePeriodItemBackground;
    this.ecoChargeDeletingProgress = ecoChargeDeletingProgress;
    this.listItemBottomDivider = listItemBottomDivider;
    this.listItemChevronIcon = listItemChevronIcon;
    this.listItemIcon = listItemIcon;
    this.listItemVerticalDivider = listItemVerticalDivider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.secondaryTextUpdating = secondaryTextUpdating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static ChargePeriodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargePeriodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns this layout's own root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.charge_period_list_item, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargePeriodListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Any break leaves this labeled block and reaches the throw; the return at its end is the only
    // other exit.
    missingId: {
      // Lookups run in this order and stop at the first absent view; if both primary_text and
      // secondary_text are absent, primary_text is reported because it is checked first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.charge_period_item_background;
      View chargePeriodItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (chargePeriodItemBackground == null) {
        break missingId;
      }

      id = R.id.eco_charge_deleting_progress;
      ProgressBar ecoChargeDeletingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ecoChargeDeletingProgress == null) {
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

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text_updating;
      TextView secondaryTextUpdating = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextUpdating == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookups, so a root of another
      // type fails with ClassCastException at this point.
      return new ChargePeriodListItemBinding((ConstraintLayout) rootView, barrier,
          chargePeriodItemBackground, ecoChargeDeletingProgress, listItemBottomDivider,
          listItemChevronIcon, listItemIcon, listItemVerticalDivider, primaryText, secondaryText,
          secondaryTextUpdating);
    }
    // getResourceName turns the numeric id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
