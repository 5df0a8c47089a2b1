/*
 * Binds the cac_prototype_container layout, whose root is a LinearLayout, to a single typed
 * reference: the toolbar, exposed as its own ToolbarViewBinding. inflate builds the tree and hands
 * the root to bind, which finds the toolbar's view by id and binds it in turn.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class CacPrototypeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a plain view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarViewBinding cacPrototypeToolbar;

  private CacPrototypeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarViewBinding cacPrototypeToolbar) {
    this.rootView = rootView;
    this.cacPrototypeToolbar = cacPrototypeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CacPrototypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CacPrototypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cac_prototype_container, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CacPrototypeContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cac_prototype_toolbar;
      View cacPrototypeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cacPrototypeToolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar's own bind, which runs its own id checks and can throw for a
      // child missing inside the toolbar.
      ToolbarViewBinding binding_cacPrototypeToolbar = ToolbarViewBinding.bind(cacPrototypeToolbar);

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CacPrototypeContainerBinding((LinearLayout) rootView, binding_cacPrototypeToolbar
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
