package com.prireto.jaguar.feature.vehicleswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.Base64;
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

    private ActivityController<MainActivity> main;

    /** Signed in, More tab -> the switcher icon: the vehicle switcher. */
    private ActivityController<VehicleSwitcherActivity> openSwitcher() throws Exception {
        host.start();
        main = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup();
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
        return switcher;
    }

    @Test
    public void tappingTheOtherVehicleShowsItOnTheHomeTab() throws Exception {
        ActivityController<VehicleSwitcherActivity> switcher = openSwitcher();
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

    /** Add vehicle and a vehicle's remove icon open pages that load the add and remove URLs for this user and vehicle. */
    @Test
    public void addAndRemoveVehicleLoadTheirPages() throws Exception {
        VehicleSwitcherActivity switcher = openSwitcher().get();
        switcher.findViewById(R.id.vehicleSwitcher_button_addVehicle).performClick();
        AppHost.idle();
        String add = loadedUrl(Shadows.shadowOf(switcher).getNextStartedActivity());
        assertTrue(add, add.contains("/bind-user/add-vehicle?program=landrover&market=GBR&language=en_US&"));

        RecyclerView rows = switcher.findViewById(R.id.vehicleSwitcher_recyclerView);
        rows.getChildAt(0).findViewById(R.id.vehicleSwitcherItem_imageView_removeVehicle).performClick();
        AppHost.idle();
        Uri remove = Uri.parse(loadedUrl(Shadows.shadowOf(switcher).getNextStartedActivity()));
        assertEquals(remove.toString(), "/rtn", remove.getPath());
        assertEquals("GBR en_US", remove.getQueryParameter("market") + " " + remove.getQueryParameter("language"));
        String vehicle = new String(Base64.getDecoder().decode(URLDecoder.decode(remove.getQueryParameter("dataToken"), "utf-8")));
        assertEquals("{\"vin\":\"SAJXX00EVSTAND0001\"}", vehicle);
    }

    /** Opens the page the intent starts and waits for its WebView to load a URL. */
    private static String loadedUrl(Intent intent) throws Exception {
        Activity page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        WebView web = page.findViewById(R.id.adtsWebView_content);
        for (int i = 0; i < 30 && Shadows.shadowOf(web).getLastLoadedUrl() == null; i++) {
            AppHost.idle();
        }
        return String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
