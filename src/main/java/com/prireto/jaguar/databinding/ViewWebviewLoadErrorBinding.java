/*
 * Binds the view_webview_load_error layout, a ConstraintLayout with an error description and a
 * reload button. inflate builds the tree, and bind looks up both views by id, returning a binding
 * only when both exist. Callers reach the widgets through the public fields and the root through
 * getRoot.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

/**
 * Error state for webviews
 */
public final class ViewWebviewLoadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorDescriptionText;

  @NonNull
  public final Button reloadPageButton;

  /**
   * Private: bind is the only caller, and it passes both views only after checking each for null.
   */
  private ViewWebviewLoadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorDescriptionText, @NonNull Button reloadPageButton) {
    this.rootView = rootView;
    this.errorDescriptionText = errorDescriptionText;
    this.reloadPageButton = reloadPageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind inspects this layout's
    // own views. Attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_webview_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewLoadErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The description is looked up before the button, so if both are absent the exception names
    // error_description_text.
    missingId: {
      id = R.id.error_description_text;
      TextView errorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionText == null) {
        break missingId;
      }

      id = R.id.reload_page_button;
      Button reloadPageButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadPageButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type ends in ClassCastException.
      return new ViewWebviewLoadErrorBinding((ConstraintLayout) rootView, errorDescriptionText,
          reloadPageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
