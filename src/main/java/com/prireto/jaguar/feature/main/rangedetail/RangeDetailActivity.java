/*
 * Shows a vehicle's charge and range screen: a presenter drives it through the
 * RangeDetailPresenter.View callbacks, and each callback writes text, colours, icons or an
 * animation into a view binding. The binding is created in setActivityContent, and every other
 * method that touches it depends on that having run first. Lifecycle callbacks forward attach,
 * show, hide and detach events to svtPresenter. A schedules bottom sheet toggles the toolbar's up
 * arrow and fades a darkening overlay as it moves. Most status methods follow one pattern: set the
 * title text and colour, tint the car image, then play, loop or hide the Lottie animation.
 */
package com.prireto.jaguar.feature.main.rangedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.RangeDetailActivityBinding;

import javax.inject.Inject;

import timber.log.Timber;

public class RangeDetailActivity extends BaseActivity implements RangeDetailPresenter.View {

    @Inject
    RangeDetailPresenter presenter;
    @Inject
    SVTPresenter svtPresenter;
    /**
     * Stays null until setActivityContent inflates the layout, which is the only place it is
     * assigned; any access to it before then throws NullPointerException.
     */
    private RangeDetailActivityBinding binding = null;

    /**
     * The intent carries no extras, so anything this screen shows must come from its injected
     * presenters rather than from the caller.
     */
    public static Intent getStartIntent(@NonNull final Context context) {
        return new Intent(context, RangeDetailActivity.class);
    }

    /**
     * Cancels playback and clears listeners before hiding, so no loop or callback keeps running
     * behind the hidden view. INVISIBLE, unlike GONE, keeps the view's space in the layout, so
     * neighbouring views do not move.
     */
    private void hideLottieView() {
        binding.lottieView.cancelAnimation();
        binding.lottieView.removeAllAnimatorListeners();
        binding.lottieView.setVisibility(View.INVISIBLE);
    }

