/*
 * Sets a StatusBarConnectionStatusView's title and subtitle TextViews and its reconnectingView
 * animation, each found by id under the root view. unbind may run once: it clears target and then
 * the three fields.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class StatusBarConnectionStatusView_ViewBinding implements Unbinder {
    private StatusBarConnectionStatusView target;

    public StatusBarConnectionStatusView_ViewBinding(StatusBarConnectionStatusView statusBarConnectionStatusView, View view) {
        this.target = statusBarConnectionStatusView;
        statusBarConnectionStatusView.connectionStatusText = Utils.findRequiredViewAsType(view, R.id.statusBar_connectionStatus, "field 'connectionStatusText'", TextView.class);
        statusBarConnectionStatusView.connectionStatusSubtitle = Utils.findRequiredViewAsType(view, R.id.statusBar_connectionStatus_subtitle, "field 'connectionStatusSubtitle'", TextView.class);
        // reconnectingView must be a LottieAnimationView from the Lottie library; a view of
        // another class at this id makes the lookup throw instead of returning.
        statusBarConnectionStatusView.reconnectingView = Utils.findRequiredViewAsType(view, R.id.statusBar_reconnecting, "field 'reconnectingView'", LottieAnimationView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        StatusBarConnectionStatusView statusBarConnectionStatusView = this.target;
        if (statusBarConnectionStatusView == null) {
            // A repeat call fails here because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        statusBarConnectionStatusView.connectionStatusText = null;
        statusBarConnectionStatusView.connectionStatusSubtitle = null;
        statusBarConnectionStatusView.reconnectingView = null;
    }
}
