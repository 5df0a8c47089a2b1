/*
 * Binds the view_toast_clipboard layout, whose LinearLayout root carries one TextView for the
 * toast message. inflate builds the tree, and bind finds that text view by id, then wraps it
 * together with the root.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

/**
 * A view for displaying our custom copied to clipboard toast.
 */
public final class ViewToastClipboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SendToCarMetadataToastText;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout toastLayout;

  private ViewToastClipboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SendToCarMetadataToastText, @NonNull LinearLayout toastLayout) {
    this.rootView = rootView;
    this.SendToCarMetadataToastText = SendToCarMetadataToastText;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastClipboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.SendToCarMetadataToastText;
      TextView SendToCarMetadataToastText = ViewBindings.findChildViewById(rootView, id);
      if (SendToCarMetadataToastText == null) {
        break missingId;
      }

      // The root itself is the toast layout, so no lookup or null check is made and id stays set
      // to the text view's id. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout toastLayout = (LinearLayout) rootView;

      return new ViewToastClipboardBinding((LinearLayout) rootView, SendToCarMetadataToastText,
          toastLayout);
    }
    // Reached only when the text view is absent, so the message always names the
    // SendToCarMetadataToastText resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
