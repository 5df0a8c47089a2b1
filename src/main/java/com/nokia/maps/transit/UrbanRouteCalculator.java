/*
 * Calculates public-transport routes between exactly two waypoints, one request at a time per
 * instance. A request goes either to an online route task or, when the network may not be used,
 * through a permission guard to the route manager's calculation. busy, listener, resultState,
 * routePlan and activeTask describe the single request in flight; the two calculate methods set
 * them, and each completion path ends in finishRequest, which clears busy and activeTask and hands
 * resultState to the listener. Writes to these fields happen under the instance lock: public entry
 * points are synchronized and task callbacks synchronize on the instance. An online calculateRoute
 * refused with OPERATION_NOT_ALLOWED falls back to the guarded route-manager path, recording
 * ESTIMATED_ROUTING as violated.
 */
package com.nokia.maps.transit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.Router;
import com.here.android.mpa.routing.RoutingError;
import com.here.android.mpa.routing.UMCalculateResult;
import com.here.android.mpa.routing.UMRouter;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.nokia.maps.ApiClasses;
import com.nokia.maps.ArgumentChecks;
import com.nokia.maps.CallbackDispatcher;
import com.nokia.maps.ImplAccessor;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.RouteManagerImpl;
import com.nokia.maps.RoutePlanImpl;
import com.nokia.maps.UsageReporter;

import java.util.Iterator;
import java.util.List;

public final class UrbanRouteCalculator {
    /**
     * A copy of the caller's plan with rewritten options, also stored into resultState so results
     * carry it.
     */
    private RoutePlan routePlan = null;
    private final RouteManagerImpl routeManager = new RouteManagerImpl();
    private AsyncRouteTask<?> activeTask = null;
    private String requestTag = null;
    private UMCalculateResultImpl resultState = null;
    private Router.Listener<UMCalculateResult, ErrorCode> listener = null;
    /**
     * True from accepting a request until finishRequest; a request arriving meanwhile gets
     * INVALID_OPERATION and leaves the one in flight untouched.
     */
    private boolean busy = false;

    static {
        ApiClasses.ensureLoaded(UMRouter.class);
    }

    /**
     * busy and activeTask are cleared before the listener runs, so the listener may start a new
     * calculation from inside its callback, as the lock is reentrant.
     */
    private void finishRequest() {
        this.activeTask = null;
        this.busy = false;
        if (this.listener != null) {
            UMCalculateResult result = UMCalculateResultImpl.toResult(this.resultState);
            this.listener.onCalculateRouteFinished(result, result.getError());
        }
    }

    private synchronized void startCalculation() {
        // Forces public-transport mode and writes the options back, so the plan handed to the
        // route manager carries that mode.
        RouteOptions options = this.routePlan.getRouteOptions();
        options.setTransportMode(RouteOptions.TransportMode.PUBLIC_TRANSPORT);
        this.routePlan.setRouteOptions(options);
        // The immediate return value says whether calculation started; the anonymous listener
        // handles the later outcome.
        ErrorCode errorCode = this.toErrorCode(this.routeManager.calculateRoute(this.routePlan, new Router.Listener<List<RouteResult>, RoutingError>() {
            public void onProgress(int progress) {
                synchronized (UrbanRouteCalculator.this) {
                    if (UrbanRouteCalculator.this.listener != null) {
                        UrbanRouteCalculator.this.listener.onProgress(progress);
                    }

                }
            }

            public void onCalculateRouteFinished(@Nullable List<RouteResult> routeResults, @NonNull RoutingError error) {
                synchronized (UrbanRouteCalculator.this) {
                    // The error is stored first, then any routes are appended; a null list leaves
                    // only the error.
                    UrbanRouteCalculator.this.resultState.setErrorCode(UrbanRouteCalculator.this.toErrorCode(error));
                    List<RouteResult> results = routeResults;
                    if (routeResults != null) {
                        Iterator<RouteResult> iterator = results.iterator();

                        while (iterator.hasNext()) {
                            RouteResult e = iterator.next();
                            UrbanRouteCalculator.this.resultState.addRouteResult(UMRouteResultImpl.toUMRouteResult(new UMRouteResultImpl(e)));
                        }
                    }

                    UrbanRouteCalculator.this.finishRequest();
                }
            }
        }));
        // A start failure is reported right away through finishRequest with the converted code.
        if (errorCode != ErrorCode.NONE) {
            this.resultState.setErrorCode(errorCode);
            this.finishRequest();
        }

    }

