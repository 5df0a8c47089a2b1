/*
 * Shows the parked vehicle and the device location on a Google Map placed above a bottom sheet,
 * and acts as the presenter's view. initMap requests the map asynchronously. onMapReady stores the
 * map and sets its padding and listeners, and onMapLoaded then emits true on
 * mapInitializedSubject, which starts the presenter's device-location lookup. The presenter pushes
 * centerInBounds and showVehicleLocation, which record mapBounds and vehicleLatLng and move the
 * camera. collapseMap and expandMap change the bottom padding and refocus the camera, except that
 * expanding leaves in place a camera the user has moved by gesture. Fragment lifecycle calls are
 * forwarded to the MapView and to the presenter.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.location.JlrLatLngBounds;
import com.prireto.jaguar.api.location.JlrLocation;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.FragmentGoogleMapBinding;
import com.prireto.jaguar.permission.PermissionActivity;
import com.prireto.jaguar.permission.PermissionModule;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Google Map Fragment.
 */
public class GoogleMapFragment extends Fragment
        implements GoogleMapPresenter.View, OnMapReadyCallback,
        ParkedLocationCollapsibleMap {

    /**
     * These argument keys carry the values given to newInstance through to onCreate.
     */
    private static final String BOTTOM_SHEET_HEIGHT = "BOTTOM_SHEET_HEIGHT";
    private static final String ADDRESS_LINE_COUNT = "ADDRESS_LINE_COUNT";
    /**
     * This zoom is used when only the vehicle position is known.
     */
    private static final float MAX_ZOOM_LEVEL = 17f;
    private static final float LINE_COUNT_TO_GUIDELINE_PERCENT_SCALE = 0.02f;
    private static final float BASE_GUIDELINE_PERCENT = 0.4f;
    private FragmentGoogleMapBinding binding;
    @Inject
    GoogleMapPresenter presenter;
    private GoogleMap googleMap;
    /**
     * The bounds that contain both the vehicle and the device location.
     */
    @Nullable
    private LatLngBounds mapBounds;
    /**
     * The position of the parked vehicle.
     */
    @Nullable
    private LatLng vehicleLatLng;
    private int bottomSheetHeight;
    private int addressLineCount;
    /**
     * Whether the user manually moved the camera since the map was last collapsed.
     */
    private boolean cameraMovedByGesture;
    /**
     * Whether the camera was explicitly positioned since the map was initialized.
     */
    private boolean cameraPositioned;
    /**
     * The bottom padding to apply to the map view when it is expanded.
     */
    private int expandedBottomPadding;
    /**
     * Subtracted from the bottom sheet height to get the bottom padding of the collapsed map.
     */
    private int sheetOffset;
    /**
     * The padding to apply in all four directions of the Google Map.
     */
    private int mapPadding;
    /**
     * Whether the map view is in the "collapsed" rather than the "expanded" state.
     */
    private boolean collapsed = true;
    /**
     * Both are BehaviorSubjects, so a presenter that subscribes after the map has loaded, or after
     * a status change, still receives the latest value.
     */
    private BehaviorSubject<Boolean> mapInitializedSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> locationServicesSubject = BehaviorSubject.create();

    /**
     * Adds a marker at the given position.
     */
    private void showMarker(@NonNull final LatLng position) {
        // clear removes every earlier marker, so each call leaves only the new pin. The 0.5, 0.5
        // anchor centers the icon on the position.
        googleMap.clear();
        googleMap.addMarker(
                new MarkerOptions()
                        .position(position)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_parked_location_pin)));
    }

    /**
     * Returns an instance of this fragment.
     *
     * @param bottomSheetHeight the height of the sheet
     */
    @NonNull
    public static GoogleMapFragment newInstance(
            @Px final int bottomSheetHeight, int addressLineCount) {
        // The values travel in the arguments Bundle, so onCreate can read them back when the
        // fragment is recreated.
        final GoogleMapFragment fragment = new GoogleMapFragment();
        Bundle args = new Bundle();
        args.putInt(BOTTOM_SHEET_HEIGHT, bottomSheetHeight);
        args.putInt(ADDRESS_LINE_COUNT, addressLineCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void centerInBounds(@NonNull final JlrLatLngBounds bounds) {
        // Every location in the bounds is included, so the result is the smallest box containing
        // them all. LatLngBounds.Builder.build throws if no point was included.
        final LatLngBounds.Builder latLonBoundsBuilder = com.google.android.gms.maps.model.LatLngBounds.builder();
        for (final JlrLocation location : bounds.getLocations()) {
            latLonBoundsBuilder.include(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        final LatLngBounds newBounds = latLonBoundsBuilder.build();
        // Stored so that later collapse, expand and vehicle updates reframe the same box.
        mapBounds = newBounds;
        moveOrAnimateCamera(CameraUpdateFactory.newLatLngBounds(newBounds, mapPadding));
    }

    /**
     * Collapse the map.
     */
    @Override
    public void collapseMap() {
        // Repeated collapse callback ignored
        if (collapsed) {
            return;
        }
        // cameraMovedByGesture is reset, so the next expand refocuses the camera unless the user
        // moves it again first.
        collapsed = true;
        cameraMovedByGesture = false;
        // Collapsed bottom padding is bottomSheetHeight minus sheetOffset. For example, a 600 px
        // sheet with a 200 px offset keeps the bottom 400 px clear.
        googleMap.setPadding(
                mapPadding, mapPadding, mapPadding, bottomSheetHeight - sheetOffset);
        final CameraPosition cameraPosition = googleMap.getCameraPosition();
        // A flat, north-facing camera can be refocused directly; otherwise it is flattened first.
        if (cameraPosition.bearing == 0f && cameraPosition.tilt == 0f) {
            focusCamera();
        } else {
            // Smoothly tilt and rotate the camera back to a flat view
            animateCameraFlat(cameraPosition);
        }
    }

    @Override
    public void expandMap() {
        // Repeated expand callback ignored
        if (!collapsed) {
            return;
        }
        collapsed = false;
        googleMap
                .setPadding(mapPadding, mapPadding, mapPadding, expandedBottomPadding);
        // A gesture made since the last collapse is kept: expanding then only changes the padding
        // and leaves the camera where the user put it.
        if (!cameraMovedByGesture) {
            focusCamera();
        }
    }

    @Override
    public void hideLoading() {
        binding.mapProgress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initMap() {
        // onMapReady on this fragment is called back once the map is available.
        binding.googleMapView.getMapAsync(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before injection. The injection below sets presenter before
        // onViewCreated and onStart use it, and it casts the host activity to PermissionActivity,
        // which throws for any other activity type.
        Bundle args = getArguments();
        if (args != null) {
            // Set the height of the bottom sheet
            bottomSheetHeight = args.getInt(BOTTOM_SHEET_HEIGHT, 1);
            addressLineCount = args.getInt(ADDRESS_LINE_COUNT);
        }
        // Set up dependency graph
        DaggerParkedLocationGoogleMapComponent.builder()
                .applicationComponent(getApplicationComponent())
                .permissionModule(new PermissionModule((PermissionActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The root is not attached here, because the fragment attaches the returned view itself.
        binding = FragmentGoogleMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each fragment lifecycle callback is forwarded to the MapView by hand, as here, and the
        // presenter is detached after the map is destroyed.
        binding.googleMapView.onDestroy();
        presenter.onViewDetached();
    }

    @NonNull
    @Override
    public Observable<Boolean> onLocationServicesStatusChanged() {
        return locationServicesSubject;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.googleMapView.onLowMemory();
    }

    @NonNull
    @Override
    public Observable<Boolean> onMapInitialized() {
        return mapInitializedSubject;
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Bottom padding follows the current collapsed flag and uses the same values that
        // collapseMap and expandMap apply.
        googleMap.setPadding(
                mapPadding,
                mapPadding,
                mapPadding,
                collapsed ? bottomSheetHeight - sheetOffset : expandedBottomPadding);
        googleMap.getUiSettings().setCompassEnabled(true);
        // The built-in my-location button stays hidden; showDeviceLocation only turns on the
        // location layer.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        // Camera-move reasons feed cameraMovedByGesture, and the map-loaded callback is what
        // starts the presenter's device lookup.
        googleMap.setOnCameraMoveStartedListener(this::onCameraMoveStarted);
        googleMap.setOnMapLoadedCallback(this::onMapLoaded);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.googleMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.googleMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.googleMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The MapView is started before the presenter is told to show the view, and onStop mirrors
        // this by stopping the MapView before onViewWillHide.
        binding.googleMapView.onStart();
        //The presenter is set to show the view
        presenter.onViewWillShow(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.googleMapView.onStop();
        //The presenter is set to hide the view
        presenter.onViewWillHide();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scale the guideline percentage to account for more vehicle status text
        final float linePercentageOffset = (addressLineCount - 1) * LINE_COUNT_TO_GUIDELINE_PERCENT_SCALE;
        binding.mapProgress.mapLoadingGuideline.setGuidelinePercent(
                BASE_GUIDELINE_PERCENT - linePercentageOffset);
        // The saved state is passed on so the MapView can restore itself.
        binding.googleMapView.onCreate(savedInstanceState);
        presenter.onViewAttached(this);
        expandedBottomPadding = getResources().getDimensionPixelSize(R.dimen.grid_2x);
        sheetOffset = getResources().getDimensionPixelSize(R.dimen.grid_14x);
        mapPadding = getResources().getDimensionPixelSize(R.dimen.grid_8x);
    }

    @Override
    public void showDeviceLocation() {
        // Turns on the map's device-location layer. The device-location chain calls this only
        // after the fine location permission is held.
        googleMap.setMyLocationEnabled(true);
    }

    @Override
    public void showGoogleServicesError(final int results) {
        final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // Only errors the user can resolve get the platform dialog, but the map-unavailable layout
        // is shown in every case.
        if (apiAvailability.isUserResolvableError(results)) {
            final Dialog errorDialog = apiAvailability.getErrorDialog(getActivity(), results, 1058);
            if (errorDialog != null) {
                errorDialog.show();
            }
        }
        binding.mapErrorLayout.parkedLocationMapUnavailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.mapProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showMapUnavailableError() {
        binding.mapErrorLayout.parkedLocationMapUnavailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVehicleLocation(@NonNull final JlrLocation vehicleLocation) {
        // Stored so that focusCamera can fall back to the vehicle when no bounds are known.
        vehicleLatLng = new LatLng(vehicleLocation.getLatitude(), vehicleLocation.getLongitude());
        showMarker(vehicleLatLng);
        // When bounds are known, both points stay framed; otherwise the camera zooms to
        // MAX_ZOOM_LEVEL on the vehicle alone.
        if (mapBounds != null) {
            // Move the camera to display both the vehicle and user
            moveOrAnimateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, mapPadding));
        } else {
            moveOrAnimateCamera(CameraUpdateFactory.newLatLngZoom(vehicleLatLng, MAX_ZOOM_LEVEL));
        }
        // From here on, camera changes animate instead of jumping.
        cameraPositioned = true;
    }

    @Override
    public void onLocationServicesStatusChanged(final boolean enabled) {
        // Feeds the presenter's onLocationServicesStatusChanged stream, where only true values
        // lead to a location request.
        locationServicesSubject.onNext(enabled);
    }

    // region private

    private void animateCameraFlat(@NonNull final CameraPosition currentCamera) {
        // The idle listener is set before the animation starts, so onCameraIdle runs when the
        // flattening ends and then refocuses the camera.
        googleMap.setOnCameraIdleListener(this::onCameraIdle);
        // Flatten the camera around the centre of the bounds, or the current target when there
        // are no bounds yet, keeping the current zoom.
        final LatLngBounds bounds = mapBounds;
        googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder()
                                .target(bounds != null ? bounds.getCenter() : currentCamera.target)
                                .zoom(currentCamera.zoom)
                                .tilt(0f)
                                .bearing(0f)
                                .build()));
    }

    private void moveOrAnimateCamera(@NonNull final CameraUpdate update) {
        // The first positioning jumps directly, later ones are animated.
        if (cameraPositioned) {
            googleMap.animateCamera(update);
        } else {
            googleMap.moveCamera(update);
            cameraPositioned = true;
        }
    }

    private void focusCamera() {
        // Prefers the two-point bounds. When only the vehicle is known, it pans to the vehicle
        // without changing zoom, and with neither it does nothing.
        if (mapBounds != null) {
            moveOrAnimateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, mapPadding));
        } else {
            final LatLng vehiclePosition = vehicleLatLng;
            if (vehiclePosition != null) {
                moveOrAnimateCamera(CameraUpdateFactory.newLatLng(vehiclePosition));
            }
        }
    }

    private ApplicationComponent getApplicationComponent() {
        // Returns null when there is no activity, or when the application is not a JLRApplication.
        final Activity activity = getActivity();
        if (activity != null) {
            final Application application = activity.getApplication();
            if (application instanceof JLRApplication) {
                return ((JLRApplication) application).getApplicationComponent();
            }
        }
        return null;
    }

    private void onCameraIdle() {
        // Adjust the camera to properly center the vehicle marker now that the camera is flat.
        googleMap.setOnCameraIdleListener(null);
        focusCamera();
    }

    private void onCameraMoveStarted(final int reason) {
        // Only user gestures count; camera moves started by the app's own updates are ignored.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            cameraMovedByGesture = true;
        }
    }

    private void onMapLoaded() {
        // Emits true, which passes the presenter's filter and starts the device-location request.
        mapInitializedSubject.onNext(true);
    }

    // endregion
}
