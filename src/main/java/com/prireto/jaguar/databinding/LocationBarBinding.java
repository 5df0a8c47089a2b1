/*
 * Binds the location_bar layout, a FrameLayout root with two required TextViews, one final field
 * per view. The two inflate overloads create the tree and delegate to bind. bind resolves the
 * views by id and throws NullPointerException naming the first one it cannot find.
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

public final class LocationBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView locationBarTextViewGps;

  @NonNull
  public final TextView locationBarTextViewPermission;

  private LocationBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView locationBarTextViewGps,
      @NonNull TextView locationBarTextViewPermission) {
    this.rootView = rootView;
    this.locationBarTextViewGps = locationBarTextViewGps;
    this.locationBarTextViewPermission = locationBarTextViewPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent and does not attach, so layout_ attributes on the layout
    // root are not turned into layout parameters until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_bar, parent, false);
    // Attaching happens here after inflation rather than inside the inflater, so bind always
    // receives the layout root. Passing attachToParent as true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.location_bar_textView_gps;
      TextView locationBarTextViewGps = ViewBindings.findChildViewById(rootView, id);
      if (locationBarTextViewGps == null) {
        break missingId;
      }

      // Each text view is searched for anywhere below the root, not under the other view, so their
      // nesting inside the FrameLayout does not affect the lookup.
      id = R.id.location_bar_textView_permission;
      TextView locationBarTextViewPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationBarTextViewPermission == null) {
        break missingId;
      }

      return new LocationBarBinding((FrameLayout) rootView, locationBarTextViewGps,
          locationBarTextViewPermission);
    }
    // For a missing second view the message reads "Missing required view with ID:
    // com.prireto.jaguar:id/location_bar_textView_permission".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
