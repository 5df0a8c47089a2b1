/*
 * Binds the send_to_car_list_category layout, whose root must be a LinearLayout, to an image view
 * and two text views inside it. inflate inflates the layout, attaches it to the given parent if
 * asked, and passes the root to bind. bind looks up the three ids in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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

public final class SendToCarListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryNumberOfPlaces;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private SendToCarListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull TextView categoryName,
      @NonNull TextView categoryNumberOfPlaces) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryName = categoryName;
    this.categoryNumberOfPlaces = categoryNumberOfPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since parent.addView is called without a
   * check; inflation itself never attaches.
   */
  @NonNull
  public static SendToCarListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_to_car_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarListCategoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was not found. For example,
    // if only category_numberOfPlaces is absent, the first two lookups succeed and the message
    // names that id.
    int id;
    missingId: {
      id = R.id.category_imageView;
      // The generic lookup casts to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException.
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_numberOfPlaces;
      TextView categoryNumberOfPlaces = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumberOfPlaces == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new SendToCarListCategoryBinding((LinearLayout) rootView, categoryImageView,
          categoryName, categoryNumberOfPlaces);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
