package com.here.automotive.sdk.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.MapSettings;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.automotive.sdk.mobile.config.DefaultPlaceMergingPolicy;
import com.here.automotive.sdk.mobile.config.DefaultWaypointTransformationPolicy;
import com.here.automotive.sdk.mobile.config.GeoLocationAndNameMatchingPolicy;
import com.here.automotive.sdk.mobile.config.PlaceMatchingPolicy;
import com.here.automotive.sdk.mobile.config.PlaceMergingPolicy;
import com.here.automotive.sdk.mobile.config.WaypointTransformationPolicy;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper;

import app.data.tag.AutomotiveSessionManager;
import app.mapper.PlaceEntityMapper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * <p> AutomotiveSdk is the root object and entry point of the SDK.
 * Making calls to a HERE service or platform function requires SDK initialization.</p>
 * <p>In order to initialize the SDK you have to call {@link #init(Context, Settings)} first,
 * then, once init will be completed, you can call {@link AutomotiveSdk#connect(ResultListener)},
 * This method executes an asynchronous operation whose result is notified through {@link ResultListener}
 *
 * <pre class="prettyprint">
 * // Init call
 *       AutomotiveSdk.init(getApplicationContext(),
 *               new AutomotiveSdk.Settings.Builder()
 *                       .setHerePlacesAppId(APP_ID)
 *                       .setHerePlacesAppCode(APP_CODE)
 *                       .build(),
 *               new ResultListener() {
 *                   &#64Override
 *                   public void onSuccess() {
 *                       showNotification("SDK initialized");
 *                       getDataAndShowActivity();
 *                   }
 *
 *                   &#64Override
 *                   public void onFail(String reason) {
 *                       showNotification("SDK init failed");
 *                       mLoadingSpinner.setVisibility(View.GONE);
 *                   }
 *               });
 *
 * // Connect call
 *       AutomotiveSdk.connect(new UserSettings.Builder()
 *               .setUserId("userId")
 *               .build(), new ResultListener() {
 *           &#64Override
 *           public void onSuccess() {
 *               showNotification("SDK connected");
 *               mLoadingSpinner.setVisibility(View.GONE);
 *           }
 *
 *           &#64Override
 *           public void onFail(String reason) {
 *               showNotification("SDK connection failed");
 *               mLoadingSpinner.setVisibility(View.GONE);
 *           }
 *       });
 * </pre>
 */
public final class AutomotiveSdk {

    /**
     * Listener for SDK methods which have an asynchronous result
     */
    public interface ResultListener {

        /**
         * This method will be invoked when operation is completed successfully
         */
        void onSuccess();

        /**
         * This method will be invoked in case of any errors
         *
         * @param reason details of the failure
         */
        void onFail(final String reason);
    }


    /**
     * Backend environments.
     */
    public enum Environment {
        PRODUCTION("https://scbe.cc.api.here.com/scbe/v20"),
        STAGING("https://scbe.sit.api.here.com/scbe/v20"),
        ;

        private String mEndpoint;

        Environment(String endpoint) {
            mEndpoint = endpoint;
        }

        public final String getEndpoint() {
            return mEndpoint;
        }
    }


    /**
     * Settings contains configuration information for initializing SDK
     */
    public static class Settings {


        public static final class Builder {

            public Builder() {
                mSettings = new Settings();
            }

            /**
             * @return Settings
             */
            public final Settings build() {
                // The same instance is returned on every call, not a copy. Setter calls after
                // build() modify Settings objects that have already been handed out.
                return mSettings;
            }


            // Private instance
            private Settings mSettings;


            /**
             * Set the backend base URL. Default value is the production endpoint.
             *
             * @param url backend base URL
             * @return the Builder
             */
            public final Builder setBackendBaseURL(@NonNull String url) {
                mSettings.backendBaseURL = url;
                return this;
            }


            /**
             * Set the client version. Default value is null.
             *
             * @param version client version
             * @return the Builder
             */
            public final Builder setClientVersion(String version) {
                mSettings.clientVersion = version;
                return this;
            }


            /**
             * Set the database encryption key
             *
             * @param key encryption key
             * @return the Builder
             */
            public final Builder setDatabaseEncryptionKey(@NonNull String key) {
                mSettings.databaseEncryptionKey = key;
                return this;
            }

            @Deprecated
            // just for backward compatibility
            public final Builder setEnvironment(@NonNull Environment environment) {
                Log.w(TAG, "setEnvironment is deprecated, please use setBackendBaseURL instead");
                mSettings.environment = environment;
                // This overwrites any URL set before. Between this and setBackendBaseURL, the last
                // call wins.
                mSettings.backendBaseURL = environment.getEndpoint();
                return this;
            }



            /**
             * Provide the application code needed for HERE Places.
             *
             * @param appCode credential to use Here Places instance
             * @return the Builder
             */
            public final Builder setHerePlacesAppCode(@NonNull String appCode) {
                RouteTagHelper.checkNotNull("the application code must not be null", appCode);
                mSettings.herePlacesAppCode = appCode;
                return this;
            }


            /**
             * Provide the application id needed for HERE Places capabilities.
             *
             * @param appId credential to use Here Places instance
             * @return the Builder
             */
            public final Builder setHerePlacesAppId(@NonNull String appId) {
                RouteTagHelper.checkNotNull("the application id must not be null", appId);
                mSettings.herePlacesAppId = appId;
                return this;
            }


            public final Builder setMapCachePath(@NonNull String path) {
                mSettings.mapCachePath = path;
                return this;
            }

            /**
             * Set the Intent action of the map service.
             * By default this is <code>com.here.automotive.sdk.mobile.service.MapService</code>.
             *
             * @return the Builder
             */
            public final Builder setMapIntentAction(@NonNull String action) {
                mSettings.mapIntentAction = action;
                return this;
            }


            /**
             * Set which Place matching policy would be used for place matching.
             * GeoLocationAndNameMatchingPolicy used by default.
             *
             * @return the Builder
             */
            public final Builder setPlaceMatchingPolicy(@NonNull PlaceMatchingPolicy matchingPolicy) {
                RouteTagHelper.checkNotNull("the placeMatchingPolicy must not be null", matchingPolicy);
                mSettings.placeMatchingPolicy = matchingPolicy;
                return this;
            }


            /**
             * Set which {@link PlaceMergingPolicy} to use for place merging. DefaultPlaceMergingPolicy by default.
             *
             * @param mergingPolicy the place merging policy to use
             * @return the Builder
             */
            public final Builder setPlaceMergingPolicy(@NonNull PlaceMergingPolicy mergingPolicy) {
                RouteTagHelper.checkNotNull("the placeMergingPolicy must not be null", mergingPolicy);
                mSettings.placeMergingPolicy = mergingPolicy;
                return this;
            }


            /**
             * Set which waypoint transformation policy will be used.
             * DefaultWaypointTransformationPolicy used by default.
             *
             * @return the Builder
             */
            public final Builder setWaypointTransformationPolicy(@NonNull WaypointTransformationPolicy waypointTransformationPolicy) {
                mSettings.waypointTransformationPolicy = waypointTransformationPolicy;
                return this;
            }


            /**
             * Number of allowed users for database manager, 1 is used as default.
             *
             * @param maxAllowedUsers
             * @return the Builder
             */
            public final Builder setMaxUsersAllowed(int maxAllowedUsers) {
                // The condition is false for 0 and for negative counts.
                RouteTagHelper.checkArgument("the number of users should be positive ", maxAllowedUsers > 0);
                mSettings.maxAllowedUsers = maxAllowedUsers;
                return this;
            }

        }



        public String getBackendBaseURL() {
            return backendBaseURL;
        }

        public String getClientVersion() {
            return clientVersion;
        }

        public String getDatabaseEncryptionKey() {
            return databaseEncryptionKey;
        }

        // just for backward compatibility
        public Environment getEnvironment() {
            return environment;
        }

        public String getHerePlacesAppCode() {
            return herePlacesAppCode;
        }

        public String getHerePlacesAppId() {
            return herePlacesAppId;
        }

        public String getMapCachePath() {
            return mapCachePath;
        }

        public String getMapIntentAction() {
            return mapIntentAction;
        }

        public int getMaxAllowedUsers(){ return maxAllowedUsers;}

        public PlaceMatchingPolicy getPlaceMatchingPolicy() {
            return placeMatchingPolicy;
        }

        public PlaceMergingPolicy getPlaceMergingPolicy() {
            return placeMergingPolicy;
        }

        public WaypointTransformationPolicy getWaypointTransformationPolicy() {
            return waypointTransformationPolicy;
        }

        private String backendBaseURL;

        private String clientVersion;

        private String databaseEncryptionKey; // used for database encryption, null by default

        // just for backward compatibility
        private Environment environment;

        private String herePlacesAppCode;

        private String herePlacesAppId;

        private String mapCachePath;

        private String mapIntentAction;

        private PlaceMatchingPolicy placeMatchingPolicy;

        private PlaceMergingPolicy placeMergingPolicy;

        private WaypointTransformationPolicy waypointTransformationPolicy;

        private int maxAllowedUsers;


        // Private constructor
        private Settings() {
            // environment must be assigned first because the default backend URL is read from it.
            this.environment = Environment.PRODUCTION;
            this.backendBaseURL = environment.getEndpoint();
            this.mapIntentAction = "com.here.automotive.sdk.mobile.service.MapService";
            this.databaseEncryptionKey = null;
            this.placeMatchingPolicy = new GeoLocationAndNameMatchingPolicy();
            this.placeMergingPolicy = new DefaultPlaceMergingPolicy();
            this.waypointTransformationPolicy = new DefaultWaypointTransformationPolicy();
            // These placeholders stay in effect unless the Places setters are called.
            this.herePlacesAppId = "YOUR_HERE_APP_ID";
            this.herePlacesAppCode = "YOUR_HERE_APP_CODE";
            this.maxAllowedUsers = 1;
        }

    } // Settings


    /**
     * UserSettings contains configuration information for connecting some user to SDK.
     * To connect with other settings while connected, call {@link AutomotiveSdk#disconnect()} first.
     */
    public static class UserSettings {

        @VisibleForTesting
        public final static String DEFAULT_DB_NAME = "default";

        //Default UserSettings used to get default database
        public final static UserSettings DEFAULT = new UserSettings(DEFAULT_DB_NAME);

        static public final class Builder {
            public Builder() {
                userSettings = new UserSettings();
            }

            /**
             * Returns the built UserSettings instance
             *
             * @return user settings instance
             */
            public final UserSettings build() {
                // The no-argument constructor leaves userId null, so build() fails unless
                // setUserId was called.
                if (userSettings.userId == null) {
                    throw new IllegalStateException("userId should be set before calling build()");
                }
                return userSettings;
            }


            private UserSettings userSettings;


            /**
             * Sets the userId to be used as part of this instance
             *
             * @param id the user id to be used
             * @return the Builder
             */
            public final Builder setUserId(@NonNull String id) {
                // This check matters even with @NonNull, since that annotation is not enforced at
                // run time and hashCode below would otherwise throw NullPointerException.
                if (id == null) {
                    throw new IllegalArgumentException("userId must not be null");
                }
                // The stored id is the lower-case hex form of the id's hashCode, not the id
                // itself. For example, "a" has hashCode 97 and becomes "61", and a negative hash
                // such as -1 becomes the eight-digit "ffffffff". Ids with equal hash codes map to
                // the same value, and getDbFileName returns this same value.
                userSettings.userId = Integer.toHexString(id.hashCode());
                return this;
            }
        }

        public String getDbFileName() {
            return userId;
        }

        public String getUserId() {
            return userId;
        }



        private String userId;


        private UserSettings(String userId){
            this.userId = userId;
        }

        private UserSettings() { }

    } // UserSettings


    /**
     * Connects to the SDK with the default user settings.
     */
    public static void connect() {
        connect(UserSettings.DEFAULT);
    }


    /**
     * Connects to the SDK with the default user settings.
     *
     * @param listener operation result listener
     */
    public static void connect(final ResultListener listener) {
        connect(UserSettings.DEFAULT, listener);
    }


    /**
     * Connects to the SDK.
     * After connection the SDK is ready to execute any other platform methods.
     *
     * @param userSettings settings to connect user, see {@link UserSettings}
     */
    public static void connect(@NonNull final UserSettings userSettings) {
        connect(userSettings, null);
    }


    /**
     * Disconnects from the SDK.
     */
    public static void disconnect() {
        // The flag passed to the session manager is true unless the last successful connect used
        // non-default settings. Nothing happens when the session is not ready.
        boolean enabled = !customUserSettings;
        if (isConnected()) {
            AutomotiveSessionManager.getInstance().setEnabled(appContext, enabled);
        }
    }


    /**
     * Returns whether or not the SDK is already connected
     *
     * @return true if the SDK is already connected, false otherwise
     */
    public static boolean isConnected() {
        return AutomotiveSessionManager.getInstance().isReady();
    }


    /**
     * Connects the given user to the SDK; {@link #init(Context, Settings)} has to be called first.
     * It's caller responsibility to check the result and to handle correctly a failed connection.
     *
     * @param userSettings settings to connect user, see {@link UserSettings}
     * @param listener     operation result listener
     */
    public static void connect(@NonNull final UserSettings userSettings,
                               final ResultListener listener) {
        // If a session is already ready, the caller gets success without any check that the given
        // settings match the connected ones. To switch users, call disconnect() first.
        if (isConnected()) {
            Log.w(TAG, "Already connected. If you want to connect with another settings, call disconnect() first.");
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // check settings and throw exception
        if (userSettings == null) {
            Log.w(TAG, "userSettings can't be null");
            if (listener != null) {
                listener.onFail("userSettings can't be null");
            } else {
                throw new IllegalArgumentException("userSettings can't be null");
            }
            return;
        }
        // Run connection in separate thread to avoid of blocking UI thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If initState is PROGRESS (or SUCCESS while the engine reports not initialized),
                // execution falls through and the session is initialized anyway.
                if (!MapEngine.isInitialized()) {
                    /* MapEngine is not initialized. It may occur for four reasons:
                     *      1. connect is called before init
                     *      2. init in progress
                     *      3. init failed
                     *      4. init did not receive callback
                     */
                    if (initState == InitState.NONE) {
                        Log.e(TAG, "SDK connect failed: call init() first.");
                        notifyFailure(listener, "SDK connect failed: call init() first.");
                        return;
                    } else if (initState == InitState.FAILED) {
                        // initError is assigned every time initState becomes FAILED, so it is
                        // non-null here.
                        Log.e(TAG, "SDK init failed: " + initError.getDetails());
                        notifyFailure(listener, "SDK init failed: " + initError.getDetails());
                        return;
                    } // else in progress or did not receive callback
                }
                try {
                    AutomotiveSessionManager.getInstance().initialize(appContext, settings, userSettings);
                    notifySuccess(listener);
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    notifyFailure(listener, e.getMessage());

                    Log.e(TAG, "SDK connection failed: " + e.getMessage());
                    // This runs before customUserSettings is updated, so disconnect sees the flag
                    // from the previous successful connection, or false if there was none.
                    disconnect();
                    return;
                }
                // Only the DEFAULT instance itself counts as default, because this is an identity
                // check. A separately built UserSettings with the same id still sets
                // customUserSettings to true. The flag is updated only after a successful session
                // initialize, so the failure path above leaves it unchanged.
                if (userSettings == UserSettings.DEFAULT) {
                    customUserSettings = false;
                } else {
                    customUserSettings = true;
                }
            }
        });
    }


    /**
     * Initializes the SDK
     *
     * @param context  android Context
     * @param settings initial SDK settings
     */
    public static void init(@NonNull final Context context, @NonNull final Settings settings) {
        init(context, settings, null);
    }


    /**
     * Initializes the SDK
     *
     * @param context     android Context
     * @param sdkSettings initial SDK settings
     * @param listener    operation result listener
     */
    public static void init(@NonNull final Context context, @NonNull final Settings sdkSettings, final ResultListener listener) {
        // This runs synchronously on the caller's thread before the task is queued, so appContext
        // is set even if init later fails. Keeping the application context rather than the given
        // context keeps an Activity from being held by this static field.
        appContext = context.getApplicationContext();
        // Run init in separate thread to avoid of blocking UI thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Once init has succeeded, later calls report success, ignore the new settings and
                // keep the old ones. After PROGRESS or FAILED, a new call runs again and replaces
                // the settings.
                if (initState == InitState.SUCCESS) {
                    Log.i(TAG, "Already initialized.");
                    notifySuccess(listener);
                    return;
                }
                // Store new sdkSettings object in global variable
                settings = sdkSettings;
                // fall back to the app's files directory as map cache path
                if (settings.getMapCachePath() == null) {
                    settings.mapCachePath = appContext.getFilesDir().getAbsolutePath();
                }
                // The cache root must be set before MapEngine init below, which is why the null
                // fallback comes first.
                MapSettings.setIsolatedDiskCacheRootPath(settings.getMapCachePath());

                // Set before the engine call so that a connect task queued behind this one sees
                // PROGRESS, not NONE, while the engine callback is outstanding.
                initState = InitState.PROGRESS;
                try {
                    MapEngine.getInstance().init(new ApplicationContext(appContext), new EngineInitCallback(listener));
                } catch (Exception e) {
                    Log.e(TAG, "SDK init failed: " + e.getMessage());
                    // initError is set before initState becomes FAILED so that connect never reads
                    // FAILED together with a null error.
                    initError = OnEngineInitListener.Error.UNKNOWN;
                    initState = InitState.FAILED;
                    notifyFailure(listener, "SDK init failed: " + e.getMessage());
                }
            }
        });
    }


    public static void cleanUpUnreferencedObjects() {
        // Requires a ready session, that is, a successful connect that has not been undone.
        PlaceEntityMapper.checkState("AutomotiveSdk must be connected first", AutomotiveSessionManager.getInstance().isReady());
        AutomotiveSessionManager.getInstance().getStore().clearAll();
    }


    /**
     * Listener callbacks are always posted to the main thread, never run on the executor thread. A
     * null listener is ignored. If the main thread is not alive, the notification is dropped
     * silently.
     */
    static void notifySuccess(final ResultListener listener) {
        if (listener == null) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null || !mainLooper.getThread().isAlive()) {
            return; // Can't notify the listener thread as it's killed
        }
        Handler mHandler = new Handler(mainLooper);
        mHandler.post(new Runnable() {
            public void run() {
                listener.onSuccess();
            }
        });
    }


    static void notifyFailure(ResultListener listener, final String msg) {
        if (listener == null) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null || !mainLooper.getThread().isAlive()) {
            return; // Can't notify the listener thread as it's killed
        }
        Handler mHandler = new Handler(mainLooper);
        mHandler.post(new Runnable() {
            public void run() {
                listener.onFail(msg);
            }
        });
    }


    private AutomotiveSdk() {
    }


    //Current class describes possible states of init status
    static final class InitState {
        /**
         * The values are compared only for equality and never ordered, so their numeric order has
         * no meaning. The starting state is NONE (1).
         */
        public static final int FAILED = 3;
        public static final int NONE = 1;
        public static final int PROGRESS = 2;
        public static final int SUCCESS = 4;
    }


    static final class EngineInitCallback implements OnEngineInitListener {

        private ResultListener listener;

        EngineInitCallback(final ResultListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onEngineInitializationCompleted(Error error) {
            if (error != Error.NONE) {
                initError = error;
                initState = InitState.FAILED;
                notifyFailure(listener, "SDK init failed: " + error.getDetails());
                return;
            }

            initState = InitState.SUCCESS;
            notifySuccess(listener);
        }
    }


    private static final String TAG = "AutomotiveSdk";
    private static Settings settings;
    /**
     * All init and connect work runs on this one thread, in submission order.
     */
    private static Executor executor = Executors.newSingleThreadExecutor();
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Read and written from the executor thread, and written from the engine callback.
     */
    static volatile int initState = InitState.NONE;
    static volatile OnEngineInitListener.Error initError = null;
    static private boolean customUserSettings;
}
