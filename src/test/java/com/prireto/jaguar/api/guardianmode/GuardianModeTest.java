package com.prireto.jaguar.api.guardianmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.feature.guardianmode.usecase.GuardianModeState;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.HomeTest;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Guardian mode of the EV: the alarm on and off, the PIN that guards it, alerts, user
 * settings, and the guardian-mode module hearing of it over the app's STOMP socket.
 */
@RunWith(AppHost.Runner.class)
public class GuardianModeTest {

    private final AppHost host = new AppHost();
    private GuardianModeRepository guardian;
    private String vin;

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
        guardian = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getGuardianModeRepository();
        vin = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getVehicleRepository().getActiveVin();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private Status statusOnTheCloud() {
        return guardian.getGuardianModeState(vin).timeout(10, TimeUnit.SECONDS).blockingGet().getStatus();
    }

    /** Turns guardian mode on for an hour and returns the id of the alarm the cloud made. */
    private String turnOn() {
        guardian.setGuardianAlarm(vin, System.currentTimeMillis() + 3_600_000L).blockingAwait(10, TimeUnit.SECONDS);
        GuardianAlarmInfo alarm = guardian.onGuardianModeActiveAlertsChanged().timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertNotNull(alarm.getId());
        return alarm.getId();
    }

    @Test
    public void guardianModeTurnsOnAndOffWithThePin() {
        assertEquals(Status.INACTIVE, statusOnTheCloud());
        String alarm = turnOn();
        assertEquals(Status.ACTIVE, statusOnTheCloud());
        guardian.deleteGuardianAlarm(alarm, SignedIn.PIN, vin).timeout(10, TimeUnit.SECONDS).blockingGet();
        assertEquals(Status.INACTIVE, statusOnTheCloud());
    }

    /** The security screen's guardian-mode row shows the end time the owner chose. */
    @Test
    public void theGuardianModeRowShowsTheChosenEndTime() throws Exception {
        DateTime end = DateTime.now().plusHours(1);
        guardian.setGuardianAlarm(vin, end.getMillis()).blockingAwait(10, TimeUnit.SECONDS);
        Activity security = Robolectric.buildActivity(SecurityStatusDetailsActivity.class).setup().get();
        List<String> texts = AppHost.texts(security.getWindow().getDecorView());
        for (int i = 0; i < 10 && !HomeTest.showsTime(texts, end); i++) {
            AppHost.idle();
            texts = AppHost.texts(security.getWindow().getDecorView());
        }
        assertTrue(texts.toString(), HomeTest.showsTime(texts, end));
    }

    @Test
    public void aWrongPinLeavesGuardianModeOn() {
        String alarm = turnOn();
        try {
            guardian.deleteGuardianAlarm(alarm, "9999", vin).timeout(10, TimeUnit.SECONDS).blockingGet();
            throw new AssertionError("a wrong PIN turned guardian mode off");
        } catch (RuntimeException refused) {
            // refused, as it should be
        }
        assertEquals(Status.ACTIVE, statusOnTheCloud());
    }

    @Test
    public void noAlertReadsAsInactive() {
        assertEquals(GuardianAlert.Inactive.INSTANCE, guardian.getGuardianAlert(vin).timeout(10, TimeUnit.SECONDS).blockingGet());
    }

    @Test
    public void theUserSettingsAreSavedOnTheCloud() {
        GuardianModeUserSettings smsOnly = new GuardianModeUserSettings(false, true, 3600L);
        guardian.setGuardianUserSettings(vin, smsOnly).timeout(10, TimeUnit.SECONDS).blockingGet();
        assertEquals(smsOnly, guardian.getGuardianModeUserSettings(vin).timeout(10, TimeUnit.SECONDS).blockingGet());
    }

    /** The module's state (what the security settings' schedule row shows) follows the cloud's push, not a fetch. */
    @Test
    public void theGuardianModeModuleHearsOfTheAlarmOverTheSocket() throws Exception {
        ApplicationComponent component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        SocketService socket = component.getSocketService();
        for (int i = 0; i < 15 && !socket.isSocketConnected(); i++) {
            AppHost.idle();
        }
        List<GuardianModeState> states = new CopyOnWriteArrayList<>();
        RxConvertKt.asObservable(component.getGuardianMode().getUseCase().getOnGuardianModeStateUpdate(), EmptyCoroutineContext.INSTANCE)
                .subscribe(states::add);

        turnOn();

        for (int i = 0; i < 15 && states.stream().noneMatch(s -> s instanceof GuardianModeState.OnUntil); i++) {
            AppHost.idle();
        }
        assertTrue(states.toString(), states.stream().anyMatch(s -> s instanceof GuardianModeState.OnUntil));
    }
}
