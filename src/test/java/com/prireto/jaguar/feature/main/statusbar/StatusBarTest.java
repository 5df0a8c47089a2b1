package com.prireto.jaguar.feature.main.statusbar;

import static org.junit.Assert.assertTrue;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The vehicle status bar on the home tab (job 23). */
@RunWith(AppHost.Runner.class)
public class StatusBarTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theStatusBarTellsWhenTheVehicleWasLastContacted() throws Exception {
        host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        AppHost.idle();
        List<String> texts = AppHost.texts(activity.findViewById(R.id.main_view_car_status_bar));
        assertTrue(texts.toString(), texts.contains("Status bar homepage last contacted Time ago just now"));
    }
}
