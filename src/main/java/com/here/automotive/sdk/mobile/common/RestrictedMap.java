/*
 * Exposes a narrow get, put, remove and keySet view over a map passed in at construction. The map
 * is stored by reference, not copied, so changes made through either the wrapper or the original
 * map are seen by both.
 */
package com.here.automotive.sdk.mobile.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

public class RestrictedMap<K, V> {
    private final Map<K, V> map;

    public RestrictedMap(@NonNull Map<K, V> nativeMap) {
        this.map = nativeMap;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        // The instanceof test lets subclasses compare equal whenever their wrapped maps are equal.
        if (!(o instanceof RestrictedMap)) {
            return false;
        }
        RestrictedMap rhs = (RestrictedMap) o;
        return map.equals(rhs.map);
    }

    @Nullable
    public V get(K key) {
        return map.get(key);
    }

    @Override
    public int hashCode() {
        return (map != null) ? map.hashCode() : 0;
    }

    public Set<K> keySet() {
        return map.keySet();
    }

    public void put(K key, V value) {
        map.put(key, value);
    }

    @Nullable
    public V remove(K key) {
        return map.remove(key);
    }
}
