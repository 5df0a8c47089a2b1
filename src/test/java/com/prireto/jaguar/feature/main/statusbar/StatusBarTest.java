package com.prireto.jaguar.feature.main.statusbar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The vehicle status bar on the home tab. */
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
        // Read from its own text view: the bar shows it or the range, by the screen the router last saw.
        TextView lastContacted = activity.findViewById(R.id.main_view_car_status_bar)
                .findViewById(R.id.statusBar_textView_contactedTimeAgo);
        assertEquals("Status bar homepage last contacted Time ago just now", lastContacted.getText().toString());
    }
}
