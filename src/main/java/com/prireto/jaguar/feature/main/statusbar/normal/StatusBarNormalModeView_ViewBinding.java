/*
 * Assigns a StatusBarNormalModeView its five children found by id under the root view: a
 * StatusBarConnectionStatusView, requesting and error TextViews, a StatusBarRemoteProgressView,
 * and a StatusBarContentView. Its lookups match StatusBarAsleepView_ViewBinding except for the
 * connection-status id, the progress id and the extra content view. unbind runs once, clearing
 * target and then the five fields.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class StatusBarNormalModeView_ViewBinding implements Unbinder {
    private StatusBarNormalModeView target;

    public StatusBarNormalModeView_ViewBinding(StatusBarNormalModeView statusBarNormalModeView, View view) {
        this.target = statusBarNormalModeView;
        // This id differs from the one the asleep view uses, so the two connection-status views
        // are found independently of each other.
        statusBarNormalModeView.connectionStatusView = Utils.findRequiredViewAsType(view, R.id.statusBar_connectionStatus_view, "field 'connectionStatusView'", StatusBarConnectionStatusView.class);
        statusBarNormalModeView.remoteRequestingView = Utils.findRequiredViewAsType(view, R.id.statusBar_textView_requesting, "field 'remoteRequestingView'", TextView.class);
        statusBarNormalModeView.remoteErrorView = Utils.findRequiredViewAsType(view, R.id.statusBar_textView_error, "field 'remoteErrorView'", TextView.class);
        statusBarNormalModeView.remoteProgressView = Utils.findRequiredViewAsType(view, R.id.status_bar_remote_progress, "field 'remoteProgressView'", StatusBarRemoteProgressView.class);
        // contentView is the one field this binding sets that the asleep binding has no
        // counterpart for.
        statusBarNormalModeView.contentView = Utils.findRequiredViewAsType(view, R.id.status_bar_content_view, "field 'contentView'", StatusBarContentView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        StatusBarNormalModeView statusBarNormalModeView = this.target;
        if (statusBarNormalModeView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        statusBarNormalModeView.connectionStatusView = null;
        statusBarNormalModeView.remoteRequestingView = null;
        statusBarNormalModeView.remoteErrorView = null;
        statusBarNormalModeView.remoteProgressView = null;
        statusBarNormalModeView.contentView = null;
    }
}
