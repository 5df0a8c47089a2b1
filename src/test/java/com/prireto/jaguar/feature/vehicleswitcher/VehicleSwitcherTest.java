package com.prireto.jaguar.feature.vehicleswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Job 31: the vehicle switcher, opened from the More tab, makes the tapped vehicle the active one. */
@RunWith(AppHost.Runner.class)
public class VehicleSwitcherTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void tappingTheOtherVehicleShowsItOnTheHomeTab() throws Exception {
        host.start();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup();
        AppHost.idle();
        main.get().findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        AppHost.idle();
        main.get().findViewById(R.id.main_imageView_vehicleSwitcher).performClick();
        AppHost.idle();
        Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertEquals(VehicleSwitcherActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop();
        ActivityController<VehicleSwitcherActivity> switcher = Robolectric.buildActivity(VehicleSwitcherActivity.class, next).setup();
        AppHost.idle();

        RecyclerView rows = switcher.get().findViewById(R.id.vehicleSwitcher_recyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View greenEstate = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHost.texts(rows.getChildAt(i)).contains("Green Estate")) {
                greenEstate = rows.getChildAt(i);
            }
        }
        assertTrue(AppHost.texts(rows).toString(), greenEstate != null);
        greenEstate.performClick();
        for (int i = 0; i < 3; i++) {
            AppHost.idle();
        }
        switcher.pause().stop().destroy();
        main.restart().resume();
        main.get().findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        AppHost.idle();

        List<String> texts = AppHost.texts(main.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Green Estate"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("64,120 ")));
        assertFalse(texts.toString(), texts.contains("Blue EV"));
    }
}
