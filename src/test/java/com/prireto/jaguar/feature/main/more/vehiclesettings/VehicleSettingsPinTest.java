package com.prireto.jaguar.feature.main.more.vehiclesettings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Vehicle settings: the rows show, and the PIN keypad only once a change asks for the PIN. */
@RunWith(AppHost.Runner.class)
public class VehicleSettingsPinTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void thePinKeypadStaysHiddenUntilJourneyLoggingAsksForThePin() throws Exception {
        host.start();
        SignedIn.owner();
        Activity settings = Robolectric.buildActivity(VehicleSettingsActivity.class,
                VehicleSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppHost.idle();
        View keypad = settings.findViewById(R.id.remote_pinView);
        assertTrue(settings.findViewById(R.id.vehicleSettings_layout_nickname).isShown());
        assertFalse(keypad.isShown());

        settings.findViewById(R.id.vehicleSettings_layout_record_journeys).findViewById(R.id.vehicleSettings_switch).performClick();
        for (int i = 0; i < 5 && !keypad.isShown(); i++) {
            AppHost.idle();
        }
        assertTrue(keypad.isShown());
    }
}
