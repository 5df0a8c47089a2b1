package com.prireto.jaguar.feature.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import apphost.AppHost;
import apphost.Outcome;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.pin.PinTarget;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The alarm-sounding sheet comes up over the app while the vehicle's alarm sounds, and turns it off. */
@RunWith(AppHost.Runner.class)
public class AlarmSoundingTest {

    private static final String ICE = "SALXX00ICESTAND002";

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theSheetShownWhileTheAlarmSoundsTurnsTheAlarmOff() throws Exception {
        host.start();
        SignedIn.owner();
        CommonApplicationComponent app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        // As the vehicle switcher does: the other vehicle becomes active and the loader runs again.
        app.getVehicleRepository().setActiveVin(ICE);
        Intent main = SignedIn.loadCoreData();
        assertTrue(app.getPinRepository().checkPin(PinTarget.REMOTE_FEATURES, SignedIn.PIN)
                .timeout(20, TimeUnit.SECONDS).blockingFirst(false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Until the status of the newly active vehicle has come in and the sheet is up.
        AlarmSoundingBottomSheet sheet = null;
        for (int i = 0; i < 20 && sheet == null; i++) {
            AppHost.idle();
            sheet = (AlarmSoundingBottomSheet) activity.getSupportFragmentManager()
                    .findFragmentByTag(AlarmSoundingBottomSheet.class.getSimpleName());
        }
        assertNotNull("no alarm sheet over the main screen", sheet);
        sheet.getDialog().findViewById(R.id.alarm_sounding_reset_button).performClick();
        assertEquals(ServiceState.SUCCESS, Outcome.of(app.getVehicleSecurityRepository().onRemoteServiceStateChanged()));
        assertFalse(app.getVehicleRepository().updateVehicleStatus(ICE).blockingGet().getSecurityStatus().isAlarming());
    }
}
