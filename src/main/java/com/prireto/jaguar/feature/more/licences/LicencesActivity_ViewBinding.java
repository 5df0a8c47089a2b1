/*
 * Finds the toolbar and the licences web view under the given root view, stores them in the
 * activity's fields, and on unbind clears both fields again.
 */
package com.prireto.jaguar.feature.more.licences;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class LicencesActivity_ViewBinding implements Unbinder {
	private LicencesActivity target;

	public LicencesActivity_ViewBinding(LicencesActivity target, View source) {
		this.target = target;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.licences_web_view, "field 'webView'", WebView.class);
	}

	@Override
	public void unbind() {
		LicencesActivity target = this.target;
		// After the first unbind the target field is null, so a second call throws instead of
		// silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.toolbar = null;
		target.webView = null;
	}
}
