/*
 * Attaches the progress bar, the list container and the two fallback layouts of an
 * EvNotificationsSettingsActivity to their views by id. unbind() nulls all four again after
 * marking the binding cleared, so it cannot be released twice.
 */
package com.prireto.jaguar.feature.ev.notification.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class EvNotificationsSettingsActivity_ViewBinding implements Unbinder {
    private EvNotificationsSettingsActivity target;

    /**
     * All four lookups are typed, so an id that resolves to something other than a ProgressBar or
     * LinearLayout fails here rather than at first use. source must hold the inflated content.
     */
    public EvNotificationsSettingsActivity_ViewBinding(EvNotificationsSettingsActivity target, View source) {
        this.target = target;

        target.evNotificationsProgress = Utils.findRequiredViewAsType(source, R.id.evNotificationsProgress, "field 'evNotificationsProgress'", ProgressBar.class);
        target.failedToGetDataLayout = Utils.findRequiredViewAsType(source, R.id.failedToGetDataLayout, "field 'failedToGetDataLayout'", LinearLayout.class);
        target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.noConnectionLayout, "field 'noConnectionLayout'", LinearLayout.class);
        target.evNotificationsList = Utils.findRequiredViewAsType(source, R.id.evNotificationsList, "field 'evNotificationsList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EvNotificationsSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evNotificationsProgress = null;
        target.failedToGetDataLayout = null;
        target.noConnectionLayout = null;
        target.evNotificationsList = null;
    }
}
