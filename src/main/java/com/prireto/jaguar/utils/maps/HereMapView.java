package com.prireto.jaguar.utils.maps;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.here.HereMapSettings;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * What the HERE map presenters ask of the view that hosts the map: starting the map engine,
 * the loading indicator, the map appearance and the permission error.
 */
public interface HereMapView {
    void initMap();

    /**
     * Emits once the map engine has finished initialising.
     */
    @NonNull
    Observable<Boolean> onMapInitialized();

    Single<Object> setMapAppearance(HereMapSettings mapSettings);

    void showLoading();

    void hideLoading();

    void showPermissionError();
}
