package com.prireto.jaguar.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.test.platform.app.InstrumentationRegistry;
import apphost.AppHost;
import apphost.SignedIn;
import com.google.firebase.messaging.RemoteMessage;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.cloudnotifications.fcm.FCMMessagingService;
import com.prireto.jaguar.api.cloudnotifications.fcm.NotificationDismissBroadcastReceiver;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.RegisteredTarget;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.socket.web.RxWebSocket;
import com.prireto.jaguar.api.socket.web.WebSocketEvent;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Callable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The jobs that run behind the screens once the owner is signed in: the STOMP socket, the
 * manual refresh, the notification targets, push messages as Firebase hands them to the
 * manifest's messaging service and the local notification of a remote command.
 */
@RunWith(AppHost.Runner.class)
public class BackgroundJobsTest {

    private final AppHost host = new AppHost();
    private ApplicationComponent component;
    /** The screens in view, so a test can send the app to the background as the home button does. */
    private final Set<Activity> resumed = new HashSet<>();

    @Before
    public void signIn() throws Exception {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed.add(activity); }
            @Override public void onActivityPaused(Activity activity) { resumed.remove(activity); }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        host.start();
        // The loading screen that SignedIn runs stays in view (the app is visible).
        SignedIn.owner();
        component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** Lets the app run (main looper and its background threads) until the condition holds, at most ~30 s. */
    private static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 30; i++) {
            if (condition.call()) {
                return true;
            }
            AppHost.idle();
        }
        return condition.call();
    }

    @Test
    public void theSocketOpensAndCarriesTheStatusTheCloudPushesForTheActiveVehicle() throws Exception {
        SocketService socket = component.getSocketService();
        assertTrue("socket connected", await(socket::isSocketConnected));
        List<ServiceMessage> received = new ArrayList<>();
        socket.onServiceMessages().subscribe(received::addAll);

        // A health-status request (no PIN) ends with the cloud pushing the result on the VIN topic.
        component.getVehicleHealthStatusRemoteFunctionRepository().updateVHS();

        assertTrue("service messages over the socket", await(() -> !received.isEmpty()));
        String vin = component.getVehicleRepository().getActiveVin();
        assertEquals(vin, received.get(0).getVin());
        assertTrue(received.stream().anyMatch(m -> m.getServiceName() == ServiceName.VHS));
    }

    @Test
    public void aWebSocketStreamObservedAgainStillCarriesTheSocketsMessages() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onMessage(WebSocket webSocket, String text) { webSocket.send(text); }
        }));
        RxWebSocket socket = new RxWebSocket(new OkHttpClient(), new Request.Builder().url(server.url("/")).build());
        // The first observer sees the socket open and then leaves; a second one observes the same socket.
        assertEquals(WebSocketEvent.WebSocketOpened.INSTANCE, socket.open().timeout(30, TimeUnit.SECONDS).blockingFirst());
        TestObserver<WebSocketEvent> again = socket.open().test();
        socket.send("echo").blockingGet();
        assertTrue("the echo", again.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertNoErrors().values().stream()
                .anyMatch(e -> e instanceof WebSocketEvent.WebSocketTextMessage && "echo".equals(((WebSocketEvent.WebSocketTextMessage) e).getText())));
        socket.close();
    }

    @Test
    public void aManualRefreshRunsAndFinishes() throws Exception {
        List<ManualRefreshUseCase.RefreshStatus> states = new ArrayList<>();
        component.getManualRefreshUseCase().execute().subscribe(states::add);
        AppHost.idle();

        component.getMinDataRepository().performManualRefresh(true);

        assertTrue(states.toString(), await(() -> states.stream().anyMatch(ManualRefreshUseCase.RefreshStatus::isRefreshingByUser)));
        assertTrue(states.toString(), await(() -> !states.get(states.size() - 1).isRefreshing()));
    }

    @Test
    public void aManualRefreshWhileSignedOutLeavesTheNextOneWorking() throws Exception {
        List<ManualRefreshUseCase.RefreshStatus> states = new ArrayList<>();
        component.getManualRefreshUseCase().execute().subscribe(states::add);
        component.getAuthRepository().clear();
        component.getMinDataRepository().performManualRefresh(false);
        AppHost.idle();
        states.clear();

        component.getMinDataRepository().performManualRefresh(true);

        assertTrue(states.toString(), await(() -> states.stream().anyMatch(ManualRefreshUseCase.RefreshStatus::isRefreshingByUser)));
    }

    /** Pauses every screen in view and waits until the app counts as in the background. */
    private void toBackground() throws Exception {
        for (Activity activity : new ArrayList<>(resumed)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        }
        assertTrue("app in the background", await(() -> !component.getApplicationMonitor().onApplicationVisibilityChanged().blockingFirst()));
    }

    /** Hands a data message to the manifest's messaging service, as Firebase does when a push arrives. */
    private static void push(String from, String message) {
        Bundle data = new Bundle();
        data.putString("from", from);
        data.putString("message", message);
        Robolectric.setupService(FCMMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    @Test
    public void theDeviceRegistersItsSocketTargetForTheActiveVehicle() throws Exception {
        List<Boolean> registered = new ArrayList<>();
        component.getNotificationTargetsUseCase().execute().subscribe(registered::add, e -> { });
        assertTrue("a registration finished", await(() -> registered.contains(true)));

        Auth auth = component.getAuthRepository().getAuthModel();
        String vin = component.getVehicleRepository().getActiveVin();
        List<RegisteredTarget> targets = component.getNotificationRegistrationRepository().updateRegisteredTargets(auth, vin)
                .blockingGet().getRegisteredTargets();
        assertTrue(targets.toString(), targets.stream().anyMatch(t -> t.getUri().contains(auth.getDeviceId())));
    }

    @Test
    public void anOutOfAppRegistrationTheCloudRefusesIsNotKept() throws Exception {
        // A vehicle the cloud no longer knows (it has left the account): the cloud answers 404.
        Auth auth = component.getAuthRepository().getAuthModel();
        String target = component.getFCMNotifications().provideNotificationTarget();
        NotificationRegistrationRepository registrations = component.getNotificationRegistrationRepository();
        assertFalse(registrations.subscribeOutOfAppNotification(auth, "SALXX00LEFTACCOUNT", target, "fcm-token-of-this-device",
                Arrays.asList("GM", "WAUA")).blockingGet());
        assertTrue(registrations.isOutOfAppSubscriptionExpired("SALXX00LEFTACCOUNT"));
    }

    @Test
    public void aPushInTheBackgroundShowsANotificationThatOpensMainAndReportsItsDismissal() throws Exception {
        // The out-of-app registration the use case makes with the token Firebase Messaging gives this
        // device (Google's service, not reachable here): the token is handed in as Firebase would.
        Auth auth = component.getAuthRepository().getAuthModel();
        String vin = component.getVehicleRepository().getActiveVin();
        String target = component.getFCMNotifications().provideNotificationTarget();
        assertTrue(component.getNotificationRegistrationRepository()
                .subscribeOutOfAppNotification(auth, vin, target, "fcm-token-of-this-device", Arrays.asList("GM", "WAUA"))
                .blockingGet());
        toBackground();

        push("0000", "{\"titleLocalizationKey\": \"guardian_mode_notifications_alert_title\","
                + " \"localizationKey\": \"guardian_mode_notifications_error_subtitle\","
                + " \"app\": {\"source\": \"GM\", \"version\": \"1\", \"vin\": \"" + vin + "\", \"serviceType\": \"WAUA\"}}");
        assertTrue("a notification", await(() -> !notifications().isEmpty()));
        Notification shown = notifications().get(0);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.guardian_mode_notifications_error_subtitle), shown.extras.getString(Notification.EXTRA_TEXT));

        // A tap opens the main screen.
        shown.contentIntent.send();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Swiping it away reaches the dismissal receiver the application registered.
        Intent dismissed = Shadows.shadowOf(shown.deleteIntent).getSavedIntent();
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(dismissed).stream()
                .anyMatch(r -> r instanceof NotificationDismissBroadcastReceiver));
        shown.deleteIntent.send();
        AppHost.idle();
    }

    @Test
    public void aDynamicSecretPushIsKeptForTheSignIn() throws Exception {
        push("0000", "{\"app\": {\"source\": \"IAM\", \"eventTimestamp\": \"2026-12-17T07:00:00Z\","
                + " \"params\": {\"secret\": \"s3cr3t\"}, \"serviceType\": \"DS\", \"version\": \"2\"}}");
        AppHost.idle();
        assertEquals("s3cr3t", component.getAuthRepository().getDynamicSecret().getSecret());
    }

    @Test
    public void aRemoteCommandThatEndsInTheBackgroundIsNotified() throws Exception {
        component.getVehicleRepository().setActiveVin("SALXX00ICESTAND002");
        assertTrue(component.getPinRepository().checkPin(PinTarget.REMOTE_FEATURES, SignedIn.PIN)
                .timeout(20, TimeUnit.SECONDS).blockingFirst(false));

        // The owner locks the doors and leaves the app before the vehicle answers.
        component.getDoorLockRepository().lock();
        toBackground();

        assertTrue("a notification", await(() -> !notifications().isEmpty()));
        String text = String.valueOf(notifications().get(0).extras.get(Notification.EXTRA_TEXT));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.notification_request_status_success, app.getString(R.string.notification_door_lock_subtitle)), text);
    }
}
