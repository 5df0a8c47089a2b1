/*
 * Binds the swipe-to-delete template: a FrameLayout root holding one ImageView. inflate creates
 * the view tree and passes its root to bind, which finds the icon and builds the instance. The
 * root is exposed twice, through getRoot and through swipeToDeleteRoot.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

@SuppressWarnings("ALL")
public final class SwipeToDeleteTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView swipeToDeleteIcon;

  /**
   * Same object as rootView. It is taken from the cast root in bind rather than looked up as a
   * child.
   */
  @NonNull
  public final FrameLayout swipeToDeleteRoot;

  private SwipeToDeleteTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView swipeToDeleteIcon, @NonNull FrameLayout swipeToDeleteRoot) {
    this.rootView = rootView;
    this.swipeToDeleteIcon = swipeToDeleteIcon;
    this.swipeToDeleteRoot = swipeToDeleteRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeToDeleteTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeToDeleteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed in, attaching is left to the manual addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.swipe_to_delete_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeToDeleteTemplateBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the missing-id exception can only name swipe_to_delete_icon.
    missingId: {
      id = R.id.swipe_to_delete_icon;
      ImageView swipeToDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteIcon == null) {
        break missingId;
      }

      // The cast comes after the icon lookup. A root that is not a FrameLayout therefore throws
      // ClassCastException only once the icon has been found.
      FrameLayout swipeToDeleteRoot = (FrameLayout) rootView;

      return new SwipeToDeleteTemplateBinding((FrameLayout) rootView, swipeToDeleteIcon,
          swipeToDeleteRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
