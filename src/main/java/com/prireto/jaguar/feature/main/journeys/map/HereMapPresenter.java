/*
 * Drives a HERE map journey screen. It makes sure external storage write access is available and
 * initializes the map once permission is granted. It then waits for the view to report the map
 * ready, loads the journey route and shows either the route or an error. Everything runs as one
 * reactive chain built in subscribeToView, and errors from any step flow into handleMapError. The
 * conversion overrides turn GeoPosition values into GeoCoordinate objects and coordinate lists
 * into a GeoPolyline.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import androidx.annotation.NonNull;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolyline;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.journey.AbstractRoute;
import com.prireto.jaguar.api.journey.GeoPosition;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.permission.Permission;
import com.prireto.jaguar.permission.PermissionException;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;
import com.prireto.jaguar.utils.maps.HereMapView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.security.InvalidParameterException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class HereMapPresenter extends
    AbstractMapPresenter<HereMapPresenter.View, GeoPolyline,
        GeoCoordinate, GeoCoordinate> {

  private final PermissionProvider permissionProvider;

  @NonNull
  private final DeviceConfig deviceConfig;

  @Inject
  public HereMapPresenter(@Named("journeyId") long journeyId, JourneysRepository reposiroty,
      PermissionProvider permissionProvider, Analytics analytics,
      @NonNull DeviceConfig deviceConfig, @Named("ui") Scheduler uiScheduler,
      @Named("computation") Scheduler computationScheduler) {
    super(journeyId, reposiroty, analytics, uiScheduler, computationScheduler);
    this.permissionProvider = permissionProvider;
    this.deviceConfig = deviceConfig;
  }

  @Override
  Disposable subscribeToView(@NonNull View view) {
    // isScopedStorage is read when subscribeToView is called, not at subscription. Errors are
    // handled in doOnError and then still reach Timber::e in the subscriber.
    return Single.just(deviceConfig.isScopedStorage())
        .flatMap(scopedStoragePresent -> requestStoragePermission(scopedStoragePresent))
        .flatMap(hasPermission -> ensureStoragePermission(view, hasPermission))
        .toObservable()
        .flatMap(permission -> initMapIfGranted(view, permission))
        .flatMap(isMapReady -> fetchRoute(isMapReady))
        .doOnError(error -> handleMapError(view, error))
        .observeOn(uiScheduler)
        .subscribe(route -> showRoute(view, route), Timber::e);
  }

  private SingleSource<Boolean> requestStoragePermission(Boolean scopedStoragePresent)
      throws Exception {
    // With Scoped Storage the WRITE_EXTERNAL_STORAGE permission is not needed.
    return scopedStoragePresent ? Single.just(true)
        : permissionProvider.hasPermissions(WRITE_EXTERNAL_STORAGE);
  }

  /**
   * Hides the map and shows loading on both branches. An already-held permission is wrapped as a
   * granted Permission, so the next step sees one type either way.
   */
  private SingleSource<Permission> ensureStoragePermission(View view, Boolean hasPermission)
      throws Exception {
    view.setMapViewVisible(false);
    view.showLoading();
    if (hasPermission) {
      return Single.just(new Permission(WRITE_EXTERNAL_STORAGE, true));
    }
    return requestPermission();
  }

  /**
   * A denied permission shows the permission error and ends the chain with PermissionException,
   * which handleMapError recognizes.
   */
  private static ObservableSource<Boolean> initMapIfGranted(View view, Permission permission)
      throws Exception {
    if (permission.granted) {
      view.initMap();
      return view.onMapInitialized();
    }
    view.showPermissionError();
    return Observable.error(new PermissionException());
  }

  /**
   * A false map-ready value becomes an InvalidParameterException and reaches handleMapError as a
   * generic error.
   */
  private ObservableSource<? extends AbstractRoute> fetchRoute(Boolean isMapReady)
      throws Exception {
    if (isMapReady) {
      return loadRouteForJourney().observeOn(uiScheduler);
    }
    return Observable.error(new InvalidParameterException());
  }

  /**
   * The map view stays visible only for PermissionException. HereMapThrowable also records
   * JOURNEY_MAP_FAILED, and any other error shows the generic error.
   */
  private void handleMapError(View view, Throwable err) throws Exception {
    view.hideLoading();
    view.setMapViewVisible(err instanceof PermissionException);

    if (err instanceof HereMapThrowable) {
      Timber.e(err);
      view.showHereMapError();
      analytics.trackEvent(Event.JOURNEY_MAP_FAILED);
    } else {
      Timber.e(err, "Error showJourneyTrackingError");
      view.showGenericError();
    }
  }

  /**
   * The point count goes through the base isLongRoute check to decide whether the map is shown
   * with the route or hidden behind the generic error.
   */
  private void showRoute(View view, AbstractRoute<GeoPolyline, GeoCoordinate> route)
      throws Exception {
    GeoPolyline polyline = route.getPolyline();
    int polylinePoints = polyline.getNumberOfPoints();
    if (isLongRoute(polylinePoints)) {
      view.hideLoading();
      view.setMapViewVisible(true);
      view.setRoute(route);
    } else {
      view.hideLoading();
      view.setMapViewVisible(false);
      view.showGenericError();
    }
  }

  /**
   * Single.just(0) gives the permissionProvider.ensure transformer one upstream item to work on.
   */
  private Single<Permission> requestPermission() {
    return Single.just(0)
        .compose(permissionProvider.ensure(WRITE_EXTERNAL_STORAGE));
  }

  @Override
  protected AbstractGeoPoints<GeoCoordinate> toGeoPointsPair(GeoPoints points) {
    GeoCoordinate start = toGeoCoordinate(points.start);
    GeoCoordinate end = toGeoCoordinate(points.end);
    return new AbstractGeoPoints<>(start, end);
  }

  @Override
  protected GeoCoordinate toGeoCoordinate(GeoPosition point) {
    return new GeoCoordinate(point.getLatitude(), point.getLongitude());
  }

  @Override
  protected GeoPolyline toPolyline(List<GeoCoordinate> polyline) {
    return new GeoPolyline(polyline);
  }

  /**
   * Combines the provider map view with HereMapView and adds a HERE-specific error display.
   */
  public interface View extends ProviderMapView<GeoPolyline, GeoCoordinate>, HereMapView {
    void showHereMapError();
  }

}
