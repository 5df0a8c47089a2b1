/*
 * Abstracts the host screen for permission handling. It answers grant and revoke checks, launches
 * a permission request, and keeps a keyed map of pending result subjects that PermissionProvider
 * reads and writes.
 */
package com.prireto.jaguar.permission;

import androidx.annotation.NonNull;

import io.reactivex.subjects.PublishSubject;

public interface PermissionActivity {
    boolean isGranted(@NonNull String name);

    boolean isRevoked(@NonNull String name);

    void requestPermissions(@NonNull String[] input);

    /**
     * Keys are permission names; a key is present while a request for that name awaits its result.
     */
    boolean permissionSubjectsContainsKey(String key);

    PublishSubject<Permission> permissionSubjectsGet(String key);

    void permissionSubjectsPut(String key, PublishSubject<Permission> publishSubject);

    PublishSubject<Permission> permissionSubjectsRemove(String key);


}
