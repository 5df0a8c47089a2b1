/*
 * Screen for vehicle settings that acts as the presenter's View: the presenter drives it through
 * show, hide and apply calls, and reads user actions through the Observable methods. Those streams
 * are either RxView click streams on bound views or subjects that this activity pushes into
 * itself. initDependencies fills the injected presenters through a Dagger component, and
 * setActivityContent creates the view binding that every view method dereferences. The SVT
 * presenter is told when the view will show in onCreate, and when it will hide in onDestroy.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.VehicleSettingsBinding;
import com.prireto.jaguar.feature.ev.notification.ui.EvNotificationsSettingsActivity;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditNicknameActivity;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditRegNumberActivity;
import com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode.GuardianModeUserSettingsActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

public class VehicleSettingsActivity extends BaseActivity<VehicleSettingsPresenter.View> implements VehicleSettingsPresenter.View {

    @Inject
    VehicleSettingsPresenter presenter;

    @Inject
    SVTPresenter svtPresenter;

    private VehicleSettingsBinding binding;

    /**
     * Fed from onOptionsItemSelected when the home button closes an open PIN entry.
     */
    PublishSubject<Object> backSubject = PublishSubject.create();
    PublishSubject<Boolean> journeyTrackingSubject = PublishSubject.create();
    /**
     * Fed from hidePinEntry each time the PIN view is hidden.
     */
    PublishSubject<Object> pinEntryHiddenSubject = PublishSubject.create();

    /**
     * Cleared in onDestroy, so the dialog does not outlive the activity's window.
     */
    @Nullable
    private AlertDialog alertDialog = null;

    /**
     * Explicit intent with no extras, so the screen needs no arguments to start.
     */
    @NonNull
    public static Intent getStartIntent(Context context) {
        return new Intent(context, VehicleSettingsActivity.class);
    }

    /**
     * Each mode row is enabled while its requesting flag holds, and its details follow its on
     * state. For example, if service mode is requesting and off, the row is enabled with its
     * details disabled. Both chevrons are always shown or hidden together.
     */
    @Override
    public void applyViewState(@NonNull VehicleSettingsViewState viewState) {
        binding.vehicleSettingsLayoutRecordJourneys.setEnabled(viewState.isJourneyPrivacyRequesting());

        binding.vehicleSettingsToggleServiceMode.getRoot().setEnabled(viewState.isServiceModeRequesting());
        binding.vehicleSettingsToggleServiceMode.getRoot().setToggleDetailsEnabled(viewState.isServiceModeOn());

        binding.vehicleSettingsToggleTransportMode.getRoot().setEnabled(viewState.isTransportModeRequesting());
        binding.vehicleSettingsToggleTransportMode.getRoot().setToggleDetailsEnabled(viewState.isTransportModeOn());

        if (viewState.isRequestInProgress()) {
            binding.vehicleSettingsToggleServiceMode.getRoot().showChevron();
            binding.vehicleSettingsToggleTransportMode.getRoot().showChevron();
        } else {
            binding.vehicleSettingsToggleServiceMode.getRoot().hideChevron();
            binding.vehicleSettingsToggleTransportMode.getRoot().hideChevron();
        }
    }

    @Override
    public void goEditNickname() {
        startActivity(EditNicknameActivity.getStartIntent(getBaseContext()));
    }

    @Override
    public void goEditRegistrationNumber() {
        startActivity(EditRegNumberActivity.getStartIntent(getBaseContext()));
    }

    @Override
    public void goToChargingSettingsView() {
        startActivity(EvNotificationsSettingsActivity.Companion.getStartIntent(this));
    }

    @Override
    public void goToGuardianModeUserSettings() {
        startActivity(GuardianModeUserSettingsActivity.Companion.getStartIntent(this));
    }

    /**
     * Emits after hiding, so pinEntryHidden subscribers can rely on the PIN view already being
     * GONE.
     */
    @Override
    public void hidePinEntry() {
        binding.remotePinView.getRoot().setVisibility(View.GONE);
        pinEntryHiddenSubject.onNext(true);
    }

    /**
     * The remote separator is also hidden by hideRemoteSection, but only showRecordJourneysToggle
     * makes it visible again.
     */
    @Override
    public void hideRecordJourneysToggle() {
        binding.vehicleSettingsLayoutRecordJourneys.setVisibility(View.GONE);
        binding.vehicleSettingsSeparatorRemote.setVisibility(View.GONE);
    }

    @Override
    public void hideRemoteSection() {
        binding.vehicleSettingsHeaderRemote.setVisibility(View.GONE);
        binding.vehicleSettingsSeparatorRemote.setVisibility(View.GONE);
    }

    /**
     * Hides the header, both mode toggles and the separator as one unit, mirrored exactly by
     * showSecureSection.
     */
    @Override
    public void hideSecureSection() {
        binding.vehicleSettingsHeaderSecure.setVisibility(View.GONE);
        binding.vehicleSettingsToggleTransportMode.getRoot().setVisibility(View.GONE);
        binding.vehicleSettingsToggleServiceMode.getRoot().setVisibility(View.GONE);
        binding.vehicleSettingsSeparatorSecure.setVisibility(View.GONE);
    }

    @Override
    public void hideWakeUpTimerToggle() {
        binding.vehicleSettingsToggleWakeUpTimer.getRoot().setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected BasePresenter<VehicleSettingsPresenter.View> getPresenter() {
        return presenter;
    }

    /**
     * Any alert raised for this screen simply closes it.
     */
    @Override
    public void onAlertTriggered() {
        finish();
    }

    @NonNull
    @Override
    public Observable<Object> onBack() {
        return backSubject;
    }

    @NonNull
    @Override
    public Observable<Unit> onChargingNotificationsClicked() {
        return RxView.clicks(binding.chargingSettingsView);
    }

    /**
     * svtPresenter is used after super.onCreate, and onDestroy sends the matching onViewWillHide
     * call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svtPresenter.onViewWillShow(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing first keeps an open dialog from leaking the destroyed window. Setting the
        // field to null afterwards drops the reference either way.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        alertDialog = null;
        svtPresenter.onViewWillHide();
    }

    @NonNull
    @Override
    public Observable<Unit> onGuardianModeUserSettingsClicked() {
        return RxView.clicks(binding.guardianModeUserSettingsView.getRoot());
    }

    @NonNull
    @Override
    public Observable<Boolean> onJourneyTrackingToggled() {
        return journeyTrackingSubject;
    }

    @NonNull
    @Override
    public Observable<Unit> onNicknameClicked() {
        return RxView.clicks(binding.vehicleSettingsLayoutNickname.getRoot());
    }

    /**
     * The home item, shown as a close icon, closes an open PIN entry before it closes the screen.
     * The screen is left only when no PIN view is visible. true is returned in both cases to
     * consume the click. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (binding.remotePinView.getRoot().getVisibility() == View.VISIBLE) {
                hidePinEntry();
                // Runs after hidePinEntry, so onPinEntryHidden fires before onBack. The two
                // toggles then receive their own back call.
                backSubject.onNext(new Object());

                binding.vehicleSettingsToggleServiceMode.getRoot().onBackPressed();
                binding.vehicleSettingsToggleTransportMode.getRoot().onBackPressed();
            } else {
                super.onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public Observable<Object> onPinEntryHidden() {
        return pinEntryHiddenSubject;
    }

    @NonNull
    @Override
    public Observable<Unit> onRegistrationNumClicked() {
        return RxView.clicks(binding.vehicleSettingsLayoutRegNumber.getRoot());
    }

    /**
     * Clears the window title before installing the toolbar, then sets the title, close icon and
     * up navigation on the action bar. The null check covers getSupportActionBar returning null.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setTitle(null);
        setSupportActionBar(binding.vehicleSettingsToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_assistance);
            actionBar.setTitle(R.string.vehicle_settings_title);
        }
    }

    @Override
    protected void initDependencies() {
        // Builds the per-view component from the application component and injects presenter and
        // svtPresenter into this activity.
        DaggerVehicleSettingsComponent.builder()
            .applicationComponent(getApplicationComponent())
            .build()
            .inject(this);
    }

    /**
     * Must run before any View method, since they all read binding without a null check.
     */
    @Override
    public void setActivityContent() {
        binding = VehicleSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setNicknameEnabled(boolean enabled) {
        binding.vehicleSettingsLayoutNickname.getRoot().setEnabled(enabled);
    }

    @Override
    public void setPinViewTextHeader(int values) {
        binding.remotePinView.getRoot().setHeaderText(values);
    }

    @Override
    public void setRegistrationNameEnabled(boolean enabled) {
        binding.vehicleSettingsLayoutRegNumber.getRoot().setEnabled(enabled);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
     */
    @Override
    public void showEvNotificationsSettings(boolean isVisible) {
        if (isVisible) {
            binding.chargingSettingsView.setVisibility(View.VISIBLE);
        } else {
            binding.chargingSettingsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGuardianModeUserSettings(boolean isVisible) {
        if (isVisible) {
            binding.guardianModeUserSettingsView.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.guardianModeUserSettingsView.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotificationsHeader(boolean isVisible) {
        if (isVisible) {
            binding.vehicleSettingsHeaderNotifications.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleSettingsHeaderNotifications.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPinEntry() {
        binding.remotePinView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecordJourneysToggle() {
        binding.vehicleSettingsLayoutRecordJourneys.setVisibility(View.VISIBLE);
        binding.vehicleSettingsSeparatorRemote.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemoteSection() {
        binding.vehicleSettingsHeaderRemote.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSecureSection() {
        binding.vehicleSettingsHeaderSecure.setVisibility(View.VISIBLE);
        binding.vehicleSettingsToggleTransportMode.getRoot().setVisibility(View.VISIBLE);
        binding.vehicleSettingsToggleServiceMode.getRoot().setVisibility(View.VISIBLE);
        binding.vehicleSettingsSeparatorSecure.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWakeUpTimerToggle() {
        binding.vehicleSettingsToggleWakeUpTimer.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * true selects the separator_updating colour and false the default separator colour.
     */
    @Override
    public void updateToolbarSeparatorState(boolean hasErrors) {
        binding.vehicleSettingsToolbarSeparator.setBackgroundResource(hasErrors ? R.color.vehicle_settings_toolbar_separator_updating : R.color.vehicle_settings_toolbar_separator);
    }

    /**
     * The activity itself implements the View interface, so it hands itself to the base class for
     * the presenter to attach to.
     */
    @NonNull
    @Override
    protected VehicleSettingsPresenter.View getPresenterView() {
        return this;
    }
}
