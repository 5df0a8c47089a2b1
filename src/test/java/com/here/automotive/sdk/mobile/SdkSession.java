package com.here.automotive.sdk.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.RuntimeEnvironment;

/** Starts the SDK as a fresh process of the app does: init with the given settings, then connect a user. */
public final class SdkSession {

    private SdkSession() {
    }

    /** A new process: the SDK's init state from an earlier test in this JVM does not carry over. */
    public static void init(AutomotiveSdk.Settings settings) throws InterruptedException {
        AutomotiveSdk.initState = AutomotiveSdk.InitState.NONE;
        AtomicReference<String> init = new AtomicReference<>();
        AutomotiveSdk.init(RuntimeEnvironment.getApplication(), settings, listener(init));
        assertEquals("OK", await(init));
    }

    public static void connect(String userId) throws InterruptedException {
        AtomicReference<String> connect = new AtomicReference<>();
        AutomotiveSdk.connect(new AutomotiveSdk.UserSettings.Builder().setUserId(userId).build(), listener(connect));
        assertEquals("OK", await(connect));
    }

    /** Connects without user settings: the SDK's default user. */
    public static void connectDefault() throws InterruptedException {
        AtomicReference<String> connect = new AtomicReference<>();
        AutomotiveSdk.connect(listener(connect));
        assertEquals("OK", await(connect));
    }

    private static AutomotiveSdk.ResultListener listener(AtomicReference<String> result) {
        return new AutomotiveSdk.ResultListener() {
            @Override public void onSuccess() { result.set("OK"); }
            @Override public void onFail(String reason) { result.set("FAIL " + reason); }
        };
    }

    private static String await(AtomicReference<String> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
