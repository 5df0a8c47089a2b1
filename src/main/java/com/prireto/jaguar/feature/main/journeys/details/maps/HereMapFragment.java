/*
 * Shows a journey route on a HERE map, using a collapsible base fragment for the map, its binding
 * and its gesture source. onCreate reads the journey id and injects the presenter together with a
 * permission module built from the host activity. setRoute draws the polyline and the two markers,
 * then stores widened route bounds. collapseMap and expandMap hand those bounds to the base class.
 * Error layouts are swapped so the generic and loading errors never show together. The map emits
 * pan starts through mapPanSubject once a touch listener is registered after map initialization
 * completes.
 */
package com.prireto.jaguar.feature.main.journeys.details.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolyline;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapPolyline;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.journey.AbstractRoute;
import com.prireto.jaguar.feature.main.journeys.JourneysDetailsModule;
import com.prireto.jaguar.feature.main.journeys.map.DaggerHereMapComponent;
import com.prireto.jaguar.feature.main.journeys.map.HereMapPresenter;
import com.prireto.jaguar.feature.main.journeys.map.HereMapTouchListener;
import com.prireto.jaguar.permission.PermissionActivity;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.widget.AbstractCollapsibleHereMapFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class HereMapFragment extends AbstractCollapsibleHereMapFragment implements HereMapPresenter.View {
  private static final String BUNDLE_JOURNEY_MAP_ID = "JOURNEY_MAP_ID";
  private static final String BUNDLE_BOTTOM_SHEET_HEIGHT = "BOTTOM_SHEET_HEIGHT";

  /**
   * Set by HereMapFragment_MembersInjector during the inject call in onCreate.
   */
  @Inject HereMapPresenter presenter;

  /**
   * Stays -1 when no arguments are present.
   */
  private long journeyMapId = -1;
  private int lineWidth;

  /**
   * Null until setRoute runs with a map present, so collapse and expand before that pass null
   * bounds to the base class.
   */
  private @Nullable GeoBoundingBox routeBounds;
  private @Nullable HereMapTouchListener touchListener;
  private final PublishSubject<Object> mapPanSubject = PublishSubject.create();
  private final BehaviorSubject<Boolean> canDisableResizeSubject =
      BehaviorSubject.createDefault(Boolean.TRUE);

  /** Factory method for HereMapFragment creation. */
  public static HereMapFragment newInstance(long journeyMapId, @Px int bottomSheetHeight) {
    HereMapFragment fragment = new HereMapFragment();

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
      // Only the journey id is read back; the bottom-sheet height argument is not used in this
      // class.
      journeyMapId = bundle.getLong(BUNDLE_JOURNEY_MAP_ID, -1);
    }

    // The host activity is cast to PermissionActivity, so hosting this fragment in any other
    // activity type throws ClassCastException here.
    DaggerHereMapComponent.builder()
        .applicationComponent(getApplicationComponent())
        .journeysDetailsModule(new JourneysDetailsModule(journeyMapId))
        .permissionModule(new PermissionModule((PermissionActivity) getActivity()))
        .build()
        .inject(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Read before super.onViewCreated so that the width is already set while the base class's view
    // setup runs.
    lineWidth = getResources().getDimensionPixelSize(R.dimen.grid_1x);

    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Collapsed state moves every error layout's guideline with slideGuideline; expanded state
   * centres them again.
   */
  @Override
  protected void applyCollapsedState() {
    binding.mapErrors.mapErrorGeneral.slideGuideline();
    binding.mapErrors.mapErrorPermissions.slideGuideline();
    binding.mapErrors.mapErrorLoading.slideGuideline();
  }

  @Override
  protected void applyExpandedState() {
    binding.mapErrors.mapErrorGeneral.centerGuideline();
    binding.mapErrors.mapErrorPermissions.centerGuideline();
    binding.mapErrors.mapErrorLoading.centerGuideline();
  }

  @Override
  public void collapseMap() {
    super.collapseWithBounds(routeBounds);
  }

  @Override
  public void disableMapResizing() {
    super.setBoundsZoomEnabled(false);
  }

  @Override
  public void enableMapResizing() {
    // Resizing is enabled only when a map exists, and disabled otherwise.
    super.setBoundsZoomEnabled(map != null);
  }

  @NonNull
  @Override
  public Observable<Boolean> onCanDisableResize() {
    return canDisableResizeSubject;
  }

  @Override
  public void expandMap() {
    super.expandWithBounds(routeBounds);
  }

  @NonNull
  @Override
  public Observable<Boolean> onMapInitialized() {
    // doOnComplete runs for each subscription that completes, creating and registering a new touch
    // listener each time.
    return super.onMapInitialized().doOnComplete(this::registerTouchListener);
  }

  @NonNull
  @Override
  public Observable<Object> onMapPanned() {
    return mapPanSubject;
  }

  @NonNull
  @Override
  public HereMapPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void setMapViewVisible(boolean visible) {

  }

  /**
   * Setups the map to be displayed, adding start/end point markers and a polyline on the map.
   *
   * @param route the route with the details to setup the map with.
   */
  @Override
  public void setRoute(@NonNull AbstractRoute<GeoPolyline, GeoCoordinate> route) {
    // Without a map nothing is drawn and routeBounds keeps its previous value.
    if (map == null) {
      return;
    }

    // Adding polyline on the map.
    map.addMapObject(
        new MapPolyline(route.getPolyline())
            .setLineColor(Color.BLACK)
            .setLineWidth(lineWidth)
            .setGeodesicEnabled(true));

    // Add start/end markers.
    map.addMapObject(
        createMarker(route.getStartPoint(), R.drawable.map_marker_start_point));
    map.addMapObject(
        createMarker(route.getEndPoint(), R.drawable.map_marker_end_point));

    // Expanded route bounds, used by collapseMap/expandMap.
    GeoBoundingBox boundingBox = route.getPolyline().getBoundingBox();
    float delta = (float) route.getStartPoint().distanceTo(route.getEndPoint()) * 0.5f;
    boundingBox.expand(delta, delta);

    this.routeBounds = boundingBox;

    // Zoom to the bounds of the bounding box.
    map.zoomTo(
        boundingBox,
        getMapViewRect(),
        Map.Animation.NONE,
        -1.0f);
  }

  @Override
  public void showPermissionError() {
    binding.mapErrors.mapErrorPermissions.setVisibility(View.VISIBLE);
  }

  /**
   * Generic and HERE errors hide each other's layout, so only the one shown last remains visible.
   */
  @Override
  public void showGenericError() {
    binding.mapErrors.mapErrorLoading.setVisibility(View.GONE);
    binding.mapErrors.mapErrorGeneral.setVisibility(View.VISIBLE);
  }

  @Override
  public void showHereMapError() {
    binding.mapErrors.mapErrorGeneral.setVisibility(View.GONE);
    binding.mapErrors.mapErrorLoading.setVisibility(View.VISIBLE);
  }

  /**
   * Each pan start first runs the base listener's handling, then emits a new Object to onMapPanned
   * subscribers.
   */
  private void createTouchListener() {
    touchListener =
        new HereMapTouchListener() {
          @Override
          public void onPanStart() {
            super.onPanStart();
            mapPanSubject.onNext(new Object());
          }
        };
  }

  /**
   * When the base has no mapFragment yet, the listener is created but never added to any gesture
   * source.
   */
  private void registerTouchListener() throws Exception {
    createTouchListener();

    if (mapFragment != null) {
      mapFragment.getMapGesture().addOnGestureListener(touchListener, Integer.MAX_VALUE, true);
    }
  }
}
