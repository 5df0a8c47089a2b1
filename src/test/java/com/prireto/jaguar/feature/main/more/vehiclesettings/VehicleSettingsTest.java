package com.prireto.jaguar.feature.main.more.vehiclesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import apphost.AppHost;
import apphost.Outcome;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.ServiceModeTime;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.feature.main.HomeTest;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.pin.PinTarget;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditNicknameActivity;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditRegNumberActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Vehicle settings: nickname and registration edits, transport / service mode, wake-up timer. */
@RunWith(AppHost.Runner.class)
public class VehicleSettingsTest {

    private static final String EV = "SAJXX00EVSTAND0001";

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static CommonApplicationComponent app() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    private static VehicleRepository vehicles() {
        return app().getVehicleRepository();
    }

    private static ProvisionConfiguration provisioning() {
        return vehicles().updateVehicleStatus(EV).blockingGet().getProvisionConfiguration();
    }

    /** Signs in, makes the EV active and enters the PIN for remote functions; returns the intent of the home screen. */
    private Intent signInWithPin() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        vehicles().setActiveVin(EV);
        assertTrue(app().getPinRepository().checkPin(PinTarget.REMOTE_FEATURES, SignedIn.PIN)
                .timeout(20, TimeUnit.SECONDS).blockingFirst(false));
        return main;
    }

    /** Opens Vehicle settings, taps the row, types the text into the edit screen it opens and taps Done. */
    private static void edit(int row, Class<? extends Activity> screen, String text) throws Exception {
        Activity settings = Robolectric.buildActivity(VehicleSettingsActivity.class).setup().get();
        AppHost.idle();
        settings.findViewById(row).performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(screen, next).setup().get();
        AppHost.idle();
        ((EditText) edit.findViewById(R.id.edit_setting_text_text)).setText(text);
        AppHost.idle();
        Shadows.shadowOf(edit).clickMenuItem(R.id.action_done);
        for (int i = 0; i < 5; i++) {
            AppHost.idle();
        }
    }

    @Test
    public void aNewNicknameAndRegistrationAreSavedInTheCloud() throws Exception {
        host.start();
        SignedIn.owner();
        vehicles().setActiveVin(EV);
        edit(R.id.vehicleSettings_layout_nickname, EditNicknameActivity.class, "Weekend EV");
        edit(R.id.vehicleSettings_layout_reg_number, EditRegNumberActivity.class, "EV26 NEW");
        var attributes = vehicles().updateVehicleAttributes(EV).blockingGet();
        assertEquals("Weekend EV", attributes.getNickname());
        assertEquals("EV26 NEW", attributes.getRegistrationNumber());
    }

    @Test
    public void transportModeTurnedOnRunsUntilTheChosenTime() throws Exception {
        Intent main = signInWithPin();
        ProvisioningRepository prov = app().getProvisioningRepository();
        DateTime end = DateTime.now().plusHours(6);
        prov.toggleTransportMode(ServiceModeTime.toggleOn(end));
        assertEquals(ServiceState.SUCCESS, Outcome.of(prov.onRemoteServiceStateChanged()));
        assertTrue(provisioning().isTransportModeOn());
        // the home tab's transport-mode banner shows the chosen end time
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        List<String> banner = AppHost.texts(home.findViewById(R.id.main_transport_mode));
        for (int i = 0; i < 10 && !HomeTest.showsTime(banner, end); i++) {
            AppHost.idle();
            banner = AppHost.texts(home.findViewById(R.id.main_transport_mode));
        }
        assertTrue(banner.toString(), HomeTest.showsTime(banner, end));
    }

    @Test
    public void serviceModeTurnedOnAndOffAgainIsOff() throws Exception {
        signInWithPin();
        ProvisioningRepository prov = app().getProvisioningRepository();
        prov.toggleServiceMode(ServiceModeTime.toggleOn(DateTime.now().plusHours(6)));
        assertEquals(ServiceState.SUCCESS, Outcome.of(prov.onRemoteServiceStateChanged()));
        assertTrue(provisioning().isServiceModeOn());
        prov.toggleServiceMode(ServiceModeTime.toggleOff());
        assertEquals(ServiceState.SUCCESS, Outcome.of(prov.onRemoteServiceStateChanged()));
        assertFalse(provisioning().isServiceModeOn());
    }

    @Test
    public void aWakeUpTimerIsScheduledInTheCloud() throws Exception {
        signInWithPin();
        WakeUpTimerRepository wakeUp = app().getWakeUpTimerRepository();
        DateTime when = DateTime.now().plusDays(2);
        wakeUp.scheduleWakeUp(ServiceAction.enableWakeUpTimer(when));
        assertEquals(ServiceState.SUCCESS, Outcome.of(wakeUp.onRemoteServiceStateChanged()));
        assertTrue(vehicles().getWakeUpStatus(EV).blockingGet().isWakeUpTimerToggled());
        // the settings screen's wake-up row shows the chosen time
        Activity settings = Robolectric.buildActivity(VehicleSettingsActivity.class).setup().get();
        List<String> row = AppHost.texts(settings.findViewById(R.id.vehicleSettings_toggle_wakeUpTimer));
        for (int i = 0; i < 10 && !HomeTest.showsTime(row, when); i++) {
            AppHost.idle();
            row = AppHost.texts(settings.findViewById(R.id.vehicleSettings_toggle_wakeUpTimer));
        }
        assertTrue(row.toString(), HomeTest.showsTime(row, when));
    }
}
