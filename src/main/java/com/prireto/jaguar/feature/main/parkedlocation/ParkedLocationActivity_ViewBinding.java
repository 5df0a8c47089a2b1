/*
 * Binds ParkedLocationActivity's toolbar, bottom sheet, coordinator, nickname and address texts,
 * chevron, navigate and beep-and-flash buttons, and two top-bar text views into its fields. It
 * also attaches click handlers to those two top-bar views: the permission bar calls
 * onGrantPermissionTopBarClick and the GPS bar calls onTurnOnGpsTopBarClicked on the activity.
 * Because unbind must detach those listeners, the binder keeps its own references to the two
 * clickable views as well as the activity. unbind clears all three.
 */
package com.prireto.jaguar.feature.main.parkedlocation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ParkedLocationActivity_ViewBinding implements Unbinder {

    private ParkedLocationActivity activity;

    /**
     * Kept so unbind can remove the click listener. The activity's own tvTopBarPermission field is
     * nulled before that happens.
     */
    private View topBarPermissionView;

    private View topBarGpsView;

    /**
     * Any missing id throws IllegalStateException at construction. For the two clickable views,
     * the message names both the field and the handler method.
     */
    public ParkedLocationActivity_ViewBinding(ParkedLocationActivity activity, View view) {
        this.activity = activity;
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.vBottomSheet = Utils.findRequiredViewAsType(view, R.id.parkedLocation_bottomSheet_view, "field 'vBottomSheet'", ConstraintLayout.class);
        activity.coordinator = Utils.findRequiredView(view, R.id.parkedLocation_coordinator, "field 'coordinator'");
        // Looked up first as a plain View so the listener can be attached to it, then cast to
        // TextView under the same id for the field. castView throws if the view is not a TextView.
        View topBarPermissionViewLocal = Utils.findRequiredView(view, R.id.location_bar_textView_permission, "field 'tvTopBarPermission' and method 'onGrantPermissionTopBarClick'");
        activity.tvTopBarPermission = Utils.castView(topBarPermissionViewLocal, R.id.location_bar_textView_permission, "field 'tvTopBarPermission'", TextView.class);
        this.topBarPermissionView = topBarPermissionViewLocal;
        // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable posted
        // to the main thread runs, so a quick double tap calls the handler once. The anonymous
        // listener captures the constructor's activity parameter, not the field, so it keeps the
        // activity reachable until unbind removes it.
        topBarPermissionViewLocal.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                activity.onGrantPermissionTopBarClick();
            }
        });
        View topBarGpsViewLocal = Utils.findRequiredView(view, R.id.location_bar_textView_gps, "field 'tvTopBarGps' and method 'onTurnOnGpsTopBarClicked'");
        activity.tvTopBarGps = Utils.castView(topBarGpsViewLocal, R.id.location_bar_textView_gps, "field 'tvTopBarGps'", TextView.class);
        this.topBarGpsView = topBarGpsViewLocal;
        // Same debounced pattern as the permission bar, with this listener routed to the GPS
        // handler.
        topBarGpsViewLocal.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                activity.onTurnOnGpsTopBarClicked();
            }
        });
        activity.vChevron = Utils.findRequiredView(view, R.id.parkedLocation_chevron_imageView, "field 'vChevron'");
        activity.tvNickname = Utils.findRequiredViewAsType(view, R.id.parkedLocation_textView_nickname, "field 'tvNickname'", TextView.class);
        activity.tvAddress = Utils.findRequiredViewAsType(view, R.id.parkedLocation_textView_address, "field 'tvAddress'", TextView.class);
        activity.btnOpenExternalMapApp = Utils.findRequiredView(view, R.id.parkedLocation_imageButton_navigate, "field 'btnOpenExternalMapApp'");
        activity.beepFlashButton = Utils.findRequiredViewAsType(view, R.id.parkedLocation_beepAndFlashButton, "field 'beepFlashButton'", BeepFlashButton.class);
    }

    @Override
    public void unbind() {
        ParkedLocationActivity parkedLocationActivity = this.activity;
        if (parkedLocationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity's fields are cleared before the listeners are removed.
        this.activity = null;
        parkedLocationActivity.toolbar = null;
        parkedLocationActivity.vBottomSheet = null;
        parkedLocationActivity.coordinator = null;
        parkedLocationActivity.tvTopBarPermission = null;
        parkedLocationActivity.tvTopBarGps = null;
        parkedLocationActivity.vChevron = null;
        parkedLocationActivity.tvNickname = null;
        parkedLocationActivity.tvAddress = null;
        parkedLocationActivity.btnOpenExternalMapApp = null;
        parkedLocationActivity.beepFlashButton = null;
        // Passing null here releases the anonymous listener and, with it, the captured activity.
        // Without this step a click on either bar after unbind would still call into the activity.
        this.topBarPermissionView.setOnClickListener(null);
        this.topBarPermissionView = null;
        this.topBarGpsView.setOnClickListener(null);
        this.topBarGpsView = null;
    }
}
