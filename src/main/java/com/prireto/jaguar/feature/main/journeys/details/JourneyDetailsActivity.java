/*
 * Shows one journey's details: a map fragment above a bottom sheet that lists start and end times,
 * places, duration, distance, speed and energy figures that depend on the vehicle type. The
 * journey arrives as a serialized intent extra, and its id configures the injected presenter. The
 * presenter then calls back through View methods such as setVehicleType, expandView and
 * collapseView. Expanding the sheet collapses the map and the reverse, whether the user drags the
 * sheet or the presenter sets its state. Permission requests use request code 2017; each result is
 * wrapped as a Permission and handed to the PermissionProvider, while a map of subjects keyed by
 * permission is reached through the PermissionActivity accessors.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.JourneyDetailsBinding;
import com.prireto.jaguar.feature.main.journeys.DaggerJourneysDetailsComponent;
import com.prireto.jaguar.feature.main.journeys.JourneysDetailsModule;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.permission.Permission;
import com.prireto.jaguar.permission.PermissionActivity;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.ViewUtils;
import com.prireto.jaguar.utils.maps.CollapsibleMap;
import com.prireto.jaguar.utils.maps.MapBottomSheetBehavior;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Abstract: subclasses supply initLayout, which initViews calls last.
 */
public abstract class JourneyDetailsActivity
    extends BaseActivity<JourneysDetailsPresenter.View>
    implements JourneysDetailsPresenter.View, PermissionActivity {

  /**
   * Set in setupBottomSheet and null until then, so collapseView, expandView and chevron clicks
   * need initViews to have run first.
   */
  MapBottomSheetBehavior bottomSheetBehavior;
  @Inject
  JourneysDetailsPresenter presenter;
  @Inject
  PermissionProvider permissionProvider;
  @Inject
  LocaleProvider localeProvider;
  @Inject
  SVTPresenter svtPresenter;

  /**
   * Read from the intent in handleIntent; initDependencies and populateJourneyDetails dereference
   * it, so it must be set before either runs.
   */
  JourneyDetailsItem journeyDetailsItem;

  /**
   * Keyed by permission name, with one subject per name: a put for an existing name replaces the
   * earlier subject.
   */
  private final Map<String, PublishSubject<Permission>> permissionSubjects = new HashMap<>();

  /**
   * In pixels; stays 0 until setupBottomSheet computes it, which happens before initLayout.
   */
  protected int mapPeekHeight = 0;
  private JourneyDetailsBinding binding;

  /**
   * Returns null when no fragment has the map_fragment id or that fragment is not a
   * CollapsibleMap, and the expand and collapse helpers then do nothing.
   */
  private CollapsibleMap findCollapsibleMap() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map_fragment);
    return (fragment instanceof CollapsibleMap) ? (CollapsibleMap) fragment : null;
  }

  /**
   * Uses real metrics, so the height includes the areas taken by system bars.
   */
  private int getScreenHeight() {
    DisplayMetrics metrics = new DisplayMetrics();
    Display display = getWindowManager().getDefaultDisplay();
    display.getRealMetrics(metrics);
    return metrics.heightPixels;
  }

  /**
   * Falls back to 0 if the theme lacks actionBarSize or reading it fails; the TypedArray is
   * recycled in finally either way.
   */
  @Px
  private int getActionBarHeight() {
    int actionBarHeight = 0;
    TypedArray a = null;
    try {
      a = obtainStyledAttributes(new int[]{R.attr.actionBarSize});
      actionBarHeight = a.getDimensionPixelSize(0, actionBarHeight);
    } catch (Exception exception) {
      Timber.e(exception, "Unable to retrieve toolbar_view height");
    } finally {
      if (a != null) {
        a.recycle();
      }
    }
    return actionBarHeight;
  }

  /**
   * Reads the state at click time, not when onChevronClicked builds the observable.
   */
  private Integer getBottomSheetState(Unit v) throws Exception {
    return bottomSheetBehavior.getState();
  }

  /**
   * Toolbar navigation goes through back handling, whereas the home menu item in
   * onOptionsItemSelected finishes directly.
   */
  private void onNavigationClicked(View view) {
    this.onBackPressed();
  }

  /**
   * The three arrays are parallel: index i describes one permission. grantResults and showRationales must be at
   * least as long as permissions.
   */
  void dispatchPermissionResults(final String[] permissions, final int[] grantResults, final boolean[] showRationales) {
    // Empty arrays, as on an interrupted request, forward nothing; a grantResults or
    // showRationales shorter than permissions throws ArrayIndexOutOfBoundsException.
    for (int i = 0, n = permissions.length; i < n; i++) {
      final boolean granted = grantResults[i] == PERMISSION_GRANTED;
      final Permission permission = new Permission(
          permissions[i],
          granted,
          showRationales[i]);
      // One call per permission, in array order.
      permissionProvider.onRequestPermissionsResult(permission);
    }
  }

  private void setupToolbar() {
    setSupportActionBar(binding.journeyDetailsToolbar.toolbar);
    final ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      binding.journeyDetailsToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
      ab.setTitle(R.string.journey_detail_title);
    }
  }

  private void populateJourneyDetails() {
    // One locale serves all four date and time strings, so they format alike.
    Locale locale = this.localeProvider.getLocale();
    binding.journeyDetailsBottomSheetView.journeyDetailsTextViewStartDate.setText(
        getString(R.string.journey_detail_dates_template,
            journeyDetailsItem.getStartTime(locale),
            journeyDetailsItem.getStartDate(locale)));

    binding.journeyDetailsBottomSheetView.journeyDetailsTextViewEndDate.setText(
        getString(R.string.journey_detail_dates_template,
            journeyDetailsItem.getEndTime(locale),
            journeyDetailsItem.getEndDate(locale)));

    binding.journeyDetailsBottomSheetView.journeyDetailsTextViewLocationStart.setText(
        getLocationOrUnknown(journeyDetailsItem.getStartLocationDescription()));
    binding.journeyDetailsBottomSheetView.journeyDetailsTextViewLocationEnd.setText(
        getLocationOrUnknown(journeyDetailsItem.getEndLocationDescription()));

    // Any exception while building the duration, such as one from the item's getters, shows "-"
    // instead of a partial value.
    try {
      String hours = journeyDetailsItem.getHours();
      // Example: hours "2" and minutes "15" show 2 and 15, each followed by its abbreviation; with
      // null hours only the minutes pair is shown.
      if (hours != null) {
        binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewDuration
            .setValue(new String[]{hours, journeyDetailsItem.getMinutes()},
                new String[]{getString(R.string.journey_detail_hours_abbreviation), getString(R.string.journey_detail_minutes_abbreviation)});
      } else {
        binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewDuration
            .setValue(new String[]{journeyDetailsItem.getMinutes()},
                new String[]{getString(R.string.journey_detail_minutes_abbreviation)});
      }
    } catch (Exception e) {
      Timber.d(e);
      binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewDuration
          .setValue("-");
    }

    binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewDistance
        .setValue(journeyDetailsItem.getDistanceValue(), journeyDetailsItem.getDistanceUnit());

    binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewSpeed
        .setValue(journeyDetailsItem.getAverageSpeed(), journeyDetailsItem.getAverageSpeedUnit());
  }

  private void setupBottomSheet() {
    // Must run before expandView in initViews, which calls setState on this behavior.
    bottomSheetBehavior = MapBottomSheetBehavior.from(binding.journeyDetailsBottomSheetView.getRoot());
    bottomSheetBehavior.setBottomSheetCallback(new MapBottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // do nothing
      }

      @SuppressLint("SwitchIntDef")
      @Override
      public void onStateChanged(@NonNull View sheet, int state) {
        // Keeps the map and sheet opposite when the user drags: the chevron flips and the map
        // collapses as the sheet opens, and the reverse. Other states change neither.
        switch (state) {
          case 3: // expanded
            binding.journeyDetailsBottomSheetView.journeyDetailsChevronImageView.animate().rotationX(0F).start();
            collapseMapFragment();
            break;
          case 4: // collapsed
            binding.journeyDetailsBottomSheetView.journeyDetailsChevronImageView.animate().rotationX(180F).start();
            expandMapFragment();
            break;
        }
      }
    });

    // Example: if this yields 272 px on a 2001 px screen, then (2001 - 272) / 3 * 2 = 576 * 2 =
    // 1152, because integer division truncates before the multiply.
    final int bottomSheetItemsHeight = (int) ViewUtils.getPixelFromDp(this, 68 * 2);
    final int coordinatorHeight = (getScreenHeight() - bottomSheetItemsHeight) / 3 * 2;
    ViewGroup.LayoutParams bottomSheetParams = binding.journeyDetailsCoordinator.getLayoutParams();
    bottomSheetParams.height = coordinatorHeight;
    binding.journeyDetailsCoordinator.setLayoutParams(bottomSheetParams);
    // Continuing the example with a 147 px action bar: 1152 - 147 = 1005 px.
    mapPeekHeight = coordinatorHeight - getActionBarHeight();
  }

  private void collapseMapFragment() {
    CollapsibleMap mapFragment = findCollapsibleMap();
    if (mapFragment != null) {
      mapFragment.collapseMap();
    }
  }

  private void expandMapFragment() {
    CollapsibleMap mapFragment = findCollapsibleMap();
    if (mapFragment != null) {
      mapFragment.expandMap();
    }
  }

  /**
   * Null and empty strings both fall back to the unknown-location text.
   */
  private String getLocationOrUnknown(String location) {
    return TextUtils.isEmpty(location) ? getString(R.string.journey_detail_unknown_location) : location;
  }

  /**
   * Called after binding, toolbar and bottom sheet exist and mapPeekHeight is set.
   */
  protected abstract void initLayout();

  /**
   * Collapsing the sheet hands the space to the map, so the map expands; expandView does the
   * opposite.
   */
  @Override
  public void collapseView() {
    bottomSheetBehavior.setState(4);
    expandMapFragment();
  }

  @Override
  public void expandView() {
    bottomSheetBehavior.setState(3);
    collapseMapFragment();
  }

  @Override
  public boolean isGranted(@NonNull String permission) {
    return ContextCompat.checkSelfPermission(this, permission)
        == PERMISSION_GRANTED;
  }

  @Override
  public boolean isRevoked(@NonNull String permission) {
    // Asks the package manager whether policy has revoked this permission for this package.
    return getPackageManager().isPermissionRevokedByPolicy(
        permission,
        getPackageName());
  }

  @NonNull
  @Override
  protected BasePresenter<JourneysDetailsPresenter.View> getPresenter() {
    return presenter;
  }

  @Override
  public void onAlertTriggered() {
    finish();
  }

  @Override
  public Observable<Integer> onChevronClicked() {
    // Each click on the drag view emits the sheet state at that moment; the subscriber decides
    // whether to expand or collapse.
    return RxView
        .clicks(binding.journeyDetailsBottomSheetView.journeyDetailsDragView)
        .map(this::getBottomSheetState);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs svtPresenter injected by this point. It is attached here and detached in onDestroy,
    // while onResume and onPause signal show and hide.
    svtPresenter.onViewAttached(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    svtPresenter.onViewDetached();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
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
  public void onRequestPermissionsResult(final int requestCode,
                                         @NonNull final String[] permissions,
                                         @NonNull final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Handles only the request code used in requestPermissions; other codes go to super alone.
    if (requestCode != 2017) {
      return;
    }
    // Builds the third parallel array that dispatchPermissionResults needs, one flag per
    // permission.
    boolean[] showRationales = new boolean[permissions.length];
    for (int i = 0; i < permissions.length; i++) {
      showRationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
    }
    dispatchPermissionResults(permissions, grantResults, showRationales);
  }

  @Override
  protected void onResume() {
    super.onResume();
    svtPresenter.onViewWillShow(this);
  }

  @Override
  protected void initViews() {
    // Order matters: toolbar and bottom sheet use binding, expandView needs bottomSheetBehavior,
    // and initLayout can rely on both plus mapPeekHeight.
    super.initViews();
    setupToolbar();
    setupBottomSheet();
    expandView();
    initLayout();
  }


  @Override
  public boolean permissionSubjectsContainsKey(final String name) {
    return permissionSubjects.containsKey(name);
  }

  @Override
  public void permissionSubjectsPut(final String name, final PublishSubject<Permission> s) {
    permissionSubjects.put(name, s);
  }

  @Override
  public PublishSubject<Permission> permissionSubjectsGet(final String name) {
    return permissionSubjects.get(name);
  }

  @Override
  public PublishSubject<Permission> permissionSubjectsRemove(final String name) {
    return permissionSubjects.remove(name);
  }

  @Override
  protected void initDependencies() {
    // Requires journeyDetailsItem, so handleIntent must already have run; the journey id is passed
    // into the module.
    DaggerJourneysDetailsComponent.builder()
        .applicationComponent(getApplicationComponent())
        .journeysDetailsModule(new JourneysDetailsModule(journeyDetailsItem.getId()))
        .permissionModule(new PermissionModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void handleIntent(Intent intent) {
    // A missing extra leaves the field null, and an extra of another type throws
    // ClassCastException.
    this.journeyDetailsItem = (JourneyDetailsItem) intent.getSerializableExtra("journeyDetailsExtra");
  }

  @Override
  public void requestPermissions(@NonNull final String[] permissions) {
    // The request code must match the check in onRequestPermissionsResult, or results are ignored.
    ActivityCompat.requestPermissions(
        this,
        permissions,
        2017);
  }

  @Override
  public void setActivityContent() {
    // Must run before initViews and setVehicleType, which read binding.
    binding = JourneyDetailsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  public void setVehicleType(@NonNull VehicleType vehicleType, int evPercentage) {
    // Fills the fields shared by all types first; the switch then shows only the rows that fit the
    // vehicle type.
    populateJourneyDetails();

    switch (vehicleType) {
      // BEV shows energy consumption and regeneration, and hides EV distance and efficiency.
      case BEV:
        binding.journeyDetailsBottomSheetView.journeyDetailsEvDistance.setVisibility(View.GONE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEfficiency.setVisibility(View.GONE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEnergyRegeneration.setVisibility(View.VISIBLE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEnergyConsumption.setVisibility(View.VISIBLE);
        binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewEnergyConsumption
            .setValue(journeyDetailsItem.getEnergyConsumption(), journeyDetailsItem.getEnergyConsumptionUnit());
        binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration
            .setValue(journeyDetailsItem.getEnergyRegenerated(), journeyDetailsItem.getEnergyRegeneratedUnit());
        break;

      // ICE shows efficiency only.
      case ICE:
        binding.journeyDetailsBottomSheetView.journeyDetailsEvDistance.setVisibility(View.GONE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEfficiency.setVisibility(View.VISIBLE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEnergyRegeneration.setVisibility(View.GONE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEnergyConsumption.setVisibility(View.GONE);
        binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewEfficiency
            .setValue(journeyDetailsItem.getEfficiency(vehicleType, evPercentage), journeyDetailsItem.getEfficiencyUnit());
        break;

      // PHEV shows EV distance and efficiency; EV distance reuses the general distance unit.
      case PHEV:
        binding.journeyDetailsBottomSheetView.journeyDetailsEvDistance.setVisibility(View.VISIBLE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEfficiency.setVisibility(View.VISIBLE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEnergyRegeneration.setVisibility(View.GONE);
        binding.journeyDetailsBottomSheetView.journeyDetailsEnergyConsumption.setVisibility(View.GONE);
        binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewEvDistance
            .setValue(journeyDetailsItem.getEVDistanceValue(), journeyDetailsItem.getDistanceUnit());
        binding.journeyDetailsBottomSheetView.journeyDetailsJourneyDetailsPropertyViewEfficiency
            .setValue(journeyDetailsItem.getEfficiency(vehicleType, evPercentage), journeyDetailsItem.getEfficiencyUnit());
        break;

      // Any other type is logged, and row visibility stays as it was.
      default:
        Timber.e("Unknown vehicle type: %s", vehicleType);
        break;
    }
  }

  @NonNull
  @Override
  protected JourneysDetailsPresenter.View getPresenterView() {
    return this;
  }
}
