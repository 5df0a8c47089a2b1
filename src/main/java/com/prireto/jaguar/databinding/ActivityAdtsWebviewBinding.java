/*
 * View binding for the web-content layout, whose root is a ConstraintLayout. It holds the WebView,
 * a constraint Group, the no-internet error's background, title, description and try-again button,
 * and an included toolbar. bind() resolves the seven child ids in their declared order inside a
 * labeled block. At the first id that is missing, it throws with that id's resource name.
 * inflate() creates the layout unattached, attaches it to the parent only on request, and then
 * binds.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityAdtsWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView adtsWebViewContent;

  /**
   * A ConstraintLayout Group, so setting its visibility changes all the views it references at
   * once; which views those are is set in the layout.
   */
  @NonNull
  public final Group adtsWebviewNoInternetError;

  /**
   * Plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View adtsWebviewNoInternetErrorBackground;

  @NonNull
  public final TextView adtsWebviewNoInternetErrorDescription;

  @NonNull
  public final TextView adtsWebviewNoInternetErrorTitle;

  @NonNull
  public final Button adtsWebviewNoInternetErrorTryAgain;

  @NonNull
  public final ToolbarViewBinding adtsWebviewToolbar;

  /**
   * Private; bind() is the only path that creates instances, after it has null-checked each view.
   */
  private ActivityAdtsWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView adtsWebViewContent, @NonNull Group adtsWebviewNoInternetError,
      @NonNull View adtsWebviewNoInternetErrorBackground,
      @NonNull TextView adtsWebviewNoInternetErrorDescription,
      @NonNull TextView adtsWebviewNoInternetErrorTitle,
      @NonNull Button adtsWebviewNoInternetErrorTryAgain,
      @NonNull ToolbarViewBinding adtsWebviewToolbar) {
    this.rootView = rootView;
    this.adtsWebViewContent = adtsWebViewContent;
    this.adtsWebviewNoInternetError = adtsWebviewNoInternetError;
    this.adtsWebviewNoInternetErrorBackground = adtsWebviewNoInternetErrorBackground;
    this.adtsWebviewNoInternetErrorDescription = adtsWebviewNoInternetErrorDescription;
    this.adtsWebviewNoInternetErrorTitle = adtsWebviewNoInternetErrorTitle;
    this.adtsWebviewNoInternetErrorTryAgain = adtsWebviewNoInternetErrorTryAgain;
    this.adtsWebviewToolbar = adtsWebviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdtsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdtsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_adts_webview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument overload passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdtsWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to that view's id. For example, with no try-again
    // button, the five views found earlier are dropped and the error names
    // adtsWebview_noInternetError_tryAgain.
    missingId: {
      id = R.id.adtsWebView_content;
      WebView adtsWebViewContent = ViewBindings.findChildViewById(rootView, id);
      if (adtsWebViewContent == null) {
        break missingId;
      }

      id = R.id.adtsWebview_noInternetError;
      Group adtsWebviewNoInternetError = ViewBindings.findChildViewById(rootView, id);
      if (adtsWebviewNoInternetError == null) {
        break missingId;
      }

      id = R.id.adtsWebview_noInternetError_background;
      View adtsWebviewNoInternetErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (adtsWebviewNoInternetErrorBackground == null) {
        break missingId;
      }

      id = R.id.adtsWebview_noInternetError_description;
      TextView adtsWebviewNoInternetErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (adtsWebviewNoInternetErrorDescription == null) {
        break missingId;
      }

      id = R.id.adtsWebview_noInternetError_title;
      TextView adtsWebviewNoInternetErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (adtsWebviewNoInternetErrorTitle == null) {
        break missingId;
      }

      id = R.id.adtsWebview_noInternetError_tryAgain;
      Button adtsWebviewNoInternetErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (adtsWebviewNoInternetErrorTryAgain == null) {
        break missingId;
      }

      id = R.id.adtsWebview_toolbar;
      View adtsWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adtsWebviewToolbar == null) {
        break missingId;
      }
      // The toolbar is the only include in this layout; its own binding checks the toolbar's
      // children and can throw for them.
      ToolbarViewBinding binding_adtsWebviewToolbar = ToolbarViewBinding.bind(adtsWebviewToolbar);

      // The root cast assumes the layout's root is a ConstraintLayout; any other root type fails
      // here.
      return new ActivityAdtsWebviewBinding((ConstraintLayout) rootView, adtsWebViewContent,
          adtsWebviewNoInternetError, adtsWebviewNoInternetErrorBackground,
          adtsWebviewNoInternetErrorDescription, adtsWebviewNoInternetErrorTitle,
          adtsWebviewNoInternetErrorTryAgain, binding_adtsWebviewToolbar);
    }
    // Reached only through a break, because a complete set of lookups returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
