/*
 * Tracks two map-provider choices through BehaviorSubjects. The runtime provider starts as GOOGLE,
 * is held in memory only, and resets to GOOGLE on clear(). The debug provider is read from secure
 * storage at construction and saved on each change. Subscribers get the current value at once,
 * then each update.
 */
package com.prireto.jaguar.repository.mapproviderswitcher;

import androidx.annotation.NonNull;

import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class MapProvidersRepository implements Clearable {

    private final BehaviorSubject<MapProviders> providerSubject;
    private final BehaviorSubject<MapProviders> debugProviderSubject;
    @NonNull
    private final SecureStorage secureStorage;

    public MapProvidersRepository(@NonNull SecureStorage storage) {
        providerSubject = BehaviorSubject.createDefault(MapProviders.GOOGLE);
        debugProviderSubject = BehaviorSubject.create();
        this.secureStorage = storage;
        // A missing stored value falls back to GOOGLE, so the debug subject always has a value
        // before anyone subscribes.
        MapProviders type = secureStorage.get(".map_provider_key", MapProviders.class);
        debugProviderSubject.onNext((type != null) ? type : MapProviders.GOOGLE);
    }

    @Override
    public void clear() {
        // Resets only the runtime provider; the saved debug choice survives.
        setMapProvider(MapProviders.GOOGLE);
    }

    @NonNull
    public List<MapProviders> getProviders() {
        // Follows the enum's declaration order: HERE, then GOOGLE.
        return Arrays.asList(MapProviders.values());
    }

    @NonNull
    public Observable<MapProviders> onDebugProviderSet() {
        return debugProviderSubject;
    }

    @NonNull
    public Observable<MapProviders> onProviderChanged() {
        return providerSubject;
    }

    public void setDebugMapProvider(@NonNull MapProviders provider) {
        // Saving before emitting means a new instance, or code reacting to the emission, reads the
        // same choice from storage.
        secureStorage.put(".map_provider_key", provider);
        debugProviderSubject.onNext(provider);
    }

    public void setMapProvider(@NonNull MapProviders provider) {
        providerSubject.onNext(provider);
    }
}
