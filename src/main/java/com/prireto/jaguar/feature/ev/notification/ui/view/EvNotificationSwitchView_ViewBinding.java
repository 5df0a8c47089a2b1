/*
 * Resolves nine child views of an EvNotificationSwitchView from source by id and nulls them all in
 * unbind(). These include the switch, the name, description and updating labels, a progress bar
 * and several plain views. The constructor must run once the view's layout is in place, and
 * unbind() works only once, throwing on any later call.
 */
package com.prireto.jaguar.feature.ev.notification.ui.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class EvNotificationSwitchView_ViewBinding implements Unbinder {
    private EvNotificationSwitchView target;

    public EvNotificationSwitchView_ViewBinding(EvNotificationSwitchView target, View source) {
        this.target = target;

        // The switch field takes the custom switch class from the widget package, so the layout
        // element must be that class or extend it.
        target.evNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.evNotificationSwitch, "field 'evNotificationSwitch'", JlrSwitchCompat.class);
        target.evNotificationName = Utils.findRequiredViewAsType(source, R.id.evNotificationName, "field 'evNotificationName'", TextView.class);
        // Four of the nine lookups, this one included, are untyped, so those fields only need the
        // element to exist, not to be of a particular class.
        target.bottomInvisibleView = Utils.findRequiredView(source, R.id.bottom_invisible_view, "field 'bottomInvisibleView'");
        target.topInvisibleView = Utils.findRequiredView(source, R.id.topInvisibleView, "field 'topInvisibleView'");
        target.evNotificationProgressBar = Utils.findRequiredViewAsType(source, R.id.evNotificationProgressBar, "field 'evNotificationProgressBar'", ProgressBar.class);
        target.evNotificationDescription = Utils.findRequiredViewAsType(source, R.id.evNotificationDescription, "field 'evNotificationDescription'", TextView.class);
        target.updatingBackground = Utils.findRequiredView(source, R.id.updatingBackground, "field 'updatingBackground'");
        target.evNotificationUpdating = Utils.findRequiredViewAsType(source, R.id.evNotificationUpdating, "field 'evNotificationUpdating'", TextView.class);
        target.unknownValueView = Utils.findRequiredView(source, R.id.unknown_value_view, "field 'unknownValueView'");
    }

    @Override
    public void unbind() {
        EvNotificationSwitchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evNotificationSwitch = null;
        target.evNotificationName = null;
        target.bottomInvisibleView = null;
        target.topInvisibleView = null;
        target.evNotificationProgressBar = null;
        target.evNotificationDescription = null;
        target.updatingBackground = null;
        target.evNotificationUpdating = null;
        target.unknownValueView = null;
    }
}
