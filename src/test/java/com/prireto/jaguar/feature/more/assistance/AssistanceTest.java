package com.prireto.jaguar.feature.more.assistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The assistance screen dials the breakdown and stolen-vehicle numbers the cloud gives. */
@RunWith(AppHost.Runner.class)
public class AssistanceTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static String dialled(Activity screen, int row) throws Exception {
        screen.findViewById(row).performClick();
        AppHost.idle();
        Intent dial = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing dialled", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().getSchemeSpecificPart();
    }

    @Test
    public void theCallRowsDialTheNumbersOfTheVehiclesContactInfo() throws Exception {
        host.start();
        SignedIn.owner();
        Activity screen = Robolectric.buildActivity(AssistanceActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            AppHost.idle();
        }
        assertTrue(screen.findViewById(R.id.assistance_call_breakdown_view).isShown());
        assertEquals("+440000000001", dialled(screen, R.id.assistance_call_breakdown_view));
        assertEquals("+440000000002", dialled(screen, R.id.assistance_call_stolen_tracking_view));
    }
}
