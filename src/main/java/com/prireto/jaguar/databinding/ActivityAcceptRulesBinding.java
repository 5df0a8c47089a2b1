/*
 * View binding for the accept-rules layout. It inflates that layout and resolves its children by
 * id into typed fields; three included layouts are wrapped in their own bindings. bind() looks up
 * each id in a fixed order and stops at the first one that is missing, throwing with that id's
 * resource name. A binding that is returned therefore has every field set. inflate() never
 * attaches through the inflater; it adds the root to the parent afterwards, and only when asked.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityAcceptRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ProgressBinding ruleViewGroupProgress;

  @NonNull
  public final ToolbarViewBinding toolbarView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ViewWebviewLoadErrorBinding webviewLoadErrorView;

  private ActivityAcceptRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull ProgressBinding ruleViewGroupProgress,
      @NonNull ToolbarViewBinding toolbarView, @NonNull WebView webView,
      @NonNull ViewWebviewLoadErrorBinding webviewLoadErrorView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.ruleViewGroupProgress = ruleViewGroupProgress;
    this.toolbarView = toolbarView;
    this.webView = webView;
    this.webviewLoadErrorView = webviewLoadErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_accept_rules, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes false, so
      // null is fine there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the failed view. For
    // example, a missing toolbar_view leaves id at R.id.toolbar_view, and the code after the block
    // puts that name in the error.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.rule_viewGroup_progress;
      View ruleViewGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (ruleViewGroupProgress == null) {
        break missingId;
      }
      // Included layouts are found as plain views and then bound with their own binding, which can
      // throw for its own missing children.
      ProgressBinding binding_ruleViewGroupProgress = ProgressBinding.bind(ruleViewGroupProgress);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarViewBinding binding_toolbarView = ToolbarViewBinding.bind(toolbarView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_load_error_view;
      View webviewLoadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadErrorView == null) {
        break missingId;
      }
      ViewWebviewLoadErrorBinding binding_webviewLoadErrorView = ViewWebviewLoadErrorBinding.bind(webviewLoadErrorView);

      // The root is cast to ConstraintLayout, so bind() expects the layout's root to be of that
      // type.
      return new ActivityAcceptRulesBinding((ConstraintLayout) rootView, acceptButton,
          binding_ruleViewGroupProgress, binding_toolbarView, webView,
          binding_webviewLoadErrorView);
    }
    // Reached only through a break, because a full set of lookups returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
