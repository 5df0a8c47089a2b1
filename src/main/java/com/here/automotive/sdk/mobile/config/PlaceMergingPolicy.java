/*
 * Strategy that tells whether two places may merge, then merges a local and a remote place.
 */
package com.here.automotive.sdk.mobile.config;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.place.Place;

public interface PlaceMergingPolicy {

    boolean isMergeable(@NonNull Place place0, @NonNull Place place1);

    void merge(@NonNull Place localPlace, @NonNull Place remotePlace);
}
