/*
 * Hooks a StatusBarAsleepView up to four children: a StatusBarConnectionStatusView, two TextViews
 * for the requesting and error states, and a StatusBarRemoteProgressView, all found by id under
 * the root view passed in. unbind reverses this once, clearing target and the four fields, and a
 * second call throws IllegalStateException.
 */
package com.prireto.jaguar.feature.main.statusbar.asleep;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarConnectionStatusView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class StatusBarAsleepView_ViewBinding implements Unbinder {
    private StatusBarAsleepView target;

    public StatusBarAsleepView_ViewBinding(StatusBarAsleepView statusBarAsleepView, View view) {
        this.target = statusBarAsleepView;
        statusBarAsleepView.connectionStatusView = Utils.findRequiredViewAsType(view, R.id.statusBar_asleep_connectionStatus_view, "field 'connectionStatusView'", StatusBarConnectionStatusView.class);
        // The ids statusBar_textView_requesting and statusBar_textView_error are also used by
        // StatusBarNormalModeView_ViewBinding; each lookup searches only below the root view given
        // here, so the two bindings find separate views when those views sit in different
        // subtrees.
        statusBarAsleepView.remoteRequestingView = Utils.findRequiredViewAsType(view, R.id.statusBar_textView_requesting, "field 'remoteRequestingView'", TextView.class);
        statusBarAsleepView.remoteErrorView = Utils.findRequiredViewAsType(view, R.id.statusBar_textView_error, "field 'remoteErrorView'", TextView.class);
        statusBarAsleepView.remoteProgressView = Utils.findRequiredViewAsType(view, R.id.status_bar_asleep_remote_progress, "field 'remoteProgressView'", StatusBarRemoteProgressView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        StatusBarAsleepView statusBarAsleepView = this.target;
        if (statusBarAsleepView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        statusBarAsleepView.connectionStatusView = null;
        statusBarAsleepView.remoteRequestingView = null;
        statusBarAsleepView.remoteErrorView = null;
        statusBarAsleepView.remoteProgressView = null;
    }
}
