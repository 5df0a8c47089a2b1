/*
 * Builds and runs one station search of three kinds: by name near a coordinate, nearby a
 * coordinate, or by a set of station ids. The chosen service request is kept by the
 * InjectorBuilder base in request, and each option setter takes effect only when that request is
 * of a type that supports the option, doing nothing otherwise. createResult reports a successful
 * search and wraps the parsed station list into a public StationSearchResult, while
 * onRequestFailed reports a failed one; both report under the kind of search made. unwrap gives
 * the public request object through the factory installed by setFactory.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.StationSearchRequest;
import com.here.android.mpa.urbanmobility.StationSearchResult;
import com.nokia.maps.ApiClasses;
import com.nokia.maps.ApiObjectFactory;
import com.nokia.maps.UsageReporter;

import java.util.Set;

import urbanmobility.service.client.core.api.ApiRequest;
import urbanmobility.service.client.core.api.NearbyStationsRequest;
import urbanmobility.service.client.core.api.ResponseParser;
import urbanmobility.service.client.core.api.StationFilterRequest;
import urbanmobility.service.client.core.api.StationNameSearchRequest;
import urbanmobility.service.client.core.api.StationsByIdRequest;
import urbanmobility.service.client.core.api.model.Coordinate;
import urbanmobility.service.client.core.api.model.OptionalValue;
import urbanmobility.service.client.core.api.model.StationListData;

public class StationSearch extends InjectorBuilder<StationSearchResult, StationListData, ApiRequest> {
    private static ApiObjectFactory<StationSearchRequest, StationSearch> factory;

    static {
        ApiClasses.ensureLoaded(StationSearchRequest.class);
    }

    public StationSearch(String endpoint, String appId, String appCode, GeoCoordinate coordinate, String query, RequestManager.ResponseListener<StationSearchResult> listener) {
        // A non-empty query picks a name search; a null or empty query, such as "", picks a nearby
        // search at the same coordinate.
        super(47, query != null && !query.isEmpty() ? new StationNameSearchRequest(endpoint, appId, appCode, new Coordinate(coordinate.getLatitude(), coordinate.getLongitude()), query) : new NearbyStationsRequest(endpoint, appId, appCode, new Coordinate(coordinate.getLatitude(), coordinate.getLongitude())), listener);
    }

    public StationSearch(String endpoint, String appId, String appCode, Set<String> stationIds, RequestManager.ResponseListener<StationSearchResult> listener) {
        super(47, new StationsByIdRequest(endpoint, appId, appCode, stationIds), listener);
    }

    public void setIdleTime(int idleTime) {
        // Idle time reaches the request only if it is a StationFilterRequest; otherwise the value
        // is dropped.
        OptionalValue<StationFilterRequest> filters = this.wrapOptional(StationFilterRequest.class);
        if (filters.isPresent()) {
            ((StationFilterRequest)filters.get()).setIdleTime(idleTime);
        }

    }

    public void setWalkTimeSeconds(int walkTimeSeconds) {
        OptionalValue<StationFilterRequest> filters = this.wrapOptional(StationFilterRequest.class);
        if (filters.isPresent()) {
            ((StationFilterRequest)filters.get()).setWalkTimeSeconds(walkTimeSeconds);
        }

    }

    public void setNameMatching(StationSearchRequest.NameMatchingMethod method) {
        // Name matching applies only to name searches; on nearby or by-id searches the call has no
        // effect.
        OptionalValue<StationNameSearchRequest> searchRequest = this.wrapOptional(StationNameSearchRequest.class);
        if (searchRequest.isPresent()) {
            ((StationNameSearchRequest)searchRequest.get()).setNameMatching(toNameMatchingMethod(method));
        }

    }

    protected void onRequestFailed() {
        this.reportNetworkUse(true);
    }

    // Present only when the underlying request is of the given type
    private <T extends ApiRequest> OptionalValue<T> wrapOptional(Class<T> clazz) {
        // Tests the runtime class of request, so a request whose class is a subtype of clazz also
        // matches.
        return OptionalValue.ofNullable(clazz.isAssignableFrom(this.request.getClass()) ? clazz.cast(this.request) : null);
    }

    protected ResponseParser<StationListData, ApiRequest> createParser() {
        return ResponseParser.stationList();
    }

    protected StationSearchResult createResult(StationListData data) {
        // Usage is reported before the result is built.
        this.reportNetworkUse(false);
        return StationSearchResultImpl.unwrap(new StationSearchResultImpl(data));
    }

    private void reportNetworkUse(boolean hasError) {
        ApiRequest delegate = this.request;
        // Name and nearby searches are tested first; any other request, including a by-id search,
        // is reported as a search by id.
        if (delegate instanceof StationNameSearchRequest) {
            UsageReporter.getInstance().reportStationSearchByName(hasError);
        } else if (delegate instanceof NearbyStationsRequest) {
            UsageReporter.getInstance().reportStationSearchNearby(hasError);
        } else {
            UsageReporter.getInstance().reportStationSearchById(hasError);
        }

    }

    public static StationSearchRequest unwrap(StationSearch stationSearch) {
        return stationSearch != null ? (StationSearchRequest)factory.create(stationSearch) : null;
    }

    public static void setFactory(ApiObjectFactory<StationSearchRequest, StationSearch> factory) {
        StationSearch.factory = factory;
    }

    private static StationNameSearchRequest.NameMatching toNameMatchingMethod(StationSearchRequest.NameMatchingMethod method) {
        // FUZZY and STRICT map to the constants of the same name, null maps to null, and any other
        // constant throws.
        if (StationSearchRequest.NameMatchingMethod.FUZZY == method) {
            return StationNameSearchRequest.NameMatching.FUZZY;
        } else if (StationSearchRequest.NameMatchingMethod.STRICT == method) {
            return StationNameSearchRequest.NameMatching.STRICT;
        } else if (method != null) {
            throw new RuntimeException("Unknown value for Station NameMatchingMethod: " + method);
        } else {
            return null;
        }
    }
}
