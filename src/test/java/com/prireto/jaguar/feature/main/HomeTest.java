package com.prireto.jaguar.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import apphost.AppHost;
import apphost.Outcome;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.ServiceModeTime;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus.AlertStatus;
import com.prireto.jaguar.api.vehicle.status.security.CoreVehicleAlert;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlert;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Vehicle status: the home tab and the status the app fetches for the active vehicle. */
@RunWith(AppHost.Runner.class)
public class HomeTest {

    private static final String EV = "SAJXX00EVSTAND0001";
    private static final String ICE = "SALXX00ICESTAND002";

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static VehicleRepository vehicles() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getVehicleRepository();
    }

    private static List<String> home(Intent main) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void afterSignInTheHomeTabShowsTheActiveVehiclesNicknameAndRegistration() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        List<String> texts = home(main);
        assertTrue(texts.toString(), texts.contains("Blue EV"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.replace(" ", "").equalsIgnoreCase("EV21ABC")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("18,234 ")));
        // the weather line: the temperature with its unit, e.g. "14.0°C"
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("-?\\d+(\\.\\d+)?°[CF]")));
    }

    @Test
    public void theStatusFetchedForAVehicleCarriesItsDoorsAndAlarm() throws Exception {
        host.start();
        SignedIn.owner();
        VehicleStatus ice = vehicles().updateVehicleStatus(ICE).blockingGet();
        VehicleStatus ev = vehicles().updateVehicleStatus(EV).blockingGet();
        assertTrue(ice.getSecurityStatus().isUnlocked());
        assertFalse(ev.getSecurityStatus().isUnlocked());
    }

    @Test
    public void aVehicleAlertNewerThanTheStatusWinsWhenOnlyTheStatusTimeHasMilliseconds() throws Exception {
        host.start();
        SecurityStatus status = new SecurityStatus(
                Collections.singletonList(new VehicleAlert(VehicleAlertType.BONNET_OPEN, AlertStatus.OPEN, "2026-05-01T10:00:05+0000")),
                Collections.singletonList(new CoreVehicleAlert(VehicleAlertType.BONNET_OPEN, AlertStatus.CLOSE)),
                "2026-05-01T10:00:00.250+0000");
        List<CoreVehicleAlert> alerts = status.getAlerts(null);
        assertEquals(1, alerts.size());
        assertTrue(alerts.get(0).isAlert());
    }

    @Test
    public void switchingTheActiveVehicleShowsTheOtherVehicleOnTheHomeTab() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        vehicles().setActiveVin(ICE);
        List<String> texts = home(main);
        assertTrue(texts.toString(), texts.contains("Green Estate"));
        assertFalse(texts.toString(), texts.contains("Blue EV"));
    }

    @Test
    public void theVehiclesPositionComesWithTheAddressItIsParkedAt() throws Exception {
        host.start();
        SignedIn.owner();
        VehiclePosition position = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getLocationRepository().updateVehiclePosition(EV, "en").blockingGet();
        assertEquals("Example Road, Birmingham, West Midlands", position.getFormattedAddress());
        assertEquals(52.4862, position.getLatitude(), 1e-6);
    }

    @Test
    public void serviceModeTurnedOnFromTheAppShowsItsBannerOnTheHomeTab() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        SignedIn.socketOpen();
        CommonApplicationComponent app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        assertTrue(app.getPinRepository().checkPin(PinTarget.REMOTE_FEATURES, SignedIn.PIN).timeout(20, TimeUnit.SECONDS).blockingFirst(false));
        ProvisioningRepository provisioning = app.getProvisioningRepository();
        DateTime end = DateTime.now().plusHours(2);
        provisioning.toggleServiceMode(ServiceModeTime.toggleOn(end));
        assertEquals(ServiceState.SUCCESS, Outcome.of(provisioning.onRemoteServiceStateChanged()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_service_mode_view).getVisibility());
        List<String> banner = AppHost.texts(activity.findViewById(R.id.main_service_mode_view));
        assertTrue(banner.toString(), showsTime(banner, end));
    }

    /** Whether a text shows the time of day of {@code when} as the app writes it (12- or 24-hour). */
    public static boolean showsTime(List<String> texts, DateTime when) {
        CommonApplicationComponent app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        JlrDateTimeFormatter formatter = new JlrDateTimeFormatter(app.getResourceProvider(), app.getLocaleProvider());
        String h12 = formatter.formatTime(when.getHourOfDay(), when.getMinuteOfHour(), false);
        String h24 = formatter.formatTime(when.getHourOfDay(), when.getMinuteOfHour(), true);
        return texts.stream().anyMatch(t -> t.contains(h12) || t.contains(h24));
    }
}
