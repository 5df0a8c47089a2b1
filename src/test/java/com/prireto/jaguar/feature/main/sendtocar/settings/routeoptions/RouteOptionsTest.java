package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.sendtocar.settings.SendToCarSettingsActivity;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Send-to-car route options: each option reads its own title from its layout. */
@RunWith(AppHost.Runner.class)
public class RouteOptionsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void eachRouteOptionShowsItsOwnTitle() throws Exception {
        host.start();
        SignedIn.owner();
        // The send-to-car settings, as the tab's settings icon opens them; the route options row opens the options.
        Activity settings = Robolectric.buildActivity(SendToCarSettingsActivity.class,
                SendToCarSettingsActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppHost.idle();
        settings.findViewById(R.id.sendToCarSettings_routeOptions_container).performClick();
        AppHost.idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity options = Robolectric.buildActivity(RouteOptionsActivity.class, next).setup().get();
        AppHost.idle();

        int[] rows = {R.id.routeOptions_avoidMotorways, R.id.routeOptions_avoidTollRoads, R.id.routeOptions_avoidFerries,
                R.id.routeOptions_avoidTunnels, R.id.routeOptions_avoidUnpavedRoads, R.id.routeOptions_avoidCarPool,
                R.id.routeOptions_avoidMotorRailTrains};
        Set<String> titles = new LinkedHashSet<>();
        for (int row : rows) {
            String title = ((CheckBox) options.findViewById(row).findViewById(R.id.routeOption_checkBox)).getText().toString();
            assertFalse(title, title.equals(options.getString(R.string.app_name)));
            titles.add(title);
        }
        assertEquals(titles.toString(), rows.length, titles.size());
    }
}
