/*
 * Binds the toast layout: a FrameLayout root holding one TextView, with the root also exposed as
 * toastView. inflate builds the view unattached, adds it to parent only on request, and then binds
 * it.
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

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * The same object as the root; no separate child fills this role.
   */
  @NonNull
  public final FrameLayout toastView;

  private ToastBinding(@NonNull FrameLayout rootView, @NonNull TextView text,
      @NonNull FrameLayout toastView) {
    this.rootView = rootView;
    this.text = text;
    this.toastView = toastView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred, so parent only supplies layout params here. Setting attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after text was found. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout toastView = (FrameLayout) rootView;

      return new ToastBinding((FrameLayout) rootView, text, toastView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
