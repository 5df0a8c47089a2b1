/*
 * Binds the small-category list item, a LinearLayout root with an ImageView, a TextView and two
 * Space views. inflate loads the layout resource and passes the result to bind. bind finds each
 * child by ID and stops at the first one missing. Otherwise it returns a binding whose fields stay
 * fixed for its lifetime.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarListSmallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Space views are required like any other child, so removing either one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space smallCategoryBigSpace;

  @NonNull
  public final ImageView smallCategoryIcon;

  @NonNull
  public final TextView smallCategoryName;

  @NonNull
  public final Space smallCategorySmallSpace;

  private SendToCarListSmallCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Space smallCategoryBigSpace, @NonNull ImageView smallCategoryIcon,
      @NonNull TextView smallCategoryName, @NonNull Space smallCategorySmallSpace) {
    this.rootView = rootView;
    this.smallCategoryBigSpace = smallCategoryBigSpace;
    this.smallCategoryIcon = smallCategoryIcon;
    this.smallCategoryName = smallCategoryName;
    this.smallCategorySmallSpace = smallCategorySmallSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarListSmallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarListSmallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply. Attachment happens below only when asked for,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.send_to_car_list_small_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarListSmallCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported by resource name.
    int id;
    // Checks run in this order: big space, icon, name, then small space. A layout missing only the
    // icon breaks out at the second step with id set to R.id.smallCategory_icon, and that ID's
    // resource name goes into the message.
    missingId: {
      id = R.id.smallCategory_bigSpace;
      Space smallCategoryBigSpace = ViewBindings.findChildViewById(rootView, id);
      if (smallCategoryBigSpace == null) {
        break missingId;
      }

      id = R.id.smallCategory_icon;
      ImageView smallCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallCategoryIcon == null) {
        break missingId;
      }

      id = R.id.smallCategory_name;
      TextView smallCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (smallCategoryName == null) {
        break missingId;
      }

      id = R.id.smallCategory_smallSpace;
      Space smallCategorySmallSpace = ViewBindings.findChildViewById(rootView, id);
      if (smallCategorySmallSpace == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new SendToCarListSmallCategoryBinding((LinearLayout) rootView, smallCategoryBigSpace,
          smallCategoryIcon, smallCategoryName, smallCategorySmallSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
