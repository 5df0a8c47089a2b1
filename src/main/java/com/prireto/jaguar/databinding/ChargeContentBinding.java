/*
 * Wraps the views of the charge content layout so callers get typed fields instead of repeated id
 * lookups. Either inflate overload builds the view tree and then hands its root to bind. bind
 * looks up each required child by id, in a fixed order, and builds the nested header binding from
 * the view it finds. Only when every lookup succeeds does bind call the private constructor. The
 * first id that is absent ends the lookup and raises a NullPointerException that names that id, so
 * a returned binding never holds a null field.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButton;

/**
 * <p>A view binding class for the charge_content.xml layout file.</p>
 */
public final class ChargeContentBinding implements ViewBinding {

    /**
     * Holds the same object as remoteEvChargeLayout, because bind passes the cast root for both
     * parameters; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias to the root view.
     */
    @NonNull
    public final ConstraintLayout remoteEvChargeLayout;

    /**
     * Declared as the custom ChargeButton type; the generic lookup in bind casts at assignment, so
     * a view of another class under that id fails there with ClassCastException.
     */
    @NonNull
    public final ChargeButton remoteFunctionButtonCharge;

    @NonNull
    public final Button remoteFunctionButtonStopCharge;

    @NonNull
    public final TextView remoteFunctionChargeTextViewTimeRemaining;

    @NonNull
    public final LinearLayout remoteFunctionChargingDisabled;

    /**
     * Holds a nested binding rather than a view; bind creates it from the view found under the
     * header id.
     */
    @NonNull
    public final RemoteFunctionHeaderBinding remoteFunctionHeader;

    @NonNull
    public final ImageView remoteFunctionImageviewChargeDisabledIcon;

    @NonNull
    public final TextView remoteFunctionTextViewChargeDisabledDescription;

    @NonNull
    public final TextView remoteFunctionTextViewChargeDisabledTitle;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned
     * non-null.
     */
    private ChargeContentBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout remoteEvChargeLayout,
                                 @NonNull ChargeButton remoteFunctionButtonCharge,
                                 @NonNull Button remoteFunctionButtonStopCharge,
                                 @NonNull TextView remoteFunctionChargeTextViewTimeRemaining,
                                 @NonNull LinearLayout remoteFunctionChargingDisabled,
                                 @NonNull RemoteFunctionHeaderBinding remoteFunctionHeader,
                                 @NonNull ImageView remoteFunctionImageviewChargeDisabledIcon,
                                 @NonNull TextView remoteFunctionTextViewChargeDisabledDescription,
                                 @NonNull TextView remoteFunctionTextViewChargeDisabledTitle) {
        this.rootView = rootView;
        this.remoteEvChargeLayout = remoteEvChargeLayout;
        this.remoteFunctionButtonCharge = remoteFunctionButtonCharge;
        this.remoteFunctionButtonStopCharge = remoteFunctionButtonStopCharge;
        this.remoteFunctionChargeTextViewTimeRemaining = remoteFunctionChargeTextViewTimeRemaining;
        this.remoteFunctionChargingDisabled = remoteFunctionChargingDisabled;
        this.remoteFunctionHeader = remoteFunctionHeader;
        this.remoteFunctionImageviewChargeDisabledIcon = remoteFunctionImageviewChargeDisabledIcon;
        this.remoteFunctionTextViewChargeDisabledDescription = remoteFunctionTextViewChargeDisabledDescription;
        this.remoteFunctionTextViewChargeDisabledTitle = remoteFunctionTextViewChargeDisabledTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ChargeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not the
        // parent; the parent only supplies layout params, and attaching is done separately by
        // addView below. Passing attachToParent as true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.charge_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargeContentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break the code below the block can name
        // the view that was not found.
        int id;
        // Every break leaves this labeled block and falls through to the throw; the return at its
        // end is the only normal exit.
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked.
            ConstraintLayout remoteEvChargeLayout = (ConstraintLayout) rootView;

            // Lookups run in this order and stop at the first absent view, so only the earliest
            // missing id is ever reported.
            id = R.id.remoteFunction_button_charge;
            ChargeButton remoteFunctionButtonCharge = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionButtonCharge == null) {
                break missingId;
            }

            id = R.id.remoteFunction_button_stopCharge;
            Button remoteFunctionButtonStopCharge = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionButtonStopCharge == null) {
                break missingId;
            }

            id = R.id.remoteFunction_charge_textView_timeRemaining;
            TextView remoteFunctionChargeTextViewTimeRemaining = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionChargeTextViewTimeRemaining == null) {
                break missingId;
            }

            id = R.id.remoteFunction_chargingDisabled;
            LinearLayout remoteFunctionChargingDisabled = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionChargingDisabled == null) {
                break missingId;
            }

            id = R.id.remoteFunction_header;
            // Fetched as a plain View because its fields are read through a separate binding built
            // on the next line.
            View remoteFunctionHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionHeaderView == null) {
                break missingId;
            }
            RemoteFunctionHeaderBinding remoteFunctionHeader = RemoteFunctionHeaderBinding.bind(remoteFunctionHeaderView);

            id = R.id.remoteFunction_imageview_chargeDisabled_icon;
            ImageView remoteFunctionImageviewChargeDisabledIcon = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionImageviewChargeDisabledIcon == null) {
                break missingId;
            }

            id = R.id.remoteFunction_textView_chargeDisabled_description;
            TextView remoteFunctionTextViewChargeDisabledDescription = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionTextViewChargeDisabledDescription == null) {
                break missingId;
            }

            id = R.id.remoteFunction_textView_chargeDisabled_title;
            TextView remoteFunctionTextViewChargeDisabledTitle = ViewBindings.findChildViewById(rootView, id);
            if (remoteFunctionTextViewChargeDisabledTitle == null) {
                break missingId;
            }

            return new ChargeContentBinding((ConstraintLayout) rootView, remoteEvChargeLayout, remoteFunctionButtonCharge,
                    remoteFunctionButtonStopCharge, remoteFunctionChargeTextViewTimeRemaining,
                    remoteFunctionChargingDisabled, remoteFunctionHeader,
                    remoteFunctionImageviewChargeDisabledIcon, remoteFunctionTextViewChargeDisabledDescription,
                    remoteFunctionTextViewChargeDisabledTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // such as com.prireto.jaguar:id/remoteFunction_header when the header is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
