// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.Map, which no reachable
// registry serves. A plain stand-in written from the callers: it renders no map data; it keeps the
// state the code sets (centre, zoom level, scheme, traffic flag, map objects) and converts between
// coordinates and view pixels with a Web-Mercator projection (256-pixel tiles) so that zooming to
// boxes, pixel look-ups and taps on markers work on the plain view that AndroidXMapFragment shows.
package com.here.android.mpa.mapping;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.common.ViewRect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Map {

    public enum Animation {
        NONE,
        LINEAR,
        BOW
    }

    public interface OnSchemeChangedListener {
        void onMapSchemeChanged(String scheme);
    }

    /** The scheme a new map starts with. */
    static final String DEFAULT_SCHEME = "normal.day";

    private static final double TILE_SIZE = 256.0;
    private static final double MIN_ZOOM = 0.0;
    private static final double MAX_ZOOM = 20.0;
    /** Pixels around a marker's point within which a tap selects it. */
    private static final float SELECTION_RADIUS = 48f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSchemeChangedListener> schemeListeners = new CopyOnWriteArrayList<>();
    private final List<MapObject> mapObjects = new CopyOnWriteArrayList<>();
    private final MapTrafficLayer trafficLayer = new MapTrafficLayer();
    private final Runnable redraw;
    private final Size size;

    private GeoCoordinate center = new GeoCoordinate(0.0, 0.0);
    private double zoomLevel = 2.0;
    private String scheme = DEFAULT_SCHEME;
    private boolean trafficInfoVisible;

    /** The size of the view that shows the map. */
    interface Size {
        int width();

        int height();
    }

    Map(Size size, Runnable redraw) {
        this.size = size;
        this.redraw = redraw;
    }

    public int getWidth() {
        return size.width();
    }

    public int getHeight() {
        return size.height();
    }

    public GeoCoordinate getCenter() {
        return center;
    }

    public void setCenter(GeoCoordinate center, Animation animation) {
        this.center = new GeoCoordinate(center.getLatitude(), center.getLongitude());
        redraw();
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = clampZoom(zoomLevel);
        redraw();
    }

    /**
     * Centres the box in the view rectangle (the whole view when null) at the largest zoom level
     * at which the box fits in it. The orientation argument is not used (the stand-in map is
     * always north-up).
     */
    public void zoomTo(GeoBoundingBox boundingBox, ViewRect viewRect, Animation animation, float orientation) {
        int viewWidth = positiveOr(getWidth(), (int) TILE_SIZE);
        int viewHeight = positiveOr(getHeight(), (int) TILE_SIZE);
        ViewRect rect = viewRect != null ? viewRect : new ViewRect(0, 0, viewWidth, viewHeight);
        int rectWidth = positiveOr(rect.getWidth(), viewWidth);
        int rectHeight = positiveOr(rect.getHeight(), viewHeight);

        GeoCoordinate topLeft = boundingBox.getTopLeft();
        GeoCoordinate bottomRight = boundingBox.getBottomRight();
        double spanX = worldX(bottomRight.getLongitude(), 0) - worldX(topLeft.getLongitude(), 0);
        double spanY = worldY(bottomRight.getLatitude(), 0) - worldY(topLeft.getLatitude(), 0);
        double zoom = MAX_ZOOM;
        if (spanX > 0) {
            zoom = Math.min(zoom, log2(rectWidth / spanX));
        }
        if (spanY > 0) {
            zoom = Math.min(zoom, log2(rectHeight / spanY));
        }
        zoomLevel = clampZoom(zoom);

        // The box centre goes to the centre of the rectangle, so the view centre is shifted by the
        // rectangle's offset from the view centre.
        double boxCenterX = (worldX(topLeft.getLongitude(), zoomLevel) + worldX(bottomRight.getLongitude(), zoomLevel)) / 2.0;
        double boxCenterY = (worldY(topLeft.getLatitude(), zoomLevel) + worldY(bottomRight.getLatitude(), zoomLevel)) / 2.0;
        double offsetX = (rect.getX() + rectWidth / 2.0) - viewWidth / 2.0;
        double offsetY = (rect.getY() + rectHeight / 2.0) - viewHeight / 2.0;
        center = fromWorld(boxCenterX - offsetX, boxCenterY - offsetY, zoomLevel);
        redraw();
    }

    public String getMapScheme() {
        return scheme;
    }

    /**
     * Switches the scheme; the scheme-changed listeners hear of it afterwards on the main looper.
     */
    public void setMapScheme(final String scheme) {
        if (scheme == null || scheme.equals(this.scheme)) {
            return;
        }
        this.scheme = scheme;
        redraw();
        mainHandler.post(() -> {
            for (OnSchemeChangedListener listener : schemeListeners) {
                listener.onMapSchemeChanged(scheme);
            }
        });
    }

    public void addSchemeChangedListener(OnSchemeChangedListener listener) {
        if (!schemeListeners.contains(listener)) {
            schemeListeners.add(listener);
        }
    }

    public void removeSchemeChangedListener(OnSchemeChangedListener listener) {
        schemeListeners.remove(listener);
    }

    public void setTrafficInfoVisible(boolean visible) {
        trafficInfoVisible = visible;
        redraw();
    }

    public boolean isTrafficInfoVisible() {
        return trafficInfoVisible;
    }

    public MapTrafficLayer getMapTrafficLayer() {
        return trafficLayer;
    }

    public boolean addMapObject(MapObject mapObject) {
        if (mapObject == null || mapObjects.contains(mapObject)) {
            return false;
        }
        mapObjects.add(mapObject);
        mapObject.attach(this);
        redraw();
        return true;
    }

    public boolean removeMapObject(MapObject mapObject) {
        if (mapObject == null || !mapObjects.remove(mapObject)) {
            return false;
        }
        mapObject.attach(null);
        redraw();
        return true;
    }

    /**
     * The coordinate shown at the view pixel.
     */
    public GeoCoordinate pixelToGeo(PointF point) {
        double centerX = worldX(center.getLongitude(), zoomLevel);
        double centerY = worldY(center.getLatitude(), zoomLevel);
        double x = centerX + point.x - getWidth() / 2.0;
        double y = centerY + point.y - getHeight() / 2.0;
        return fromWorld(x, y, zoomLevel);
    }

    /**
     * The view pixel at which the coordinate is shown.
     */
    PointF geoToPixel(GeoCoordinate coordinate) {
        double centerX = worldX(center.getLongitude(), zoomLevel);
        double centerY = worldY(center.getLatitude(), zoomLevel);
        double x = worldX(coordinate.getLongitude(), zoomLevel) - centerX + getWidth() / 2.0;
        double y = worldY(coordinate.getLatitude(), zoomLevel) - centerY + getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    /**
     * The markers drawn at (within a finger's reach of) the view pixel, topmost first.
     */
    public List<ViewObject> getSelectedObjects(PointF point) {
        List<MapObject> ordered = sortedObjects();
        List<ViewObject> selected = new ArrayList<>();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            MapObject object = ordered.get(i);
            if (object instanceof MapMarker) {
                PointF markerPoint = geoToPixel(((MapMarker) object).getCoordinate());
                float dx = markerPoint.x - point.x;
                float dy = markerPoint.y - point.y;
                if (dx * dx + dy * dy <= SELECTION_RADIUS * SELECTION_RADIUS) {
                    selected.add(object);
                }
            }
        }
        return selected;
    }

    /** The map objects from the lowest to the highest z-index, in insertion order within one. */
    List<MapObject> sortedObjects() {
        List<MapObject> ordered = new ArrayList<>(mapObjects);
        java.util.Collections.sort(ordered, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
        return ordered;
    }

    /** Moves the centre by a distance in view pixels (used for panning). */
    void panBy(float dx, float dy) {
        double x = worldX(center.getLongitude(), zoomLevel) + dx;
        double y = worldY(center.getLatitude(), zoomLevel) + dy;
        center = fromWorld(x, y, zoomLevel);
        redraw();
    }

    void redraw() {
        redraw.run();
    }

    private static double worldSize(double zoom) {
        return TILE_SIZE * Math.pow(2.0, zoom);
    }

    private static double worldX(double longitude, double zoom) {
        return (longitude + 180.0) / 360.0 * worldSize(zoom);
    }

    private static double worldY(double latitude, double zoom) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return y * worldSize(zoom);
    }

    private static GeoCoordinate fromWorld(double x, double y, double zoom) {
        double size = worldSize(zoom);
        double longitude = x / size * 360.0 - 180.0;
        longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new GeoCoordinate(latitude, longitude);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }

    private static double clampZoom(double zoom) {
        if (Double.isNaN(zoom)) {
            return MIN_ZOOM;
        }
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private static int positiveOr(int value, int fallback) {
        return value > 0 ? value : fallback;
    }
}