    /**
     * DEFAULT follows the engine's online state, ONLINE always allows the network, and anything
     * else refuses it; DEFAULT while the engine is offline therefore returns false and sends the
     * request down the guarded route-manager path.
     */
    private boolean canUseNetwork(CoreRouter.Connectivity connectivity) {
        boolean isOnline = MapsEngine.isOnline();
        if (connectivity == CoreRouter.Connectivity.DEFAULT) {
            return isOnline;
        } else if (connectivity == CoreRouter.Connectivity.ONLINE) {
            return true;
        } else {
            CoreRouter.Connectivity offline = CoreRouter.Connectivity.OFFLINE;
            return false;
        }
    }

    private void startOnlineRequest() {
        try {
            // The task is stored in activeTask before it starts, so cancel can reach it; the cast
            // exposes setRequestTag.
            RouteRequest request = (RouteRequest) (this.activeTask = (new RouteTaskFactory()).createRouteRequest(this.routePlan, new ResponseHandler(false)));
            if (this.requestTag != null) {
                request.setRequestTag(this.requestTag);
            }

            this.activeTask.start();
        } catch (IllegalArgumentException e) {
            this.notifyErrorAsync(ErrorCode.INVALID_PARAMETERS);
        }

    }

    private void startWithGuard() {
        // Passes two permission codes to the guard, which decides between startCalculation and an
        // OPERATION_NOT_ALLOWED result.
        this.runWithOperationGuard(new int[]{26, 45});
    }

    public static void registerRouterFactory(ImplAccessor<UMRouter, UrbanRouteCalculator> factory) {
    }

    public synchronized boolean isBusy() {
        return this.busy;
    }

    public void setConnectivity(CoreRouter.Connectivity connectivity) {
        this.routeManager.setConnectivity(connectivity);
    }

    public synchronized void calculateRoute(RoutePlan routePlan, boolean estimatedRouting, Router.Listener<UMCalculateResult, ErrorCode> listener) {
        // Early refusals go through the static notifyError, which posts a standalone result and
        // leaves this instance's fields, including any request in flight, untouched.
        ArgumentChecks.checkNotNull(listener, "Listener shouldn't be null");
        if (this.busy) {
            notifyError(listener, ErrorCode.INVALID_OPERATION);
        } else if (routePlan.getWaypointCount() != 2) {
            notifyError(listener, ErrorCode.INVALID_PARAMETERS);
        } else {
            this.busy = true;
            this.listener = listener;
            // Copied so that later changes to the caller's plan cannot affect the running request.
            this.routePlan = new RoutePlan(routePlan);
            RouteOptionsMapper mapper = RouteOptionsMapper.fromOptions(RoutePlanImpl.fromRoutePlan(this.routePlan).getOptions());
            if (!estimatedRouting) {
                // Without estimated routing the estimation options are cleared before the options
                // are written back.
                mapper.setEstimationOptions((com.here.android.mpa.urbanmobility.EstimationOptions)null);
            }

            this.routePlan.setRouteOptions(RouteOptionsMapper.toRouteOptions(mapper));
            // Each request starts from a fresh result state holding the plan and route manager,
            // which onSuccess later copies into the service's result.
            this.resultState = new UMCalculateResultImpl();
            this.resultState.setRoutePlan(this.routePlan);
            this.resultState.setRouteManager(this.routeManager);
            if (this.canUseNetwork(this.routeManager.getConnectivity())) {
                this.startOnlineRequest();
            } else {
                this.startWithGuard();
            }

        }
    }

