package com.prireto.jaguar.feature.main.remotefunction;

import static org.junit.Assert.assertTrue;

import android.view.View;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The remote tab's pages: once the warnings are accepted and the PIN typed, the pager shows each function. */
@RunWith(AppHost.Runner.class)
public class RemotePagesTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** The remote tab, its warnings accepted and the PIN typed: its pager once it shows. */
    private static View pagerAfterThePin(MainActivity activity) throws Exception {
        AppHost.idle();
        activity.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        AppHost.idle();
        activity.findViewById(R.id.remoteWarning_button_accept).performClick();
        AppHost.idle();
        View remote = activity.findViewById(R.id.main_remoteFunction);
        int[] keys = {R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4};
        for (int key : keys) {
            remote.findViewById(key).performClick();
        }
        View pager = remote.findViewById(R.id.remote_viewPager);
        for (int i = 0; i < 20 && !pager.isShown(); i++) {
            AppHost.idle();
        }
        AppHost.idle();
        assertTrue(pager.isShown());
        return pager;
    }

    @Test
    public void afterThePinThePagerShowsTheLockPageWithTheVehiclesLockState() throws Exception {
        host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        List<String> pages = AppHost.texts(pagerAfterThePin(activity));
        assertTrue(pages.toString(), pages.contains(activity.getString(R.string.remote_lock_state_locked)));
    }

    /** The petrol car, made active as the vehicle switcher does: its pages show its climate runtime and lock state. */
    @Test
    public void afterThePinThePetrolCarsPagesShowItsClimateRuntimeAndLockState() throws Exception {
        host.start();
        SignedIn.owner();
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getVehicleRepository()
                .setActiveVin("SALXX00ICESTAND002");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, SignedIn.loadCoreData()).setup().get();
        View pager = pagerAfterThePin(activity);
        List<String> pages = AppHost.texts(pager);
        assertTrue(pages.toString(), pages.contains("15 minutes remaining"));
        assertTrue(pages.toString(), pager.findViewById(R.id.remoteFunction_button_startClimate).isShown());
        assertTrue(pages.toString(), pages.contains(activity.getString(R.string.remote_lock_state_unlocked)));
    }
}
