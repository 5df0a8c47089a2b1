/*
 * Hosts a Google MapView for a journey and shows the route on it. The map's visible area changes
 * between a collapsed state, with bottom padding equal to the bottom sheet height, and an expanded
 * state. onCreate reads the arguments and injects the presenter, and onViewCreated binds the
 * layout and attaches the presenter. The fragment forwards each lifecycle call to the MapView.
 * initMap requests the map, and onMapReady stores it. Every method that touches googleMap
 * therefore needs onMapReady to have run first. setRoute records routeBounds, and collapseMap and
 * expandMap act only once routeBounds is set. The collapsed and cameraMovedByUser flags decide
 * whether those calls move the camera.
 */
package com.prireto.jaguar.feature.main.journeys.details.maps;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.location.Location;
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
import com.google.android.gms.maps.model.PolylineOptions;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.journey.AbstractRoute;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.FragmentGoogleMapBinding;
import com.prireto.jaguar.feature.main.journeys.JourneysDetailsModule;
import com.prireto.jaguar.feature.main.journeys.map.DaggerGoogleMapComponent;
import com.prireto.jaguar.feature.main.journeys.map.GoogleMapPresenter;
import com.prireto.jaguar.utils.maps.CollapsibleMap;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * GoogleMapFragment is a fragment that is responsible for managing the GoogleMap view. It inflates
 * GoogleMapFragment layout, registers a GoogleMap instance on callback
 * OnMapReady(GoogleMap googleMap), allow configuration of GoogleMap settings and usage of
 * GoogleMap methods.
 */
