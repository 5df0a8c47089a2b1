/*
 * Holds typed references to the views of the auth_required_dialog layout, whose root is a
 * FrameLayout. Both inflate methods build the layout and hand it to bind, and callers with an
 * already inflated view can call bind directly. bind looks up each required child by id and
 * returns a fully filled binding, or throws an exception that names the first absent view.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class AuthRequiredDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout authRequiredContainer;

  @NonNull
  public final Button authRequiredNegativeButton;

  /**
   * Same object as root, because the layout's root carries this id; bind takes it by casting
   * rootView instead of searching for it.
   */
  @NonNull
  public final FrameLayout authRequiredRoot;

  @NonNull
  public final TextView authRequiredTitle;

  /**
   * Private, so bind is the only way to build one, and every field is therefore non-null once an
   * instance exists.
   */
  private AuthRequiredDialogBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout authRequiredContainer, @NonNull Button authRequiredNegativeButton,
      @NonNull FrameLayout authRequiredRoot, @NonNull TextView authRequiredTitle) {
    this.root = root;
    this.authRequiredContainer = authRequiredContainer;
    this.authRequiredNegativeButton = authRequiredNegativeButton;
    this.authRequiredRoot = authRequiredRoot;
    this.authRequiredTitle = authRequiredTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthRequiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, and then adds the
   * view itself when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AuthRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_required_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRequiredDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.authRequired_container;
      // The lookup's generic result is cast on assignment, so an id that exists on a view of
      // another class throws ClassCastException rather than being reported missing.
      LinearLayout authRequiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRequiredContainer == null) {
        break missingId;
      }

      id = R.id.authRequired_negativeButton;
      Button authRequiredNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (authRequiredNegativeButton == null) {
        break missingId;
      }

      // The cast comes before the title lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if the title is also absent.
      FrameLayout authRequiredRoot = (FrameLayout) rootView;

      id = R.id.authRequired_title;
      TextView authRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (authRequiredTitle == null) {
        break missingId;
      }

      return new AuthRequiredDialogBinding((FrameLayout) rootView, authRequiredContainer,
          authRequiredNegativeButton, authRequiredRoot, authRequiredTitle);
    }
    // Only the first missing id in lookup order is reported; for example, a missing title gives
    // "Missing required view with ID: com.prireto.jaguar:id/authRequired_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
