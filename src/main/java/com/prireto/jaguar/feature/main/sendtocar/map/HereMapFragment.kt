/*
 * Shows the send-to-car map in a collapsible HERE map and acts as the view for HereMapPresenter.
 * Gestures flow out through Rx subjects and a relay: pans, double taps and pinch zooms become
 * throttled UserMapPosition updates, long presses become selected coordinates, and taps on place
 * markers emit the matching JlrPlace. The presenter calls the mark, remove and show methods, which
 * keep place markers, route objects and the device and vehicle markers in fields so they can be
 * moved or removed later. visibleArea holds the last box shown or read from the view, and
 * expanding or collapsing reuses it.
 */
package com.prireto.jaguar.feature.main.sendtocar.map

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.annotation.Px
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapMarker
import com.here.android.mpa.mapping.MapObject
import com.here.android.mpa.mapping.MapRoute
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.R
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.journeys.map.HereMapTouchListener
import com.prireto.jaguar.feature.main.sendtocar.LocationConsumer
import com.prireto.jaguar.permission.PermissionActivity
import com.prireto.jaguar.permission.PermissionModule
import com.prireto.jaguar.utils.Optional
import com.prireto.jaguar.widget.AbstractCollapsibleHereMapFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min

class HereMapFragment : AbstractCollapsibleHereMapFragment(),
        HereMapPresenter.View,
        ContainerVisibilityWatcher,
        LocationConsumer {

    /**
     * Starts at false, so a subscriber gets false at once, before any containerVisibilityChanged
     * call; later subscribers get the latest value.
     */
    private val containerVisibleSubject: BehaviorSubject<Boolean> =
            BehaviorSubject.createDefault(false)
    /**
     * Has no default, so subscribers receive nothing until the first locationPermissionChanged
     * call, then the latest value.
     */
    private val locationPermissionSubject = BehaviorSubject.create<Boolean>()
    /**
     * Carries only the fact that a gesture happened; onUserMovedMap reads the actual position from
     * the map after throttling.
     */
    private val userMovedMapRelay = PublishRelay.create<Unit>()
    /**
     * PublishSubjects do not replay, so long presses and marker taps made before the presenter
     * subscribes are lost.
     */
    private val selectedLocationSubject: PublishSubject<JlrCoordinate> = PublishSubject.create()
    private val markedPlaceSubject = PublishSubject.create<JlrPlace>()

    /**
     * Each place is paired with the marker drawn for it; tap lookup compares markers, removal
     * compares places, and marking the same place twice adds two entries.
     */
    private var placeMarkers: MutableList<Pair<JlrPlace, MapMarker>> = mutableListOf()
    private var routeObjects: MutableList<MapObject> = mutableListOf()
    /**
     * Device and vehicle markers are created on the first mark call and only moved afterwards.
     */
    private var deviceLocationMarker: MapMarker? = null
    private var vehicleLocationMarker: MapMarker? = null

    /**
     * Set by showArea, showLocation and findUserMapPosition; stays null until one of them runs and
     * is passed as-is to expand and collapse.
     */
    private var visibleArea: GeoBoundingBox? = null

    @Inject
    lateinit var presenter: HereMapPresenter


    companion object {

        /**
         * The height goes into the fragment arguments, which Android keeps when the fragment is
         * recreated.
         */
        fun newInstance(@Px bottomSheetHeight: Int): HereMapFragment {
            val fragment = HereMapFragment()

            val bundle = Bundle()
            bundle.putInt("BOTTOM_SHEET_HEIGHT", bottomSheetHeight)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity is cast to PermissionActivity for PermissionModule, so any other host
        // throws here; this also fills presenter, which getPresenter returns.
        DaggerSendToCarHereMapComponent.builder()
                .applicationComponent(applicationComponent)
                .permissionModule(PermissionModule(activity as PermissionActivity))
                .build()
                .inject(this)
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onMapInitialized(): Observable<Boolean> {
        // A gesture listener is added for each value onMapInitialized emits, whatever
        // isInitialized holds.
        return super.onMapInitialized().doOnNext { isInitialized ->
            mapFragment?.mapGesture?.addOnGestureListener(
                    object : HereMapTouchListener() {

                        // Pan, double tap and pinch zoom only signal the relay and then defer to
                        // the base listener.
                        override fun onPanEnd() {
                            userMovedMapRelay.accept(Unit)
                            super.onPanEnd()
                        }

                        override fun onDoubleTapEvent(pointF: PointF): Boolean {
                            userMovedMapRelay.accept(Unit)
                            return super.onDoubleTapEvent(pointF)
                        }

                        override fun onPinchZoomEvent(v: Float, pointF: PointF): Boolean {
                            userMovedMapRelay.accept(Unit)
                            return super.onPinchZoomEvent(v, pointF)
                        }

                        // If there is no map or the pixel has no geo position, nothing is emitted;
                        // the press is reported as handled either way.
                        override fun onLongPressEvent(pointF: PointF): Boolean {
                            map?.pixelToGeo(pointF)?.let {
                                selectedLocationSubject.onNext(JlrCoordinate(it.latitude, it.longitude))
                            }
                            return true
                        }

                        override fun onTapEvent(pointF: PointF): Boolean {
                            // Keeps only tapped MapMarkers found in placeMarkers, so device,
                            // vehicle and route objects are ignored; the first matching place is
                            // emitted, or nothing if none match.
                            val tappedMarkers = map?.getSelectedObjects(pointF)
                                    ?.mapNotNull {
                                        if (it is MapMarker && placeMarkers.isNotEmpty()) {
                                            placeMarkers.find { marker -> marker.second == it }?.first
                                        } else {
                                            null
                                        } }?.firstOrNull()
                            tappedMarkers?.apply {
                                markedPlaceSubject.onNext(this)
                            }

                            return true
                        }
                    }, Int.MAX_VALUE, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading indicator starts at one third of the height, the same position
        // applyCollapsedState uses.
        binding.mapProgress.mapLoadingGuideline.setGuidelinePercent(0.33f)
    }

    override fun onLocationSelected(): Observable<JlrCoordinate> = selectedLocationSubject

    /**
     * throttleLast emits at most one event per 200 ms window, the last one; for example three
     * pinch events within 150 ms give one position update. Windows where the map or view bounds
     * are unavailable are dropped.
     */
    override fun onUserMovedMap(): Observable<UserMapPosition> {
        return userMovedMapRelay
                .hide()
                .throttleLast(200L, TimeUnit.MILLISECONDS)
                .map { findUserMapPosition() }
                .filter { it.value != null }
                .map { it.value }
    }

    override fun expandMap() {
        super.expandWithBounds(visibleArea)
    }

    override fun collapseMap() {
        super.collapseWithBounds(visibleArea)
    }

    /**
     * Collapsed: the permission error guideline slides and the loading guideline sits at one third
     * of the height; expanded centres both.
     */
    override fun applyCollapsedState() {
        binding.mapErrors.sendToCarMapErrorPermissions.slideGuideline()
        binding.mapProgress.mapLoadingGuideline.setGuidelinePercent(0.33f)
    }

    override fun applyExpandedState() {
        binding.mapErrors.sendToCarMapErrorPermissions.centerGuideline()
        binding.mapProgress.mapLoadingGuideline.setGuidelinePercent(0.5f)
    }

    /**
     * Converts the top-left and bottom-right corners of mapViewRect to geo coordinates and also
     * stores the resulting box in visibleArea; returns empty if the map, the rect or either
     * conversion is null.
     */
    private fun findUserMapPosition(): Optional<UserMapPosition> {
        return map?.let { mapInner ->
            val topLeft = this.mapViewRect?.let { topLeft -> mapInner.pixelToGeo(PointF(topLeft.x.toFloat(), topLeft.y.toFloat())) }
            val bottomRight = this.mapViewRect?.let { topLeft ->
                mapInner.pixelToGeo(PointF((topLeft.x + topLeft.width).toFloat(), (topLeft.y + topLeft.height).toFloat()))
            }
            if (topLeft != null && bottomRight != null) {
                val geoBounds = GeoBoundingBox(topLeft, bottomRight)

                visibleArea = geoBounds
                return Optional(geoBounds.toUserMapPosition())
            }

            Optional<UserMapPosition>(null)
        } ?: Optional(null)
    }

    /**
     * The top edge gives the width and the left edge the height; areaSize is the smaller one
     * truncated to Int, so a box 1200 by 800 gives 800.
     */
    private fun GeoBoundingBox.toUserMapPosition(): UserMapPosition {

        val topRight = GeoCoordinate(this.topLeft.latitude, this.bottomRight.longitude)
        val bottomLeft = GeoCoordinate(this.bottomRight.latitude, this.topLeft.longitude)

        val topLeftRadius = this.topLeft.distanceTo(topRight)
        val bottomLeftRadius = this.topLeft.distanceTo(bottomLeft)

        return UserMapPosition(JlrCoordinate(this.center.latitude, this.center.longitude),
                min(topLeftRadius, bottomLeftRadius).toInt())
    }

    private fun JlrCoordinate.toGeoCoordinate(): GeoCoordinate = GeoCoordinate(this.latitude,
            this.longitude)

    override fun markSinglePlace(place: JlrPlace, iconOverride: Int?) {
        // The local place shadows the parameter and pairs it with the new marker; the pair is
        // recorded even when there is no map to add the marker to.
        val place = createMarker(place.coordinate.toGeoCoordinate(),
                place.getPlaceIconRes(iconOverride))
                .also { map?.addMapObject(it) }
                .let { place to it }
        placeMarkers.add(place)
    }

    override fun markPlaces(results: List<JlrPlace>) {
        // Each result gets its icon from its tags or categories, with no override.
        results.forEach { markSinglePlace(it, null) }
    }

    /**
     * A null list removes every place marker; otherwise only places equal to one in the list are
     * removed, using the same rule for the map and for placeMarkers.
     */
    override fun removePlaces(places: List<JlrPlace>?) {
        (places?.let { placeMarkers.filter { placeToRemove -> placeToRemove.first in places } }
                ?: placeMarkers).forEach { marker -> map?.removeMapObject(marker.second) }
        placeMarkers.removeAll(placeMarkers.filter { places?.contains(it.first) ?: true })
    }

    override fun markRoute(route: MapRoute) {
        // Routes are remembered so removeRoute can take all of them off the map.
        routeObjects.add(route)
        map?.addMapObject(route)
    }

    private fun JlrPlace.getPlaceIconRes(iconOverride: Int?): Int {
        // First match wins: an override, then home, work, favourite, then the first category's map
        // icon, then the default icon; a place tagged both home and favourite gets the home icon.
        return when {
            iconOverride != null -> iconOverride
            tags.isHome -> R.drawable.ic_send_to_car_home_location
            tags.isWork -> R.drawable.ic_send_to_car_work_location
            tags.isFavourite -> R.drawable.ic_stc_category_favourite_map
            else -> {
                categories?.firstOrNull()?.mapIcon
                        ?: R.drawable.ic_send_to_car_location
            }
        }
    }

    override fun removeRoute() {
        routeObjects.forEach { map?.removeMapObject(it) }
        routeObjects.clear()
    }

    override fun showArea(topLeft: JlrCoordinate, bottomRight: JlrCoordinate) {
        val geoBoxCoordinateTL = topLeft.toGeoCoordinate()
        val geoBoxCoordinateBR = bottomRight.toGeoCoordinate()
        val noPaddingBox = GeoBoundingBox(geoBoxCoordinateTL, geoBoxCoordinateBR)
        // Half of the corner-to-corner distance is passed as both expand arguments, so a 2000
        // diagonal expands by 1000 and 1000.
        val extend: Float = geoBoxCoordinateTL.distanceTo(geoBoxCoordinateBR).toFloat()

        noPaddingBox.expand(extend * 0.5f, extend * 0.5f)

        visibleArea = noPaddingBox

        map?.zoomTo(noPaddingBox, this.mapViewRect, Map.Animation.BOW, -1.0f)
    }

    override fun showInitialLocation(location: JlrCoordinate) {
        // Recentres without animation and leaves zoom and visibleArea unchanged.
        map?.setCenter(location.toGeoCoordinate(), Map.Animation.NONE)
    }

    override fun showLocation(location: JlrCoordinate) {
        // Always a fixed 100 by 100 box centred on the location, whatever the current zoom.
        val locationBox = GeoBoundingBox(location.toGeoCoordinate(),
                100.0f,
                100.0f)

        visibleArea = locationBox

        map?.zoomTo(locationBox, this.mapViewRect, Map.Animation.BOW, -1.0f)
    }

    override fun containerVisibilityChanged(visible: Boolean) {
        containerVisibleSubject.onNext(visible)
    }

    override fun onContainerVisibilityChanged(): Observable<Boolean> = containerVisibleSubject

    override fun locationPermissionChanged(available: Boolean) {
        locationPermissionSubject.onNext(available)
    }

    override fun onLocationPermissionChanged(): Observable<Boolean> = locationPermissionSubject

    /**
     * The first call creates and adds the marker; later calls only move it, so if the map was null
     * on the first call the marker is never added.
     */
    override fun markDeviceLocation(location: JlrCoordinate) {
        val coordinate = location.toGeoCoordinate()

        deviceLocationMarker?.let { it.coordinate = coordinate }
                ?: run {
                    deviceLocationMarker = createMarker(coordinate, R.drawable.ic_send_to_car_device_location)
                    map?.addMapObject(deviceLocationMarker)
                }
    }

    override fun markVehicleLocation(location: JlrCoordinate) {
        val coordinate = location.toGeoCoordinate()

        vehicleLocationMarker?.let { it.coordinate = coordinate }
                ?: run {
                    // zIndex 100 draws the vehicle above markers with a lower zIndex.
                    vehicleLocationMarker = createMarker(coordinate, R.drawable.ic_send_to_car_vehicle_location)
                            .apply { this.zIndex = 100 }
                    map?.addMapObject(vehicleLocationMarker)
                }
    }

    override fun showPermissionError() {
        // Only shows the error; nothing here hides it again.
        binding.mapErrors.sendToCarMapErrorPermissions.visibility = View.VISIBLE
    }

    override fun onMarkedPlaceSelected(): Observable<JlrPlace> = markedPlaceSubject
}
