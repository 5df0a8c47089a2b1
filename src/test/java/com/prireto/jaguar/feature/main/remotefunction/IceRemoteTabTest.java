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

/** The petrol car's remote tab: after the warnings and the PIN its pages show the car's climate and lock state. */
@RunWith(AppHost.Runner.class)
public class IceRemoteTabTest {

    private static final String ICE = "SALXX00ICESTAND002";

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void afterThePinThePetrolCarsPagesShowItsClimateRuntimeAndLockState() throws Exception {
        host.start();
        SignedIn.owner();
        // As the vehicle switcher does: the other vehicle becomes active and the loader runs again.
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getVehicleRepository().setActiveVin(ICE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, SignedIn.loadCoreData()).setup().get();
        AppHost.idle();
        activity.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        AppHost.idle();
        activity.findViewById(R.id.remoteWarning_button_accept).performClick();
        AppHost.idle();
        View remote = activity.findViewById(R.id.main_remoteFunction);
        for (int key : new int[] {R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4}) {
            remote.findViewById(key).performClick();
        }
        View pager = remote.findViewById(R.id.remote_viewPager);
        for (int i = 0; i < 20 && !pager.isShown(); i++) {
            AppHost.idle();
        }
        AppHost.idle();
        assertTrue(pager.isShown());
        List<String> pages = AppHost.texts(pager);
        assertTrue(pages.toString(), pages.contains("15 minutes remaining"));
        assertTrue(pages.toString(), remote.findViewById(R.id.remoteFunction_button_startClimate).isShown());
        assertTrue(pages.toString(), pages.contains(activity.getString(R.string.remote_lock_state_unlocked)));
    }
}
