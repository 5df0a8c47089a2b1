/*
 * Binds the send_to_car_settings_header layout, a FrameLayout root holding one required TextView.
 * inflate builds the view and passes it to bind. bind finds the text view beneath the root and
 * throws a NullPointerException naming the id if the view is missing.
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

public final class SendToCarSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sendToCarSettingsHeaderTextView;

  private SendToCarSettingsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sendToCarSettingsHeaderTextView) {
    this.rootView = rootView;
    this.sendToCarSettingsHeaderTextView = sendToCarSettingsHeaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done by hand so that the inflated root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.send_to_car_settings_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarSettingsHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before the lookup so the throw below can name it; with one required view, the
    // message can only name the header text view.
    missingId: {
      id = R.id.sendToCarSettings_header_textView;
      TextView sendToCarSettingsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsHeaderTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new SendToCarSettingsHeaderBinding((FrameLayout) rootView,
          sendToCarSettingsHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
