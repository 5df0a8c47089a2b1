/*
 * Holds typed references to the counter item layout, which is a FrameLayout root with one
 * TextView. Both inflate overloads build the view tree and pass it to bind. bind finds the child
 * by ID and then either returns a binding or throws.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarListCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView counterItemTextView;

  /**
   * Private, so every instance comes from bind, which has already found the child view.
   */
  private SendToCarListCounterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView counterItemTextView) {
    this.rootView = rootView;
    this.counterItemTextView = counterItemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarListCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarListCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, but a non-null parent still supplies layout params. The view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.send_to_car_list_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarListCounterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.counterItem_textView;
      TextView counterItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterItemTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other view type here raises
      // ClassCastException.
      return new SendToCarListCounterBinding((FrameLayout) rootView, counterItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
