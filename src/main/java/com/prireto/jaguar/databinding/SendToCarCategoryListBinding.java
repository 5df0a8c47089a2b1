/*
 * Holds typed references to an inflated send_to_car_category_list layout: a ConstraintLayout root
 * and five views inside it, including a nested header ConstraintLayout. inflate builds the view
 * tree and passes it to bind, and bind resolves the children one by one before calling the private
 * constructor. A child that cannot be found stops the lookups at once, and the method throws with
 * that child's resource name. This means every field of a returned instance is filled.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryListBackButton;

  @NonNull
  public final View categoryListHandle;

  @NonNull
  public final ConstraintLayout categoryListHeaderContainer;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout categoryListRoot;

  @NonNull
  public final TextView categoryListTitleTextView;

  private SendToCarCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryListBackButton, @NonNull View categoryListHandle,
      @NonNull ConstraintLayout categoryListHeaderContainer,
      @NonNull RecyclerView categoryListRecyclerView, @NonNull ConstraintLayout categoryListRoot,
      @NonNull TextView categoryListTitleTextView) {
    this.rootView = rootView;
    this.categoryListBackButton = categoryListBackButton;
    this.categoryListHandle = categoryListHandle;
    this.categoryListHeaderContainer = categoryListHeaderContainer;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.categoryListRoot = categoryListRoot;
    this.categoryListTitleTextView = categoryListTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root, not the parent.
    // Attaching is done separately, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.send_to_car_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarCategoryListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was missing. When several views are absent, the check order means the back button is
    // reported first.
    int id;
    missingId: {
      id = R.id.categoryList_backButton;
      ImageView categoryListBackButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryListBackButton == null) {
        break missingId;
      }

      id = R.id.categoryList_handle;
      View categoryListHandle = ViewBindings.findChildViewById(rootView, id);
      if (categoryListHandle == null) {
        break missingId;
      }

      id = R.id.categoryList_headerContainer;
      // The assignment casts to ConstraintLayout, so this id must belong to a view of that class
      // in the layout, not only exist there.
      ConstraintLayout categoryListHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryListHeaderContainer == null) {
        break missingId;
      }

      id = R.id.categoryList_recyclerView;
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of any other class throws ClassCastException,
      // not the missing-view message.
      ConstraintLayout categoryListRoot = (ConstraintLayout) rootView;

      id = R.id.categoryList_titleTextView;
      TextView categoryListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListTitleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and categoryListRoot slots
      // hold the same object.
      return new SendToCarCategoryListBinding((ConstraintLayout) rootView,
          categoryListBackButton, categoryListHandle, categoryListHeaderContainer,
          categoryListRecyclerView, categoryListRoot, categoryListTitleTextView);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