    /**
     * The listener is not checked here; if it is null, notifyError and finishRequest skip the
     * callback.
     */
    public synchronized void calculateSubsequentRoute(UMCalculateResult start, UMRouter.SubsequentRouteType routeType, int limit, Router.Listener<UMCalculateResult, ErrorCode> listener) {
        if (this.busy) {
            notifyError(listener, ErrorCode.INVALID_OPERATION);
        } else {
            this.busy = true;
            this.listener = listener;
            // The earlier result supplies the plan and route manager; its connectivity decides
            // whether the network may be used.
            UMCalculateResultImpl input = UMCalculateResultImpl.fromResult(start);
            this.resultState = new UMCalculateResultImpl();
            this.resultState.setRoutePlan(input.getRoutePlan());
            this.resultState.setRouteManager(input.getRouteManager());
            ErrorCode errorCode = ErrorCode.NONE;
            CoreRouter.Connectivity connectivity = input.getRouteManager().getConnectivity();
            // The waypoint rule is applied to the earlier result's plan.
            if (input.getRoutePlan().getWaypointCount() != 2) {
                errorCode = ErrorCode.INVALID_PARAMETERS;
            } else if (this.canUseNetwork(connectivity)) {
                try {
                    SubsequentRouteRequest request = (SubsequentRouteRequest) (this.activeTask = (new RouteTaskFactory()).createSubsequentRouteRequest(input.getRoutePlan(), input, routeType, limit, new ResponseHandler(true)));
                    if (this.requestTag != null) {
                        request.setRequestTag(this.requestTag);
                    }

                    this.activeTask.start();
                } catch (IllegalArgumentException e) {
                    errorCode = ErrorCode.INVALID_PARAMETERS;
                }
            } else {
                // Unlike calculateRoute, no network gives NETWORK_COMMUNICATION here rather than a
                // route-manager fallback.
                errorCode = ErrorCode.NETWORK_COMMUNICATION;
            }

            // Errors are posted, so busy stays true until the posted runnable reaches
            // finishRequest.
            if (errorCode != ErrorCode.NONE) {
                this.notifyErrorAsync(errorCode);
            }

        }
    }

    /**
     * The route manager is always cancelled, but only an online task is finished here with
     * CANCELLED and reported; on the route-manager path activeTask is null, so completion is left
     * to that path's callback.
     */
    public synchronized void cancel() {
        this.routeManager.cancel();
        if (this.activeTask != null) {
            this.activeTask.cancel(true);
            this.resultState.setErrorCode(ErrorCode.CANCELLED);
            this.finishRequest();
            UsageReporter.getInstance().reportRouteRequest(false, false, 0, false, true);
        }

    }

    /**
     * Both outcomes run under the instance lock: refusal stores OPERATION_NOT_ALLOWED and
     * finishes, permission starts the route-manager calculation.
     */
    private void runWithOperationGuard(int[] permissions) {
        (new GuardedTask(permissions) {
            protected void onNotAllowed() {
                synchronized (UrbanRouteCalculator.this) {
                    UrbanRouteCalculator.this.resultState.setErrorCode(ErrorCode.OPERATION_NOT_ALLOWED);
                    UrbanRouteCalculator.this.finishRequest();
                }
            }

            protected void onAllowed() {
                synchronized (UrbanRouteCalculator.this) {
                    UrbanRouteCalculator.this.startCalculation();
                }
            }
        }).start();
    }

    /**
     * Builds a result carrying only the error and posts the callback, reading no instance state.
     */
    private static void notifyError(final Router.Listener<UMCalculateResult, ErrorCode> listener, final ErrorCode errorCode) {
        if (listener != null) {
            CallbackDispatcher.post(new Runnable() {
                public void run() {
                    UMCalculateResultImpl resultState = new UMCalculateResultImpl();
                    resultState.setErrorCode(errorCode);
                    UMCalculateResult result = UMCalculateResultImpl.toResult(resultState);
                    listener.onCalculateRouteFinished(result, result.getError());
                }
            });
        }

    }

