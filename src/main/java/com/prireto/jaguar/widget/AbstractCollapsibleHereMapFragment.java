/*
 * Hosts a HERE map child fragment and lets subclasses show it either collapsed under a bottom
 * sheet or expanded. initMap sets an isolated disk cache and starts the map engine against a
 * 10-second timer. Whichever finishes first goes to a BehaviorSubject, which onMapInitialized
 * exposes. collapseWithBounds and expandWithBounds flip the shared collapsed flag, call the
 * subclass hook for the new layout, and can zoom to a bounding box inside the area from
 * getMapViewRect. setMapAppearance applies traffic layers and the map scheme inside a Single that
 * succeeds once the scheme is in place. onViewCreated must run before initMap and the loading
 * methods, since it binds the views and finds the map fragment.
 */
package com.prireto.jaguar.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.here.android.mpa.common.CopyrightLogoPosition;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.MapSettings;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.ViewRect;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapTrafficLayer;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.here.HereMapSettings;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.FragmentHereMapBinding;
import com.prireto.jaguar.feature.main.journeys.map.HereMapThrowable;
import com.prireto.jaguar.utils.maps.CollapsibleMap;
import com.prireto.jaguar.utils.maps.HereMapView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.HashMap;

import timber.log.Timber;

public abstract class AbstractCollapsibleHereMapFragment extends Fragment implements HereMapView, CollapsibleMap {

    /**
     * Set only when engine init succeeds; until then it stays null, and every method here that
     * uses it checks for that first.
     */
    @Nullable
    protected Map map;

    /**
     * Found by id in onViewCreated; initMap fails the subject if it is still null.
     */
    @Nullable
    protected AndroidXMapFragment mapFragment;

    protected FragmentHereMapBinding binding;

    /**
     * Read from the fragment arguments and subtracted from the map height while collapsed, so
     * zooming fits the part not covered by the sheet.
     */
    private int   bottomSheetHeight     = 0;
    /**
     * Starts true, so the first collapseWithBounds is a no-op and the first expandWithBounds goes
     * ahead; onResume reapplies whichever state this holds.
     */
    private boolean collapsed           = true;
    /**
     * When false, collapse and expand still change the layout but skip the zoom to bounds.
     */
    private boolean boundsZoomEnabled   = true;

    /**
     * Replays the latest value to late subscribers. After onError it is terminated, so a later
     * success or timeout from the other side of the race is dropped.
     */
    private BehaviorSubject<Boolean> mapInitSubject = BehaviorSubject.create();

    /**
     * Listener for a scheme change still pending, kept so clearSchemeListener can unregister it
     * once the Single succeeds.
     */
    @Nullable
    private Map.OnSchemeChangedListener schemeListener;

    /**
     * Marker images keyed by drawable resource id, so each resource is loaded once per fragment.
     */
    private HashMap<Integer, Image> markerImages = new HashMap<>();

