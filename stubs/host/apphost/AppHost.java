/*
 * Plain stand-in for the phone that hosts the app: Robolectric plays the device. It starts the
 * vehicle-cloud stand-in on this machine, points the app's custom environment at it (the setting
 * the environment selector writes), starts the manifest's launcher activity, follows the screens
 * that it starts, prints the screen that comes up (its Activity and the texts it shows) and writes
 * a PNG screenshot of it. Run it with the README's start command.
 *
 * The phone sits on a test network: its HTTPS proxy (the JVM's https.proxyHost and https.proxyPort,
 * which the platform's ProxySelector and so OkHttp honour) is the test network's proxy, which serves
 * the hosts the app's code fixes with the places-cloud, cloud-feedback, charging-places and EV-routing
 * stand-ins; its HTTP proxy (http.proxyHost and http.proxyPort) is the same proxy, which serves the
 * sequence-diagram host with its stand-in (localhost, the vehicle cloud's, stays direct: the JDK's
 * http.nonProxyHosts), and the test
 * network's authority (made by the build under target/test-network) is installed as a trusted
 * certificate (a copy of the platform's trust store with it added, written there too and named by
 * javax.net.ssl.trustStore).
 */
package apphost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.repository.environmentswitcher.CustomEnvironment;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import cloudfeedback.CloudFeedbackStub;
import evrouting.ChargingPlacesStub;
import evrouting.EvRoutingStub;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowWebView;
import placescloud.PlacesCloudStub;
import sequencediagrams.SequenceDiagramsStub;
import testnetwork.TestNetwork;
import vehiclecloud.VehicleCloudStub;

@RunWith(AppHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    private static final String TRUST_STORE_PASSWORD = "changeit";

    private final VehicleCloudStub cloud = new VehicleCloudStub();
    private final PlacesCloudStub places = new PlacesCloudStub();
    private final CloudFeedbackStub feedback = new CloudFeedbackStub();
    private final TestNetwork network = new TestNetwork(fixedHosts(places, feedback, new SequenceDiagramsStub()));

    /**
     * Starts each test as a new process of the app: gives it the phone's key store, and installs the
     * manifest's content providers before the application's onCreate, as the phone does.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            ClassLoader app = sandbox.getRobolectricClassLoader();
            app.loadClass(DeviceKeyStore.class.getName()).getMethod("install").invoke(null);
            // Each test is a new start of the app's process: what earlier starts left in Koin goes.
            app.loadClass("org.koin.core.context.GlobalContextExtKt").getMethod("stopKoin").invoke(null);
            // and the earlier starts' background work stops, as their process would have ended: their
            // socket retries and polls kept running against clouds already stopped and starved the new start
            // (its socket did not open in time, so remote commands failed late in a long run).
            Class<?> rxSchedulers = app.loadClass("io.reactivex.schedulers.Schedulers");
            rxSchedulers.getMethod("shutdown").invoke(null);
            rxSchedulers.getMethod("start").invoke(null);
            Field cloudFeedbackStarted = app.loadClass("com.prireto.cloudfeedback.CloudFeedback").getDeclaredField("initialized");
            cloudFeedbackStarted.setAccessible(true);
            cloudFeedbackStarted.set(null, false);
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        /**
         * Ends the test's windows while its process still runs, as the end of the process does: a window left
         * open outlived the test, and a later test's frame ended an animation in it, whose view then let go of
         * a receiver that only the earlier test had registered.
         */
        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            try {
                bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(AppHost.class.getName())
                        .getMethod("closeWindows").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /** The phone's WebView, which starts safe browsing when an app asks and says that it started. */
    @Implements(WebView.class)
    public static class PhoneWebView extends ShadowWebView {
        @Implementation
        protected static void startSafeBrowsing(Context context, ValueCallback<Boolean> callback) {
            callback.onReceiveValue(true);
        }
    }

    /** Removes every window that is open, so that each view is detached. */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /** Starts the app on the stand-in cloud and returns the screen it settles on. */
    public Activity start() throws Exception {
        JLRApplication app = (JLRApplication) RuntimeEnvironment.getApplication();
        CustomEnvironment custom = new CustomEnvironment();
        custom.setBaseUrl(cloud.start());
        EnvironmentRepository environments = app.getApplicationComponent().getEnvironmentRepository();
        environments.saveCustomEnvironment(custom);
        environments.setEnvironment(custom);
        joinTestNetwork();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int screens = 0; launch != null && screens < 5; screens++) {
            activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            idle();
            launch = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @Test
    public void run() throws Exception {
        Activity screen = start();
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  text: " + text);
        }
        System.out.println("screenshot: " + screenshot(screen, new File("target", "start.png")));
    }

    @After
    public void stopCloud() throws IOException {
        cloud.shutdown();
        network.shutdown();
        for (String property : new String[] {"https.proxyHost", "https.proxyPort", "http.proxyHost", "http.proxyPort",
                "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"}) {
            System.clearProperty(property);
        }
    }

    /** The vehicle-cloud stand-in, which the app's custom environment points at. */
    public VehicleCloudStub cloud() {
        return cloud;
    }

    /** The places-cloud stand-in, which the test network serves for the SDK's backend hosts. */
    public PlacesCloudStub places() {
        return places;
    }

    /** The cloud-feedback stand-in, which the test network serves for the feedback hosts. */
    public CloudFeedbackStub feedback() {
        return feedback;
    }

    private static Map<String, Dispatcher> fixedHosts(PlacesCloudStub places, CloudFeedbackStub feedback,
            SequenceDiagramsStub diagrams) {
        Map<String, Dispatcher> hosts = new HashMap<>();
        for (String host : PlacesCloudStub.HOSTS) {
            hosts.put(host, places);
        }
        for (String host : CloudFeedbackStub.HOSTS) {
            hosts.put(host, feedback);
        }
        ChargingPlacesStub.HOSTS.forEach(host -> hosts.put(host, new ChargingPlacesStub()));
        EvRoutingStub.HOSTS.forEach(host -> hosts.put(host, new EvRoutingStub()));
        for (String host : SequenceDiagramsStub.HOSTS) {
            hosts.put(host, diagrams);
        }
        return hosts;
    }

    /** Starts the test network's proxy, installs its authority and sets the phone's HTTPS and HTTP proxies to it. */
    private void joinTestNetwork() throws IOException, GeneralSecurityException {
        int port = network.start();
        File store = new File("target/test-network", "trust.p12");
        installCertificate(network.authority(), store);
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("https.proxyHost", network.hostName());
        System.setProperty("https.proxyPort", String.valueOf(port));
        System.setProperty("http.proxyHost", network.hostName());
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Writes the platform's trusted certificates and the authority to a trust store. */
    private static void installCertificate(X509Certificate authority, File out) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        File platform = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (platform.isFile()) {
            KeyStore trusted = KeyStore.getInstance(platform, TRUST_STORE_PASSWORD.toCharArray());
            for (String alias : Collections.list(trusted.aliases())) {
                if (trusted.isCertificateEntry(alias)) {
                    store.setCertificateEntry(alias, trusted.getCertificate(alias));
                }
            }
        }
        store.setCertificateEntry("test-network-authority", authority);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            store.store(stream, TRUST_STORE_PASSWORD.toCharArray());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the main looper run what the screen posted, and what the background threads handed back. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Taps the middle of the view as a finger does: through its window, so a view that lies over it
     * gets the tap first, and a hidden view gets none.
     */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The texts of the visible TextViews, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static File screenshot(Activity activity, File out) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out.getAbsoluteFile();
    }
}
