// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.AndroidXMapFragment,
// which no reachable registry serves. A plain stand-in written from the callers: an androidx
// Fragment whose view is a plain MapView (solid background, map objects drawn as simple shapes)
// bound to the Map that init hands out.
package com.here.android.mpa.mapping;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.CopyrightLogoPosition;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;

public class AndroidXMapFragment extends Fragment {

    private final MapGesture mapGesture = new MapGesture();
    private final PositionIndicator positionIndicator = new PositionIndicator(this::redraw);

    @Nullable
    private Map map;
    @Nullable
    private MapView mapView;
    private CopyrightLogoPosition copyrightLogoPosition = CopyrightLogoPosition.TOP_LEFT;

    public AndroidXMapFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext(), this);
        return mapView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView = null;
    }

    /**
     * Initialises the map engine with this fragment's context and creates the map; the listener
     * hears the engine's result. Without a context (fragment not attached) it gets Error.UNKNOWN.
     */
    public void init(final OnEngineInitListener listener) {
        Context context = getContext();
        if (context == null) {
            listener.onEngineInitializationCompleted(OnEngineInitListener.Error.UNKNOWN);
            return;
        }
        MapEngine.getInstance().init(new ApplicationContext(context), error -> {
            if (error == OnEngineInitListener.Error.NONE && map == null) {
                map = new Map(new Map.Size() {
                    @Override
                    public int width() {
                        return mapView != null ? mapView.getWidth() : 0;
                    }

                    @Override
                    public int height() {
                        return mapView != null ? mapView.getHeight() : 0;
                    }
                }, this::redraw);
            }
            redraw();
            listener.onEngineInitializationCompleted(error);
        });
    }

    /**
     * The map, or null before init succeeded.
     */
    @Nullable
    public Map getMap() {
        return map;
    }

    public MapGesture getMapGesture() {
        return mapGesture;
    }

    public PositionIndicator getPositionIndicator() {
        return positionIndicator;
    }

    public void setCopyrightLogoPosition(CopyrightLogoPosition position) {
        copyrightLogoPosition = position;
        redraw();
    }

    public CopyrightLogoPosition getCopyrightLogoPosition() {
        return copyrightLogoPosition;
    }

    private void redraw() {
        if (mapView != null) {
            mapView.postInvalidate();
        }
    }
}
