/*
 * Drives the parked-vehicle card: it shows the vehicle's position and address, refreshes the
 * parked time, requests position updates, opens a map on tap and shows the current weather.
 * onViewAttached starts five Rx subscriptions, three of them keyed on the active VIN, where
 * switchMap drops the previous VIN's streams on each change. onViewWillShow starts the weather
 * subscription separately on every call. The view both receives results and feeds events back:
 * position updates, location clicks and post-processed address strings. Most pipelines move to the
 * UI scheduler before calling the view; the computation scheduler only drives the 30-second
 * parked-time ticker.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import android.text.SpannableString;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.location.data.NullVehiclePosition;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.weather.WeatherInfo;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
@PerViewScope
public class VehiclePositionAndWeatherPresenter extends BasePresenter<VehiclePositionAndWeatherPresenter.View> {
    public interface View {

        /**
         * Address strings the view sends back after its own processing; each one returns through
         * onPositionAddressReady with the navigation icon appended.
         */
        @NonNull
        Observable<String> onPositionAddressPostProcessed();

        void onPositionAddressReady(@NonNull SpannableString address);
        void onWeatherUpdated(@DrawableRes int weatherIconRes, @NonNull String temperature);
        void onWeatherUpdateError();
        void onVehiclePositionAcquired(@NonNull VehiclePosition vehiclePosition);
        void hideVehiclePosition();
        void showVehiclePosition(@NonNull SpannableString address);
        void showVehiclePositionUnknown();

        /**
         * Feeds the parked-time ticker; no parked time is shown until this has emitted at least
         * once.
         */
        @NonNull
        Observable<VehiclePosition> onPositionUpdated();

        /**
         * Each emission opens the map with the most recent vehicle data snapshot.
         */
        @NonNull
        Observable<Unit> onLocationClicked();

        /**
         * Receives the raw value of VehiclePosition.getTimestamp; the presenter does no
         * formatting, and null or empty timestamps are never passed.
         */
        void updateVehicleParkedTime(@NonNull String formattedTime);

        //region Map Navigation

        void showVehiclePositionOnMap(@NonNull String vehicleName,
                                      @NonNull String vehicleAddress,
                                      double vehicleLatitude,
                                      double vehicleLongitude,
                                      @NonNull MapProviders mapProviders);

        //endregion

    }

    @NonNull private final Scheduler uiScheduler;
    @NonNull private final Scheduler computationScheduler;
    @NonNull private final VehicleRepository vehicleRepository;
    @NonNull private final LocationRepository locationRepository;
    @NonNull private final LocaleProvider localeProvider;
    @NonNull private final ApplicationMonitor applicationMonitor;
    @NonNull private final WeatherRepository weatherRepository;
    @NonNull private final ResourceProvider resourceProvider;
    @NonNull private final Analytics analytics;
    @NonNull private final MapProvidersRepository mapProvidersRepository;

    @Inject
    public VehiclePositionAndWeatherPresenter(@Named("ui") @NonNull Scheduler uiScheduler,
                                              @Named("computation") @NonNull Scheduler computationScheduler,
                                              @NonNull VehicleRepository vehicleRepository,
                                              @NonNull LocationRepository locationRepository,
                                              @NonNull LocaleProvider localeProvider,
                                              @NonNull ApplicationMonitor applicationMonitor,
                                              @NonNull WeatherRepository weatherRepository,
                                              @NonNull ResourceProvider resourceProvider,
                                              @NonNull Analytics analytics,
                                              @NonNull MapProvidersRepository mapProvidersRepository) {
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
        this.vehicleRepository = vehicleRepository;
        this.locationRepository = locationRepository;
        this.localeProvider = localeProvider;
        this.applicationMonitor = applicationMonitor;
        this.weatherRepository = weatherRepository;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
        this.mapProvidersRepository = mapProvidersRepository;
    }

    /**
     * These subscriptions are registered with addDisposable, a different call from the
     * addViewDisposable used for weather. Three of them subscribe separately to
     * onActiveVinChanged, so each has its own pipeline per VIN.
     */
    @Override
    public void onViewAttached(@NonNull final View view) {
        super.onViewAttached(view);
        addDisposable(subscribeParkedTime(view));
        addDisposable(subscribeDrivingStatus());
        addDisposable(subscribeVehiclePosition(view));
        addDisposable(subscribeLocationClicks(view));
        addDisposable(subscribePositionAddress(view));
    }

    /**
     * Runs on every call, so each show starts a fresh weather request and subscription.
     */
    @Override
    public void onViewWillShow(@NonNull final View view) {
        super.onViewWillShow(view);
        addViewDisposable(subscribeWeather(view));
    }

    @NonNull
    private Disposable subscribeParkedTime(@NonNull final View view) {
        // combineLatest emits nothing until both sources have emitted, then emits the latest
        // position on every tick and on every new position. Example: with ticks at 0s, 30s and 60s
        // and a first position at 5s, updates come at 5s, 30s and 60s, and a new position at 40s
        // adds one at 40s.
        return Observable.combineLatest(
                Observable.interval(0, 30, TimeUnit.SECONDS, computationScheduler),
                view.onPositionUpdated(),
                (t, vehiclePosition) -> vehiclePosition)
                .observeOn(uiScheduler)
                .map(VehiclePosition::getTimestamp)
                .filter(VehiclePositionAndWeatherPresenter::isNonEmpty)
                .doOnNext(view::updateVehicleParkedTime)
                .doOnError(Timber::e)
                .subscribe();
    }

    /**
     * Filter predicate that drops null and empty timestamps, so the view never receives a blank
     * parked time.
     */
    private static boolean isNonEmpty(final String string) throws Exception {
        return string != null && string.length() != 0;
    }

    /**
     * For each active VIN, asks the location repository to refresh that VIN's position whenever
     * the driving-status pairing emits. switchMap stops listening to the old VIN, but
     * flatMapSingle lets requests already in flight run on; their results are ignored.
     */
    @NonNull
    private Disposable subscribeDrivingStatus() {
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::createDrivingStatusSource)
                .flatMapSingle(this::updateVehiclePositionRequest)
                .observeOn(uiScheduler)
                .doOnError(Timber::e)
                .subscribe();
    }

    /**
     * Emits the VIN on every combined change. Because false visibility values are filtered out,
     * once the app has been visible, every later driving-status change emits even if the app has
     * since gone invisible, and each return to visible emits again.
     */
    private ObservableSource<String> createDrivingStatusSource(final String vin) {
        return Observable.combineLatest(
                vehicleRepository.onVehicleBeingDrivenStatusChanged(vin),
                applicationMonitor.onApplicationVisibilityChanged().filter(VehiclePositionAndWeatherPresenter::isVisible),
                (status, visible) -> vin);
    }

    /**
     * Unboxes the value, so a null Boolean would throw a NullPointerException into the
     * driving-status pipeline's error path.
     */
    private static boolean isVisible(final Boolean visible) {
        return visible;
    }

    /**
     * The request carries the device language from LocaleProvider; its result is not used
     * downstream.
     */
    private SingleSource<?> updateVehiclePositionRequest(final String vin) {
        return locationRepository.updateVehiclePosition(vin, localeProvider.getDeviceLanguage());
    }

    @NonNull
    private Disposable subscribeVehiclePosition(@NonNull final View view) {
        // The hide call runs on the UI scheduler before the switch, so the old VIN's position
        // disappears before the new VIN's first position arrives. The second observeOn moves
        // repository emissions back to the UI scheduler.
        return vehicleRepository.onActiveVinChanged()
                .observeOn(uiScheduler)
                .doOnNext(vin -> hideVehiclePositionForVin(view, vin))
                .switchMap(locationRepository::onVehiclePositionChanged)
                .observeOn(uiScheduler)
                .subscribe(vehiclePosition -> showPosition(view, vehiclePosition),
                        VehiclePositionAndWeatherPresenter::logPositionFetchError);
    }

    private void showPosition(@NonNull final View view,
                              @NonNull final VehiclePosition vehiclePosition) throws Exception {
        // NullVehiclePosition marks an unknown position. For a real one, the view first receives
        // the raw position, then the formatted address with the navigation icon.
        if (vehiclePosition instanceof NullVehiclePosition) {
            view.showVehiclePositionUnknown();
        } else {
            view.onVehiclePositionAcquired(vehiclePosition);
            SpannableString address = StringUtils.addDrawableToTheEndOfText(
                    formatAddress(vehiclePosition.getStreet(), vehiclePosition.getProvince()),
                    resourceProvider.getDrawable(R.drawable.ic_navigate_to_location));
            view.showVehiclePosition(address);
        }
    }

    /**
     * Uses the first available choice: the street; otherwise the unnamed-road text plus the
     * province; otherwise the unnamed-location text. Every result is trimmed and ends in two
     * spaces ahead of the icon that showPosition appends. Example: street "  Long Acre " gives
     * "Long Acre  "; an empty street with province "Kent" gives the unnamed-road text followed by
     * ", Kent  ".
     */
    @NonNull
    private String formatAddress(@Nullable final String street, @Nullable final String province) {

        if (!StringUtils.isEmpty(street)) {
            // Street available
            return street.trim() + "  ";

        } else if (!StringUtils.isEmpty(province)) {
            // Street names unavailable
            return resourceProvider.getString(R.string.home_parked_road_unnamed).trim()
                    + ", " + province.trim()
                    + "  ";
        } else {
            // Street names unavailable and province unavailable
            return resourceProvider.getString(R.string.home_parked_location_unnamed).trim() + "  ";
        }
    }

    /**
     * The VIN is not used; every VIN change hides the position whatever its value.
     */
    private static void hideVehiclePositionForVin(@NonNull final View view,
                                                  final String vin) throws Exception {
        view.hideVehiclePosition();
    }

    /**
     * An error from any VIN's position stream arrives here and ends the whole
     * subscribeVehiclePosition subscription.
     */
    private static void logPositionFetchError(final Throwable throwable) throws Exception {
        Timber.e(throwable, "Error getting vehicle position");
    }

    /**
     * Failures go to showWeatherError, so the view gets the error state instead of the stream
     * throwing.
     */
    @NonNull
    private Disposable subscribeWeather(@NonNull final View view) {
        return weatherRepository.getWeatherInfo()
                .observeOn(uiScheduler)
                .subscribe(
                        weatherInfo -> showWeather(view, weatherInfo),
                        throwable -> showWeatherError(view, throwable));
    }

    private void showWeather(@NonNull final View view,
                             @NonNull final WeatherInfo weatherInfo) throws Exception {
        // The drawable is looked up in WeatherIcons from the icon id carried in WeatherInfo.
        @DrawableRes int weatherIcon = WeatherIcons.getIconResByWeatherIconId(weatherInfo.getWeatherIconId());
        String temperature = formatTemperature(weatherInfo);
        view.onWeatherUpdated(weatherIcon, temperature);
    }

    private static void showWeatherError(@NonNull final View view,
                                         @NonNull final Throwable throwable) throws Exception {
        Timber.e(throwable, "Failed to display weather");
        view.onWeatherUpdateError();
    }

    @NonNull
    private String formatTemperature(@NonNull final WeatherInfo weatherInfo) {
        // Fills the resource template with the temperature and a unit label chosen by isCelsius;
        // String.format without a locale formats numbers with the default locale.
        return String.format(resourceProvider.getString(R.string.weather_temperature_template),
                weatherInfo.getTemperature(), weatherInfo.isCelsius()
                        ? resourceProvider.getString(R.string.weather_temperature_celsius)
                        : resourceProvider.getString(R.string.weather_temperature_fahrenheit));
    }

    @NonNull
    private Disposable subscribeLocationClicks(@NonNull final View view) {
        // Each new combination of attributes, position and map provider replaces the click
        // subscription through the second switchMap, so a tap always uses the latest snapshot.
        // Taps made before all three sources have emitted are not observed.
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::createVehiclePositionSource)
                .observeOn(uiScheduler)
                .switchMap(vehiclePositionData -> openMapOnLocationClick(view, vehiclePositionData))
                .doOnError(VehiclePositionAndWeatherPresenter::logMapDisplayError)
                .subscribe();
    }

    private ObservableSource<VehiclePositionData> createVehiclePositionSource(final String vin) throws Exception {
        // Waits until each of the three sources has emitted once, then emits a fresh snapshot
        // whenever any of them changes.
        return Observable.combineLatest(
                vehicleRepository.onVehicleAttributesChanged(vin),
                locationRepository.onVehiclePositionChanged(vin),
                mapProvidersRepository.onProviderChanged(),
                VehiclePositionAndWeatherPresenter::createPositionData);
    }

    private static VehiclePositionData createPositionData(final VehicleAttributes vehicleAttributes,
                                                          final VehiclePosition vehiclePosition,
                                                          final MapProviders providers) throws Exception {
        return new VehiclePositionData(vehicleAttributes, vehiclePosition, providers);
    }

    private ObservableSource<Unit> openMapOnLocationClick(@NonNull final View view,
                                                          final VehiclePositionData vehiclePositionData) throws Exception {
        // observeOn earlier in the chain only affects subscribing here; click handling runs on
        // whatever thread onLocationClicked emits on.
        return view.onLocationClicked()
                .doOnNext(unit -> showPositionOnMap(view, vehiclePositionData, unit));
    }

    private void showPositionOnMap(@NonNull final View view,
                                   @NonNull final VehiclePositionData vehiclePositionData,
                                   final Unit unit) throws Exception {
        // Opens the map first and then records one analytics event per tap; the Unit value carries
        // no data.
        view.showVehiclePositionOnMap(
                vehiclePositionData.nickname,
                vehiclePositionData.formattedAddress,
                vehiclePositionData.latitude,
                vehiclePositionData.longitude,
                vehiclePositionData.providers);
        analytics.trackEvent(Event.PARKED_LOCATION_OPEN_MAP);
    }

    private static void logMapDisplayError(@NonNull final Throwable throwable) throws Exception {
        Timber.e(throwable, "Error showing vehicle position");
    }

    /**
     * Immutable snapshot for the map intent. Its address comes from getFormattedAddress, not from
     * the formatAddress text shown on the card.
     */
    private static class VehiclePositionData {
        private final String nickname;
        private final String formattedAddress;
        private final double latitude;
        private final double longitude;
        private final MapProviders providers;

        private VehiclePositionData(@NonNull final VehicleAttributes vehicleAttributes,
                                    @NonNull final VehiclePosition vehiclePosition,
                                    @NonNull final MapProviders providers) {
            this.nickname = vehicleAttributes.getNickname();
            this.formattedAddress = vehiclePosition.getFormattedAddress();
            this.latitude = vehiclePosition.getLatitude();
            this.longitude  = vehiclePosition.getLongitude();
            this.providers = providers;
        }
    }

    @NonNull
    private Disposable subscribePositionAddress(@NonNull final View view) {
        // Round trip: the view sends a processed address, and the presenter appends the navigation
        // icon and returns it.
        return view.onPositionAddressPostProcessed()
                .observeOn(uiScheduler)
                .subscribe(address -> showPositionAddress(view, address));
    }

    private void showPositionAddress(@NonNull final View view, final String address) throws Exception {

        SpannableString addressWithArrow = StringUtils.addDrawableToTheEndOfText(
                address, resourceProvider.getDrawable(R.drawable.ic_navigate_to_location));

        view.onPositionAddressReady(addressWithArrow);
    }
}