public class GoogleMapFragment extends Fragment
    implements OnMapReadyCallback, GoogleMapPresenter.GoogleMapView, CollapsibleMap {
  /**
   * Argument keys written by newInstance and read back in onCreate.
   */
  private static final String BUNDLE_JOURNEY_MAP_ID = "JOURNEY_MAP_ID";
  private static final String BUNDLE_BOTTOM_SHEET_HEIGHT = "BOTTOM_SHEET_HEIGHT";

  /**
   * Pixel values taken from resources in onCreate; bottomSheetHeight is the bottom map padding
   * used while collapsed.
   */
  private int mapPadding;
  private int bottomSheetHeight;
  private int expandedBottomPadding;

  /**
   * Stays -1 when the fragment has no arguments; it is passed to JourneysDetailsModule either way.
   */
  private long journeyMapId = -1;

  private GoogleMap googleMap;
  private LatLngBounds routeBounds;

  /**
   * Starts true, so the first collapseMap does nothing and the first expandMap acts.
   */
  private boolean collapsed = true;
  /**
   * Set only by user gestures and cleared on collapse; while true, expandMap leaves the camera
   * where the user put it.
   */
  private boolean cameraMovedByUser = false;

  private FragmentGoogleMapBinding binding = null;

  @Inject GoogleMapPresenter presenter;

  private PublishSubject<Object> mapPanSubject = PublishSubject.create();

  /**
   * A BehaviorSubject replays the latest value, so a subscriber that arrives after the map loaded
   * still receives true.
   */
  private BehaviorSubject<Boolean> mapInitializedSubject = BehaviorSubject.create();
  /**
   * Starts as TRUE, and every subscriber to onCanDisableResize gets that value at once.
   */
  private BehaviorSubject<Boolean> canDisableResizeSubject =
      BehaviorSubject.createDefault(Boolean.TRUE);

  /** Factory method for GoogleMapFragment creation. */
  public static GoogleMapFragment newInstance(long journeyMapId, @Px int bottomSheetHeight) {
    GoogleMapFragment fragment = new GoogleMapFragment();

    Bundle bundle = new Bundle();
    bundle.putLong(BUNDLE_JOURNEY_MAP_ID, journeyMapId);
    bundle.putInt(BUNDLE_BOTTOM_SHEET_HEIGHT, bottomSheetHeight);

    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();

    if (bundle != null) {
      // A missing height key falls back to 1 pixel of bottom padding.
      journeyMapId = bundle.getLong(BUNDLE_JOURNEY_MAP_ID, -1);
      bottomSheetHeight = bundle.getInt(BUNDLE_BOTTOM_SHEET_HEIGHT, 1);
    }

    // Padding must be read here because onMapReady, collapseMap and expandMap all use it.
    mapPadding = getResources().getDimensionPixelSize(R.dimen.grid_4x);
    expandedBottomPadding = getResources().getDimensionPixelSize(R.dimen.grid_2x);

    // Injection happens in onCreate so that presenter is set before onViewCreated attaches it.
    DaggerGoogleMapComponent.builder()
        .applicationComponent(getApplicationComponent())
        .journeysDetailsModule(new JourneysDetailsModule(journeyMapId))
        .build()
        .inject(this);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedState) {
    return inflater.inflate(R.layout.fragment_google_map, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding = FragmentGoogleMapBinding.bind(view);
    // MapView needs every host lifecycle call forwarded; this one starts the sequence with the
    // saved state.
    binding.googleMapView.onCreate(savedInstanceState);

    // The presenter is attached only after binding exists, because the view methods it calls
    // dereference binding.
    presenter.onViewAttached(this);
  }

  /**
   * Returns null when the fragment has no activity or the application is not a JLRApplication.
   */
  @Nullable
  private ApplicationComponent getApplicationComponent() {
    Activity activity = getActivity();

    if (activity != null) {
      Application application = activity.getApplication();

      if (application instanceof JLRApplication) {
        return ((JLRApplication) application).getApplicationComponent();
      }
    }

    return null;
  }

  @Override
  public void onStart() {
    super.onStart();

    binding.googleMapView.onStart();
    // Presenter show and hide calls are paired with onStart and onStop.
    presenter.onViewWillShow(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    binding.googleMapView.onStop();
    presenter.onViewWillHide();
  }

  @Override
  public void onResume() {
    super.onResume();
    binding.googleMapView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.googleMapView.onPause();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    binding.googleMapView.onLowMemory();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The MapView is destroyed and the presenter detached before binding is cleared. Any view
    // method that runs after this point would find binding null.
    binding.googleMapView.onDestroy();

    presenter.onViewDetached();
    binding = null;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    binding.googleMapView.onSaveInstanceState(outState);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;
    googleMap.setPadding(mapPadding, mapPadding, mapPadding, bottomSheetHeight);

    googleMap.getUiSettings().setCompassEnabled(true);

    googleMap.setOnCameraMoveStartedListener(this::onCameraMoveStarted);
    googleMap.setOnMapLoadedCallback(this::onMapLoaded);
  }

  @Override
  public void showPermissionError() {
    binding.mapErrorLayout.mapErrorPermissions.setVisibility(View.VISIBLE);
  }

  /**
   * A resolution dialog appears only for codes the user can resolve. The loading error layout is
   * shown in every case.
   */
  @Override
  public void showGoogleServicesError(int errorCode) {
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

    if (googleApiAvailability.isUserResolvableError(errorCode)) {
      Dialog errorDialog = googleApiAvailability.getErrorDialog(getActivity(), errorCode, 8239);
      if (errorDialog != null) {
        errorDialog.show();
      }
    }

    binding.mapErrorLayout.mapErrorLoading.setVisibility(View.VISIBLE);
  }

  @Override
  public void showGenericError() {
    binding.mapErrorLayout.mapErrorGeneral.setVisibility(View.VISIBLE);
  }

  /**
   * Needs googleMap from onMapReady; the compass stays on either way.
   */
  @Override
  public void disableMapResizing() {
    googleMap.getUiSettings().setScrollGesturesEnabled(false);
    googleMap.getUiSettings().setZoomGesturesEnabled(false);
  }

  @Override
  public void enableMapResizing() {
    googleMap.getUiSettings().setScrollGesturesEnabled(true);
    googleMap.getUiSettings().setZoomGesturesEnabled(true);
  }

  @Override
  public Observable<Boolean> onCanDisableResize() {
    return canDisableResizeSubject;
  }

  /**
   * Only gesture moves count; camera changes made by this class do not set the flag.
   */
  private void onCameraMoveStarted(int reason) {
    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
      cameraMovedByUser = true;
    }
  }

  private void onMapLoaded() {
    mapInitializedSubject.onNext(Boolean.TRUE);
  }

  @Override
  public Observable<Boolean> onMapInitialized() {
    return mapInitializedSubject;
  }

  @Override
  public Observable<Object> onMapPanned() {
    return mapPanSubject;
  }

  @Override
  public void setMapViewVisible(boolean visible) {
    if (visible) {
      binding.googleMapView.setVisibility(View.VISIBLE);
    } else {
      binding.googleMapView.setVisibility(View.GONE);
    }
  }

  /**
   * Draws the route polyline, adds start point/end point markers on the route and fits the camera
   * to the route.
   *
   * @param route the route to display
   */
  @Override
  public void setRoute(AbstractRoute<PolylineOptions, Location> route) {
    PolylineOptions polyLine = route.getPolyline();
    polyLine.width(getResources().getDimension(R.dimen.grid_1x));
    polyLine.color(Color.BLACK);
    polyLine.geodesic(true);
    googleMap.addPolyline(polyLine);

    // Replaces the onMapLoaded callback, so a load completing after this point hides the loading
    // view instead of emitting on mapInitializedSubject.
    googleMap.setOnMapLoadedCallback(this::hideLoading);

    addRouteMarkers(route);

    fitCameraToRoute(route);
  }

  /**
   * The start icon is anchored at its centre and the end icon at its bottom centre, so the end
   * pin's tip sits on the point.
   */
  private void addRouteMarkers(AbstractRoute<PolylineOptions, Location> route) {
    // Add start marker.
    googleMap.addMarker(
        new MarkerOptions()
            .position(
                new LatLng(
                    route.getStartPoint().getLatitude(), route.getStartPoint().getLongitude()))
            .anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_start_point)));

    // Add end marker.
    googleMap.addMarker(
        new MarkerOptions()
            .position(
                new LatLng(route.getEndPoint().getLatitude(), route.getEndPoint().getLongitude()))
            .anchor(0.5f, 1f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_end_point)));
  }

  /**
   * LatLngBounds.Builder.build() throws when no point was included, so an empty polyline fails
   * here. The bounds are kept for later collapse and expand calls.
   */
  private void fitCameraToRoute(AbstractRoute<PolylineOptions, Location> route) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    List<LatLng> points = route.getPolyline().getPoints();

    for (LatLng point : points) {
      builder.include(point);
    }

    routeBounds = builder.build();

    // With two or more points the camera jumps, without animation, to the bounds inset by
    // mapPadding. With one point it animates to the start point, passing mapPadding as the zoom
    // argument.
    if (route.getPolyline().getPoints().size() > 1) {
      moveOrAnimateCamera(CameraUpdateFactory.newLatLngBounds(routeBounds, mapPadding), false);
    } else {
      // Route is a single point.
      LatLng point =
          new LatLng(
              route.getStartPoint().getLatitude(), route.getStartPoint().getLongitude());

      moveOrAnimateCamera(CameraUpdateFactory.newLatLngZoom(point, mapPadding), true);
    }
  }

  @Override
  public void collapseMap() {
    // Acts only when the map is expanded and a route has been drawn. Collapsing resets
    // cameraMovedByUser so the next expand refits the route.
    if (!collapsed && routeBounds != null) {
      collapsed = true;

      cameraMovedByUser = false;
      googleMap.setPadding(mapPadding, mapPadding, mapPadding, bottomSheetHeight);

      CameraPosition cameraPosition = googleMap.getCameraPosition();

      // With no bearing and no tilt, a single animation to the bounds is enough. Otherwise the
      // camera is first flattened over the route centre, and the bounds are fitted after that.
      if (cameraPosition.bearing == 0 && cameraPosition.tilt == 0) {
        moveOrAnimateCamera(
            CameraUpdateFactory.newLatLngBounds(routeBounds, mapPadding),
            true
        );
      } else {
        animateToRouteCenter(cameraPosition);
      }
    }
  }

  /**
   * The idle listener is set before the animation starts, so resetCameraToRoute runs once this
   * move settles. Zoom is kept and only target, tilt and bearing change.
   */
  private void animateToRouteCenter(CameraPosition cameraPosition) {
    googleMap.setOnCameraIdleListener(this::resetCameraToRoute);
    googleMap.animateCamera(
        CameraUpdateFactory.newCameraPosition(
            new CameraPosition.Builder()
                .target(routeBounds.getCenter())
                .zoom(cameraPosition.zoom)
                .tilt(0f)
                .bearing(0f)
                .build()));
  }

  private void moveOrAnimateCamera(CameraUpdate cameraUpdate, boolean animate) {
    if (animate) {
      googleMap.animateCamera(cameraUpdate);
    } else {
      googleMap.moveCamera(cameraUpdate);
    }
  }

  /**
   * The listener is removed first, so the idle event after its own bounds animation does not call
   * it again.
   */
  private void resetCameraToRoute() {
    googleMap.setOnCameraIdleListener(null);
    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(routeBounds, mapPadding));
  }

  @Override
  public void expandMap() {
    // Acts only when collapsed and a route exists. The padding shrinks to expandedBottomPadding,
    // and the route is refitted only if the user has not moved the camera since the last collapse.
    if (collapsed && routeBounds != null) {
      collapsed = false;

      googleMap.setPadding(mapPadding, mapPadding, mapPadding, expandedBottomPadding);

      if (!cameraMovedByUser) {
        moveOrAnimateCamera(
            CameraUpdateFactory.newLatLngBounds(routeBounds, mapPadding),
            true
        );
      }
    }
  }

  @Override
  public void initMap() {
    // googleMap stays null until the async callback reaches onMapReady.
    binding.googleMapView.getMapAsync(this);
  }

  @Override
  public void showLoading() {
    binding.mapProgress.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    binding.mapProgress.getRoot().setVisibility(View.GONE);
  }
}
