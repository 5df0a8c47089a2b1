/*
 * Binds the connect_accounts_activity layout, rooted in a LinearLayout, to typed fields for its
 * content frame, progress bar, recycler view, error texts and icon, a no-accounts container, and
 * two included sub-layouts. The one-argument inflate creates an unattached root, and the
 * three-argument form may add it to a parent; both finish in bind. bind checks nine IDs in order
 * and wraps the toolbar and error views in ToolbarViewBinding and ErrorBinding. It throws a
 * NullPointerException naming the first missing ID, so callers get either a complete holder or
 * none.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ConnectAccountsActivityBinding implements ViewBinding {
  /**
   * The layout's own root, cast in bind; getRoot returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout connectAccountContent;

  @NonNull
  public final TextView connectAccountErrorDescription;

  @NonNull
  public final AppCompatImageView connectAccountErrorIcon;

  @NonNull
  public final TextView connectAccountErrorTitle;

  /**
   * A LinearLayout found by its own ID, separate from the error title, description and icon, which
   * bind looks up individually.
   */
  @NonNull
  public final LinearLayout connectAccountNoAccountsError;

  @NonNull
  public final ProgressBar connectAccountProgress;

  @NonNull
  public final RecyclerView connectAccountRecyclerView;

  /**
   * Kept as a nested binding rather than a View, so toolbar children are reached through it.
   */
  @NonNull
  public final ToolbarViewBinding connectAccountToolbar;

  /**
   * Nested binding for the included error view; it is a separate lookup from the individual error
   * title, description and icon fields above.
   */
  @NonNull
  public final ErrorBinding connectAccountViewError;

  private ConnectAccountsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout connectAccountContent,
      @NonNull TextView connectAccountErrorDescription,
      @NonNull AppCompatImageView connectAccountErrorIcon,
      @NonNull TextView connectAccountErrorTitle,
      @NonNull LinearLayout connectAccountNoAccountsError,
      @NonNull ProgressBar connectAccountProgress,
      @NonNull RecyclerView connectAccountRecyclerView,
      @NonNull ToolbarViewBinding connectAccountToolbar,
      @NonNull ErrorBinding connectAccountViewError) {
    this.rootView = rootView;
    this.connectAccountContent = connectAccountContent;
    this.connectAccountErrorDescription = connectAccountErrorDescription;
    this.connectAccountErrorIcon = connectAccountErrorIcon;
    this.connectAccountErrorTitle = connectAccountErrorTitle;
    this.connectAccountNoAccountsError = connectAccountNoAccountsError;
    this.connectAccountProgress = connectAccountProgress;
    this.connectAccountRecyclerView = connectAccountRecyclerView;
    this.connectAccountToolbar = connectAccountToolbar;
    this.connectAccountViewError = connectAccountViewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectAccountsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectAccountsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that attaching happens only through the explicit addView
    // below; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.connect_accounts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectAccountsActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed one breaks out, it names the missing
    // view.
    int id;
    // The nine lookups run in field order; the first null one breaks to the throw, so later views
    // are not searched.
    missingId: {
      id = R.id.connect_account_content;
      FrameLayout connectAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountContent == null) {
        break missingId;
      }

      id = R.id.connect_account_error_description;
      TextView connectAccountErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountErrorDescription == null) {
        break missingId;
      }

      id = R.id.connect_account_error_icon;
      AppCompatImageView connectAccountErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountErrorIcon == null) {
        break missingId;
      }

      id = R.id.connect_account_error_title;
      TextView connectAccountErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountErrorTitle == null) {
        break missingId;
      }

      id = R.id.connect_account_no_accounts_error;
      LinearLayout connectAccountNoAccountsError = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountNoAccountsError == null) {
        break missingId;
      }

      id = R.id.connect_account_progress;
      ProgressBar connectAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountProgress == null) {
        break missingId;
      }

      id = R.id.connect_account_recycler_view;
      RecyclerView connectAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.connect_account_toolbar;
      // Looked up as a plain View because its typed form is the ToolbarViewBinding built from it
      // next.
      View connectAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountToolbar == null) {
        break missingId;
      }
      // Wrapping runs right after the toolbar view is found and before the error view is searched.
      ToolbarViewBinding binding_connectAccountToolbar = ToolbarViewBinding.bind(connectAccountToolbar);

      id = R.id.connect_account_view_error;
      View connectAccountViewError = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountViewError == null) {
        break missingId;
      }
      // Built the same way as the toolbar binding: found as a View, then wrapped by its own
      // binding class.
      ErrorBinding binding_connectAccountViewError = ErrorBinding.bind(connectAccountViewError);

      // The root cast comes only after every child lookup has passed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ConnectAccountsActivityBinding((LinearLayout) rootView, connectAccountContent,
          connectAccountErrorDescription, connectAccountErrorIcon, connectAccountErrorTitle,
          connectAccountNoAccountsError, connectAccountProgress, connectAccountRecyclerView,
          binding_connectAccountToolbar, binding_connectAccountViewError);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
