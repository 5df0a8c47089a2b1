/*
 * Hosts the main vehicle dashboard. It inflates the layout binding, injects the activity and
 * several child views, and implements the presenter's view contract. The presenter drives it by
 * calling show and hide methods that toggle sections of the binding, and by subscribing to
 * Observables built from clicks, swipe refreshes, dialog dismissals and update-flow results. The
 * full-screen sections (car details, remote, journeys, more, send to car, stolen, guardian)
 * replace one another because each show method first calls hideCarDetailViews. Permission results
 * go to the injected PermissionProvider, and three dialogs are created lazily, reused and
 * cancelled in onDestroy.
 */
package com.prireto.jaguar.feature.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.api.units.UnitsParser;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.TrustedNetworkBaseActivity;
import com.prireto.jaguar.databinding.MainBinding;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity;
import com.prireto.jaguar.feature.health.HealthActivity;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.main.authrequired.AuthRequiredDialog;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity;
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingActivity;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.permission.Permission;
import com.prireto.jaguar.permission.PermissionActivity;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

public class MainActivity extends TrustedNetworkBaseActivity<MainPresenter.View> implements MainPresenter.View, PermissionActivity {

    /**
     * The one confirm dialog built by showConfirmDialog. It is rebuilt on each call unless the
     * current one is still showing, and it is cancelled and nulled in onDestroy.
     */
    @Nullable
    private AlertDialog primaryDialog = null;
    /**
     * Created on the first showVehiclesListChanged and reused after that. showConfirmDialog
     * dismisses it before showing primaryDialog, so the two never appear together.
     */
    @Nullable
    private AlertDialog vehiclesChangedDialog = null;
    @Inject
    MainPresenter presenter;

    /**
     * Built once per activity and reused, so its message keeps the VIN passed on the first
     * showActiveVehicleRemovedDialog call.
     */
    @Nullable
    private AlertDialog activeVehicleRemovedDialog = null;

    /**
     * Receives one Permission per requested permission from handlePermissionResults.
     */
    @Inject
    PermissionProvider permissionProvider;
    /**
     * Keyed by permission name. It is read and written only through the four permissionSubjects
     * methods that PermissionActivity exposes to the permission code.
     */
    private final Map<String, PublishSubject<Permission>> permissionSubjects = new HashMap<>();
    /**
     * Emits whenever vehiclesChangedDialog is dismissed, by any path. As a PublishSubject it
     * delivers only to observers already subscribed at that moment.
     */
    private final PublishSubject<Unit> vehicleListPopupDismissedSubject = PublishSubject.create();
    /**
     * Receives true each time onActivityResult sees request code 20, whatever the resultCode was.
     */
    private final PublishSubject<Boolean> installUpdateAcknowledgedSubject = PublishSubject.create();
    @Inject
    InAppUpdateProvider inAppUpdateProvider;
    /**
     * Null until setActivityContent inflates the layout, so every method that touches a view
     * depends on that having run.
     */
    private MainBinding binding;
    @Override
    protected void initDependencies() {
        // The component gets the application component plus a PermissionModule bound to this
        // activity, so injected permission code can call back into it.
        MainComponent daggerMainComponent = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .permissionModule(new PermissionModule(this))
                .build();
        daggerMainComponent.inject(this);
        // The child views come from binding, so this only works once setActivityContent has
        // inflated the layout; otherwise binding is null and these calls throw.
        daggerMainComponent.inject(binding.mainVehicleAddress.getRoot());
        daggerMainComponent.inject(binding.mainHealthStatus);
        daggerMainComponent.inject(binding.mainRangeStatus);
        daggerMainComponent.inject(binding.mainServiceModeView);
        daggerMainComponent.inject(binding.mainTransportMode);
    }

    @Override
    public void setActivityContent() {
        binding = MainBinding.inflate(getLayoutInflater());
        // Passing the binding's root makes the fields of binding the views actually on screen.
        setContentView(binding.getRoot());
    }

