/*
 * Carries the outcome of an urban-mobility route calculation: route results, session and request
 * ids, links, alerts, operators and violated options, plus an error code and a description. The
 * package-private constructor turns a route response into public types, and each route becomes a
 * UMRouteResult built on the given RoutePlan. The public no-arg constructor gives an empty result
 * without ids, to be filled in later through the setters and addRouteResult. The route manager and
 * plan are attached separately and are left out of equals and hashCode.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMCalculateResult;
import com.here.android.mpa.routing.UMCalculateResult.ViolatedOption;
import com.here.android.mpa.routing.UMRouteResult;
import com.here.android.mpa.urbanmobility.Alert;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Operator;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplAccessor;
import com.nokia.maps.ObjectCreator;
import com.nokia.maps.RouteManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import mobility.transit.client.api.model.data.AlertData;
import mobility.transit.client.api.model.data.LinkData;
import mobility.transit.client.api.model.data.OperatorData;
import mobility.transit.client.api.model.data.RouteData;
import mobility.transit.client.api.model.data.RouteResponseData;

/**
 * Internal version of {@link UMCalculateResult}. It provides constructors and getter-methods
 * that are not available publicly.
 */
public class UMCalculateResultImpl {
    static { ClassInitializer.initialize(UMCalculateResult.class); }

    /**
     * Defaults to NONE, so a result reports failure only after setErrorCode.
     */
    private ErrorCode errorCode = ErrorCode.NONE;
    private String description = null;
    private List<UMRouteResult> routeResults;
    private final String sessionId;
    private final String requestId;
    private final Collection<Link> links;
    private final List<Alert> alerts;
    /**
     * Starts empty; the response constructor adds one entry for each restriction the service
     * reports as not respected.
     */
    private EnumSet<ViolatedOption> violatedOptions = EnumSet.noneOf(ViolatedOption.class);
    private final List<Operator> operators;

    private RouteManagerImpl routeManager;
    private RoutePlan routePlan;
    private static ImplAccessor<UMCalculateResult, UMCalculateResultImpl> resultFactory;

    public static void setCreators(ImplAccessor<UMCalculateResult, UMCalculateResultImpl> factory,
                                   ObjectCreator<UMCalculateResult, UMCalculateResultImpl> creator) {
        resultFactory = factory;
        resultCreator = creator;
    }

