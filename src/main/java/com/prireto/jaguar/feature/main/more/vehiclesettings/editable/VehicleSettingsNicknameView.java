/*
 * The nickname row view. On construction it injects its presenter through the vehicle-settings
 * Dagger component, so the presenter is set before any lifecycle callback reaches getPresenter.
 * Nickname update errors are shown in one reusable AlertDialog, which lives only while the view is
 * attached. The subtitle is the fixed edit-nickname string.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.more.vehiclesettings.DaggerVehicleSettingsComponent;

import javax.inject.Inject;

public class VehicleSettingsNicknameView extends VehicleSettingsEditableItemView {

    @Inject
    VehicleSettingsNicknamePresenter presenter;

    @Nullable
    private AlertDialog alertDialog = null;

    public VehicleSettingsNicknameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor because the inherited lifecycle callbacks call
        // getPresenter, which would return null if the field had not been filled yet.
        DaggerVehicleSettingsComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    private static void dismissDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // The dialog is dismissed and the reference cleared on detach, so a later showError builds
        // a new dialog instead of reusing one tied to the detached view's context.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    @Override
    protected int getSubtitleResId() {
        return R.string.vehicle_settings_edit_nickname_subtitle;
    }

    @Override
    public VehicleSettingsNicknamePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showError() {
        // The dialog is built once and then reused for later errors until the view detaches.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getContext(), R.style.DialogTheme)
                    .setTitle(R.string.change_nickname_error)
                    .setPositiveButton(R.string.change_nickname_error_action_ok,
                            (VehicleSettingsNicknameView::dismissDialog))
                    .setCancelable(true)
                    .create();
        }

        // Skipping show when the dialog is already visible means that several errors in a row
        // leave a single dialog on screen.
        if (!alertDialog.isShowing())
            alertDialog.show();
    }
}
