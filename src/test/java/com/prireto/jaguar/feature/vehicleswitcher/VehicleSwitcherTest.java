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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The vehicle switcher, opened from the More tab, makes the tapped vehicle the active one, and Home
 * shows that vehicle's own data under a status bar that reads cleanly. Home stays resumed under the switcher,
 * so its streams see the switch as it happens.
 */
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        AppHost.idle();

        List<String> texts = switchTo(main, "Green Estate");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("64,120 ")));
        assertTrue(texts.toString(), texts.contains("Alarm security status"));
        assertFalse(texts.toString(), texts.contains("Blue EV"));
        statusBarReadsCleanly(main);

        // Back again while the connection line shows (the socket opens again for the new vehicle).
        View connectionLine = main.findViewById(R.id.statusBar_connectionStatus_view);
        waitFor(connectionLine::isShown);
        texts = switchTo(main, "Blue EV");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("18,234 ")));
        assertTrue(texts.toString(), texts.contains("Security overview alarmed"));
        assertFalse(texts.toString(), texts.contains("Green Estate"));
        statusBarReadsCleanly(main);
    }

    /** More tab -> the vehicle row: the vehicle switcher. */
    private static ActivityController<VehicleSwitcherActivity> openSwitcher(MainActivity main) throws Exception {
        main.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        View vehicleRow = main.findViewById(R.id.main_imageView_vehicleSwitcher);
        waitFor(vehicleRow::isShown);
        vehicleRow.performClick();
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VehicleSwitcherActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(VehicleSwitcherActivity.class, next).setup();
    }

    /** Add vehicle and a tap on a vehicle's Remove open pages that load the add and remove URLs for this user and vehicle. */
    @Test
    public void addAndRemoveVehicleLoadTheirPages() throws Exception {
        host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        AppHost.idle();
        VehicleSwitcherActivity switcher = openSwitcher(main).get();
        switcher.findViewById(R.id.vehicleSwitcher_button_addVehicle).performClick();
        AppHost.idle();
        String add = loadedUrl(Shadows.shadowOf(switcher).getNextStartedActivity());
        assertTrue(add, add.contains("/bind-user/add-vehicle?program=landrover&market=GBR&language=en_US&"));

        RecyclerView rows = switcher.findViewById(R.id.vehicleSwitcher_recyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        AppHost.tap(rows.getChildAt(0).findViewById(R.id.vehicleSwitcherItem_imageView_removeVehicle));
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
        waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        return String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** More, the vehicle row, the switcher, a tap on the named vehicle, Back, Home: the texts Home shows then. */
    private static List<String> switchTo(MainActivity main, String name) throws Exception {
        ActivityController<VehicleSwitcherActivity> switcher = openSwitcher(main);
        RecyclerView rows = switcher.get().findViewById(R.id.vehicleSwitcher_recyclerView);
        View[] row = new View[1];
        int[] scrolls = {0};
        waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                row[0] = AppHost.texts(rows.getChildAt(i)).contains(name) ? rows.getChildAt(i) : row[0];
            }
            rows.scrollToPosition(scrolls[0]++ % Math.max(1, rows.getAdapter().getItemCount()));
            return row[0] != null;
        });
        row[0].performClick();
        TextView nickname = main.findViewById(R.id.main_textView_nickname);
        waitFor(() -> nickname.getText().toString().equals(name));
        switcher.pause().stop().destroy();
        main.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        AppHost.idle();
        return AppHost.texts(main.getWindow().getDecorView());
    }

    /** The content of the status bar starts below its connection line, where the line shows. */
    private static void statusBarReadsCleanly(MainActivity main) {
        View line = main.findViewById(R.id.statusBar_connectionStatus_view);
        int[] lineAt = new int[2];
        int[] contentAt = new int[2];
        line.getLocationInWindow(lineAt);
        main.findViewById(R.id.status_bar_content_view).getLocationInWindow(contentAt);
        int lineBottom = lineAt[1] + (line.isShown() ? line.getHeight() : 0);
        assertTrue(contentAt[1] + " above " + lineBottom, contentAt[1] >= lineBottom);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
