/*
 * Gives typed access to the search bar layout: ten children under a RelativeLayout root, one of
 * them the loading indicator wrapped in its own ProgressBinding. inflate builds the view tree and
 * passes it to bind, and bind can also be used alone on an existing tree. bind resolves the
 * children one by one in a fixed order and stops at the first absent id, throwing a
 * NullPointerException that names it. An instance is therefore only ever built with all ten
 * references filled.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchBarBackButton;

  @NonNull
  public final ImageView searchBarCategoryImage;

  @NonNull
  public final ImageView searchBarClearButton;

  @NonNull
  public final ViewFlipper searchBarEndViewFlipper;

  /**
   * Typed as a plain View because only its id is looked up and no subtype is cast to.
   */
  @NonNull
  public final View searchBarHandle;

  @NonNull
  public final LinearLayout searchBarInputAreaContainer;

  /**
   * A binding over the loading view rather than the view, so the progress layout's own children
   * are reached through it.
   */
  @NonNull
  public final ProgressBinding searchBarLoading;

  @NonNull
  public final ImageView searchBarSearchImage;

  @NonNull
  public final ViewFlipper searchBarStartViewFlipper;

  @NonNull
  public final EditText searchBarTextField;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private SendToCarSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchBarBackButton, @NonNull ImageView searchBarCategoryImage,
      @NonNull ImageView searchBarClearButton, @NonNull ViewFlipper searchBarEndViewFlipper,
      @NonNull View searchBarHandle, @NonNull LinearLayout searchBarInputAreaContainer,
      @NonNull ProgressBinding searchBarLoading, @NonNull ImageView searchBarSearchImage,
      @NonNull ViewFlipper searchBarStartViewFlipper, @NonNull EditText searchBarTextField) {
    this.rootView = rootView;
    this.searchBarBackButton = searchBarBackButton;
    this.searchBarCategoryImage = searchBarCategoryImage;
    this.searchBarClearButton = searchBarClearButton;
    this.searchBarEndViewFlipper = searchBarEndViewFlipper;
    this.searchBarHandle = searchBarHandle;
    this.searchBarInputAreaContainer = searchBarInputAreaContainer;
    this.searchBarLoading = searchBarLoading;
    this.searchBarSearchImage = searchBarSearchImage;
    this.searchBarStartViewFlipper = searchBarStartViewFlipper;
    this.searchBarTextField = searchBarTextField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the addView below
    // does it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.send_to_car_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarSearchBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block leaves id set to the lookup that failed, so the code
    // after the block reports that id. If searchBar_clearButton is absent, for example, the block
    // exits at the third lookup and the two earlier views are discarded.
    missingId: {
      id = R.id.searchBar_backButton;
      ImageView searchBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBackButton == null) {
        break missingId;
      }

      id = R.id.searchBar_categoryImage;
      ImageView searchBarCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCategoryImage == null) {
        break missingId;
      }

      id = R.id.searchBar_clearButton;
      ImageView searchBarClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClearButton == null) {
        break missingId;
      }

      id = R.id.searchBar_end_viewFlipper;
      ViewFlipper searchBarEndViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEndViewFlipper == null) {
        break missingId;
      }

      id = R.id.searchBar_handle;
      View searchBarHandle = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHandle == null) {
        break missingId;
      }

      id = R.id.searchBar_inputArea_container;
      LinearLayout searchBarInputAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInputAreaContainer == null) {
        break missingId;
      }

      id = R.id.searchBar_loading;
      View searchBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLoading == null) {
        break missingId;
      }
      // The progress binding is built here, in the middle of the sequence, so it is created before
      // the last three lookups run.
      ProgressBinding binding_searchBarLoading = ProgressBinding.bind(searchBarLoading);

      id = R.id.searchBar_searchImage;
      ImageView searchBarSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSearchImage == null) {
        break missingId;
      }

      id = R.id.searchBar_start_viewFlipper;
      ViewFlipper searchBarStartViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (searchBarStartViewFlipper == null) {
        break missingId;
      }

      id = R.id.searchBar_textField;
      EditText searchBarTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTextField == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new SendToCarSearchBarBinding((RelativeLayout) rootView, searchBarBackButton,
          searchBarCategoryImage, searchBarClearButton, searchBarEndViewFlipper, searchBarHandle,
          searchBarInputAreaContainer, binding_searchBarLoading, searchBarSearchImage,
          searchBarStartViewFlipper, searchBarTextField);
    }
    // Runs only after a break and converts the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
