package com.prireto.jaguar.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Snapshot of the active network as the ConnectivityManager reports it (state, type and subtype
 * names, availability, roaming, extra info), for display in the debug menu.
 */
public final class Connectivity {
    @NonNull private final NetworkInfo.State state;
    @NonNull private final String typeName;
    @NonNull private final String subTypeName;
    private final boolean available;
    private final boolean roaming;
    @Nullable private final String extraInfo;

    private Connectivity(@NonNull NetworkInfo.State state, @NonNull String typeName, @NonNull String subTypeName,
                         boolean available, boolean roaming, @Nullable String extraInfo) {
        this.state = state;
        this.typeName = typeName;
        this.subTypeName = subTypeName;
        this.available = available;
        this.roaming = roaming;
        this.extraInfo = extraInfo;
    }

    /**
     * Reads the active network; without one the snapshot is DISCONNECTED with type "NONE".
     */
    @NonNull
    public static Connectivity ofActiveNetwork(@Nullable ConnectivityManager connectivityManager) {
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return new Connectivity(NetworkInfo.State.DISCONNECTED, "NONE", "NONE", false, false, null);
        }
        return new Connectivity(info.getState(), info.getTypeName(), info.getSubtypeName(),
                info.isAvailable(), info.isRoaming(), info.getExtraInfo());
    }

    @NonNull
    @Override
    public String toString() {
        return "Connectivity{" +
                "state=" + state +
                ", typeName='" + typeName + '\'' +
                ", subTypeName='" + subTypeName + '\'' +
                ", available=" + available +
                ", roaming=" + roaming +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
