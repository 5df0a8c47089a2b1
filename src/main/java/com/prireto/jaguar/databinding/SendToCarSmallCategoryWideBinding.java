/*
 * Wraps the send_to_car_small_category_wide layout, whose LinearLayout root contains one included
 * layout that is itself bound with SendToCarListSmallCategoryBinding. inflate builds the tree and
 * calls bind. bind finds the included view, binds it and exposes the result as a nested binding,
 * so callers reach its children in two steps.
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

public final class SendToCarSmallCategoryWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the children of the included layout are reached through
   * its fields.
   */
  @NonNull
  public final SendToCarListSmallCategoryBinding sendToCarWideCategoryLayout;

  private SendToCarSmallCategoryWideBinding(@NonNull LinearLayout rootView,
      @NonNull SendToCarListSmallCategoryBinding sendToCarWideCategoryLayout) {
    this.rootView = rootView;
    this.sendToCarWideCategoryLayout = sendToCarWideCategoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarSmallCategoryWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarSmallCategoryWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_to_car_small_category_wide, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarSmallCategoryWideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.send_to_car_wide_category_layout;
      View sendToCarWideCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarWideCategoryLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for views inside the included layout,
      // and this method does not catch it.
      SendToCarListSmallCategoryBinding binding_sendToCarWideCategoryLayout = SendToCarListSmallCategoryBinding.bind(sendToCarWideCategoryLayout);

      return new SendToCarSmallCategoryWideBinding((LinearLayout) rootView,
          binding_sendToCarWideCategoryLayout);
    }
    // Reached only when the included layout's root is absent beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
