package com.prireto.jaguar.feature.main.remotefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import apphost.AppHost;
import apphost.SignedIn;
import com.google.android.material.tabs.TabLayout;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The remote tab of the main screen (function pager, warnings before first use). */
@RunWith(AppHost.Runner.class)
public class RemoteTabTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private MainActivity remoteTab() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        activity.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        AppHost.idle();
        return activity;
    }

    @Test
    public void theRemoteTabPagesThroughTheFunctionsOfTheActiveVehicle() throws Exception {
        MainActivity activity = remoteTab();
        TabLayout tabs = activity.findViewById(R.id.remote_tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        Context c = RuntimeEnvironment.getApplication();
        // The EV's package: remote lock, beep and flash, climate (ECC), charging (CP), cabin air cleaning.
        assertEquals(Arrays.asList(c.getString(R.string.remote_climate_title), c.getString(R.string.remote_lock_title),
                c.getString(R.string.remote_beep_flash_title), c.getString(R.string.remote_charging_title),
                c.getString(R.string.remote_cac_title)), titles);
    }

    /** On first use the tab shows the safety warnings; once accepted, the PIN is asked for. */
    @Test
    public void theWarningsComeFirstAndOnceAcceptedThePinIsAskedFor() throws Exception {
        MainActivity activity = remoteTab();
        assertTrue(activity.findViewById(R.id.remote_warningsView).isShown());
        activity.findViewById(R.id.remoteWarning_button_accept).performClick();
        AppHost.idle();
        assertFalse(activity.findViewById(R.id.remote_warningsView).isShown());
        assertTrue(activity.findViewById(R.id.remote_pinView).isShown());
    }
}