    private void onEngineInit(CountDownTimer countDownTimer, OnEngineInitListener.Error error) {
        countDownTimer.cancel();
        if (error == OnEngineInitListener.Error.NONE) {
            map = mapFragment.getMap();
            CopyrightLogoPosition logoPosition = CopyrightLogoPosition.TOP_LEFT;
            if (ViewCompat.getLayoutDirection(getView()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                logoPosition = CopyrightLogoPosition.TOP_RIGHT;
            }
            mapFragment.setCopyrightLogoPosition(logoPosition);
            mapInitSubject.onNext(true);
        } else {
            mapInitSubject.onError(new HereMapThrowable(error));
        }
    }

    /**
     * Completes the pending Single with true when the map reports a scheme change; any reported
     * scheme completes it.
     */
    private static void emitSchemeChanged(SingleEmitter<Object> emitter, String scheme) {
        emitter.onSuccess(true);
    }

    /**
     * Applies the same traffic flag to traffic info and to all three traffic render layers, then
     * the scheme. With no map yet, the emitter receives nothing.
     */
    private void applyMapSettings(HereMapSettings settings, SingleEmitter<Object> emitter) throws Exception {
        if (null != map) {
            map.setTrafficInfoVisible(settings.isTrafficEnabled());
            MapTrafficLayer mapTrafficLayer = map.getMapTrafficLayer();
            mapTrafficLayer.setEnabled(MapTrafficLayer.RenderLayer.FLOW, settings.isTrafficEnabled());
            mapTrafficLayer.setEnabled(MapTrafficLayer.RenderLayer.ONROUTE, settings.isTrafficEnabled());
            mapTrafficLayer.setEnabled(MapTrafficLayer.RenderLayer.INCIDENT, settings.isTrafficEnabled());

            // Already on the requested scheme: succeed at once instead of waiting for a change
            // callback.
            if (map.getMapScheme().equals(settings.resolveMapScheme())) {
                emitter.onSuccess(true);
            } else {
                map.setMapScheme(settings.resolveMapScheme());
                Map.OnSchemeChangedListener listener = scheme -> emitSchemeChanged(emitter, scheme);
                map.addSchemeChangedListener(listener);
                // Captures the current map in a local so disposal removes the listener from the
                // map it was added to.
                Map schemeMap = map;
                // Disposing the subscription before the scheme change arrives unregisters the
                // listener.
                emitter.setCancellable(() -> schemeMap.removeSchemeChangedListener(listener));
                schemeListener = listener;
            }
        }
    }

    /**
     * Runs from doOnSuccess and ignores the emitted value. Does nothing when the scheme was
     * already set, since no listener was stored then.
     */
    private void clearSchemeListener(Object result) throws Exception {
        if (null != map && null != schemeListener) {
            map.removeSchemeChangedListener(schemeListener);
            schemeListener = null;
        }
    }

    @Override
    public abstract void collapseMap();

    /**
     * Returns early when already collapsed, so repeated calls neither reapply the layout nor zoom
     * again. The flag is set before getMapViewRect so the rectangle uses the collapsed height.
     */
    protected void collapseWithBounds(@Nullable GeoBoundingBox geoBoundingBox) {
        if (collapsed) {
            return;
        }

        collapsed = true;
        applyCollapsedState();

        if (boundsZoomEnabled) {
            if (null != map) {
                ViewRect viewRect = getMapViewRect();
                // A null or empty box leaves the camera where it is.
                if (null != geoBoundingBox && !geoBoundingBox.isEmpty()) {
                    map.zoomTo(geoBoundingBox, viewRect, Map.Animation.LINEAR, -1.0F);
                }
            }
        }

    }

    protected abstract void applyCollapsedState();

    @Nullable
    protected ApplicationComponent getApplicationComponent() {
        Activity activity = getActivity();
        if (null != activity) {
            Application application = activity.getApplication();
            if (application instanceof JLRApplication) {
                return ((JLRApplication) application).getApplicationComponent();
            }
        }
        return null;
    }

    @Override
    public abstract void expandMap();

    /**
     * Mirror of collapseWithBounds: skipped when already expanded, and the full map height is used
     * for the zoom because the flag is cleared first.
     */
    protected void expandWithBounds(@Nullable GeoBoundingBox geoBoundingBox) {

        if (!collapsed) {
            return;
        }

        collapsed = false;
        applyExpandedState();

        if (boundsZoomEnabled) {
            if (null != map) {
                ViewRect viewRect = getMapViewRect();
                if (null != geoBoundingBox && !geoBoundingBox.isEmpty()) {
                    map.zoomTo(geoBoundingBox, viewRect, Map.Animation.LINEAR, -1.0F);
                }
            }
        }
    }

    protected abstract void applyExpandedState() ;

    @Override
    public void hideLoading() {
        // Needs the binding from onViewCreated; after onDestroy clears it, this call throws.
        binding.mapProgress.getRoot().setVisibility(View.GONE);
    }

    @Nullable
    protected ViewRect getMapViewRect() {
        if (null == map) return null;
        boolean isCollapsed = collapsed;
        int mapViewHeight = map.getHeight();
        if (isCollapsed) mapViewHeight -= bottomSheetHeight;
        return new ViewRect(0, 0, map.getWidth(), mapViewHeight);
    }

    @Override
    public void initMap() {
        try {
            // The cache lives under the app's external files directory. Any exception here, such
            // as a missing context, reaches the catch below and fails the subject.
            String isoloatedMapCachePath = getContext().getExternalFilesDir(null) + "/landroverDefaultMarket/mapCache";

            if (MapSettings.setIsolatedDiskCacheRootPath(isoloatedMapCachePath) ) {
                // Fires one tick at 10 seconds with no interim work; if the engine has not
                // answered by then, onFinish fails the subject with an unknown engine error.
                CountDownTimer countDownTimer = new CountDownTimer(10000, 10000) {
                    @Override
                    public void onTick(long l) {
                    }



                    @Override
                    public void onFinish() {
                        mapInitSubject.onError(new HereMapThrowable(OnEngineInitListener.Error.UNKNOWN));
                    }
                };

                countDownTimer.start();

                if (null != mapFragment) {
                    mapFragment.init(error -> onEngineInit(countDownTimer, error));
                } else {
                    // Stops the timer so the timeout does not fail the subject a second time.
                    countDownTimer.cancel();
                    mapInitSubject.onError(new Throwable("Map fragment is null"));
                }

            } else {
                mapInitSubject.onError(new Throwable("Could not set Disk Cache path"));
            }
        } catch (Throwable error) {
            mapInitSubject.onError(error);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (null != args) {
            // Falls back to 1 when the key is missing; without any arguments the field keeps 0.
            bottomSheetHeight = args.getInt("BOTTOM_SHEET_HEIGHT", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_here_map, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views must not be touched after this; showLoading and hideLoading would throw.
        binding = null;
        getPresenter().onViewDetached();
    }

    @Override
    @NonNull
    public Observable<Boolean> onMapInitialized() {
        return mapInitSubject;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the layout for the current flag, so the subclass views match it when the
        // fragment returns to the foreground.
        if (collapsed) {
            applyCollapsedState();
        } else {
            applyExpandedState();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().onViewWillShow(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().onViewWillHide();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and map fragment are set before the presenter is attached, so both are ready for
        // any view calls made from then on.
        binding = FragmentHereMapBinding.bind(view);
        mapFragment = (AndroidXMapFragment) getChildFragmentManager().findFragmentById(R.id.here_map_view);
        getPresenter().onViewAttached(this);
    }

    @Override
    public Single<Object> setMapAppearance(HereMapSettings mapSettings) {
        // Nothing runs until subscription, and each subscriber applies the settings again.
        return Single.create((SingleOnSubscribe<Object>) emitter -> applyMapSettings(mapSettings, emitter))
                .doOnSuccess(this::clearSchemeListener);
    }

    @Override
    public void showLoading() {
        binding.mapProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public abstract void showPermissionError();

    @NonNull
    protected abstract BasePresenter getPresenter();

    @NonNull
    protected MapMarker createMarker(@NonNull GeoCoordinate geoCoordinate, @DrawableRes int markerRes) {
        // A failed load is logged and not cached, so the marker gets an empty Image and the next
        // call for that resource retries.
        Image markerImage = markerImages.get(markerRes);

        if (null == markerImage) {
            markerImage = new Image();
            try {
                markerImage.setImageResource(markerRes);
                markerImages.put(markerRes, markerImage);
            } catch (IOException e) {
                Timber.e(e, "getMarker() failed to set image resource");
            }
        }

        return new MapMarker(geoCoordinate, markerImage);

    }

    /**
     * Affects only later collapse and expand calls.
     */
    protected void setBoundsZoomEnabled(boolean boundsZoomEnabled) {
        this.boundsZoomEnabled = boundsZoomEnabled;
    }
}
