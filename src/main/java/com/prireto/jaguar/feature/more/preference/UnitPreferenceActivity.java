/*
 * Unit-preference screen that fills six radio groups (distance, fuel volume, temperature, energy
 * regenerated, energy consumption and charge rate) with enum choices. The presenter drives it
 * through the View methods: showing or hiding groups, checking saved units, relabelling
 * distance-dependent items and showing progress, error or success. User choices go back to the
 * presenter as observables that map each group's emitted integer to its enum, and taps on the done
 * menu item go through a subject. Whether the done item is enabled is also passed through a
 * subject, since the menu can be created after the presenter sets it. Dependencies come from a
 * Dagger component built in initDependencies.
 */
package com.prireto.jaguar.feature.more.preference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.EnergyConsumption;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.units.RawEnergyConsumption;
import com.prireto.jaguar.api.units.Temperature;
import com.prireto.jaguar.api.units.UnitsOfMeasurement;
import com.prireto.jaguar.api.units.Volume;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.UnitPreferenceActivityBinding;
import com.prireto.jaguar.utils.StringFormattingKt;
import com.prireto.jaguar.widget.UnitPreferencesView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class UnitPreferenceActivity extends BaseActivity<UnitPreferencePresenter.View> implements
        UnitPreferencePresenter.View, View.OnClickListener {

    /**
     * Filled by initDependencies; it stays null until that runs, and getPresenter returns it
     * as-is.
     */
    @Inject
    UnitPreferencePresenter presenter;

    /**
     * Set in setActivityContent; initViews and every View method below dereference it, so they
     * need the layout to be inflated first.
     */
    private UnitPreferenceActivityBinding binding;
    /**
     * Holds the menu subscriptions made in onCreateOptionsMenu and is disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Done taps are pushed here; a PublishSubject delivers only to current subscribers, so taps
     * made before the presenter subscribes to onDoneClicked are not replayed.
     */
    private final PublishSubject<Object> doneSubject = PublishSubject.create();
    /**
     * Starts at false and replays its latest value, so the done item picks up the state set by
     * setMenuVisibility even when that call comes before the menu is created.
     */
    private final BehaviorSubject<Boolean> menuVisibilitySubject = BehaviorSubject.createDefault(false);
    /**
     * Built on the first showError and reused after that; dismissed and cleared in onDestroy.
     */
    @Nullable AlertDialog errorDialog= null;

    @Override
    protected void initViews() {
        super.initViews();

        setSupportActionBar(binding.unitPreferenceToolbar.toolbar);
        ActionBar supportActionBar = getSupportActionBar();

        // getSupportActionBar can return null, so the up arrow and title are set only when a bar
        // exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.unit_preferences_header);
        }

        // Making the progress and success overlays clickable and focusable lets them take touches
        // and focus themselves while visible, instead of passing them on to the radio groups.
        binding.unitPreferencesProgressView.getRoot().setClickable(true);
        binding.unitPreferencesProgressView.getRoot().setFocusable(true);

        binding.unitPreferencesSuccessView.getRoot().setClickable(true);
        binding.unitPreferencesSuccessView.getRoot().setFocusable(true);

        // Each group gets enum values paired with labels; selections come back as integers that
        // the to* helpers below turn into these enums by ordinal.
        binding.unitPreferencesDistanceView.addItems(Arrays.asList(
                UnitPreferencesView.RadioItem.create(Distance.KM, getString(R.string.unit_preferences_distance_option_km)),
                UnitPreferencesView.RadioItem.create(Distance.MILES, getString(R.string.unit_preferences_distance_option_mi))
        ));

        binding.unitPreferencesFueleView.addItems(Arrays.asList(
                UnitPreferencesView.RadioItem.create(Volume.LITRES, getString(R.string.unit_preferences_fuel_option_l)),
                UnitPreferencesView.RadioItem.create(Volume.UK_GALLONS, getString(R.string.unit_preferences_fuel_option_g)),
                UnitPreferencesView.RadioItem.create(Volume.US_GALLONS, getString(R.string.unit_preferences_fuel_option_usg))
        ));

        binding.unitPreferencesTemperatureView.addItems(Arrays.asList(
                UnitPreferencesView.RadioItem.create(Temperature.CELSIUS, getString(R.string.unit_preferences_temperature_option_c)),
                UnitPreferencesView.RadioItem.create(Temperature.FAHRENHEIT, getString(R.string.unit_preferences_temperature_option_f))
        ));

        binding.unitPreferencesEnergyRegeneratedView.addItems(Arrays.asList(
                UnitPreferencesView.RadioItem.create(EnergyRegenerated.WH, getString(R.string.unit_preferences_regenerated_option_wh)),
                UnitPreferencesView.RadioItem.create(EnergyRegenerated.KWH, getString(R.string.unit_preferences_regenerated_option_kwh))
        ));

        binding.unitPreferencesEnergyConsumptionView.addItems(Arrays.asList(
                UnitPreferencesView.RadioItem.create(RawEnergyConsumption.DISTANCE_PER_KWH, getString(R.string.unit_preferences_energy_consumption_option_dist_kwh)),
                UnitPreferencesView.RadioItem.create(RawEnergyConsumption.KWH_PER_100_DISTANCE, getString(R.string.unit_preferences_energy_consumption_option_kwh_100dist)),
                UnitPreferencesView.RadioItem.create(RawEnergyConsumption.WH_PER_DISTANCE, getString(R.string.unit_preferences_energy_consumption_option_wh_dist))
        ));

        // The percent label goes through StringFormattingKt.format. The distance-per-hour item
        // starts with the unformatted resource text and gets its distance-specific label later,
        // from setDefaultUnits or updateChargeRate.
        String chargeRateLabel = getString(R.string.unit_preferences_charge_option_percentage_hr);
        binding.unitPreferencesChargeRateView.addItems(Arrays.asList(
                UnitPreferencesView.RadioItem.create(RawChargeRateUnit.PERCENT_PER_HOUR, StringFormattingKt.format(chargeRateLabel)),
                UnitPreferencesView.RadioItem.create(RawChargeRateUnit.DISTANCE_PER_HOUR, getString(R.string.unit_preferences_charge_option_dist_hr))
        ));
    }

    @Override
    protected void initDependencies() {

        // Builds a per-screen component on top of the application component and injects this
        // activity, which is what sets presenter.
        DaggerUnitPreferenceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected @NonNull
    BasePresenter<UnitPreferencePresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    public void setActivityContent() {
        // Inflates the view binding and registers this activity as the OK button's click handler,
        // which onClick handles.
        binding = UnitPreferenceActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.unitPreferencesSuccessView.unitPreferencesButtonOk.setOnClickListener(this);
    }

    @Override
    protected @NonNull
    UnitPreferencePresenter.View getPresenterView() {
        return this;
    }

    /**
     * Builds the distance-per-hour charge-rate label by filling the dist_hr format with a distance
     * word. For example, MILES uses the miles word, while KM or any other value falls back to the
     * kilometres word.
     */
    private String getDistanceLabel(Distance distance) {
        String modifier;
        switch (distance) {
            case MILES:
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_miles);
                break;
            case KM:
            default:
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres);
        }

        return getString(R.string.unit_preferences_charge_option_dist_hr, modifier);
    }

    /**
     * Maps each concrete consumption unit to one of three label formats (distance per kWh, kWh per
     * 100 distance, Wh per distance) and a miles or kilometres word. For example,
     * KWH_PER_100_MILES gives the kwh_100dist format filled with the miles word.
     * KILOMETERS_PER_KWH and any unlisted value share the default branch.
     */
    private String getEnergyConsumptionLabel(EnergyConsumption energyConsumption) {
        int labelRes;
        String modifier;

        switch (energyConsumption) {
            case WH_PER_MILE:
                labelRes = R.string.unit_preferences_energy_consumption_option_wh_dist;
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_miles);
                break;
            case KWH_PER_100_MILES:
                labelRes = R.string.unit_preferences_energy_consumption_option_kwh_100dist;
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_miles);
                break;
            case MILES_PER_KWH:
                labelRes = R.string.unit_preferences_energy_consumption_option_dist_kwh;
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_miles);
                break;
            case WH_PER_KILOMETER:
                labelRes = R.string.unit_preferences_energy_consumption_option_wh_dist;
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres);
                break;
            case KWH_PER_100_KILOMETERS:
                labelRes = R.string.unit_preferences_energy_consumption_option_kwh_100dist;
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres);
                break;
            case KILOMETERS_PER_KWH:
            default:
                labelRes = R.string.unit_preferences_energy_consumption_option_dist_kwh;
                modifier = getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres);
        }

        return getString(labelRes, modifier);
    }

    @Override
    public void showProgress() {
        // Shows the progress overlay; showError and showSuccess hide it again.
        binding.unitPreferencesProgressView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Hides the progress overlay, then shows the error dialog, creating it on first use; the
        // isShowing check keeps repeated errors from calling show on a dialog already on screen.
        binding.unitPreferencesProgressView.getRoot().setVisibility(View.GONE);

        if (errorDialog == null) {
            // The positive button only dismisses the dialog, and the same instance is kept for
            // later errors.
            errorDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.unit_preferences_update_error_title)
                    .setMessage(R.string.unit_preferences_update_error_body)
                    .setPositiveButton(R.string.unit_preferences_update_error_cta, (dialog, which) -> dismissDialog(dialog, which))
                    .create();
        }

        if (!errorDialog.isShowing()) errorDialog.show();
    }

    @Override
    public void showSuccess() {
        // Success replaces progress; nothing here hides the success overlay again, and its OK
        // button finishes the activity.
        binding.unitPreferencesProgressView.getRoot().setVisibility(View.GONE);
        binding.unitPreferencesSuccessView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void setDistanceVisibility(boolean isVisible) {
        // Each visibility setter maps true to VISIBLE and false to GONE, so a hidden group takes
        // no layout space.
        binding.unitPreferencesDistanceView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFuelVisibility(boolean isVisible) {
        binding.unitPreferencesFueleView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTemperatureVisibility(boolean isVisible) {
        binding.unitPreferencesTemperatureView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnergyRegeneratedVisibility(boolean isVisible) {
        binding.unitPreferencesEnergyRegeneratedView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnergyConsumption(boolean isVisible) {
        // Despite its name, this setter only toggles the energy consumption group's visibility, as
        // setChargeRate does for the charge-rate group.
        binding.unitPreferencesEnergyConsumptionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChargeRate(boolean isVisible) {
        binding.unitPreferencesChargeRateView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDefaultUnits(@NonNull UnitsOfMeasurement unitsOfMeasurement, @NonNull List<UnitsOfMeasurement.EnergyConsumptionPair> energyConsumptionPairs) {
        // Checks the saved unit in each group, then relabels the items whose text depends on the
        // chosen distance unit.
        binding.unitPreferencesDistanceView.setChecked(unitsOfMeasurement.distance);
        binding.unitPreferencesFueleView.setChecked(unitsOfMeasurement.volume);
        binding.unitPreferencesTemperatureView.setChecked(unitsOfMeasurement.temperature);
        binding.unitPreferencesEnergyRegeneratedView.setChecked(unitsOfMeasurement.energyRegenerated);
        binding.unitPreferencesEnergyConsumptionView.setChecked(unitsOfMeasurement.energyConsumption);

        // The distance-per-hour label is rebuilt from the saved distance; for example, MILES makes
        // it use the miles word.
        binding.unitPreferencesChargeRateView.updateItem(RawChargeRateUnit.DISTANCE_PER_HOUR, getDistanceLabel(unitsOfMeasurement.distance));
        binding.unitPreferencesChargeRateView.setChecked(unitsOfMeasurement.rawChargeRateUnit);

        // Each pair maps a raw energy-consumption choice (key) to the concrete unit (value) whose
        // label it should show; an empty list leaves the labels set in initViews.
        for (UnitsOfMeasurement.EnergyConsumptionPair pair : energyConsumptionPairs) {
            binding.unitPreferencesEnergyConsumptionView.updateItem(pair.key, getEnergyConsumptionLabel(pair.value));
        }
    }

    @Override
    public void updateChargeRate(@NonNull UnitsOfMeasurement unitsOfMeasurement) {
        // Relabels only the distance-per-hour item from the new distance; the checked charge-rate
        // choice is unchanged.
        binding.unitPreferencesChargeRateView.updateItem(RawChargeRateUnit.DISTANCE_PER_HOUR, getDistanceLabel(unitsOfMeasurement.distance));
    }

    @Override
    public void updateEnergyConsumption(@NonNull List<UnitsOfMeasurement.EnergyConsumptionPair> energyConsumptionPairs) {
        // Same relabelling as in setDefaultUnits, applied when the presenter sends new pairs;
        // selections are not touched.
        for (UnitsOfMeasurement.EnergyConsumptionPair pair : energyConsumptionPairs) {
            binding.unitPreferencesEnergyConsumptionView.updateItem(pair.key, getEnergyConsumptionLabel(pair.value));
        }
    }

    @Override
    public void setMenuVisibility(boolean isVisible) {
        // Only pushes the flag; the done item is enabled or disabled by the subscription made in
        // onCreateOptionsMenu.
        menuVisibilitySubject.onNext(isVisible);
    }

    @NonNull
    @Override
    public Observable<Object> onDoneClicked() {

        // Returns the subject itself, so each subscriber sees the taps made after it subscribes.
        return doneSubject;
    }

    @NonNull
    @Override
    public Observable<Distance> onDistanceChecked() {
        // Each on*Checked stream maps the group's emitted integer to an enum by ordinal. An
        // out-of-range integer throws in the mapper, which RxJava turns into an error on that
        // stream.
        return binding.unitPreferencesDistanceView.onCheckedItemChanged()
                .map(UnitPreferenceActivity::toDistance);
    }

    @NonNull
    @Override
    public Observable<Volume> onFuelChecked() {
        return binding.unitPreferencesFueleView.onCheckedItemChanged()
                .map(UnitPreferenceActivity::toVolume);
    }

    @NonNull
    @Override
    public Observable<Temperature> onTemperatureChecked() {
        return binding.unitPreferencesTemperatureView.onCheckedItemChanged()
                .map(UnitPreferenceActivity::toTemperature);
    }

    @NonNull
    @Override
    public Observable<EnergyRegenerated> onEnergyRegeneratedChecked() {
        return binding.unitPreferencesEnergyRegeneratedView.onCheckedItemChanged()
                .map(UnitPreferenceActivity::toEnergyRegenerated);
    }

    @NonNull
    @Override
    public Observable<RawChargeRateUnit> onChargeRateChecked() {
        return binding.unitPreferencesChargeRateView.onCheckedItemChanged()
                .map(UnitPreferenceActivity::toChargeRateUnit);
    }

    @NonNull
    @Override
    public Observable<RawEnergyConsumption> onEnergyConsumptionChecked() {
        return binding.unitPreferencesEnergyConsumptionView.onCheckedItemChanged()
                .map(UnitPreferenceActivity::toEnergyConsumption);
    }

    @Override
    public void onClick(View v) {

        // Only the OK button is registered with this listener, in setActivityContent; the id check
        // ignores any other view.
        if (R.id.unitPreferences_button_ok == v.getId()) {
            closeScreen();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the done menu and subscribes its item to the visibility subject. The
        // BehaviorSubject delivers the current value right away, and distinctUntilChanged skips
        // repeated equal values.
        getMenuInflater().inflate(R.menu.menu_done, menu);

        MenuItem item = menu.findItem(R.id.action_done);

        disposables.add(menuVisibilitySubject.distinctUntilChanged()
                .subscribe(isVisible -> updateDoneMenuItem(item, isVisible))
        );

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                // Emits to the onDoneClicked subscribers; the value carries no meaning beyond
                // marking a tap.
                doneSubject.onNext(Boolean.TRUE);
                return true;
            // The up arrow, enabled in initViews, just finishes the activity.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When enabled, the icon is set to the full-alpha resource and any action view is removed.
     * When disabled, the item is turned off and the icon dimmed with the 40 percent alpha
     * resource, leaving the action view as it is.
     */
    private void updateDoneMenuItem(MenuItem item, Boolean isVisible) throws Exception {
        if (isVisible) {
            item.setEnabled(true);
            item.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_100_percent));
            item.setActionView(null);
        } else {
            item.setEnabled(false);
            item.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_40_percent));
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Disposes the menu subscriptions and dismisses the error dialog before the activity goes
        // away, so neither outlives this window.
        disposables.dispose();
        if (errorDialog != null){ errorDialog.dismiss();}
        errorDialog = null;
        super.onDestroy();
    }

    private void closeScreen() {
        finish();
    }

    private static RawChargeRateUnit toChargeRateUnit(Integer chargeRate) throws Exception {
        // Index lookup into values(): the emitted integer is taken as the enum ordinal, so 1 maps
        // to the second declared constant. The same holds for each helper below.
        return RawChargeRateUnit.values()[chargeRate];
    }

    private static Distance toDistance(Integer distance) throws Exception {
        return Distance.values()[distance];
    }

    private static Volume toVolume(Integer fuel) throws Exception {
        return Volume.values()[fuel];
    }

    private static Temperature toTemperature(Integer temperature) throws Exception {
        return Temperature.values()[temperature];
    }

    private static EnergyRegenerated toEnergyRegenerated(Integer energyRegenerated) throws Exception {
        return EnergyRegenerated.values()[energyRegenerated];
    }

    private static RawEnergyConsumption toEnergyConsumption(Integer energyConsumption) throws Exception {
        return RawEnergyConsumption.values()[energyConsumption];
    }

    /**
     * Explicit intent for starting this screen; it carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, UnitPreferenceActivity.class);
    }
}
