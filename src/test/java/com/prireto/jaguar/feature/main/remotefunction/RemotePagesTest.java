package com.prireto.jaguar.feature.main.remotefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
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

    /** Signs in and makes the petrol car active, as the vehicle switcher does; its pages after the PIN. */
    private View petrolCarsPagesAfterThePin() throws Exception {
        host.start();
        SignedIn.owner();
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getVehicleRepository()
                .setActiveVin("SALXX00ICESTAND002");
        return pagerAfterThePin(Robolectric.buildActivity(MainActivity.class, SignedIn.loadCoreData()).setup().get());
    }

    /** The petrol car's pages show its climate runtime and lock state. */
    @Test
    public void afterThePinThePetrolCarsPagesShowItsClimateRuntimeAndLockState() throws Exception {
        View pager = petrolCarsPagesAfterThePin();
        List<String> pages = AppHost.texts(pager);
        assertTrue(pages.toString(), pages.contains("15 minutes remaining"));
        assertTrue(pages.toString(), pager.findViewById(R.id.remoteFunction_button_startClimate).isShown());
        assertTrue(pages.toString(), pages.contains(pager.getContext().getString(R.string.remote_lock_state_unlocked)));
    }

    /** The petrol car's climate page: Raise sets the target temperature half a degree up, Lower sets it back. */
    @Test
    public void raiseAndLowerStepTheClimatesTargetTemperature() throws Exception {
        View pager = petrolCarsPagesAfterThePin();
        TextView target = pager.findViewById(R.id.climateTargetTemperature_textView_climateTargetTemperature);
        assertEquals("22.0°C", target.getText().toString());
        AppHost.tap(pager.findViewById(R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp));
        assertEquals("22.5°C", target.getText().toString());
        AppHost.tap(pager.findViewById(R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown));
        assertEquals("22.0°C", target.getText().toString());
    }
}
