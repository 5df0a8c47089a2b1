/*
 * Keeps the list of selectable backend environments and broadcasts the active one's endpoints. At
 * construction it reads the list from environments.json and appends a custom environment built
 * from a base URL saved in secure storage. It then selects the entry whose type matches the saved
 * type, or the first entry if no type is saved. setEnvironment saves the type and pushes each
 * endpoint into its own BehaviorSubject. saveCustomEnvironment only stores the base URL, which is
 * read back in loadEnvironments.
 */
package com.prireto.jaguar.repository.environmentswitcher;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.reflect.TypeToken;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.AssetsManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EnvironmentRepository {

    /**
     * One subject per endpoint. A BehaviorSubject replays its last value, so an observer that
     * subscribes late still gets the current endpoint at once.
     */
    private final BehaviorSubject<String> if9Subject = BehaviorSubject.create();
    private final BehaviorSubject<String> ifasSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> ifopSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> portalUrlSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> weatherUrlSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> eCommerceUrlSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> createAccountUrlSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> cvpUrlSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> adtsUrlSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> staticUrlSubject = BehaviorSubject.create();

    private final SecureStorage secureStorage;
    /**
     * Filled in loadEnvironments, with the custom environment appended after the asset entries.
     */
    private List<Environment> environments;

    @Inject
    public EnvironmentRepository(AssetsManager assetsManager, SecureStorage secureStorage) {
        this.secureStorage = secureStorage;
        // Loading in the constructor means the subjects already hold values before any caller
        // subscribes, as long as a matching or default entry is selected.
        loadEnvironments(assetsManager);
    }

    @VisibleForTesting
    protected void loadEnvironments(AssetsManager assetsManager) {
        Type type = new TypeToken<ArrayList<Environment>>() {}.getType();
        // The ArrayList type token is what the add below relies on for a list that can grow.
        environments = assetsManager.readFromAssets("environments.json", type);
        CustomEnvironment customEnvironment = new CustomEnvironment();
        String baseUrl = secureStorage.get(".custom_mock_key", String.class);
        // A missing or empty saved URL still produces a custom entry, built from the empty string.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            customEnvironment.setBaseUrl(baseUrl);
        } else {
            customEnvironment.setBaseUrl("");
        }
        environments.add(customEnvironment);
        String environmentType = secureStorage.get(".environment_type_key", String.class);
        // If a type is saved but no entry matches it, the loop ends without calling
        // setEnvironment. The subjects then stay empty and the saved type is left unchanged.
        if (!TextUtils.isEmpty(environmentType)) {
            for (Environment env : environments) {
                // The first case-insensitive match wins when types repeat.
                if (environmentType.equalsIgnoreCase(env.getType())) {
                    setEnvironment(env);
                    return;
                }
            }
        } else {
            // Even if environments.json yields no entries, the list holds the custom entry, so
            // index 0 exists. Selecting it also saves its type.
            setEnvironment(environments.get(0));
        }
    }

    @NonNull
    public String getActiveEnvironmentType() {
        // This reads storage rather than a field, so it reflects the last setEnvironment call.
        // With nothing saved, it falls back to the first entry's type, the same default chosen at
        // load.
        String type = secureStorage.get(".environment_type_key", String.class);
        if (!TextUtils.isEmpty(type)) {
            return type;
        } else {
            return environments.get(0).getType();
        }
    }

    @NonNull
    public List<Environment> getEnvironments() {
        // Returns the list itself, not a copy.
        return environments;
    }

    @NonNull
    public Observable<String> onAdtsUrlChanged() {
        // hide() returns an Observable that callers cannot cast back to the subject to emit
        // values.
        return adtsUrlSubject.hide();
    }

    @NonNull
    public Observable<String> onCreateAccountUrlChanged() {
        return createAccountUrlSubject;
    }

    @NonNull
    public Observable<String> onCvpUrlChanged() {
        return cvpUrlSubject;
    }

    @NonNull
    public Observable<String> onECommerceUrlChanged() {
        return eCommerceUrlSubject;
    }

    @NonNull
    public Observable<String> onIF9Changed() {
        return if9Subject;
    }

    @NonNull
    public Observable<String> onIFASChanged() {
        return ifasSubject;
    }

    @NonNull
    public Observable<String> onIFOPChanged() {
        return ifopSubject;
    }

    @NonNull
    public Observable<String> onPortalUrlChanged() {
        return portalUrlSubject;
    }

    @NonNull
    public Observable<String> onStaticUrlChanged() {
        return staticUrlSubject.hide();
    }

    @NonNull
    public Observable<String> onWeatherUrlChanged() {
        return weatherUrlSubject;
    }

    public void saveCustomEnvironment(CustomEnvironment customEnvironment) {
        // Only the base URL is stored. The in-memory custom entry keeps its old URLs until
        // loadEnvironments runs again.
        secureStorage.put(".custom_mock_key", customEnvironment.getBaseUrl());
    }

    /**
     * Persists the type first, so the next load reselects this entry by type and subscribers
     * reading the active type see the new one. It then emits on every subject, even when a value
     * is unchanged.
     */
    public void setEnvironment(@NonNull Environment environment) {
        secureStorage.put(".environment_type_key", environment.getType());
        if9Subject.onNext(environment.getIf9());
        ifasSubject.onNext(environment.getIfas());
        ifopSubject.onNext(environment.getIfop());
        portalUrlSubject.onNext(environment.getPortalUrl());
        weatherUrlSubject.onNext(environment.getWeatherUrl());
        eCommerceUrlSubject.onNext(environment.getECommerceUrl());
        createAccountUrlSubject.onNext(environment.getCreateAccountURL());
        cvpUrlSubject.onNext(environment.getCvpUrl());
        adtsUrlSubject.onNext(environment.getAdtsUrl());
        staticUrlSubject.onNext(environment.getStaticUrl());
    }
}
