/*
 * Shows the user's vehicles in a RecyclerView and serves as the passive view for
 * VehicleSwitcherPresenter. The presenter subscribes to the click, remove and dialog-dismiss
 * Observables exposed here and calls back the show, hide and navigation methods.
 * setActivityContent must inflate the binding before initViews and initDependencies run, because
 * both read views from it. A touchBlocked flag, shared by dispatchTouchEvent and the input
 * filters, drops touches while a vehicle click is held back by its delay. Dialogs are built
 * lazily, reused while the screen is resumed, and dismissed and released in onPause.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.TrustedNetworkBaseActivity;
import com.prireto.jaguar.databinding.VehicleSwitcherBinding;
import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.jaguar.feature.adts.RemoveVehicleActivity;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.usecase.adts.VehicleAttributesDataHolder;
import com.prireto.jaguar.utils.StringUtils;
import com.prireto.jaguar.widget.popup.PendingVehicleInformationPopup;
import com.prireto.jaguar.widget.popup.VhsExpiredVehicleInfoPopup;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

public class VehicleSwitcherActivity
        extends TrustedNetworkBaseActivity<VehicleSwitcherPresenter.View>
        implements VehicleSwitcherPresenter.View {

    /**
     * Returned from getPresenter, which is how the base activity reaches this screen's presenter.
     */
    @Inject
    VehicleSwitcherPresenter presenter;

    @Inject
    @Named("ui")
    Scheduler uiScheduler;

    @Inject
    @Named("computation")
    Scheduler computationScheduler;

    private VehicleSwitcherBinding binding;
    private VehiclesAdapter adapter;
    @Nullable
    private AlertDialog errorDialog;
    @Nullable
    private AlertDialog vehiclesListChangedDialog;
    @Nullable
    private AlertDialog activeVehicleRemovedDialog;
    /**
     * Delay in milliseconds applied to each vehicle click in onVehicleClicked. It is read from the
     * platform's medium animation time in initDependencies and stays 0 until then.
     */
    int mediumAnimDuration;
    @Nullable
    private PendingVehicleInformationPopup pendingVehicleInfoPopup = null;
    @Nullable
    private VhsExpiredVehicleInfoPopup vhsExpiredVehicleInfoPopup = null;
    /**
     * Emits one Unit each time the list-changed dialog is dismissed through its listener. onPause
     * detaches that listener first, so dismissals caused by pausing do not emit.
     */
    private final PublishSubject<Unit> vehicleListPopupDismissedSubject = PublishSubject.create();
    /**
     * True from a vehicle click until its delay ends. While it is set, dispatchTouchEvent swallows
     * every event and the add and remove filters drop clicks.
     */
    private boolean touchBlocked;

    /**
     * Filter predicate for add-vehicle clicks. The Unit argument is ignored; only the touchBlocked
     * flag decides.
     */
    private boolean isInputAllowed(Unit unit) throws Exception {
        return !touchBlocked;
    }

    /**
     * Signature matches doOnNext so it can be passed as a method reference. The clicked info is
     * not used.
     */
    private void blockTouches(VehicleClickedInfo clickedInfo) throws Exception {
        touchBlocked = true;
    }

    private void unblockTouches(VehicleClickedInfo clickedInfo) throws Exception {
        touchBlocked = false;
    }

    /**
     * Filter predicate for remove clicks. The vin is ignored and the click passes only when
     * touches are not blocked.
     */
    private boolean isRemoveAllowed(String vin) throws Exception {
        return !touchBlocked;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VehicleSwitcherActivity.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        super.initViews();
        setSupportActionBar(binding.vehicleSwitcherToolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.vehicle_switcher_title);
        }

        // The progress overlay consumes every touch, so views beneath it cannot be tapped while it
        // is visible.
        binding.vehicleSwitcherViewGroupProgress.setOnTouchListener(VehicleSwitcherActivity::consumeTouch);
        adapter = new VehiclesAdapter(new VehiclesListItemDiffUtilCallback());
        binding.vehicleSwitcherRecyclerView.setAdapter(adapter);
        binding.vehicleSwitcherRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Loads a color resource as a drawable. If the lookup returns null, the decorator keeps
        // its default divider.
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.color.separator);

        if (dividerDrawable != null) {
            itemDecorator.setDrawable(dividerDrawable);
        }

        binding.vehicleSwitcherRecyclerView.addItemDecoration(itemDecorator);
    }

    @Override
    protected void initDependencies() {
        // Besides the activity, several bound views are injected, so the binding must already be
        // inflated when this runs.
        VehicleSwitcherComponent component = DaggerVehicleSwitcherComponent.builder()
                                                                           .applicationComponent(getApplicationComponent())
                                                                           .build();
        component.inject(this);
        component.inject(binding.vehicleSwitcherAddVehicle);
        component.inject(binding.vehicleSwitcherRecyclerView);
        component.inject(binding.vehicleSwitcherViewGroupProgress);
        component.inject(binding.vehicleSwitcherButtonAddVehicle);
        component.inject(binding.vehicleSwitcherToolbar.toolbar);

        mediumAnimDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    @NonNull
    @Override
    protected VehicleSwitcherPresenter.View getPresenterView() {
        return this;
    }

    @NonNull
    @Override
    protected BasePresenter<VehicleSwitcherPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    public void setActivityContent() {
        binding = VehicleSwitcherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void disableAddVehicle() {
        binding.vehicleSwitcherButtonAddVehicle.setEnabled(false);
        // Dims the button to 40% opacity so it reads as disabled. enableAddVehicle restores it to
        // 1.0.
        binding.vehicleSwitcherButtonAddVehicle.setAlpha(0.4f);
    }

    @Override
    public void enableAddVehicle() {
        binding.vehicleSwitcherButtonAddVehicle.setEnabled(true);
        binding.vehicleSwitcherButtonAddVehicle.setAlpha(1.0f);
    }

    @Override
    public Observable<Unit> onAddVehicleClicked() {
        // Add-vehicle clicks that arrive while touches are blocked are dropped here.
        return RxView.clicks(binding.vehicleSwitcherButtonAddVehicle)
                     .filter(this::isInputAllowed);
    }

    @Override
    public void openAddVehicleScreen() {
        Intent intent = AddVehicleActivity.Companion.getVehicleSwitchersStartIntent(this);
        startActivity(intent);
    }

    @Override
    public void showError(JLRError error) {
        // A single error dialog is reused. If it is already showing, it is cancelled first, then
        // retitled and shown again with the new error.
        if (errorDialog == null) {
            errorDialog = new AlertDialog.Builder(this, R.style.DialogTheme)
                    .setPositiveButton(R.string.ok, VehicleSwitcherActivity::dismissErrorDialog)
                    .setCancelable(true)
                    .create();
        } else if (errorDialog.isShowing()) {
            errorDialog.cancel();
        }

        errorDialog.setTitle(error.getTitle());
        errorDialog.setMessage(StringUtils.fromHtml(error.getDescription()));
        errorDialog.show();
        // The message TextView can be found only after show(). LinkMovementMethod makes links in
        // the HTML description tappable.
        TextView textView = errorDialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void showVehiclesListChanged() {
        if (vehiclesListChangedDialog == null) {
            vehiclesListChangedDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.adts_my_vehicles_list_changed_inform_pop_up)
                    .setPositiveButton(R.string.adts_vehicle_list_changed_cta, VehicleSwitcherActivity::dismissListChangedDialog)
                    .create();
        }

        // Guards against showing the dialog twice. The dismiss listener is attached after each
        // show because onPause clears it.
        if (!vehiclesListChangedDialog.isShowing()) {
            vehiclesListChangedDialog.show();
            vehiclesListChangedDialog.setOnDismissListener(this::onListChangedDialogDismissed);
        }
    }

    private void onListChangedDialogDismissed(DialogInterface dialog) {
        vehicleListPopupDismissedSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public Observable<Unit> onVehicleListPopupDismissed() {
        return vehicleListPopupDismissedSubject;
    }

    @Override
    public void displayPersonalisation() {
        startActivity(VehiclePersonalisationActivity.Companion.getStartIntent(this));
    }

    @Override
    public void goToCoreDataActivity() {
        startActivity(CoreDataActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void removeVehicle(@NonNull String vin) {
        startActivity(RemoveVehicleActivity.Companion.getStartIntent(this, vin));
    }

    @Override
    public void showActiveVehicleRemovedDialog(@NonNull Runnable action,
            @NonNull String vin) {
        // Built once with the first vin and action. Later calls reuse that message and action
        // until onPause releases the dialog.
        if (activeVehicleRemovedDialog == null) {
            activeVehicleRemovedDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.error_vehicle_not_available_title)
                    .setMessage(StringUtils.fromHtml(getString(R.string.error_vehicle_not_available_body, vin)))
                    .setPositiveButton(R.string.error_vehicle_not_available_action, (dialog, which) -> VehicleSwitcherActivity.runAction(action, dialog, which))
                    .create();
        }

        if (!activeVehicleRemovedDialog.isShowing()) {
            activeVehicleRemovedDialog.show();
        }
    }

    @Override
    public void showProgress() {
        binding.vehicleSwitcherViewGroupProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.vehicleSwitcherViewGroupProgress.setVisibility(View.GONE);
    }

    /**
     * Remove clicks carry the vin and are dropped while touches are blocked.
     */
    @Override
    public Observable<String> onVehicleRemoveClicked() {
        return adapter.onVehicleRemoveClicked()
                      .filter(this::isRemoveAllowed);
    }

    @Override
    public void showAddVehicle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.adts_more_screen_my_vehicles_cell);
        }
        binding.vehicleSwitcherAddVehicle.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddVehicle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.vehicle_switcher_title);
        }
        binding.vehicleSwitcherAddVehicle.setVisibility(View.GONE);
    }

    @Override
    public void showSelectedVehicle(@NonNull String vin) {
        adapter.setSelectedVehicle(vin);
    }

    @Override
    public void dismissVehiclesListChanged() {
        if (vehiclesListChangedDialog != null && vehiclesListChangedDialog.isShowing()) {
            vehiclesListChangedDialog.dismiss();
        }
    }

    /**
     * Each click sets touchBlocked at once, is held for mediumAnimDuration on the computation
     * scheduler, then clears the flag and is delivered on the UI scheduler. For example, with a
     * 400 ms duration, a click at t=0 reaches the presenter at about t=400 ms, and taps in between
     * are swallowed.
     */
    @Override
    public Observable<VehicleClickedInfo> onVehicleClicked() {
        // Touches are blocked while the selection animation runs
        return adapter.onVehicleClicked()
                      .doOnNext(this::blockTouches)
                      .delay(mediumAnimDuration, TimeUnit.MILLISECONDS, computationScheduler)
                      .doOnNext(this::unblockTouches)
                      .observeOn(uiScheduler);
    }

    @Override
    public void hideVehicleLimitBanner() {
        binding.vehicleSwitcherBannerLimitReached.setVisibility(View.GONE);
    }

    @Override
    public void displayVehicleLimitBanner() {
        binding.vehicleSwitcherBannerLimitReached.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVehicles(@NonNull List<VehicleAttributesDataHolder> vehicles) {
        adapter.submitList(vehicles);
    }

    @Override
    public void displayPendingVehicleInfoPopup(@NonNull String vin) {
        // Created once with the first vin. A later call with a different vin reuses the existing
        // popup until dismissPendingVehicleInfoPopup clears it.
        if (pendingVehicleInfoPopup == null) {
            pendingVehicleInfoPopup = new PendingVehicleInformationPopup(vin);
        }
        pendingVehicleInfoPopup.show(this);
    }

    @Override
    public void dismissPendingVehicleInfoPopup() {
        // Clearing the reference makes the next display build a new popup with the current vin.
        if (pendingVehicleInfoPopup != null) {
            pendingVehicleInfoPopup.dismiss();
            pendingVehicleInfoPopup = null;
        }
    }

    @Override
    public void showNoVhsSubscriptionDialog() {
        // Unlike the pending-vehicle popup, this one is never released, so the same instance is
        // shown again each time.
        if (vhsExpiredVehicleInfoPopup == null) {
            vhsExpiredVehicleInfoPopup = new VhsExpiredVehicleInfoPopup();
        }
        vhsExpiredVehicleInfoPopup.show(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen instead of going to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // The three dialogs are dismissed and their references nulled so the next show rebuilds
        // them. The list-changed listener is removed before dismissing so pausing does not signal
        // a user dismissal to the presenter.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (vehiclesListChangedDialog != null) {
            vehiclesListChangedDialog.setOnDismissListener(null);
            vehiclesListChangedDialog.dismiss();
        }
        if (activeVehicleRemovedDialog != null) {
            activeVehicleRemovedDialog.dismiss();
        }
        activeVehicleRemovedDialog = null;
        errorDialog = null;
        vehiclesListChangedDialog = null;

        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Short-circuits: while blocked, it reports the event as handled without dispatching it to
        // any view.
        return touchBlocked || super.dispatchTouchEvent(ev);
    }

    /**
     * Always returns true, marking the touch as consumed.
     */
    private static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Adapts a Runnable to a dialog click listener. The dialog and button index are ignored, and
     * the dialog is not dismissed here.
     */
    private static void runAction(Runnable action, DialogInterface dialog, int which) {
        action.run();
    }

    private static void dismissErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissListChangedDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
