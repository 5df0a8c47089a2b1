/*
 * The registration-number row view. It injects its presenter in the constructor, then reads a
 * boolean XML attribute that becomes the personalisation flag the presenter asks for when a
 * registration number is missing. Errors are shown in one reusable AlertDialog that is dismissed
 * and dropped on detach. The subtitle is the fixed edit-registration-number string.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.more.vehiclesettings.DaggerVehicleSettingsComponent;

import javax.inject.Inject;

public class VehicleSettingsRegNumberView extends VehicleSettingsEditableItemView implements VehicleSettingsRegNumberPresenter.View {

    @Inject
    VehicleSettingsRegNumberPresenter presenter;
    private final boolean isPersonalisation;

    @Nullable
    private AlertDialog alertDialog = null;

    public VehicleSettingsRegNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Injection comes first because the inherited lifecycle callbacks call getPresenter.
        DaggerVehicleSettingsComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);

        // The flag comes from the regNumberEditable attribute and defaults to false when the
        // attribute is absent. recycle runs in finally, so the TypedArray is released even if
        // reading throws. The field is final, so it is fixed for the view's life.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VehicleSettingsRegNumberView, 0, 0);
        try {
            isPersonalisation = styledAttributes.getBoolean(R.styleable.VehicleSettingsRegNumberView_regNumberEditable, false);
        } finally {
            styledAttributes.recycle();
        }
    }

    /**
     * Closes the dialog from its positive button; the button index is not used.
     */
    private static void dismissDialog(DialogInterface dialog, int item) {
        dialog.dismiss();
    }

    @Override
    public boolean getIsPersonalisation() {
        return isPersonalisation;
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // The dialog is dismissed and the reference cleared on detach, so the next showError
        // builds a new one.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    @Override
    protected int getSubtitleResId() {
        return R.string.vehicle_settings_edit_registration_number_subtitle;
    }

    @Override
    public VehicleSettingsRegNumberPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showError() {
        // The dialog is built once per attachment and reused for repeated errors.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getContext(), R.style.DialogTheme)
                    .setTitle(R.string.change_reg_number_error)
                    .setPositiveButton(R.string.change_reg_number_error_action_ok,
                            (VehicleSettingsRegNumberView::dismissDialog))
                    .setCancelable(true)
                    .create();
        }

        // The isShowing check keeps a burst of errors from stacking show calls on the same dialog.
        if (!alertDialog.isShowing())
            alertDialog.show();
    }
}
