/*
 * Holds typed references to the six item views of the bottom_bar layout, whose root is a
 * BottomBarView. Every item is a BottomBarItemView, each with its own item layout. inflate creates
 * the tree and delegates to bind, which resolves the six item ids one by one. bind either returns
 * a complete binding or stops at the first missing item and throws an exception naming it. Callers
 * reach the items through the public final fields and the container through getRoot.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.bottombar.BottomBarItemView;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;

public final class BottomBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it is given, so that view must be the
   * BottomBarView itself and not a wrapper around it.
   */
  @NonNull
  private final BottomBarView root;

  /**
   * Each of the six item fields refers to a child found by id below the root; the field name
   * mirrors the id with its underscores removed.
   */
  @NonNull
  public final BottomBarItemView bottomBarBottomBarItemAlerted;

  @NonNull
  public final BottomBarItemView bottomBarBottomBarItemHome;

  @NonNull
  public final BottomBarItemView bottomBarBottomBarItemJourney;

  @NonNull
  public final BottomBarItemView bottomBarBottomBarItemMore;

  @NonNull
  public final BottomBarItemView bottomBarBottomBarItemRemote;

  @NonNull
  public final BottomBarItemView bottomBarBottomBarItemSendToCar;

  private BottomBarBinding(@NonNull BottomBarView root,
      @NonNull BottomBarItemView bottomBarBottomBarItemAlerted,
      @NonNull BottomBarItemView bottomBarBottomBarItemHome,
      @NonNull BottomBarItemView bottomBarBottomBarItemJourney,
      @NonNull BottomBarItemView bottomBarBottomBarItemMore,
      @NonNull BottomBarItemView bottomBarBottomBarItemRemote,
      @NonNull BottomBarItemView bottomBarBottomBarItemSendToCar) {
    this.root = root;
    this.bottomBarBottomBarItemAlerted = bottomBarBottomBarItemAlerted;
    this.bottomBarBottomBarItemHome = bottomBarBottomBarItemHome;
    this.bottomBarBottomBarItemJourney = bottomBarBottomBarItemJourney;
    this.bottomBarBottomBarItemMore = bottomBarBottomBarItemMore;
    this.bottomBarBottomBarItemRemote = bottomBarBottomBarItemRemote;
    this.bottomBarBottomBarItemSendToCar = bottomBarBottomBarItemSendToCar;
  }

  @Override
  @NonNull
  public BottomBarView getRoot() {
    return root;
  }

  /**
   * Builds the bar without a parent, so its root has no layout params until someone adds it to a
   * container.
   */
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done through addView below, so the
    // returned view is always the bar's own root rather than parent.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ids are checked alphabetically: alerted, home, journey, more, remote, sendToCar. For
    // example, if only remote and sendToCar are absent, remote is reported.
    missingId: {
      id = R.id.bottomBar_bottomBarItem_alerted;
      // The lookup is generic, so a view with this id that is not a BottomBarItemView throws
      // ClassCastException on assignment instead of being reported missing.
      BottomBarItemView bottomBarBottomBarItemAlerted = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBottomBarItemAlerted == null) {
        break missingId;
      }

      id = R.id.bottomBar_bottomBarItem_home;
      BottomBarItemView bottomBarBottomBarItemHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBottomBarItemHome == null) {
        break missingId;
      }

      id = R.id.bottomBar_bottomBarItem_journey;
      BottomBarItemView bottomBarBottomBarItemJourney = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBottomBarItemJourney == null) {
        break missingId;
      }

      id = R.id.bottomBar_bottomBarItem_more;
      BottomBarItemView bottomBarBottomBarItemMore = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBottomBarItemMore == null) {
        break missingId;
      }

      id = R.id.bottomBar_bottomBarItem_remote;
      BottomBarItemView bottomBarBottomBarItemRemote = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBottomBarItemRemote == null) {
        break missingId;
      }

      id = R.id.bottomBar_bottomBarItem_sendToCar;
      BottomBarItemView bottomBarBottomBarItemSendToCar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBottomBarItemSendToCar == null) {
        break missingId;
      }

      // Casting rootView to BottomBarView here means a root of another class throws
      // ClassCastException only after all six items were found.
      return new BottomBarBinding((BottomBarView) rootView, bottomBarBottomBarItemAlerted,
          bottomBarBottomBarItemHome, bottomBarBottomBarItemJourney, bottomBarBottomBarItemMore,
          bottomBarBottomBarItemRemote, bottomBarBottomBarItemSendToCar);
    }
    // Turns the numeric id into a readable name for the message, for example "Missing required
    // view with ID: com.prireto.jaguar:id/bottomBar_bottomBarItem_home" when the home item is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
