/*
 * Looks up five views in an inflated hierarchy by id, stores them on an AcceptRulesActivity, and
 * clears them again on unbind. The constructor does every lookup at once, so source must already
 * hold the web view, the accept and retry buttons, the toolbar and the error view. unbind() nulls
 * the same five fields, and a second call throws.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class AcceptRulesActivity_ViewBinding implements Unbinder {
  private AcceptRulesActivity target;

  public AcceptRulesActivity_ViewBinding(AcceptRulesActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.acceptButton =
        Utils.findRequiredViewAsType(source, R.id.accept_button, "field 'acceptButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.reload_page_button, "field 'retryButton'", Button.class);
    // The error view is looked up without a type, so any View subclass in the layout satisfies it.
    target.errorView = Utils.findRequiredView(source, R.id.webview_load_error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    AcceptRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.acceptButton = null;
    target.toolbar = null;
    target.retryButton = null;
    target.errorView = null;
  }
}
