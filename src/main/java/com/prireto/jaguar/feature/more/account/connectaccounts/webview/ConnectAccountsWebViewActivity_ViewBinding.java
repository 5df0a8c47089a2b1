/*
 * Binds the web-view screen for connecting an account into a ConnectAccountsWebViewActivity: the
 * toolbar, WebView, loading view, and error view with its title and description. Unbind nulls them
 * again. Binding must come before any use of these fields, and a second unbind throws.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ConnectAccountsWebViewActivity_ViewBinding implements Unbinder {
  private ConnectAccountsWebViewActivity target;

  public ConnectAccountsWebViewActivity_ViewBinding(ConnectAccountsWebViewActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if the view at this id is not a WebView, so the layout must declare one there.
    target.connectAccountWebView = Utils.findRequiredViewAsType(source, R.id.connect_account_web_view, "field 'connectAccountWebView'", WebView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.connect_account_web_view_loading, "field 'loadingView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.connect_account_web_view_error, "field 'errorView'", ErrorView.class);
    // These error texts are found from the whole source tree, as in the other error bindings, so
    // the first view found with each id is used.
    target.errorViewTitleView = Utils.findRequiredViewAsType(source, R.id.error_textView_title, "field 'errorViewTitleView'", TextView.class);
    target.errorViewDescriptionView = Utils.findRequiredViewAsType(source, R.id.error_textView_description, "field 'errorViewDescriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectAccountsWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above.
    this.target = null;

    target.toolbar = null;
    target.connectAccountWebView = null;
    target.loadingView = null;
    target.errorView = null;
    target.errorViewTitleView = null;
    target.errorViewDescriptionView = null;
  }
}
