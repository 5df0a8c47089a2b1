// Part of the stand-in for the HERE Android SDK 3.x map fragment (see AndroidXMapFragment), which
// no reachable registry serves. A plain stand-in written from the callers: the view behind the
// fragment. It draws no map data: a solid background for the scheme, then the map objects (lines
// for polylines and routes, icons or dots for markers) and the position indicator, and it turns
// touches into the MapGesture callbacks (tap, double tap, long press, pan, pinch).
package com.here.android.mpa.mapping;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.ViewObject;

import java.util.List;

@SuppressLint("ViewConstructor")
final class MapView extends FrameLayout {

    private static final int DAY_BACKGROUND = Color.rgb(0xEC, 0xE8, 0xDF);
    private static final int SATELLITE_BACKGROUND = Color.rgb(0x3B, 0x4A, 0x3A);
    private static final int NIGHT_BACKGROUND = Color.rgb(0x2B, 0x2F, 0x36);

    private final AndroidXMapFragment fragment;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean panning;
    private boolean longPressed;
    private boolean scaling;

    MapView(Context context, AndroidXMapFragment fragment) {
        super(context);
        this.fragment = fragment;
        setWillNotDraw(false);
        setClickable(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStyle(Paint.Style.FILL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                final PointF point = new PointF(e.getX(), e.getY());
                Map map = fragment.getMap();
                if (map != null) {
                    final List<ViewObject> selected = map.getSelectedObjects(point);
                    if (!selected.isEmpty()) {
                        gestures().dispatch(listener -> listener.onMapObjectsSelected(selected));
                    }
                }
                gestures().dispatch(listener -> listener.onTapEvent(point));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                final PointF point = new PointF(e.getX(), e.getY());
                boolean consumed = gestures().dispatch(listener -> listener.onDoubleTapEvent(point));
                Map map = fragment.getMap();
                if (!consumed && map != null) {
                    map.setZoomLevel(map.getZoomLevel() + 1.0);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                final PointF point = new PointF(e.getX(), e.getY());
                longPressed = true;
                gestures().dispatch(listener -> listener.onLongPressEvent(point));
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Map map = fragment.getMap();
                if (map == null || scaling) {
                    return false;
                }
                if (!panning) {
                    panning = true;
                    gestures().dispatch(listener -> {
                        listener.onPanStart();
                        return false;
                    });
                }
                map.panBy(distanceX, distanceY);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                gestures().dispatch(listener -> {
                    listener.onMultiFingerManipulationStart();
                    return false;
                });
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                final float factor = detector.getScaleFactor();
                final PointF focus = new PointF(detector.getFocusX(), detector.getFocusY());
                boolean consumed = gestures().dispatch(listener -> listener.onPinchZoomEvent(factor, focus));
                Map map = fragment.getMap();
                if (!consumed && map != null && factor > 0f) {
                    map.setZoomLevel(map.getZoomLevel() + Math.log(factor) / Math.log(2.0));
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaling = false;
                gestures().dispatch(listener -> {
                    listener.onMultiFingerManipulationEnd();
                    return false;
                });
            }
        });
    }

    private MapGesture gestures() {
        return fragment.getMapGesture();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (panning) {
                panning = false;
                gestures().dispatch(listener -> {
                    listener.onPanEnd();
                    return false;
                });
            }
            if (longPressed) {
                longPressed = false;
                gestures().dispatch(listener -> {
                    listener.onLongPressRelease();
                    return false;
                });
            }
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Map map = fragment.getMap();
        canvas.drawColor(backgroundFor(map != null ? map.getMapScheme() : Map.DEFAULT_SCHEME));
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (MapObject object : map.sortedObjects()) {
            if (object instanceof MapPolyline) {
                MapPolyline polyline = (MapPolyline) object;
                drawLine(canvas, map, polyline.getPolyline().getAllPoints(), polyline.getLineColor(),
                        Math.max(1, polyline.getLineWidth()));
            } else if (object instanceof MapRoute) {
                MapRoute route = (MapRoute) object;
                drawLine(canvas, map, route.getRoute().getRouteGeometry(), route.getColor(), 5f * density);
            } else if (object instanceof MapMarker) {
                drawMarker(canvas, map, (MapMarker) object, density);
            }
        }
        if (fragment.getPositionIndicator().isVisible()) {
            GeoPosition position = PositioningManager.getInstance().getPosition();
            if (position != null) {
                PointF point = map.geoToPixel(position.getCoordinate());
                dotPaint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, 9f * density, dotPaint);
                dotPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(point.x, point.y, 7f * density, dotPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, Map map, List<GeoCoordinate> points, int color, float width) {
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF point = map.geoToPixel(points.get(i));
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        linePaint.setColor(color);
        linePaint.setStrokeWidth(width);
        canvas.drawPath(path, linePaint);
    }

    private void drawMarker(Canvas canvas, Map map, MapMarker marker, float density) {
        PointF point = map.geoToPixel(marker.getCoordinate());
        Bitmap bitmap = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2f, point.y - bitmap.getHeight() / 2f, null);
        } else {
            dotPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            canvas.drawCircle(point.x, point.y, 6f * density, dotPaint);
        }
    }

    private static int backgroundFor(String scheme) {
        if (scheme != null && scheme.contains("night")) {
            return NIGHT_BACKGROUND;
        }
        if (scheme != null && (scheme.startsWith("hybrid") || scheme.startsWith("satellite"))) {
            return SATELLITE_BACKGROUND;
        }
        return DAY_BACKGROUND;
    }
}
