/*
 * Binds the prototypes menu, whose root is a PrototypesMenuView holding one required button.
 * inflate creates and optionally attaches the tree. bind looks up the button by id, throws a
 * NullPointerException naming the id if it is absent, and only then casts the root.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.prototypes.PrototypesMenuView;

public final class PrototypesMenuBinding implements ViewBinding {
  @NonNull
  private final PrototypesMenuView rootView;

  /**
   * Required child; bind throws rather than leave this null.
   */
  @NonNull
  public final Button prototypesCacButton;

  private PrototypesMenuBinding(@NonNull PrototypesMenuView rootView,
      @NonNull Button prototypesCacButton) {
    this.rootView = rootView;
    this.prototypesCacButton = prototypesCacButton;
  }

  @Override
  @NonNull
  public PrototypesMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrototypesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrototypesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prototypes_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrototypesMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prototypes_cac_button;
      // The lookup's generic return type takes Button from the assignment, so a view of another
      // class under this id would fail here with ClassCastException.
      Button prototypesCacButton = ViewBindings.findChildViewById(rootView, id);
      if (prototypesCacButton == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing button is reported before a wrong root
      // type.
      return new PrototypesMenuBinding((PrototypesMenuView) rootView, prototypesCacButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // failure names prototypes_cac_button rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