    private void setUpBottomSheet() {
        // Only the expanded and collapsed states change the up arrow; dragging, settling and any
        // other state leave it as it was last set.
        binding.schedulesContentView.setUpBottomSheet(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (getSupportActionBar() != null) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_EXPANDED:
                            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                            break;
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    }
                } else {
                    // A missing action bar is logged rather than thrown, so the only effect is
                    // that the arrow is not changed.
                    Timber.e("getSupportActionBar() is null");
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The overlay's opacity tracks the slide offset. For example, a sheet halfway
                // between collapsed and expanded reports 0.5 and darkens the screen at half alpha.
                binding.darkeningView.setAlpha(slideOffset);
            }
        });
    }

    /**
     * Loops until a later status sets another animation or hideLottieView cancels it. Listeners
     * are cleared first so that none left from an earlier playback fire on this one.
     */
    private void playLottieLoop() {
        binding.lottieView.setAlpha(0.8f);
        binding.lottieView.loop(true);
        binding.lottieView.setVisibility(View.VISIBLE);
        binding.lottieView.removeAllAnimatorListeners();
        binding.lottieView.playAnimation();
    }

    /**
     * Identical to playLottieLoop except that loop is false, so the animation plays through once
     * instead of repeating.
     */
    private void playLottieOnce() {
        binding.lottieView.setAlpha(0.8f);
        binding.lottieView.loop(false);
        binding.lottieView.setVisibility(View.VISIBLE);
        binding.lottieView.removeAllAnimatorListeners();
        binding.lottieView.playAnimation();
    }

    @Override
    public void hideBev() {
        // GONE removes the BEV layout from the layout pass entirely; showBev restores it.
        binding.layoutBevRange.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void hidePhev() {
        binding.layoutPhevRange.getRoot().setVisibility(View.GONE);
    }

    @Override
    @NonNull
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Any alert routed here closes this screen.
     */
    @Override
    public void onAlertTriggered() {
        finish();
    }

    /**
     * While the schedules sheet is expanded, back goes to the sheet's own handler instead of
     * finishing the activity. In every other state the normal back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (binding.schedulesContentView.getStateOfBottomSheet() == BottomSheetBehavior.STATE_EXPANDED) {
            binding.schedulesContentView.onBackButtonPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // svtPresenter must already be injected when this line runs, otherwise the call throws
        // NullPointerException.
        svtPresenter.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after the base teardown, pairing with the attach in onCreate.
        svtPresenter.onViewDetached();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow finishes the activity and reports the item as handled, so the
        // superclass handler is never called for it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        svtPresenter.onViewWillHide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and pairs with onViewWillHide in onPause, so it can fire many times
        // between attach and detach.
        svtPresenter.onViewWillShow(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Makes the toolbar the support action bar, which the bottom sheet callback later relies
        // on when it toggles the up arrow.
        setSupportActionBar(binding.rangeActivityToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.charge_details_page_title);
        }
        binding.carCharge.setColor(getColor(R.color.charging_green));

        // Runs after the action bar exists. A state change before then would only log an error.
        setUpBottomSheet();
    }

    @Override
    protected void initDependencies() {
        // Fills presenter, svtPresenter and the base-class fields from a component built on top of
        // the application component.
        DaggerRangeDetailComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }

    @Override
    @NonNull
    protected RangeDetailPresenter.View getPresenterView() {
        return this;
    }

    @Override
    public void resetViews() {
        // Clears only the charge status line. Title, colours and animation keep their last values
        // until a status method overwrites them.
        binding.textViewChargeStatus.setText("");
    }

    @Override
    public void setActivityContent() {
        // This must run before any other method here that reads binding.
        binding = RangeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setBEVChargeLevel(@NonNull final CharSequence s) {
        binding.layoutBevRange.textViewChargeValue.setText(s);
    }

    @Override
    public void setBEVRange(@NonNull final CharSequence s) {
        binding.textViewRange.setText(s);
    }

    @Override
    public void setCar(@DrawableRes final int carlLineArt, @DrawableRes final int decal) {
        // Both values are drawable resource IDs and are passed to the car view together as a pair.
        binding.carCharge.setCar(carlLineArt, decal);
    }

    @Override
    public void setChargingCompleteStatus() {
        binding.textViewTitle.setText(R.string.charge_details_phev_title_charged);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        // setAnimation loads by name, so each status's animation is named by a string resource.
        binding.lottieView.setAnimation(getString(R.string.charging_charging_complete_2));
        // Playback stops at 90% of the animation's length; for example, an animation of 100 frames
        // ends at about frame 90.
        binding.lottieView.setMaxProgress(0.9f);
        playLottieOnce();
    }

    @Override
    public void setChargingFaultStatus() {
        binding.textViewTitle.setText(R.string.charge_details_title_charging_Fault);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_error));
        binding.carCharge.setColorRes(R.color.charging_red);
        binding.lottieView.setAnimation(getString(R.string.charging_error));
        playLottieOnce();
    }

    @Override
    public void setChargingIcon() {
        binding.imageViewIconRange.setImageResource(R.drawable.ic_charge_status_charging);
    }

    @Override
    public void setChargingPausedStatus() {
        binding.textViewTitle.setText(R.string.charge_details_title_paused);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        // Paused and initialising tint the car with charging_transparency instead of a solid
        // status colour.
        binding.carCharge.setColorRes(R.color.charging_transparency);
        binding.lottieView.setAnimation(getString(R.string.charging_pause));
        playLottieOnce();
    }

    @Override
    public void setChargingStatus() {
        binding.textViewTitle.setText(R.string.charge_details_title_charging);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        binding.lottieView.setAnimation(getString(R.string.charging_charging_loop_2));
        // This animation loops, unlike the complete, connected, paused and fault animations, which
        // play once.
        playLottieLoop();
    }

    @Override
    public void setConnectedIcon() {
        binding.imageViewIconRange.setImageResource(R.drawable.ic_charge_status_connected);
    }

    @Override
    public void setConnectedStatus() {
        binding.textViewTitle.setText(R.string.charge_details_title_connected);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        binding.lottieView.setAnimation(getString(R.string.charging_connected));
        binding.lottieView.setMaxProgress(0.9f);
        playLottieOnce();
    }

    @Override
    public void setConnectedUnknownStatus(@NonNull final CharSequence errorMessage) {
        binding.textViewTitle.setText(R.string.charge_details_title_connected);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        // Same as setConnectedStatus, but it also fills the charge status line. That text stays
        // until resetViews or another text setter replaces it.
        binding.textViewChargeStatus.setText(errorMessage);
        binding.carCharge.setColorRes(R.color.charging_green);
        binding.lottieView.setAnimation(getString(R.string.charging_connected));
        binding.lottieView.setMaxProgress(0.9f);
        playLottieOnce();
    }

    @Override
    public void setConnectionUnknownStatus() {
        binding.textViewTitle.setText(R.string.charge_details_title_connection_unknown);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        // This state plays no animation, so the Lottie view is cancelled and hidden instead of
        // given a new animation.
        hideLottieView();
    }

    @Override
    public void setFuelLevel(@NonNull final CharSequence s) {
        binding.layoutPhevRange.textViewFuelLevelValue.setText(s);
    }

    @Override
    public void setGoDriveStatus() {
        binding.textViewTitle.setText(R.string.charge_details_title);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        hideLottieView();
    }

    @Override
    public void setInitialisingStatus() {
        binding.textViewTitle.setText(R.string.charge_details_title_initialising);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_transparency);
        binding.lottieView.setAnimation(getString(R.string.charging_initialising_loop));
        playLottieLoop();
    }

    @Override
    public void setLowBatteryStatus(@NonNull final CharSequence errorMessage) {
        binding.textViewTitle.setText(R.string.charge_details_title_low_battery);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        binding.textViewChargeStatus.setText(errorMessage);
        hideLottieView();
    }

    @Override
    public void setLowFuelAndBatteryStatus(@NonNull final CharSequence errorMessage) {
        binding.textViewTitle.setText(R.string.charge_details_phev_title_low_battery_low_fuel);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        binding.textViewChargeStatus.setText(errorMessage);
        hideLottieView();
    }

    @Override
    public void setLowFuelStatus(@NonNull final CharSequence errorMessage) {
        binding.textViewTitle.setText(R.string.charge_details_phev_title_low_fuel);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        binding.carCharge.setColorRes(R.color.charging_green);
        binding.textViewChargeStatus.setText(errorMessage);
        hideLottieView();
    }

    @Override
    public void setNotConnectedIcon() {
        binding.imageViewIconRange.setImageResource(R.drawable.ic_charge_status_battery);
    }

    @Override
    public void setPHEVRangeAndBattery(@NonNull final CharSequence s) {
        // Writes to the same text view as setBEVRange, so whichever of the two runs last is what
        // appears.
        binding.textViewRange.setText(s);
    }

    @Override
    public void setPreconditioningStatus() {
        binding.textViewTitle.setText(R.string.charge_details_Preconditioning);
        // This is the only status whose title colour is charging_blue rather than
        // charging_details_ok or an error colour.
        binding.textViewTitle.setTextColor(getColor(R.color.charging_blue));
        binding.carCharge.setColorRes(R.color.charging_blue);
        binding.lottieView.setAnimation(getString(R.string.preconditioning));
        playLottieLoop();
    }

    @Override
    public void setSchedulesViewVisibility(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden schedules view takes up no space.
        binding.schedulesContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShadow(@NonNull final VehicleModel vehicleModel) {
        // Only this one model constant gets its own shadow drawable; every other model falls back
        // to the generic shadow.
        if (vehicleModel.equals(VehicleModel.DEFENDER_L663_90)) {
            binding.imageViewCarCharge.setImageResource(R.drawable.l_663_90_shadow);
        } else {
            binding.imageViewCarCharge.setImageResource(R.drawable.shadow);
        }
    }

    @Override
    public void setTimeRemainingAndChargeRate(@NonNull final CharSequence s) {
        binding.textViewChargeStatus.setText(s);
    }

    @Override
    public void setTotalRange(@NonNull final CharSequence s) {
        binding.layoutPhevRange.textViewTotalRangeValue.setText(s);
    }

    @Override
    public void setUnknownStatus() {
        // Sets no title colour, so the title keeps whatever colour the previous status left on it.
        binding.textViewTitle.setText(R.string.charge_details_title_unknown);
        binding.carCharge.setColorRes(R.color.charging_red);
        hideLottieView();
    }

    @Override
    public void setVehicleImageChargeLevel(@NonNull final Integer chargeLevel) {
        binding.carCharge.setCharge(chargeLevel);
    }

    @Override
    public void setWaitingToCharge() {
        binding.textViewTitle.setText(R.string.charge_details_title_waiting);
        binding.textViewTitle.setTextColor(getColor(R.color.charging_details_ok));
        // The title keeps the normal colour while the car is tinted blue, and the animation loops
        // as it does while charging.
        binding.carCharge.setColorRes(R.color.charging_blue);
        binding.lottieView.setAnimation(getString(R.string.charging_waiting_to_charge));
        playLottieLoop();
    }

    @Override
    public void showBev() {
        binding.layoutBevRange.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhev() {
        binding.layoutPhevRange.getRoot().setVisibility(View.VISIBLE);
    }
}
