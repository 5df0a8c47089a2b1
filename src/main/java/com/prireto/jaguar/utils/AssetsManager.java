/*
 * Opens a file from the app's assets and deserializes its JSON into the requested type using the
 * injected Gson. The stream is decoded with the platform default charset. An IOException is logged
 * and turned into a null result. Both the reader and the stream are closed in finally, whether
 * parsing succeeds or fails.
 */
package com.prireto.jaguar.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AssetsManager {

    private final Gson gson;
    private final Context context;

    @Inject
    AssetsManager(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * Returns null when the asset cannot be opened or read. Gson parse errors are runtime
     * exceptions rather than IOExceptions, so they propagate to the caller after the streams are
     * closed.
     */
    public <T> T readFromAssets(String assetFile, Type type) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;

        try {
            AssetManager assetManager = context.getAssets();
            inputStream = assetManager.open(assetFile);
            inputStreamReader = new InputStreamReader(inputStream, Charset.defaultCharset());
            return gson.fromJson(inputStreamReader, type);
        } catch (IOException e) {
            Timber.e(e, "Error loading from assets");
            e.printStackTrace();
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}
