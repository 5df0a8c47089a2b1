/*
 * Binds the menu_progress layout, a FrameLayout around a single ProgressBar, to a typed field. The
 * inflate overloads create the tree and pass its root to bind. bind requires the progress bar and
 * throws, naming its ID, if it is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class MenuProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar menuProgressProgressBar;

  private MenuProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar menuProgressProgressBar) {
    this.rootView = rootView;
    this.menuProgressProgressBar = menuProgressProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout params. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProgressBinding bind(@NonNull View rootView) {
    // Keeps the searched ID for the error message.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports menu_progress_progressBar.
      id = R.id.menu_progress_progressBar;
      ProgressBar menuProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (menuProgressProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MenuProgressBinding((FrameLayout) rootView, menuProgressProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
