/*
 * Binds the views of the connect_accounts_webview_activity layout, which is rooted in a
 * LinearLayout: a WebView, a loading ProgressBar, a Toolbar and an included error section. inflate
 * builds the tree and passes it to bind, which looks up each child by id and stops at the first
 * one missing. The error section is found as a plain View and wrapped by ErrorBinding.bind, so
 * that nested binding's own checks run inside this one.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ConnectAccountsWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView connectAccountWebView;

  /**
   * Holds a nested binding rather than a view; it wraps the child found under
   * R.id.connect_account_web_view_error.
   */
  @NonNull
  public final ErrorBinding connectAccountWebViewError;

  @NonNull
  public final ProgressBar connectAccountWebViewLoading;

  @NonNull
  public final Toolbar connectAccountWebviewToolbar;

  private ConnectAccountsWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WebView connectAccountWebView, @NonNull ErrorBinding connectAccountWebViewError,
      @NonNull ProgressBar connectAccountWebViewLoading,
      @NonNull Toolbar connectAccountWebviewToolbar) {
    this.rootView = rootView;
    this.connectAccountWebView = connectAccountWebView;
    this.connectAccountWebViewError = connectAccountWebViewError;
    this.connectAccountWebViewLoading = connectAccountWebViewLoading;
    this.connectAccountWebviewToolbar = connectAccountWebviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectAccountsWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectAccountsWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view is always the layout root;
    // attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.connect_accounts_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectAccountsWebviewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connect_account_web_view;
      WebView connectAccountWebView = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountWebView == null) {
        break missingId;
      }

      id = R.id.connect_account_web_view_error;
      // Found as a plain View because it is handed to ErrorBinding.bind next rather than stored
      // directly.
      View connectAccountWebViewError = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountWebViewError == null) {
        break missingId;
      }
      // Runs before the loading and toolbar lookups, so an exception from binding the error
      // section ends bind before those views are checked.
      ErrorBinding binding_connectAccountWebViewError = ErrorBinding.bind(connectAccountWebViewError);

      id = R.id.connect_account_web_view_loading;
      ProgressBar connectAccountWebViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountWebViewLoading == null) {
        break missingId;
      }

      id = R.id.connect_account_webview_toolbar;
      Toolbar connectAccountWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountWebviewToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup has succeeded; a root of another type
      // throws ClassCastException here.
      return new ConnectAccountsWebviewActivityBinding((LinearLayout) rootView, connectAccountWebView,
          binding_connectAccountWebViewError, connectAccountWebViewLoading,
          connectAccountWebviewToolbar);
    }
    // Builds the message from the resource name, e.g.
    // "com.prireto.jaguar:id/connect_account_web_view".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last id tried, so the message names exactly the view whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