    /**
     * The error is written when the runnable runs, not when it is posted, and the request finishes
     * at that point.
     */
    private void notifyErrorAsync(final ErrorCode errorCode) {
        CallbackDispatcher.post(new Runnable() {
            public void run() {
                synchronized (UrbanRouteCalculator.this) {
                    UrbanRouteCalculator.this.resultState.setErrorCode(errorCode);
                    UrbanRouteCalculator.this.finishRequest();
                }
            }
        });
    }

    private ErrorCode toErrorCode(RoutingError error) {
        // Several routing errors collapse into one code, for example NO_START_POINT becomes
        // INVALID_PARAMETERS and OPERATION_NOT_ALLOWED becomes INVALID_CREDENTIALS; any value not
        // listed becomes UNKNOWN.
        switch(error) {
        case NONE:
            return ErrorCode.NONE;
        case NO_END_POINT:
        case INVALID_PARAMETERS:
        case NO_START_POINT:
            return ErrorCode.INVALID_PARAMETERS;
        case OPERATION_NOT_ALLOWED:
        case INVALID_CREDENTIALS:
            return ErrorCode.INVALID_CREDENTIALS;
        case GRAPH_DISCONNECTED:
        case NO_END_POINT_CHECK_OPTIONS:
        case CANNOT_DO_PEDESTRIAN:
        case GRAPH_DISCONNECTED_CHECK_OPTIONS:
            return ErrorCode.ROUTING_NOT_POSSIBLE;
        case VIOLATES_OPTIONS:
            return ErrorCode.VIOLATES_OPTIONS;
        case NETWORK_COMMUNICATION:
        case NO_CONNECTIVITY:
            return ErrorCode.NETWORK_COMMUNICATION;
        case INSUFFICIENT_MAP_DATA:
            return ErrorCode.INSUFFICIENT_MAP_DATA;
        case ROUTING_CANCELLED:
            return ErrorCode.CANCELLED;
        case ROUTE_CORRUPTED:
            return ErrorCode.INVALID_RESPONSE;
        case OUT_OF_MEMORY:
            return ErrorCode.OUT_OF_MEMORY;
        default:
            return ErrorCode.UNKNOWN;
        }
    }

    /**
     * One handler per online request; allowEstimated is false for calculateRoute and true for
     * subsequent routes, which therefore never fall back.
     */
    private class ResponseHandler implements RequestManager.ResponseListener<UMCalculateResultImpl> {
        private final boolean allowEstimated;

        ResponseHandler(boolean allowEstimated) {
            this.allowEstimated = allowEstimated;
        }

        public void onSuccess(final UMCalculateResultImpl data) {
            synchronized (UrbanRouteCalculator.this) {
                // The service's result does not carry the plan and route manager, so they are
                // copied from the current state before it is replaced.
                data.setRoutePlan(UrbanRouteCalculator.this.resultState.getRoutePlan());
                data.setRouteManager(UrbanRouteCalculator.this.resultState.getRouteManager());
                UrbanRouteCalculator.this.resultState = data;
                UrbanRouteCalculator.this.finishRequest();
            }
        }

        public void onError(final ErrorCode error, final String details) {
            synchronized (UrbanRouteCalculator.this) {
                if (error == ErrorCode.OPERATION_NOT_ALLOWED && !this.allowEstimated) {
                    // Not allowed online: fall back to calculating with the route manager
                    UrbanRouteCalculator.this.resultState.addViolatedOption(UMCalculateResult.ViolatedOption.ESTIMATED_ROUTING);
                    // Cleared because the guarded path has no task, so a later cancel does not act
                    // on the finished online task.
                    UrbanRouteCalculator.this.activeTask = null;
                    // Passes a single permission code; busy stays true while the guarded
                    // calculation runs.
                    UrbanRouteCalculator.this.runWithOperationGuard(new int[]{12});
                } else {
                    // Any other error, or a refusal on a subsequent route, finishes the request
                    // with the code and its details.
                    UrbanRouteCalculator.this.resultState.setErrorCode(error);
                    UrbanRouteCalculator.this.resultState.setDescription(details);
                    UrbanRouteCalculator.this.finishRequest();
                }

            }
        }
    }
}
