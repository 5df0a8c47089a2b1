/*
 * Turns Rx streams into permission requests. Each item from a trigger stream checks every named
 * permission: granted or revoked names resolve to an immediate Permission, and the rest wait on a
 * PublishSubject. Subjects live in the activity's keyed map, so a second request for a name that
 * is already pending reuses its subject, and only names without one go to requestPermissions. When
 * the result arrives, onRequestPermissionsResult must be called; it removes the subject, emits the
 * result and completes it.
 */
package com.prireto.jaguar.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PermissionProvider {

    private final PermissionActivity activity;

    @Inject
    public PermissionProvider(PermissionActivity activity) {
        this.activity = activity;
    }

    @NonNull
    public <T> SingleTransformer<T, Permission> ensure(@NonNull final String permission) {
        // The Single's value triggers one request flow, and the first Permission it emits becomes
        // the Single's result.
        return single -> ensureSingle(permission, single);
    }


    @NonNull
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        // Each upstream item triggers a batch that emits one Permission per name in the given
        // order, so 2 items and 3 names can give 6 results.
        return observable -> ensureObservable(permissions, observable);
    }

    /**
     * @param permissions is an array of permissions you are interested in
     * @return a single with value true if all permissions have been granted, value will be false otherwise
     */
    @NonNull
    public Single<Boolean> hasPermissions(@Nullable String... permissions) {
        // An empty or null list has nothing to check, so it counts as granted.
        if (permissions == null || permissions.length == 0) {
            return Single.just(true);
        }

        // Folds the checks with logical and, starting from true: for [granted, denied] the fold
        // gives true&&true=true, then true&&false=false.
        return Observable
                .fromArray(permissions)
                .map(this::isGranted)
                .reduce(true, PermissionProvider::and);
    }

    public boolean isGranted(@NonNull String permission) {
        return activity.isGranted(permission);
    }

    public boolean isRevoked(@NonNull String permission) {
        return activity.isRevoked(permission);
    }

    public void onRequestPermissionsResult(@NonNull Permission permission) {
        // Removing the subject before emitting means a later request for this name creates a fresh
        // subject and asks again.
        PublishSubject<Permission> permissionSubject = removeSubject(permission.name);
        // A result with no pending subject, such as one delivered twice, is logged and dropped.
        if (permissionSubject == null) {
            Timber.e("onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
            return;
        }
        // Completing the subject lets the concat in requestPermissionsBatch move on to the next
        // name.
        permissionSubject.onNext(permission);
        permissionSubject.onComplete();
    }

    private SingleSource ensureSingle(String permission, Single single) {
        return requestFlow(single.toObservable(), permission).firstOrError();
    }

    private ObservableSource ensureObservable(String[] permissions, Observable observable) {
        return requestFlow(observable, permissions);
    }


    private static Boolean and(Boolean f, Boolean s) throws Exception {
        return f && s;
    }

    /**
     * The trigger value is ignored, so every trigger item starts the same batch.
     */
    private ObservableSource requestPermissionsFor(String[] permissions, Object ignored) throws Exception {
        return requestPermissionsBatch(permissions);
    }

    @NonNull
    private Observable<?> mergeRequests(@Nullable Observable<?> source, @NonNull Observable<?> permissions) {
        // With no trigger, a single placeholder item stands in so the batch still runs once.
        if (source == null) {
            return Observable.just(0);
        }
        return Observable.merge(source, permissions);
    }

    @NonNull
    private Observable<?> containsAllSubjects(@NonNull String... permissions) {
        // Runs when requestFlow is called, not at subscription. It emits one item only if every
        // name already has a pending subject, and nothing if any name lacks one.
        for (String p : permissions) {
            if (!hasSubject(p)) {
                return Observable.empty();
            }
        }
        return Observable.just(0);
    }


    private boolean hasSubject(@NonNull String permission) {
        return activity.permissionSubjectsContainsKey(permission);
    }

    @NonNull
    private PublishSubject<Permission> getSubject(@NonNull String permission) {
        return activity.permissionSubjectsGet(permission);
    }

    private void putSubject(@NonNull String permission, @NonNull PublishSubject<Permission> subject) {
        activity.permissionSubjectsPut(permission, subject);
    }

    @NonNull
    private PublishSubject<Permission> removeSubject(@NonNull String permission) {
        return activity.permissionSubjectsRemove(permission);
    }

    @NonNull
    private Observable<Permission> requestFlow(@NonNull final Observable<?> trigger, @Nullable final String... permissions) {
        // Throws when the transformer is applied, before anything subscribes.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("Request/requestEach requires at least one input permission");
        }

        // Each trigger item, including the extra one from containsAllSubjects, maps to a full
        // batch whose Permissions are flattened into the output.
        return mergeRequests(trigger, containsAllSubjects(permissions))
                .flatMap(t -> requestPermissionsFor(permissions, t));
    }

    @NonNull
    private Observable<Permission> requestPermissionsBatch(@NonNull final String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create an Observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {
            // Already granted names resolve immediately without asking again.
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            // Revoked names resolve immediately as not granted, with no request shown.
            if (isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            // A pending subject from an earlier request is reused, so both callers receive the
            // same result.
            PublishSubject<Permission> subject = getSubject(permission);

            // Create a new subject if not exists
            if (subject == null) {
                // Only names without a subject in the map are requested, so a name is not asked
                // for again while its result is pending.
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                // The subject is stored before requestPermissions runs so the incoming result can
                // be matched to it.
                putSubject(permission, subject);
            }

            list.add(subject);
        }

        // No request is made when every name was resolved or already pending. For example,
        // [granted A, new B, pending C] requests only B.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            activity.requestPermissions(unrequestedPermissionsArray);
        }

        // Concatenate list of Observables into one, then, wait for all responses to come.
        return Observable.concat(Observable.fromIterable(list));
    }

}
