/*
 * Formats places and routes as readable log text and calculates routes synchronously by blocking
 * on the asynchronous routers' callbacks. calculateSegments pairs each segment's destination with
 * the next one's to form legs and looks each leg up in the shared RouteSegmentCache. On a cache
 * miss it calls calculateWaypoint, which builds a RoutePlan and passes it to the urban-mobility
 * router for public transport or to the core router for every other mode. Each leg's arrival time
 * becomes the next leg's departure time. Failed legs surface as RoutingFailureException.
 */
package app.charging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.DynamicPenalty;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.android.mpa.routing.RoutingError;
import com.here.android.mpa.routing.UMCalculateResult;
import com.here.android.mpa.routing.UMRouteResult;
import com.here.android.mpa.routing.UMRouter;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.RouteType;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.here.automotive.sdk.mobile.routing.CalculatedRouteSegment;
import com.here.automotive.sdk.mobile.routing.RouteCalculationOptions;

import app.platform.RouteWaypointFactory;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class RouteCalculator
{
	private static final String TAG = RouteCalculator.class.getSimpleName();

	private RouteCalculator()
	{
		// Empty
	}

	/**
	 * Four fractional digits and at least one integer digit, formatted with the default locale's
	 * symbols, so 52.52 becomes "52.5200" where the separator is a period.
	 */
	private static final NumberFormat COORDINATE_FORMAT = new DecimalFormat("#0.0000");

	/**
	 * Produces "(lat, lon)", for example "(52.5200, 13.4050)".
	 */
	private static String formatLocation(final GeoLocation location)
	{
		return "(" + COORDINATE_FORMAT.format(location.getLatitude()) + ", " + COORDINATE_FORMAT.format(location.getLongitude()) + ")";
	}

	/**
	 * A null place gives a placeholder string rather than an exception.
	 */
	public static String formatPlace(final Place place)
	{
		if(place == null)
		{
			return "Place is NULL";
		}
		else
		{
			return place.getName() + " " + formatLocation((place.getPosition()));
		}
	}

	/**
	 * Joins the segment destinations with " -> " and appends each segment's via places in
	 * parentheses with no separator between them; for destinations A and B where B has via V, the
	 * result is "A (..) -> B (..) via (V (..))".
	 */
	public static String formatRoute(final MultimodalRoute route)
	{
		if(route == null)
		{
			return "Route is NULL";
		}
		else
		{
			final StringBuilder stringBuilder = new StringBuilder();
			for(int i = 0; i < route.getSegments().size(); i++)
			{
				final RouteSegment segment = route.getSegments().get(i);
				final Place destination = segment.getDestination();

				if(i > 0)
				{
					stringBuilder.append(" -> ");
				}
				stringBuilder.append(formatPlace(destination));
				if(!segment.getViaList().isEmpty())
				{
					stringBuilder.append(" via (");
					for(final Place viaPoint : segment.getViaList())
					{
						stringBuilder.append(formatPlace(viaPoint));
					}
					stringBuilder.append(")");
				}
			}

			return stringBuilder.toString();
		}
	}

	/**
	 * Null input gives null and an empty list gives ""; otherwise every place, the last included,
	 * is followed by "; ".
	 */
	public static String formatPlaces(final List<Place> places)
	{
		if(places == null)
		{
			return null;
		}
		else if(places.isEmpty())
		{
			return "";
		}
		else
		{
			final StringBuilder stringBuilder = new StringBuilder();

			for(final Place place : places)
			{
				stringBuilder.append(formatPlace(place));
				stringBuilder.append("; ");
			}

			return stringBuilder.toString();
		}
	}

	public static List<Route> calculateRoute(@NonNull final RoutePlan routePlan, final DynamicPenalty dynamicPenalty) throws RoutingFailureException
	{
		return calculateRouteWithCount(routePlan, dynamicPenalty, 1);
	}

	/**
	 * Writes alternativeNumber into the plan's route options and also passes it on as the cap on
	 * returned routes. Any error other than NONE, VIOLATES_OPTIONS included, is thrown as
	 * RoutingFailureException with the error's name. If the thread is interrupted while waiting,
	 * the method returns null instead of throwing.
	 */
	public static List<Route> calculateRouteWithCount(@NonNull final RoutePlan routePlan, final DynamicPenalty dynamicPenalty, final int alternativeNumber)
		throws RoutingFailureException
	{
		List<Route> result = null;
		try
		{
			final RouteOptions routeOptions = routePlan.getRouteOptions();
			routeOptions.setRouteCount(alternativeNumber);
			// The options are set back on the plan so that the plan carries the new route count.
			routePlan.setRouteOptions(routeOptions);

			final CalculationResult calculationResult = calculateCoreRoute(routePlan, dynamicPenalty, alternativeNumber);
			if(calculationResult.getError() != RoutingError.NONE)
			{
				throw new RoutingFailureException("Failed to calculate route " + calculationResult.getError().name());
			}
			result = calculationResult.getRoutes();
		}
		catch(final InterruptedException e)
		{
			Log.d(TAG, "Failed to calculate route ", e);
			// Restores the interrupt flag so callers can still see the interruption after the
			// exception is swallowed.
			Thread.currentThread().interrupt();
		}
		return result;
	}

	/**
	 * For n segments, returns n-1 legs, where leg i runs from segment i's destination to segment
	 * i+1's destination and uses segment i+1's via list, options, mode and route type. For
	 * segments [S, A, B] the legs are S->A and A->B; a single segment passes the checks and yields
	 * an empty list. The first failing leg throws, and legs already calculated are not returned.
	 */
	public static List<CalculatedRouteSegment> calculateSegments(@NonNull final RouteEntity routeEntity,
		final RouteCalculationOptions routeCalculationOptions, final DynamicPenalty dynamicPenalty) throws InterruptedException, RoutingFailureException
	{
		final List<RouteSegment> segments = routeEntity.routeSegments;
		com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper.checkNotNull("routeSegments must not be null", segments);
		com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper.checkArgument("routeSegments list must not be empty", !segments.isEmpty());
		// Holds the departure time of the current leg, starting at the entity's scheduled time.
		final AtomicLong currentDepartureTime = new AtomicLong(routeEntity.scheduledTime);
		// Only a route of exactly two segments uses the requested alternatives; longer routes use one alternative per leg
		final RouteCalculationOptions options = (routeEntity.routeSegments.size() == 2) ?
			routeCalculationOptions :
			new RouteCalculationOptions.Builder().setAlternativesCount(1).build();
		final int segmentsSize = segments.size();
		final List<CalculatedRouteSegment> segmentList = new ArrayList<>();
		for(int i = 0; i < segmentsSize - 1; i++)
		{
			final RouteSegment origSegment = segments.get(i);
			final RouteSegment destSegment = segments.get(i + 1);
			final Place origin = origSegment.getDestination();
			final Place destination = destSegment.getDestination();
			final long departureTime = currentDepartureTime.get();
			CalculatedRouteSegment segment;
			// The cache is a single shared instance, so results are reused across calls.
			final RouteSegmentCache cache = RouteSegmentCache.InstanceHolder.INSTANCE;
			// The key includes the departure time, so the same leg at a different time is a cache
			// miss.
			final RouteSegmentCache.CacheKey cacheKey = new RouteSegmentCache.CacheKey(origin, destination, destSegment.getViaList(), destSegment.getOptions(),
				destSegment.getTransportMode(), departureTime, options, destSegment.getRouteType());

			segment = cache.cache.get(cacheKey);
			Log.d(TAG, "calculateWaypoint: ['" + origin.getName() + "' -> '" + destination.getName() + "']");
			if(segment == null)
			{
				final CalculationResult calculationResult = calculateWaypoint(origin.getPosition(), destSegment.getViaList(), destination.getPosition(),
					destSegment.getOptions(), destSegment.getTransportMode(), departureTime, options, destSegment.getRouteType(), dynamicPenalty);
				final RoutingError routingError = calculationResult.getError();
				final List<Route> routes = calculationResult.getRoutes();
				final List<Set<RouteResult.ViolatedOption>> violatedOptions = calculationResult.getViolatedOptions();

				// A result that violates options is still accepted when routes are present; an
				// empty route list throws even when the error is NONE.
				if((routingError == RoutingError.NONE || routingError == RoutingError.VIOLATES_OPTIONS) && routes != null && !routes.isEmpty())
				{
					segment = new CalculatedRouteSegment(routes, origin, destination, destSegment.getViaList(), departureTime, destSegment.getOptions(),
						destSegment.getTransportMode(), routingError, violatedOptions);
				}
				else
				{
					throw new RoutingFailureException(destSegment, routingError);
				}
				// The result is stored under a key built from the calculated segment together with
				// options and route type, not under the lookup key.
				final RouteSegmentCache.CacheKey storedKey = new RouteSegmentCache.CacheKey(segment, options, destSegment.getRouteType());
				cache.cache.put(storedKey, segment);
			}
			final long time = segment.getArrivalTime();
			// An arrival time of -1 leaves the departure time unchanged, so the next leg departs
			// at the same time as this one.
			if(time != -1)
			{
				currentDepartureTime.set(time);
			}
			segmentList.add(segment);
		}
		return segmentList;
	}

	/**
	 * Static synchronized, so only one public transport calculation runs at a time across the
	 * class. It blocks until the listener stores a result, and the violated-options list it
	 * returns is always empty.
	 */
	private static synchronized CalculationResult calculatePublicTransportRoute(final RoutePlan routePlan) throws InterruptedException
	{
		RouteWaypointFactory.getInstance();
		final UMRouter umRouter = new UMRouter();
		final CountDownLatch wait = new CountDownLatch(1);
		final AtomicReference<CalculationResult> reference = new AtomicReference<>();
		umRouter.calculateRoute(routePlan, new UMRouter.Listener()
		{
			@Override
			public void onProgress(final int i)
			{
				//no operation
			}

			@Override
			public void onCalculateRouteFinished(final UMCalculateResult umCalculateResult, final ErrorCode errorCode)
			{
				final List<UMRouteResult> routeResultList = umCalculateResult.getResults();

				RoutingError mappedError;
				// NETWORK_COMMUNICATION and SERVICE_UNAVAILABLE map to NO_CONNECTIVITY,
				// VIOLATES_OPTIONS maps to GRAPH_DISCONNECTED_CHECK_OPTIONS, and every unlisted
				// code maps to GRAPH_DISCONNECTED.
				switch(umCalculateResult.getError())
				{
					case NONE:
						mappedError = RoutingError.NONE;
						break;
					case NETWORK_COMMUNICATION:
					case SERVICE_UNAVAILABLE:
						mappedError = RoutingError.NO_CONNECTIVITY;
						break;
					case VIOLATES_OPTIONS:
						mappedError = RoutingError.GRAPH_DISCONNECTED_CHECK_OPTIONS;
						break;
					case OPERATION_NOT_ALLOWED:
						mappedError = RoutingError.OPERATION_NOT_ALLOWED;
						break;
					default:
						mappedError = RoutingError.GRAPH_DISCONNECTED;
						break;
				}

				// Routes are kept whatever the mapped error is; an absent or empty result list
				// gives null routes.
				if(null != routeResultList && !routeResultList.isEmpty())
				{
					final List<Route> routes = new ArrayList<>(routeResultList.size());
					for(final UMRouteResult umRouteResult : routeResultList)
					{
						routes.add(umRouteResult.getRoute());
					}

					reference.set(new CalculationResult(routes, mappedError, Collections.emptyList()));
				}
				else
				{
					reference.set(new CalculationResult(null, mappedError, Collections.emptyList()));
				}
				// Counts down only after the result is stored, so the waiting thread reads a set
				// reference.
				wait.countDown();
			}
		});

		// Waits with no timeout; an interrupt during the wait throws InterruptedException to the
		// caller.
		wait.await();
		return reference.get();
	}

	/**
	 * Builds a plan with the origin as a stop, every non-null via place as a via waypoint in list
	 * order, and the destination as a stop. Departure time, the alternatives count for the mode
	 * and the route type are set on the converted options beforehand. The dynamic penalty only
	 * applies to the core router.
	 */
	private static CalculationResult calculateWaypoint(final GeoLocation origin, final List<Place> via, final GeoLocation destination,
		final com.here.automotive.sdk.mobile.route.RouteOptions segmentRouteOptions, final TransportationMode mode, final long departureTime,
		final RouteCalculationOptions originalRouteCalculationOptions, final RouteType routeType, final DynamicPenalty dynamicPenalty)
		throws InterruptedException
	{
		final RouteOptions routeOptions = RouteOptionsConverter.toLegacyRouteOptions(segmentRouteOptions, mode);
		// departureTime is read as epoch milliseconds.
		routeOptions.setTime(new Date(departureTime), RouteOptions.TimeType.DEPARTURE);
		routeOptions.setRouteCount(originalRouteCalculationOptions.getAlternativesCount(mode));

		routeOptions.setRouteType(RouteOptionsConverter.toLegacyRouteType(routeType));

		RouteWaypointFactory.getInstance();
		final RoutePlan routePlan = new RoutePlan().setRouteOptions(routeOptions);

		{
			RouteWaypointFactory.getInstance();
			final RouteWaypoint routeWaypoint = RouteWaypointFactory.toRouteWaypoint(origin);
			routeWaypoint.setWaypointType(RouteWaypoint.Type.STOP_WAYPOINT);
			routePlan.addWaypoint(routeWaypoint);
		}

		// A null via list or null entries in it are skipped, so the plan then holds only origin
		// and destination.
		if(via != null)
		{
			for(int i = 0; i < via.size(); i++)
			{
				final Place viaPoint = via.get(i);
				if(viaPoint != null)
				{
					RouteWaypointFactory.getInstance();
					final RouteWaypoint routeWaypoint = RouteWaypointFactory.toRouteWaypoint(viaPoint.getPosition());
					routeWaypoint.setWaypointType(RouteWaypoint.Type.VIA_WAYPOINT);
					routePlan.addWaypoint(routeWaypoint);
				}
			}
		}

		{
			RouteWaypointFactory.getInstance();
			final RouteWaypoint routeWaypoint = RouteWaypointFactory.toRouteWaypoint(destination);
			routeWaypoint.setWaypointType(RouteWaypoint.Type.STOP_WAYPOINT);
			routePlan.addWaypoint(routeWaypoint);
		}

		if(TransportationMode.PUBLIC_TRANSPORT.equals(mode))
		{
			return calculatePublicTransportRoute(routePlan);
		}
		return calculateCoreRoute(routePlan, dynamicPenalty, originalRouteCalculationOptions.getAlternativesCount(mode));
	}

	/**
	 * Immutable result holder whose routes may be null when nothing was found. For core results,
	 * violatedOptions holds one entry per kept route at the same index.
	 */
	static final class CalculationResult
	{
		private final List<Route> routes;
		private final RoutingError error;
		private final List<Set<RouteResult.ViolatedOption>> violatedOptions;

		public CalculationResult(final List<Route> routes, final RoutingError error, final List<Set<RouteResult.ViolatedOption>> violatedOptions)
		{
			this.routes = routes;
			this.error = error;
			this.violatedOptions = violatedOptions;
		}

		public RoutingError getError()
		{
			return error;
		}

		public List<Route> getRoutes()
		{
			return routes;
		}

		public List<Set<RouteResult.ViolatedOption>> getViolatedOptions()
		{
			return violatedOptions;
		}
	}

	/**
	 * Creates a new CoreRouter per call and sets the penalty only when it is non-null. It keeps at
	 * most alternativesCount routes: if the router returns three and the count is 1, only the
	 * first is kept.
	 */
	private static CalculationResult calculateCoreRoute(final RoutePlan routePlan, final @Nullable DynamicPenalty dynamicPenalty, final int alternativesCount)
		throws InterruptedException
	{
		RouteWaypointFactory.getInstance();
		final CoreRouter coreRouter = new CoreRouter();
		if(dynamicPenalty != null)
		{
			coreRouter.setDynamicPenalty(dynamicPenalty);
		}
		final AtomicReference<CalculationResult> reference = new AtomicReference<>();
		final CountDownLatch wait = new CountDownLatch(1);
		coreRouter.calculateRoute(routePlan, new CoreRouter.Listener()
		{
			@Override
			public void onProgress(final int i)
			{
				//no operations
			}

			@Override
			public void onCalculateRouteFinished(final List<RouteResult> list, final RoutingError errorCode)
			{
				final List<Route> submittedRoutes;
				final List<Set<RouteResult.ViolatedOption>> violatedOptions = new ArrayList<>();
				if(list != null && !list.isEmpty())
				{
					submittedRoutes = new ArrayList<>();
					// A count of zero or less skips the loop and yields an empty, non-null route
					// list.
					for(int j = 0; j < Math.min(list.size(), alternativesCount); j++)
					{
						submittedRoutes.add(list.get(j).getRoute());
						final EnumSet<RouteResult.ViolatedOption> violatedOptionsEnumSet = list.get(j).getViolatedOptions();
						if(violatedOptionsEnumSet != null)
						{
							violatedOptions.add(violatedOptionsEnumSet);
						}
						else
						{
							// An empty set stands in for null so that the violated-options list
							// stays aligned with the routes.
							violatedOptions.add(new HashSet<>());
						}
					}
					reference.set(new CalculationResult(submittedRoutes, errorCode, violatedOptions));
				}
				else
				{
					reference.set(new CalculationResult(null, errorCode, violatedOptions));
				}

				wait.countDown();
			}
		});

		wait.await();

		return reference.get();
	}

}
