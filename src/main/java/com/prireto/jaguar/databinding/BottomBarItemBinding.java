/*
 * Holds typed references to the icon, indicator and label inside one bottom_bar_item layout, whose
 * root is a LinearLayout. inflate builds the layout and passes it to bind. bind looks up the three
 * children in order and either returns a binding or throws on the first one missing.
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

public final class BottomBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bottomBarItemTextViewIcon;

  /**
   * Typed as plain View, so any kind of view may carry this id without a cast failure.
   */
  @NonNull
  public final View bottomBarItemTextViewIndicator;

  @NonNull
  public final TextView bottomBarItemTextViewLabel;

  /**
   * Private; instances come only from bind, after all three lookups succeed.
   */
  private BottomBarItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView bottomBarItemTextViewIcon, @NonNull View bottomBarItemTextViewIndicator,
      @NonNull TextView bottomBarItemTextViewLabel) {
    this.root = root;
    this.bottomBarItemTextViewIcon = bottomBarItemTextViewIcon;
    this.bottomBarItemTextViewIndicator = bottomBarItemTextViewIndicator;
    this.bottomBarItemTextViewLabel = bottomBarItemTextViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the view is attached only
    // through addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in the order icon, indicator, label, so an item lacking both icon and label
      // reports the icon id.
      id = R.id.bottomBarItem_textView_icon;
      ImageView bottomBarItemTextViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemTextViewIcon == null) {
        break missingId;
      }

      id = R.id.bottomBarItem_textView_indicator;
      View bottomBarItemTextViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemTextViewIndicator == null) {
        break missingId;
      }

      id = R.id.bottomBarItem_textView_label;
      TextView bottomBarItemTextViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemTextViewLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the children
      // were found.
      return new BottomBarItemBinding((LinearLayout) rootView, bottomBarItemTextViewIcon,
          bottomBarItemTextViewIndicator, bottomBarItemTextViewLabel);
    }
    // The message carries the full resource name of the first missing id, such as
    // com.prireto.jaguar:id/bottomBarItem_textView_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
