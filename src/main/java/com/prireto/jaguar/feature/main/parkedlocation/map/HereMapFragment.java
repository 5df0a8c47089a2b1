/*
 * Shows the parked vehicle on a HERE map inside a collapsible fragment and serves as the view for
 * HereMapPresenter. Dagger injects the presenter in onCreate. The presenter then calls back into
 * the view methods here to show the pin, the device position indicator or the error panels.
 * currentBounds holds the last area the map was zoomed to, so collapsing or expanding can keep the
 * same framing. Location-services availability pushed in from outside is relayed through a
 * BehaviorSubject to whoever observes it.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.location.JlrLatLngBounds;
import com.prireto.jaguar.api.location.JlrLocation;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.permission.PermissionActivity;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.widget.AbstractCollapsibleHereMapFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class HereMapFragment extends AbstractCollapsibleHereMapFragment implements ParkedLocationCollapsibleMap, HereMapPresenter.View {
    /**
     * Created without a default, so observers receive nothing until the first status is pushed.
     * Each later observer gets the latest status at once.
     */
    private final BehaviorSubject<Boolean> locationServicesStatus = BehaviorSubject.create();
    @Inject HereMapPresenter presenter;

    @Nullable private GeoBoundingBox currentBounds;
    private int addressLineCount;

    @NonNull
    public static HereMapFragment newInstance(@Px int mapHeightExpanded, int addressLineCount) {
        HereMapFragment fragment = new HereMapFragment();
        Bundle args = new Bundle();
        args.putInt("BOTTOM_SHEET_HEIGHT", mapHeightExpanded);
        args.putInt(ARG_ADDRESS_LINE_COUNT, addressLineCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void applyExpandedState() {
        binding.mapErrors.parkedLocationMapUnavailable.centerGuideline();
        binding.mapErrors.parkedLocationMapErrorPermissions.centerGuideline();
    }

    @Override
    public void centerInBounds(@NonNull JlrLatLngBounds bounds) {
        // Google's LatLngBounds builder is used only to find the extreme latitudes and longitudes
        // of the given locations. An empty location list makes build() throw, since a bounds needs
        // at least one point.
        LatLngBounds.Builder builder = com.google.android.gms.maps.model.LatLngBounds.builder();
        for (JlrLocation location : bounds.getLocations()) {
            builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        LatLngBounds latLngBounds = builder.build();
        // The HERE box is made from two corners taken from those extremes. One corner pairs the
        // north latitude with the west longitude, and the other pairs the south latitude with the
        // east longitude.
        GeoCoordinate topRight = new GeoCoordinate(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude);
        GeoCoordinate bottomLeft = new GeoCoordinate(latLngBounds.southwest.latitude, latLngBounds.northeast.longitude);
        GeoBoundingBox newEnvelope = new GeoBoundingBox(topRight, bottomLeft);
        // The box grows by three quarters of its corner-to-corner distance in each of expand's two
        // arguments. For corners 1000 apart, the call is expand(750, 750).
        float diagonal = (float) topRight.distanceTo(bottomLeft);
        newEnvelope.expand(diagonal * 0.75f, diagonal * 0.75f);
        // Stored even when the map is not ready, so a later collapse or expand can still use these
        // bounds.
        currentBounds = newEnvelope;
        if (map != null) {
            map.zoomTo(newEnvelope, getMapViewRect(), Map.Animation.LINEAR, -1);
        }
    }

    @Override
    public void collapseMap() {
        // Passes null if no bounds have been set yet.
        super.collapseWithBounds(currentBounds);
    }

    @Override
    public void expandMap() {
        super.expandWithBounds(currentBounds);
    }

    @Override
    protected void applyCollapsedState() {
        binding.mapErrors.parkedLocationMapUnavailable.slideGuideline();
        binding.mapErrors.parkedLocationMapErrorPermissions.slideGuideline();
    }

    @NonNull
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            addressLineCount = arguments.getInt(ARG_ADDRESS_LINE_COUNT);
        }

        // Injection needs the host activity to be a PermissionActivity; any other host fails with
        // a ClassCastException.
        DaggerParkedLocationHereMapComponent.builder()
                .applicationComponent(getApplicationComponent())
                .permissionModule(new PermissionModule((PermissionActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each address line beyond the first lowers the loading guideline percent by 0.02 from
        // 0.4. For example, three lines give 0.4 - 2 * 0.02 = 0.36. With no arguments the count
        // stays 0, which gives 0.42.
        float shift = (addressLineCount - 1) * GUIDELINE_PERCENT_SHIFT;
        binding.mapProgress.mapLoadingGuideline.setGuidelinePercent(GUIDELINE_PERCENT_SINGLE_LINE_TEXT - shift);
    }

    @Override
    public void showDeviceLocation() {
        // Does nothing until the HERE map fragment exists.
        AndroidXMapFragment fragment = mapFragment;
        if (fragment != null) {
            fragment.getPositionIndicator().setVisible(true);
        }
    }

    @Override
    public void showMapUnavailableError() {
        binding.mapErrors.parkedLocationMapUnavailable.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showPermissionError() {
        binding.mapErrors.parkedLocationMapErrorPermissions.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showVehicleLocation(@NonNull JlrLocation location) {
        GeoCoordinate vehicleLocation = new GeoCoordinate(location.getLatitude(), location.getLongitude());
        if (map != null) {
            map.addMapObject(createMarker(vehicleLocation, R.drawable.ic_parked_location_pin));
            // A 10 by 10 box around the pin replaces any earlier bounds. When the map is null,
            // neither the marker nor the bounds are set.
            currentBounds = new GeoBoundingBox(vehicleLocation, 10.0f, 10.0f);
            map.zoomTo(currentBounds, getMapViewRect(), Map.Animation.NONE, -1);
        }
    }

    @NonNull
    @Override
    public Observable<Boolean> onLocationServicesStatusChanged() {
        return locationServicesStatus;
    }

    @Override
    public void onLocationServicesStatusChanged(boolean available) {
        locationServicesStatus.onNext(available);
    }
}
