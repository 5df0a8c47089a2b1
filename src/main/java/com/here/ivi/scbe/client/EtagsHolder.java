/*
 * Process-wide map from object id to ETag, held by a singleton. EtagInterceptor fills it from
 * responses, and init seeds it from a given map.
 */
package com.here.ivi.scbe.client;

import androidx.collection.SimpleArrayMap;

public class EtagsHolder {
    /**
     * put and putAll lock the map itself, the same monitor getEtagById takes, so reads through
     * that method never overlap these writes.
     */
    private final SimpleArrayMap<String, String> etags = new SimpleArrayMap<String, String>() {
        @Override
        public synchronized String put(final String key, final String value) {
            return super.put(key, value);
        }

        @Override
        public synchronized void putAll(final SimpleArrayMap<? extends String, ? extends String> map) {
            super.putAll(map);
        }
    };

    private EtagsHolder() {
    }

    public static EtagsHolder getInstance() {
        return InstanceHolder.instance;
    }

    public static void init(final SimpleArrayMap<String, String> etagsMap) {
        getInstance().getEtags().putAll(etagsMap);
    }

    public String getEtagById(final String id) {
        synchronized (etags) {
            return etags.get(id);
        }
    }

    public SimpleArrayMap<String, String> getEtags() {
        return etags;
    }

    static final class InstanceHolder {
        private static final EtagsHolder instance = new EtagsHolder();
    }
}