    public UMCalculateResultImpl() {
        // This constructor creates a growable list so addRouteResult can append to it. The ids
        // stay null, so isValid returns false for such a result.
        this.routeResults = new ArrayList<UMRouteResult>();
        this.sessionId = null;
        this.requestId = null;
        this.links = Collections.emptyList();
        this.alerts = Collections.emptyList();
        this.operators = Collections.emptyList();
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The identifier of the request.
     *
     * @return the request id, may be null.
     */
    String getRequestId() {
        return requestId;
    }

    /**
     * The error code if the request failed.
     *
     * @return an error code
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * The description of failure.
     *
     * @return Non-null string
     */
    public String getDescription() {
        // Maps a null description to an empty string for callers. equals and hashCode still see
        // the raw null, so a null description and an empty one differ there.
        return description == null ? "" : description;
    }

    /**
     * Returns links details info.
     *
     * @return An unmodifiable collection of {@link Link}.
     */
    public Collection<Link> getLinks() {
        return Collections.unmodifiableCollection(links);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UMCalculateResultImpl))
            return false;
        UMCalculateResultImpl o = (UMCalculateResultImpl)other;
        // errorCode is compared by identity as an enum, nullable strings match when both are null
        // or equal, and collections compare element by element; routeManager and routePlan play no
        // part.
        return errorCode == o.errorCode
            && (description != null ? description.equals(o.description) : o.description == null)
            && routeResults.equals(o.routeResults) && (sessionId != null ? sessionId
                .equals(o.sessionId) : o.sessionId == null) && (requestId != null ? requestId
                .equals(o.requestId) : o.requestId == null) && links.equals(o.links)
            && alerts.equals(o.alerts) && violatedOptions.equals(o.violatedOptions)
            && operators.equals(o.operators);
    }

    /**
     * Returns the transit operators.
     *
     * @return An unmodifiable collection of {@link com.here.android.mpa.urbanmobility.Operator}.
     */
    public Collection<Operator> getOperators() {
        return Collections.unmodifiableCollection(operators);
    }

    public List<UMRouteResult> getRouteResults() {
        return Collections.unmodifiableList(routeResults);
    }

    RouteManagerImpl getRouteManager() {
        return routeManager;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, with 0 for a null description,
        // sessionId or requestId.
        int result = errorCode.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + routeResults.hashCode();
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + links.hashCode();
        result = 31 * result + alerts.hashCode();
        result = 31 * result + violatedOptions.hashCode();
        result = 31 * result + operators.hashCode();

        return result;
    }

    RoutePlan getRoutePlan() {
        return routePlan;
    }

    String getSessionId() {
        return sessionId;
    }

    public EnumSet<ViolatedOption> getViolatedOptions() {
        // Returns the stored set itself, so any change the caller makes reaches this result.
        return violatedOptions;
    }

    /**
     * The validity of the result.
     *
     * @return Returns true if 'sessionId' and 'requestId' exist and are not empty.
     */
    public boolean isValid() {
        // For example, requestId "r1" with sessionId "" gives false, and so does any result from
        // the no-arg constructor, where both ids are null.
        return requestId != null && !requestId.isEmpty() && sessionId != null && !sessionId.isEmpty();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void addRouteResult(UMRouteResult routeResult) {
        // Appends to the stored list. When the response had no routes, the response constructor
        // stores the immutable empty list, and that list rejects adds with
        // UnsupportedOperationException.
        this.routeResults.add(routeResult);
    }

    /**
     * Returns the alerts.
     *
     * @return An unmodifiable collection of {@link Alert}.
     */
    public Collection<Alert> getAlerts() {
        return Collections.unmodifiableCollection(alerts);
    }

    void addViolatedOption(ViolatedOption violatedOption) {
        violatedOptions.add(violatedOption);
    }

    void setRoutePlan(RoutePlan routePlan) {
        this.routePlan = routePlan;
    }

    void setRouteManager(RouteManagerImpl routeManager) {
        this.routeManager = routeManager;
    }

    static UMCalculateResultImpl fromResult(UMCalculateResult result) {
        // Returns the impl behind a public result through the accessor from setCreators, and
        // throws NullPointerException if that was never called.
        return resultFactory.get(result);
    }

    UMCalculateResultImpl(RoutePlan routePlan, RouteResponseData data) {
        // Each route becomes a RouteImpl on the shared routePlan, then a UMRouteResultImpl, then
        // the public UMRouteResult, in the response's order.
        List<RouteData> routeDatas = data.getRoutes();

        if (!routeDatas.isEmpty()) {
            this.routeResults = new ArrayList<UMRouteResult>(routeDatas.size());

            for (RouteData routeData : routeDatas) {
                this.routeResults.add(UMRouteResultImpl.toUMRouteResult(new UMRouteResultImpl(new RouteImpl(routePlan, routeData))));
            }
        } else {
            this.routeResults = Collections.emptyList();
        }

        // sessionId is optional in the response and becomes null when absent, while requestId is
        // taken as given.
        this.sessionId = data.sessionId.orElse(null);
        this.requestId = data.requestId;
        Collection<LinkData> linkDatas = data.getLinks();

        if (linkDatas.isEmpty()) {
            this.links = Collections.emptyList();
        } else {
            this.links = new ArrayList<Link>(linkDatas.size());

            for (LinkData linkData : linkDatas) {
                this.links.add(LinkImpl.toLink(new LinkImpl(linkData)));
            }
        }

        // Each alert is converted with AlertImpl.toAlert, which needs AlertImpl's creator to be
        // installed whenever the response contains alerts.
        Collection<AlertData> alertDatas = data.getAlerts();

        if (!alertDatas.isEmpty()) {
            this.alerts = new ArrayList<Alert>(alertDatas.size());

            for (AlertData alertData : alertDatas) {
                this.alerts.add(AlertImpl.toAlert(new AlertImpl(alertData)));
            }
        } else {
            this.alerts = Collections.emptyList();
        }

        // A missing flag defaults to TRUE and counts as respected, and only an explicit false adds
        // the option. For example, walkingDistanceRespected=false with the other flags absent
        // leaves just MAXIMUM_WALKING_DISTANCE.
        if (!data.walkingDistanceRespected.orElse(Boolean.TRUE)) {
            addViolatedOption(ViolatedOption.MAXIMUM_WALKING_DISTANCE);
        }

        if (!data.changesCountRespected.orElse(Boolean.TRUE)) {
            addViolatedOption(ViolatedOption.MAXIMUM_CHANGES_COUNT);
        }
        if (!data.transitTypesRespected.orElse(Boolean.TRUE)) {
            addViolatedOption(ViolatedOption.RESTRICT_TRANSIT_TYPES);
        }
        if (!data.walkingSpeedRespected.orElse(Boolean.TRUE)) {
            addViolatedOption(ViolatedOption.WALKING_SPEED);
        }

        Collection<OperatorData> operatorDatas = data.getOperators();

        if (!operatorDatas.isEmpty()) {
            this.operators = new ArrayList<Operator>(operatorDatas.size());

            for (OperatorData operatorData : operatorDatas) {
                // Operators are converted through OperatorImpl, which needs its own creator set
                // whenever operators are present.
                this.operators.add(OperatorImpl.toOperator(new OperatorImpl(operatorData)));
            }
        } else {
            this.operators = Collections.emptyList();
        }
    }

    private static ObjectCreator<UMCalculateResult, UMCalculateResultImpl> resultCreator;

    public static UMCalculateResult toResult(UMCalculateResultImpl result) {
        // A null argument maps to null; otherwise resultCreator from setCreators wraps the impl in
        // a public UMCalculateResult.
        return result != null ? resultCreator.create(result) : null;
    }
}
