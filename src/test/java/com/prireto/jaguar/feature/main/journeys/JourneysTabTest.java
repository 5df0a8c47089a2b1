package com.prireto.jaguar.feature.main.journeys;

import static org.junit.Assert.assertTrue;

import android.view.View;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** On screen: the journeys tab lists the active vehicle's trips, each row with its places. */
@RunWith(AppHost.Runner.class)
public class JourneysTabTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theTabListsTheTripsWithWhereTheyStartedAndEnded() throws Exception {
        host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        AppHost.idle();
        activity.findViewById(R.id.bottomBar_bottomBarItem_journey).performClick();
        View list = activity.findViewById(R.id.journeys_recyclerView);
        for (int i = 0; i < 10 && AppHost.texts(list).isEmpty(); i++) {
            AppHost.idle();
        }
        assertTrue(list.isShown());
        List<String> rows = AppHost.texts(list);
        assertTrue(rows.toString(), rows.contains("Sample Lane, Warwick"));
        assertTrue(rows.toString(), rows.contains("Example Road, Birmingham"));
    }
}
