package com.prireto.jaguar.permission;

import androidx.annotation.NonNull;

/**
 * The result of one runtime permission request: the permission's name, whether it is granted, and
 * whether the system advises showing a rationale before asking again.
 */
public class Permission {
    @NonNull public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(@NonNull String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(@NonNull String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
