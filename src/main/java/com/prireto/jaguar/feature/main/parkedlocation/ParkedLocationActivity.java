package com.prireto.jaguar.feature.main.parkedlocation;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.parkedlocation.map.ParkedLocationCollapsibleMap;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;
import com.prireto.jaguar.permission.Permission;
import com.prireto.jaguar.permission.PermissionActivity;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.router.JlrFragmentFactory;
import com.prireto.jaguar.utils.maps.MapBottomSheetBehavior;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

/**
 * Shows where the vehicle is parked: a map (HERE or Google, chosen by the intent's map provider)
 * above a bottom sheet with the nickname, the address, a navigate button and beep and flash.
 * It is also the PermissionActivity for the location permission.
 */
public class ParkedLocationActivity extends BaseActivity<ParkedLocationPresenter.View>
        implements ParkedLocationPresenter.View, PermissionActivity {

    private static final String MAP_PROVIDER_EXTRA = "ARG_MAP_PROVIDER";
    private static final int PERMISSIONS_REQUEST_CODE = 2017;
    private static final int LOCATION_SETTINGS_REQUEST_CODE = 2018;

    @Inject
    ParkedLocationPresenter presenter;
    @Inject
    PermissionProvider permissionProvider;
    @Inject
    JlrFragmentFactory fragmentFactory;

    Toolbar toolbar;
    ConstraintLayout vBottomSheet;
    View coordinator;
    TextView tvTopBarPermission;
    TextView tvTopBarGps;
    View vChevron;
    TextView tvNickname;
    TextView tvAddress;
    View btnOpenExternalMapApp;
    BeepFlashButton beepFlashButton;

    private final Map<String, PublishSubject<Permission>> permissionSubjects = new HashMap<>();
    private final PublishSubject<Object> locationServicesStatusSubject = PublishSubject.create();
    private final CompositeDisposable permissionDisposables = new CompositeDisposable();

    private MapBottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
    @Nullable
    private MapProviders mapProvider;

    public static Intent getStartIntent(@NonNull Context context, @Nullable MapProviders mapProvider) {
        Intent intent = new Intent(context, ParkedLocationActivity.class);
        intent.putExtra(MAP_PROVIDER_EXTRA, mapProvider);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mapProvider = (MapProviders) intent.getSerializableExtra(MAP_PROVIDER_EXTRA);
    }

    @Override
    protected void initDependencies() {
        DaggerParkedLocationComponent.builder()
                .applicationComponent(getApplicationComponent())
                .permissionModule(new PermissionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        setContentView(R.layout.parked_location);
        // Sets the view fields below and routes the two top-bar clicks to this activity.
        new ParkedLocationActivity_ViewBinding(this, getWindow().getDecorView());
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        bottomSheetBehavior = MapBottomSheetBehavior.from(vBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new MapBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @SuppressLint("SwitchIntDef")
            @Override
            public void onStateChanged(@NonNull View sheet, int state) {
                switch (state) {
                    case 3: // expanded
                        vChevron.animate().rotationX(0F).start();
                        collapseMapFragment();
                        break;
                    case 4: // collapsed
                        vChevron.animate().rotationX(180F).start();
                        expandMapFragment();
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    protected BasePresenter<ParkedLocationPresenter.View> getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected ParkedLocationPresenter.View getPresenterView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        permissionDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the location settings: the presenter reads the status again.
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            locationServicesStatusSubject.onNext(requestCode);
        }
    }

    @Nullable
    private ParkedLocationCollapsibleMap findMap() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.parkedLocation_map_fragment);
        return (fragment instanceof ParkedLocationCollapsibleMap) ? (ParkedLocationCollapsibleMap) fragment : null;
    }

    private void collapseMapFragment() {
        ParkedLocationCollapsibleMap map = findMap();
        if (map != null) {
            map.collapseMap();
        }
    }

    private void expandMapFragment() {
        ParkedLocationCollapsibleMap map = findMap();
        if (map != null) {
            map.expandMap();
        }
    }

    /**
     * The map is added once the address is laid out, because the fragment places itself by the
     * number of address lines and the height of the bottom sheet.
     */
    private void addMapFragmentIfMissing() {
        if (getSupportFragmentManager().findFragmentById(R.id.parkedLocation_map_fragment) != null) {
            return;
        }
        Fragment fragment = fragmentFactory.createParkedLocationMapFragment(mapProvider,
                Math.max(tvAddress.getLineCount(), 1), vBottomSheet.getHeight());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.parkedLocation_map_fragment, fragment)
                .commitAllowingStateLoss();
    }

    void onGrantPermissionTopBarClick() {
        permissionDisposables.add(Single.just(Manifest.permission.ACCESS_FINE_LOCATION)
                .compose(permissionProvider.ensure(Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribe(permission -> onLocationPermissionChanged(permission.granted), Timber::e));
    }

    void onTurnOnGpsTopBarClicked() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTINGS_REQUEST_CODE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @NonNull
    @Override
    public Observable<Integer> onChevronClicked() {
        return RxView.clicks(vChevron).map(click -> bottomSheetBehavior.getState());
    }

    @NonNull
    @Override
    public Observable<kotlin.Unit> onOpenExternalMapsAppClicked() {
        return RxView.clicks(btnOpenExternalMapApp);
    }

    @Override
    public void openExternalMapsApp(double latitude, double longitude) {
        Intent intent = intentFactory.createExternalMapIntent(this, latitude, longitude);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showAddress(@NonNull String address) {
        tvAddress.setText(address);
        tvAddress.post(this::addMapFragmentIfMissing);
    }

    @Override
    public void showNickname(@NonNull String nickname) {
        tvNickname.setText(nickname);
    }

    @Override
    public void onLocationPermissionChanged(boolean isGranted) {
        tvTopBarPermission.setVisibility(isGranted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void broadcastLocationServicesStatusChanged(boolean enabled) {
        ParkedLocationCollapsibleMap map = findMap();
        if (map != null) {
            map.onLocationServicesStatusChanged(enabled);
        }
    }

    @Override
    public void showLocationServicesUnavailableTopBar(boolean show) {
        tvTopBarGps.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideBeepFlashButton() {
        beepFlashButton.setVisibility(View.GONE);
    }

    @Override
    public void collapseBottomSheet() {
        bottomSheetBehavior.setState(4);
        expandMapFragment();
    }

    @Override
    public void expandBottomSheet() {
        bottomSheetBehavior.setState(3);
        collapseMapFragment();
    }

    /**
     * The toolbar's up arrow closes the screen through the presenter.
     */
    @NonNull
    @Override
    public Observable<Object> onCloseMapClicked() {
        return Observable.create(emitter -> toolbar.setNavigationOnClickListener(v -> emitter.onNext(v)));
    }

    @NonNull
    @Override
    public Observable<Object> onLocationServicesStatusChanged() {
        return locationServicesStatusSubject;
    }

    // Beep and flash: the button's own view model drives the button.

    @Override
    public void showIdle() {
        beepFlashButton.getViewModel().showIdle();
    }

    @Override
    public void showProgress() {
        beepFlashButton.getViewModel().showProgress();
    }

    @Override
    public void showSuccess() {
        beepFlashButton.getViewModel().showSuccess();
    }

    @Override
    public void showError(@StringRes int reason) {
        beepFlashButton.getViewModel().showError(reason);
    }

    @NonNull
    @Override
    public Observable<RemoteButtonInteraction> onBeepFlashInteraction() {
        return beepFlashButton.getViewModel().onBeepFlashInteraction();
    }

    // PermissionActivity

    @Override
    public boolean isGranted(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PERMISSION_GRANTED;
    }

    @Override
    public boolean isRevoked(@NonNull String permission) {
        return getPackageManager().isPermissionRevokedByPolicy(permission, getPackageName());
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            permissionProvider.onRequestPermissionsResult(new Permission(permissions[i],
                    grantResults[i] == PERMISSION_GRANTED,
                    shouldShowRequestPermissionRationale(permissions[i])));
        }
    }

    @Override
    public boolean permissionSubjectsContainsKey(String name) {
        return permissionSubjects.containsKey(name);
    }

    @Override
    public PublishSubject<Permission> permissionSubjectsGet(String name) {
        return permissionSubjects.get(name);
    }

    @Override
    public void permissionSubjectsPut(String name, PublishSubject<Permission> subject) {
        permissionSubjects.put(name, subject);
    }

    @Override
    public PublishSubject<Permission> permissionSubjectsRemove(String name) {
        return permissionSubjects.remove(name);
    }
}
