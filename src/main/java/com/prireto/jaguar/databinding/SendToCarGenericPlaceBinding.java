/*
 * Binds the send_to_car_generic_place layout, whose root must be a SwipeToDeleteView, to typed
 * fields for its icon, three text views, an inner LinearLayout and a nested progress layout.
 * inflate inflates the layout and passes the root to bind. bind resolves each id in order and
 * exits to a single throw on the first one missing. The progress child is not stored as a raw
 * view: bind wraps it in a LayoutItemDeleteLoadingBinding, so the nested layout's views are
 * reached through that object.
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
import com.prireto.jaguar.feature.schedules.ui.list.SwipeToDeleteView;

public final class SendToCarGenericPlaceBinding implements ViewBinding {
  @NonNull
  private final SwipeToDeleteView rootView;

  @NonNull
  public final TextView genericPlaceAddress;

  @NonNull
  public final TextView genericPlaceDistance;

  @NonNull
  public final ImageView genericPlaceIcon;

  /**
   * A binding object for the included progress layout, not a View; its root and children are
   * reached through it.
   */
  @NonNull
  public final LayoutItemDeleteLoadingBinding genericPlaceProgressLayout;

  @NonNull
  public final TextView genericPlaceTitle;

  @NonNull
  public final LinearLayout placeLayoutRoot;

  /**
   * The same object as rootView, filled by casting the root, not by a child lookup.
   */
  @NonNull
  public final SwipeToDeleteView placeLayoutSwipe;

  private SendToCarGenericPlaceBinding(@NonNull SwipeToDeleteView rootView,
      @NonNull TextView genericPlaceAddress, @NonNull TextView genericPlaceDistance,
      @NonNull ImageView genericPlaceIcon,
      @NonNull LayoutItemDeleteLoadingBinding genericPlaceProgressLayout,
      @NonNull TextView genericPlaceTitle, @NonNull LinearLayout placeLayoutRoot,
      @NonNull SwipeToDeleteView placeLayoutSwipe) {
    this.rootView = rootView;
    this.genericPlaceAddress = genericPlaceAddress;
    this.genericPlaceDistance = genericPlaceDistance;
    this.genericPlaceIcon = genericPlaceIcon;
    this.genericPlaceProgressLayout = genericPlaceProgressLayout;
    this.genericPlaceTitle = genericPlaceTitle;
    this.placeLayoutRoot = placeLayoutRoot;
    this.placeLayoutSwipe = placeLayoutSwipe;
  }

  @Override
  @NonNull
  public SwipeToDeleteView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarGenericPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static SendToCarGenericPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_to_car_generic_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarGenericPlaceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the throw after the labeled block names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.genericPlace_address;
      TextView genericPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (genericPlaceAddress == null) {
        break missingId;
      }

      id = R.id.genericPlace_distance;
      TextView genericPlaceDistance = ViewBindings.findChildViewById(rootView, id);
      if (genericPlaceDistance == null) {
        break missingId;
      }

      id = R.id.genericPlace_icon;
      ImageView genericPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericPlaceIcon == null) {
        break missingId;
      }

      id = R.id.genericPlace_progress_layout;
      // Found as a plain View because it is handed straight to the nested binding below, not kept
      // itself.
      View genericPlaceProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericPlaceProgressLayout == null) {
        break missingId;
      }
      // Runs before the title and root lookups, so a failure inside this nested bind is raised
      // ahead of any check on those views.
      LayoutItemDeleteLoadingBinding binding_genericPlaceProgressLayout = LayoutItemDeleteLoadingBinding.bind(genericPlaceProgressLayout);

      id = R.id.genericPlace_title;
      TextView genericPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericPlaceTitle == null) {
        break missingId;
      }

      id = R.id.place_layout_root;
      // Cast to LinearLayout on assignment; a view of another class under this id throws
      // ClassCastException.
      LinearLayout placeLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (placeLayoutRoot == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong class is detected.
      SwipeToDeleteView placeLayoutSwipe = (SwipeToDeleteView) rootView;

      return new SendToCarGenericPlaceBinding((SwipeToDeleteView) rootView,
          genericPlaceAddress, genericPlaceDistance, genericPlaceIcon,
          binding_genericPlaceProgressLayout, genericPlaceTitle, placeLayoutRoot, placeLayoutSwipe);
    }
    // Reached only by a break; getResourceName gives the stored id's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