    @NonNull
    @Override
    protected BasePresenter<MainPresenter.View> getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected MainPresenter.View getPresenterView() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 20: result of the in-app update flow
        if (requestCode == 20) {
            // Observers learn that the update flow came back, but not whether the user accepted
            // it.
            installUpdateAcknowledgedSubject.onNext(true);
        }
    }

    /**
     * Tries the store app's market URI first. If no installed app can handle it, startActivity
     * throws ActivityNotFoundException and the same listing opens as a web URL instead.
     */
    private void openAppStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the theme is already in effect when any view is inflated.
        setTheme(R.style.MainActivityThemeNoBackground);
        super.onCreate(savedInstanceState);
        // Covers the intent that launched the activity; onNewIntent covers later intents delivered
        // to this same instance.
        handleNotificationIntent(getIntent());
    }

    /**
     * super is not called, so the framework's saved view-hierarchy state is not restored through
     * this callback.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // no-op
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handled directly because getIntent() would still return the original
        // one, since setIntent is not called.
        handleNotificationIntent(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setMainSelected();
    }

    /**
     * Acts only when the action is exactly NOTIFICATION_CLICK_ACTION and the extras hold a string
     * under the FCM Notifications key. That string is sent to the presenter for analytics. A
     * missing action, extras bundle or key does nothing.
     */
    private void handleNotificationIntent(Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        if (action != null && extras != null) {
            if (action.equals("NOTIFICATION_CLICK_ACTION")) {
                String notificationBody = extras.getString("FCM Notifications", null);
                if (notificationBody != null) {
                    presenter.trackAnalyticsEvent(notificationBody);
                }
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();

        // If the user leaves while the remote section is up, the dashboard and main tab are
        // restored, so the activity comes back on car details rather than remote.
        if(binding.mainRemoteFunction.getRoot().getVisibility() == View.VISIBLE){
            showCarDetails();
            binding.mainBottomBarNavigation.getRoot().setMainSelected();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each dialog is cancelled and its reference cleared so the destroyed activity no longer
        // holds window-bound dialogs.
        if (primaryDialog != null) {
            primaryDialog.cancel();
        }
        primaryDialog = null;

        if (vehiclesChangedDialog != null) {
            vehiclesChangedDialog.cancel();
        }
        vehiclesChangedDialog = null;

        if (activeVehicleRemovedDialog != null) {
            activeVehicleRemovedDialog.cancel();
        }
        activeVehicleRemovedDialog = null;
    }

    @Override
    public void dismissVehiclesListChanged() {
        // Dismissing here also fires the dismiss listener set in showVehiclesListChanged, which
        // emits on vehicleListPopupDismissedSubject.
        if (vehiclesChangedDialog != null && vehiclesChangedDialog.isShowing()) {
            vehiclesChangedDialog.dismiss();
        }
    }

    @Override
    public void displayPersonalisation() {
        startActivity(VehiclePersonalisationActivity.Companion.getStartIntent(this));
    }

    @Override
    public void goToCoreDataActivity() {
        startActivity(CoreDataActivity.getStartIntent(this));
        // finish() removes this screen from the back stack. The same holds in
        // showSecurityEnhancement and goToLandingActivity.
        finish();
    }

    @Override
    public void showSecurityEnhancement() {
        startActivity(CoreDataActivity.getStartIntent(this, true));
        finish();
    }

    @Override
    public void goToHealthScreen() {
        startActivity(HealthActivity.getStartIntent(this));
    }

    @Override
    public void goToLandingActivity() {
        startActivity(LandingActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void goToRangeDetail() {
        startActivity(RangeDetailActivity.getStartIntent(this));
    }

    @Override
    public void goToSecurityScreen() {
        startActivity(SecurityStatusDetailsActivity.Companion.getStartIntent(this));
    }

    @Override
    public void hideDownloadProgress() {
        binding.appUpdateProgressView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        binding.mainProgressContainer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void hideRegistration() {
        // Does not hide the view. It dims the registration text and replaces it with the no-data
        // string.
        setRegistrationText(false);
    }

    @Override
    public void hideTransportMode() {
        binding.mainTransportMode.setVisibility(View.GONE);
    }

    @Override
    public void hideServiceMode() {
        // The exact inverse of showServiceMode: both service-mode views are hidden and the card
        // details container is shown again.
        binding.mainServiceMode.setVisibility(View.GONE);
        binding.mainServiceModeView.setVisibility(View.GONE);
        binding.mainCardDetailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVehicleDetailsSection() {
        binding.mainNickname.setVisibility(View.GONE);
    }

    @Override
    public boolean isGranted(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isRevoked(@NonNull String permission) {
        // Asks PackageManager whether device policy has revoked the permission for this package.
        // That API needs API level 23 or higher.
        return getPackageManager().isPermissionRevokedByPolicy(permission, getPackageName());
    }

    @Override
    public Observable<Unit> onHealthClicked() {
        // Each call builds a new Observable. RxView.clicks sets the view's single click listener
        // on subscribe, so a second subscription to the same view replaces the first.
        return RxView.clicks(binding.mainHealthStatus);
    }

    @Override
    public Observable<Unit> onTransportModeHidden() {
        // The transport-mode banner is closed locally in doOnNext before the presenter receives
        // the event. This runs once per subscriber.
        return RxView.clicks(binding.mainTransportMode.getButtonClose()).doOnNext(this::onTransportModeClosed);
    }

    @Override
    public Observable<BottomBarView.BottomBarItem> onNavigationItemSelectedSubject() {
        return binding.mainBottomBarNavigation.getRoot().onNavigationItemSelectedSubject();
    }

    @Override
    public Observable<BottomBarView.BottomBarItem> onNavigationItemReselectedSubject() {
        return binding.mainBottomBarNavigation.getRoot().onNavigationItemReselectedSubject();
    }

    @Override
    public Observable<Unit> onRangeViewClicked() {
        return RxView.clicks(binding.mainRangeStatus);
    }

    @Override
    public Observable<Unit> onRecommendedUpdateClicked() {
        // Each click hides the banner with INVISIBLE, which keeps its layout space, before the
        // event reaches the presenter. hideRecommendedUpdateView uses GONE instead.
        return RxView.clicks(binding.recommendedUpdateView.getRoot()).doOnNext(this::hideRecommendedUpdateOnClick);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 663: request code used by requestPermissions below
        if (requestCode == 663) {
            // Builds a rationale flag for each permission, aligned by index with permissions and
            // grantResults.
            boolean[] permissionRationalsArray = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                permissionRationalsArray[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            handlePermissionResults(permissions, grantResults, permissionRationalsArray);
        }
    }

    /**
     * The three arrays must be the same length and index-aligned, or a shorter array throws
     * ArrayIndexOutOfBoundsException. A cancelled permission request arrives as empty arrays, and
     * the loop then does nothing.
     */
    void handlePermissionResults(@NonNull String[] permissions, int[] grantResults, boolean[] permissionRationalsArray) {
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            permissionProvider.onRequestPermissionsResult(new Permission(permissions[i], granted, permissionRationalsArray[i]));
        }
    }

    @Override
    public Observable<Unit> onSecurityClicked() {
        return RxView.clicks(binding.mainSecurityStatus);
    }

    @Override
    public Observable<Unit> onSwipedToRefresh() {
        // The spinner is stopped right away on every pull gesture, so it does not wait for the
        // refresh to finish.
        return RxSwipeRefreshLayout.refreshes(binding.mainSwipeContainer).doOnNext(this::stopRefreshing);
    }

    @NonNull
    @Override
    public Observable<Boolean> onInstallUpdateAcknowledged() {
        // Returns the subject itself, so it emits only results that arrive after subscription.
        return installUpdateAcknowledgedSubject;
    }

    @Override
    public Observable<Unit> onInstallUpdateClicked() {
        return RxView.clicks(binding.installUpdateView.getRoot());
    }

    @Override
    public Observable<Unit> onVehicleListPopupDismissed() {
        return vehicleListPopupDismissedSubject;
    }

    @Override
    public void requestPermissions(@NonNull String[] permissionsToRequest) {
        // This request code, 663, is the one onRequestPermissionsResult matches before passing the
        // results on.
        ActivityCompat.requestPermissions(this, permissionsToRequest, 663);
    }

    @Override
    public void scrollJourneysToTop() {
        binding.mainJourneys.getRoot().scrollToTop();
    }

    @Override
    public void setMainSelected() {
        binding.mainBottomBarNavigation.getRoot().setMainSelected();
    }

    @Override
    public void showActiveVehicleRemovedDialog(@NonNull Runnable listener, @NonNull String vin) {
        // The dialog is built only once and cannot be cancelled by back or outside touch. Later
        // calls only re-show it.
        if (activeVehicleRemovedDialog == null) {
            activeVehicleRemovedDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.error_vehicle_not_available_title)
                    .setMessage(StringUtils.fromHtml(getString(R.string.error_vehicle_not_available_body, vin)))
                    .setPositiveButton(R.string.error_vehicle_not_available_action, (dialog, which) -> runOnPositiveClick(listener, dialog, which))
                    .create();
        }

        // The guard stops the same dialog from being shown twice when the presenter reports the
        // removal more than once.
        if (!activeVehicleRemovedDialog.isShowing()) {
            activeVehicleRemovedDialog.show();
        }
    }

    @Override
    public void showAuthRequiredAlert() {
        AuthRequiredDialog.Companion.show(MainActivity.this);
    }

    @Override
    public void showCarDetails() {
        // All exclusive sections are hidden first, then the swipe container and card details are
        // made visible.
        hideCarDetailViews();
        binding.mainSwipeContainer.setVisibility(View.VISIBLE);
        binding.mainCardDetailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompleteDownload() {
        // Download finished: the progress bar and recommendation banner go away and the install
        // view appears. Its clicks feed onInstallUpdateClicked.
        hideDownloadProgress();
        hideRecommendedUpdateView();
        binding.installUpdateView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showDownloadProgress(Long progress, Long maxProgress) {
        // The banner and install view are hidden so only the progress bar shows during the
        // download.
        hideRecommendedUpdateView();
        binding.installUpdateView.getRoot().setVisibility(View.GONE);
        binding.appUpdateProgressView.setVisibility(View.VISIBLE);
        // Math.toIntExact throws ArithmeticException for values beyond the int range: 3,145,728
        // fits, but anything above 2,147,483,647 throws. A null Long would fail on unboxing.
        binding.appUpdateProgressView.setProgress(Math.toIntExact(progress));
        binding.appUpdateProgressView.setMax(Math.toIntExact(maxProgress));
    }

    @Override
    public void showGuardianAlert() {
        hideCarDetailViews();
        // Same pattern as the other section methods: clear every exclusive section, then reveal
        // one.
        binding.mainGuardianAlertView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showJourneys() {
        hideCarDetailViews();
        binding.mainJourneys.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showMore() {
        hideCarDetailViews();
        binding.mainMoreView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewFeatureOnboarding(@NonNull List<String> featuresList) {
        startActivity(NewFeatureOnboardingActivity.Companion.getStartIntent(MainActivity.this, featuresList));
    }

    @Override
    public void showNickname(String nickname) {
        binding.includeMainNickname.mainTextViewNickname.setText(nickname);
    }

    @Override
    public void showNoVehicleDialog(Runnable primaryButtonListener, String registrationNumber) {
        // Uses the error theme and passes a negative label, so showConfirmDialog adds the sign-out
        // button. The primary action runs after the dialog is dismissed.
        showConfirmDialog(R.style.ErrorDialogTheme, R.string.error_no_vehicles_title,
                getString(R.string.error_no_vehicles_body, registrationNumber),
                R.string.error_authentication_required_sign_out,
                R.string.error_no_vehicles_action, primaryButtonListener);
    }

    @Override
    public void showOdometerValue(Odometer odometer, String preferredUnitsCountry) {
        // The country decides metric or imperial. The number is formatted with the default
        // locale's grouping, so in an English locale 12345 metric becomes 12,345 followed by the
        // upper-cased km unit string.
        boolean isMetricUnit = UnitsParser.isMetricDistance(preferredUnitsCountry);
        String unit = getResources().getString(isMetricUnit ? R.string.units_km : R.string.units_mi);
        String odometerValue = NumberFormat.getIntegerInstance(Locale.getDefault())
                .format(isMetricUnit ? odometer.getMetricValue() : odometer.getImperialValue());
        String formattedResult = String.format("%s %s", odometerValue, unit.toUpperCase());
        binding.includeMainNickname.mainTextViewOdometer.setText(formattedResult);
        // The text is already set at this point, so this call only restores the full white colour.
        setOdometerText(true);
    }

    @Override
    public void showProgress() {
        binding.mainProgressContainer.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showTransportMode(String remainingTimeDurationFormattedString) {
        binding.mainTransportMode.setVisibility(View.VISIBLE, remainingTimeDurationFormattedString, R.string.remote_transport_mode_title, R.string.home_transport_mode_title_no_value);
    }

    @Override
    public void showEmptyOdometerValue() {
        // Dims the odometer text and replaces it with the no-data string.
        setOdometerText(false);
    }

    @Override
    public void showRegistration(String formattedRegistrationNumber) {
        binding.includeMainNickname.mainTextViewReg.setText(formattedRegistrationNumber);
        // Visibility is set explicitly, then setRegistrationText(true) restores the white colour
        // without touching the text.
        binding.includeMainNickname.mainTextViewReg.setVisibility(View.VISIBLE);
        setRegistrationText(true);
    }

    @Override
    public void showRemote() {
        hideCarDetailViews();
        binding.mainRemoteFunction.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecommendedUpdateView() {
        binding.recommendedUpdateView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecommendedUpdateView() {
        binding.recommendedUpdateView.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showSecurityStatus(SecurityStatus securityStatus, VehicleAttributes vehicleAttributes) {
        binding.mainSecurityStatus.setSecurityStatus(securityStatus, vehicleAttributes);
    }

    @Override
    public void showSendToCar() {
        hideCarDetailViews();
        binding.mainSendToCar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showServiceMode() {
        // Unlike the section methods, this does not call hideCarDetailViews. It only swaps the
        // card details container for the service-mode views.
        binding.mainServiceMode.setVisibility(View.VISIBLE);
        binding.mainServiceModeView.setVisibility(View.VISIBLE);
        binding.mainCardDetailsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showServiceMode(String supportPhoneNumber) {
        // Same as the overload without arguments, but the service-mode view also receives the
        // support number and both title resources.
        binding.mainServiceMode.setVisibility(View.VISIBLE);
        binding.mainServiceModeView
                .setVisibility(View.VISIBLE, supportPhoneNumber, R.string.home_service_mode_title, R.string.home_service_mode_title_no_value);
        binding.mainCardDetailsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showStolenAlert() {
        hideCarDetailViews();
        binding.mainStolenView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showSwitchVehicleDialog(Runnable primaryButtonListener, String registrationNumber) {
        // Uses the same strings as showActiveVehicleRemovedDialog but goes through primaryDialog.
        // It is therefore dropped if another confirm dialog is already showing.
        showConfirmDialog(R.style.DialogTheme, R.string.error_vehicle_not_available_title,
                getString(R.string.error_vehicle_not_available_body, registrationNumber),
                R.string.error_vehicle_not_available_action, null, primaryButtonListener);
    }

    @Override
    public void showVehicleBeingDriven() {
        binding.mainSecurityStatus.showVehicleBeingDriven();
    }

    @Override
    public void showVehicleDetailsSection() {
        binding.mainNickname.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVehicleHealthStatus(Set<VehicleHealthAlert> vehicleHealthAlerts, FuelType fuelType) {
        binding.mainHealthStatus.showStatus(vehicleHealthAlerts, fuelType);
    }

    @Override
    public void showVehiclesListChanged() {
        // Built once. Its only button just dismisses the dialog.
        if (vehiclesChangedDialog == null) {
            vehiclesChangedDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.adts_my_vehicles_list_changed_inform_pop_up)
                    .setPositiveButton(R.string.adts_vehicle_list_changed_cta, MainActivity::dismissDialog)
                    .create();
        }

        if (!vehiclesChangedDialog.isShowing()) {
            vehiclesChangedDialog.show();
            // The listener is attached again on each show and replaces the previous one. A
            // dismissal by button, back, outside touch, dismissVehiclesListChanged or
            // showConfirmDialog all emit on the subject.
            vehiclesChangedDialog.setOnDismissListener(this::onVehicleListDismissed);
        }
    }

    /******** Helpers ********/

    private void hideCarDetailViews() {
        // The set of mutually exclusive dashboard sections. A new section must be added here, or
        // it would stay visible when another section is chosen.
        binding.mainSwipeContainer.setVisibility(View.GONE);
        binding.mainStolenView.getRoot().setVisibility(View.GONE);
        binding.mainGuardianAlertView.getRoot().setVisibility(View.GONE);
        binding.mainCardDetailsContainer.setVisibility(View.GONE);
        binding.mainRemoteFunction.getRoot().setVisibility(View.GONE);
        binding.mainMoreView.getRoot().setVisibility(View.GONE);
        binding.mainJourneys.getRoot().setVisibility(View.GONE);
        binding.mainServiceMode.setVisibility(View.GONE);
        binding.mainSendToCar.getRoot().setVisibility(View.GONE);
    }

    private void hideRecommendedUpdateOnClick(Unit unit) throws Exception {
        // Takes the Unit from the click stream only to match doOnNext's signature.
        binding.recommendedUpdateView.getRoot().setVisibility(View.INVISIBLE);
    }
    private void stopRefreshing(Unit unit) throws Exception {
        binding.mainSwipeContainer.setRefreshing(false);
    }
    private void onTransportModeClosed(Unit unit) throws Exception {
        closeTransportMode();
    }

    private static void runOnPositiveClick(Runnable primaryButtonListener, DialogInterface dialog, int which) {
        // Only runs the listener. The dialog and which arguments are ignored.
        primaryButtonListener.run();
    }

    private static void dismissAndRun(Runnable scrollToDashboard, DialogInterface dialog, int which) {
        // Dismisses first, so the callback runs with the dialog already closing.
        dialog.dismiss();
        scrollToDashboard.run();
    }

    private void dismissAndHandleNoVehiclesAction(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Sign-out receives this activity as its context.
        presenter.signOut(this);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    private void onVehicleListDismissed(DialogInterface dialogInterface) {
        // Turns the dismiss callback into a Unit emission for the presenter.
        vehicleListPopupDismissedSubject.onNext(Unit.INSTANCE);
    }

    private void showConfirmDialog(@StyleRes int theme, @StringRes int titleId,
                                   @NonNull String message, @StringRes int positiveButtonId,
                                   @Nullable @StringRes Integer negativeButtonText,
                                   @NonNull Runnable onPrimaryClick) {
        // While a confirm dialog is showing, a new request is dropped entirely, callback included.
        // One that is no longer showing is simply replaced.
        if (primaryDialog != null && primaryDialog.isShowing()) {
            return;
        }

        // Not cancelable, so back and outside touches cannot close it. The message is parsed as
        // HTML through StringUtils.fromHtml.
        primaryDialog = new AlertDialog.Builder(this, theme)
                .setCancelable(false)
                .setTitle(getString(titleId))
                .setMessage(StringUtils.fromHtml(message))
                .setPositiveButton(getString(positiveButtonId), (dialog, which) -> dismissAndRun(onPrimaryClick, dialog, which))
                .create();

        // Whichever caller passes a negative label, the button always goes to
        // presenter.signOut. showSwitchVehicleDialog passes null to get no
        // negative button.
        if (negativeButtonText != null) {
            //noinspection Convert2MethodRef
            primaryDialog.setButton(Dialog.BUTTON_NEGATIVE, getString(negativeButtonText),
                    (dialog, which) -> dismissAndHandleNoVehiclesAction(dialog, which));
        }

        // Dismissing the vehicles-changed dialog here also emits on
        // vehicleListPopupDismissedSubject through its dismiss listener.
        if (vehiclesChangedDialog != null && vehiclesChangedDialog.isShowing()) {
            vehiclesChangedDialog.dismiss();
        }

        primaryDialog.show();

        // Looked up after show(), once the dialog's content view is in place. The null check
        // covers the case where no message view is found.
        TextView messageTextView = primaryDialog.findViewById(android.R.id.message);
        if (messageTextView != null) {
            // LinkMovementMethod makes links in the HTML message respond to taps.
            messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setOdometerText(boolean isSuccess) {
        // Full white on success and half-transparent white otherwise. On failure the text becomes
        // the no-data string; on success the caller's text stays.
        binding.includeMainNickname.mainTextViewOdometer.setTextColor(ResourcesCompat.getColor(getResources(), isSuccess ? R.color.white : R.color.white_transparent_50, null));
        if (!isSuccess) {
            binding.includeMainNickname.mainTextViewOdometer.setText(R.string.no_data_available);
        }
    }

    private void setRegistrationText(boolean isSuccess) {
        binding.includeMainNickname.mainTextViewReg.setTextColor(ResourcesCompat.getColor(getResources(), isSuccess ? R.color.white : R.color.white_transparent_50, null));
        if (!isSuccess) {
            binding.includeMainNickname.mainTextViewReg.setText(R.string.no_data_available);
        }
    }

    public void closeTransportMode() {
        // Hiding the transport-mode banner brings the vehicle details section back.
        hideTransportMode();
        showVehicleDetailsSection();
    }

    @Override
    public void startRecommendedDownload(boolean isFlexibleState) {

        // false sends the user to the store listing. true starts a flexible in-app update through
        // the injected provider.
        if( !isFlexibleState){
            openAppStore();
        } else {
            inAppUpdateProvider.startFlexibleUpdate(MainActivity.this);
        }
    }

    /**
     * Lets the permission code check, fetch, remove and store one subject per permission name. A
     * put for an existing name replaces its subject.
     */
    @Override
    public boolean permissionSubjectsContainsKey(@NonNull String permission) {
        return permissionSubjects.containsKey(permission);
    }

    @Nullable
    @Override
    public PublishSubject<Permission> permissionSubjectsRemove(@NonNull String permission) {
        return permissionSubjects.remove(permission);
    }

    @Nullable
    @Override
    public PublishSubject<Permission> permissionSubjectsGet(@NonNull String permission) {
        return permissionSubjects.get(permission);
    }

    @Override
    public void permissionSubjectsPut(@NonNull String permission, @NonNull PublishSubject<Permission> publishSubject) {
        permissionSubjects.put(permission, publishSubject);
    }

    public static Intent getStartIntent(Context context) {
        // A plain explicit intent with no extras or flags.
        return new Intent(context, MainActivity.class);
    }
}
