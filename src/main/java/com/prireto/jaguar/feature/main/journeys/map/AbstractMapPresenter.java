/*
 * Loads one journey's start and end positions and its recorded waypoints, turns them into a
 * map-specific polyline and marker pair, and decides when the map may be resized. Subclasses fix
 * the map types through the generic parameters and supply the converters from GeoPosition plus
 * their own view subscription. loadRouteForJourney chains loadGeoPoints into loadRoute and wraps
 * each polyline as an AbstractRoute, subscribing on the I/O scheduler. On attach, map pans disable
 * resizing unless the view last reported false through onCanDisableResize; that flag is held in
 * canDisableResize.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.journey.AbstractRoute;
import com.prireto.jaguar.api.journey.GeoPosition;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.journey.JourneyDetails;
import com.prireto.jaguar.api.journey.Waypoint;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Type parameters: the view contract, then the map library's polyline, marker and coordinate
 * types.
 */
@PerViewScope
public abstract class AbstractMapPresenter<AbstractView extends AbstractMapPresenter.View<Polyline, Marker>, Polyline, Marker, GeoCoordinate>
        extends BasePresenter<AbstractView>
{
    protected final Analytics analytics;

    protected final Scheduler uiScheduler;
    protected final Scheduler ioScheduler;

    private final long journeyId;
    private final JourneysRepository journeysRepository;

    /**
     * Starts true, so pans disable resizing until the view reports false.
     */
    private boolean canDisableResize = true;

    protected AbstractMapPresenter(final long journeyId,
                                   @NonNull final JourneysRepository journeysRepository,
                                   @NonNull final Analytics analytics,
                                   @NonNull final Scheduler uiScheduler,
                                   @NonNull final Scheduler ioScheduler)
    {
        this.journeyId = journeyId;
        this.journeysRepository = journeysRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    public interface View<Polyline, Marker>
    {
        void disableMapResizing();

        void enableMapResizing();

        void hideLoading();

        @NonNull
        Observable<Boolean> onCanDisableResize();

        @NonNull
        Observable<Boolean> onMapInitialized();

        @NonNull
        Observable<Object> onMapPanned();

        void setRoute(final AbstractRoute<Polyline, Marker> route);

        void showGenericError();

        void showLoading();

        void showPermissionError();
    }

    @SuppressWarnings("checkstyle:VisibilityModifier")
    public static class AbstractGeoPoints<Marker>
    {
        public final Marker start;
        public final Marker end;

        public AbstractGeoPoints(final Marker start, final Marker end)
        {
            this.start = start;
            this.end = end;
        }
    }

    @SuppressWarnings("checkstyle:VisibilityModifier")
    protected static class GeoPoints
    {
        public final GeoPosition start;
        public final GeoPosition end;

        GeoPoints(final GeoPosition start, final GeoPosition end)
        {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Called from onViewAttached; the returned subscription goes to addDisposable with the others.
     */
    abstract Disposable subscribeToView(@NonNull AbstractView view);

    protected abstract AbstractGeoPoints<Marker> toGeoPointsPair(GeoPoints geoPoints);

    protected abstract GeoCoordinate toGeoCoordinate(GeoPosition geoPosition);

    protected abstract Polyline toPolyline(List<GeoCoordinate> geoCoordinates);

    @SuppressWarnings({ "checkstyle:AbbreviationAsWordInName",
                        "checkstyle:MagicNumber",
                        "WeakerAccess" })
    protected boolean isLongRoute(final int size)
    {
        return size > 2;
    }

    private static GeoPoints toGeoPoints(final JourneyDetails journeyDetails) throws Exception
    {
        return new GeoPoints(journeyDetails.getStartPosition(), journeyDetails.getEndPosition());
    }

    /**
     * concat subscribes to its parts in order, so the list is start, each waypoint position in
     * route order, then end; with no waypoints it holds exactly two coordinates.
     */
    private SingleSource<List<GeoCoordinate>> collectRouteCoordinates(final GeoPoints geoPoints,
                                                                      final List<Waypoint> journeyRoute) throws Exception
    {
        return Observable.concat(Observable.just(geoPoints.start).map(this::toGeoCoordinate),
                                 Observable.fromIterable(journeyRoute)
                                           .map(Waypoint::getPosition)
                                           .map(this::toGeoCoordinate),
                                 Observable.just(geoPoints.end).map(this::toGeoCoordinate)).toList();
    }

    private AbstractRoute<Polyline, Marker> createRoute(final GeoPoints geoPoints,
                                                        final Polyline polyline) throws Exception
    {
        return new AbstractRoute<>(polyline, toGeoPointsPair(geoPoints));
    }

    private ObservableSource<AbstractRoute<Polyline, Marker>> fetchRoute(final GeoPoints geoPoints) throws Exception
    {
        return loadRoute(geoPoints).map(polyline -> createRoute(geoPoints, polyline));
    }

    private boolean isResizeAllowed(final Object ignored) throws Exception
    {
        return canDisableResize;
    }

    private static void disableResizeOnPan(final View view, final Object ignored) throws Exception
    {
        view.disableMapResizing();
    }

    private void setCanDisableResize(final Boolean canDisableResize) throws Exception
    {
        this.canDisableResize = canDisableResize;
    }

    /**
     * Each journey the repository emits yields a new GeoPoints pair.
     */
    Observable<GeoPoints> loadGeoPoints()
    {
        return journeysRepository.getJourney(journeyId)
                                 .map(Journey::getJourneyDetails)
                                 .map(AbstractMapPresenter::toGeoPoints);
    }

    /**
     * Each route emission becomes one polyline; flatMapSingle collects that emission's coordinates
     * before toPolyline runs.
     */
    Observable<Polyline> loadRoute(final GeoPoints geoPoints)
    {
        return journeysRepository.getRoute(journeyId)
                                 .flatMapSingle(journeyRoute -> collectRouteCoordinates(geoPoints, journeyRoute))
                                 .map(this::toPolyline);
    }

    /**
     * subscribeOn moves the repository calls and conversions onto ioScheduler; switching back to
     * uiScheduler is left to the caller.
     */
    protected Observable<AbstractRoute<Polyline, Marker>> loadRouteForJourney()
    {
        return loadGeoPoints().flatMap(this::fetchRoute)
                              .subscribeOn(ioScheduler);
    }

    @Override
    public void onViewAttached(@NonNull final AbstractView view)
    {
        super.onViewAttached(view);

        addDisposable(subscribeToView(view));

        // Only pans seen while canDisableResize is true disable resizing; this class itself never
        // calls enableMapResizing.
        addDisposable(view.onMapPanned()
                          .filter(this::isResizeAllowed)
                          .subscribe(geoPanned -> disableResizeOnPan(view, geoPanned)));

        addDisposable(view.onCanDisableResize()
                          .subscribe(this::setCanDisableResize));
    }
}
