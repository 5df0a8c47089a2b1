/*
 * Drives a Google Maps journey screen. It checks the Google services status, initializes the map
 * and waits for the view to report the map ready, then loads the journey route and shows either
 * the route or an error. All of this runs as one reactive chain built in subscribeToView. The
 * result handlers set loadingState, and the timeout fallback reads it. The conversion overrides
 * turn GeoPosition values into android Location objects and Location lists into PolylineOptions
 * for the base presenter.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import android.accounts.NetworkErrorException;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.api.journey.AbstractRoute;
import com.prireto.jaguar.api.journey.GeoPosition;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.security.InvalidParameterException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class GoogleMapPresenter
    extends AbstractMapPresenter<GoogleMapPresenter.GoogleMapView, PolylineOptions,
    Location, Location> {

  /**
   * Starts FALSE. It becomes TRUE only when a route is handed to the view, and goes back to FALSE
   * on every error path, so onLoadTimeout can tell whether a route was shown.
   */
  @VisibleForTesting
  final BehaviorSubject<Boolean> loadingState = BehaviorSubject.createDefault(Boolean.FALSE);

  private final GoogleServicesProvider servicesProvider;

  @Inject
  public GoogleMapPresenter(@Named("journeyId") long id, @NonNull JourneysRepository repo,
      @NonNull Analytics analytics, @Named("ui") @NonNull Scheduler uiThread,
      @Named("io") @NonNull Scheduler ioScheduler,
      @NonNull GoogleServicesProvider servicesProvider) {
    super(id, repo, analytics, uiThread, ioScheduler);
    this.servicesProvider = servicesProvider;
  }

  @NonNull
  @Override
  protected AbstractGeoPoints<Location> toGeoPointsPair(@NonNull GeoPoints geoPoints) {
    Location start = toGeoCoordinate(geoPoints.start);
    Location end = toGeoCoordinate(geoPoints.end);
    return new AbstractGeoPoints<>(start, end);
  }

  @NonNull
  @Override
  Disposable subscribeToView(@NonNull GoogleMapView view) {
    // showLoading runs at subscription, before the status is read. Status handling moves to the UI
    // scheduler because it touches the view. A non-zero status is filtered out, so the chain
    // simply completes after the error is shown. The two-minute timeout applies to emissions from
    // the steps above it, not to the route load. When it fires, onLoadTimeout takes over. The last
    // observeOn keeps both subscriber callbacks on the UI thread.
    return Observable.fromCallable(servicesProvider::getGoogleServicesStatus)
        .observeOn(uiScheduler)
        .map(status -> handleServicesStatus(view, status))
        .filter(GoogleMapPresenter::isTrue)
        .flatMap(isServiceReady -> awaitMapInitialized(view, isServiceReady))
        .timeout(2, TimeUnit.MINUTES, this::onLoadTimeout)
        .flatMap(this::fetchJourneyRoute)
        .doOnSubscribe(disposable -> showLoadingState(view, disposable))
        .observeOn(uiScheduler)
        .subscribe(journeyRoute -> onRouteLoaded(view, journeyRoute),
            error -> onRouteError(view, error));
  }

  @NonNull
  @Override
  protected Location toGeoCoordinate(@NonNull GeoPosition geoPosition) {
    Location location = new Location("");
    location.setLatitude(geoPosition.getLatitude());
    location.setLongitude(geoPosition.getLongitude());
    return location;
  }

  @NonNull
  @Override
  protected PolylineOptions toPolyline(@NonNull List<Location> geoCoordinates) {
    PolylineOptions polyline = new PolylineOptions();
    for (Location geoCoordinate : geoCoordinates) {
      polyline.add(
          new LatLng(geoCoordinate.getLatitude(),
              geoCoordinate.getLongitude()));
    }
    return polyline;
  }

  private static boolean isTrue(Boolean aBoolean) {
    return aBoolean;
  }

  /**
   * A ready status starts map initialization. Any other status resets loadingState, hides loading
   * and passes the raw status code to the view. The returned flag feeds the filter.
   */
  private Boolean handleServicesStatus(GoogleMapView view, Integer status) throws Exception {
    // A status of 0 means the services are ready
    boolean isServiceReady = status == 0;
    if (isServiceReady) {
      view.initMap();
    } else {
      loadingState.onNext(Boolean.FALSE);
      view.hideLoading();
      view.showGoogleServicesError(status);
    }
    return isServiceReady;
  }

  /**
   * The flag is ignored because the filter lets only true through. The emitted values come from
   * the view's map-initialized stream.
   */
  private static ObservableSource<Boolean> awaitMapInitialized(GoogleMapView view, Boolean ignored)
      throws Exception {
    return view.onMapInitialized();
  }

  /**
   * A false map-ready value becomes an InvalidParameterException, which ends in onRouteError.
   */
  private ObservableSource<? extends AbstractRoute> fetchJourneyRoute(Boolean isMapReady)
      throws Exception {
    if (isMapReady) {
      return loadRouteForJourney().observeOn(uiScheduler);
    }
    return Observable.error(new InvalidParameterException());
  }

  /**
   * Used as the timeout's fallback source. When subscribed, it errors with NetworkErrorException
   * only while loadingState is false; otherwise it emits nothing.
   */
  private void onLoadTimeout(Observer observer) {
    if (!loadingState.getValue()) {
      observer.onError(new NetworkErrorException());
    }
  }

  private static void showLoadingState(GoogleMapView view, Disposable disposable)
      throws Exception {
    view.showLoading();
  }

  private void onRouteLoaded(GoogleMapView view, AbstractRoute<PolylineOptions, Location> route)
      throws Exception {
    // The point count goes through the base isLongRoute check. Passing sets loadingState TRUE and
    // gives the route to the view; failing is shown like an error.
    int polylinePoints = route.getPolyline().getPoints().size();

    if (isLongRoute(polylinePoints)) {
      loadingState.onNext(Boolean.TRUE);
      view.setRoute(route);
    } else {
      loadingState.onNext(Boolean.FALSE);
      view.hideLoading();
      view.showGenericError();
    }
  }

  /**
   * Handles every chain error, including a timeout or a false map-ready value.
   */
  private void onRouteError(GoogleMapView view, Throwable error) throws Exception {
    loadingState.onNext(Boolean.FALSE);
    view.hideLoading();
    view.showGenericError();
    Timber.e(error);
  }

  /**
   * Adds map initialization and a services error display that receives the status code from
   * handleServicesStatus.
   */
  public interface GoogleMapView
      extends ProviderMapView<PolylineOptions, Location> {

    void initMap();

    void showGoogleServicesError(int status);

  }

}
