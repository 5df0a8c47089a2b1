package com.prireto.jaguar.feature.main.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.MapMarker;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.journeys.details.DefaultJourneyDetailsActivity;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterActivity;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Journeys: the list of the active vehicle's trips, a trip's route, delete and export. */
@RunWith(AppHost.Runner.class)
public class JourneysTest {

    private final AppHost host = new AppHost();
    private JourneysRepository journeys;
    private AuthRepository auth;
    private ExportJourneysUseCase export;
    private String vin;
    private Intent main;

    @Before
    public void signIn() throws Exception {
        host.start();
        main = SignedIn.owner();
        ApplicationComponent component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        journeys = component.getJourneysRepository();
        auth = component.getAuthRepository();
        export = component.getExportJourneysUseCase();
        vin = component.getVehicleRepository().getActiveVin();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private List<Long> recentIds() {
        List<Journey> list = auth.executeAuthTask(a -> journeys.fetchRecentJourneys(a, vin,
                new DateTime().minusYears(1), new DateTime().plusDays(1))).timeout(10, TimeUnit.SECONDS).blockingGet();
        List<Long> ids = new ArrayList<>();
        for (Journey journey : list) {
            ids.add(journey.getId());
        }
        return ids;
    }

    @Test
    public void theListShowsTheActiveVehiclesTripsNewestFirst() {
        assertEquals("SAJXX00EVSTAND0001", vin);
        assertEquals(Arrays.asList(5002L, 5001L), recentIds());
    }

    /** Opens the main screen and taps the bottom bar's journeys tab; returns its list once the trips show. */
    private static RecyclerView openJourneysTab() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppHost.idle();
        home.findViewById(R.id.bottomBar_bottomBarItem_journey).performClick();
        RecyclerView list = home.findViewById(R.id.journeys_recyclerView);
        for (int i = 0; i < 10 && AppHost.texts(list).isEmpty(); i++) {
            AppHost.idle();
        }
        return list;
    }

    /** The row of the trip that started at the place, scrolled to as a user does; null when none. */
    private static View tripFrom(RecyclerView list, String start) throws InterruptedException {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            TextView from = row == null ? null : row.itemView.findViewById(R.id.journeyViewItem_textView_locationStart);
            if (from != null && from.getText().toString().equals(start)) {
                return row.itemView;
            }
        }
        return null;
    }

    /** A finger on the row: down at fromX, a move every frame to toX, up; then the row settles. */
    private static void drag(View row, float fromX, float toX, int moves) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= moves; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / moves, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * (moves + 1), MotionEvent.ACTION_UP, toX, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.idle();
    }

    /** Where the markers on the map stand, found as a finger finds them: a tap on every part of the map. */
    private static Set<String> markers(com.here.android.mpa.mapping.Map map) {
        Set<String> found = new TreeSet<>();
        for (int x = 0; x < map.getWidth(); x += 32) {
            for (int y = 0; y < map.getHeight(); y += 32) {
                for (ViewObject marker : map.getSelectedObjects(new PointF(x, y))) {
                    GeoCoordinate at = ((MapMarker) marker).getCoordinate();
                    found.add(at.getLatitude() + "," + at.getLongitude());
                }
            }
        }
        return found;
    }

    /** Journeys tab → a tap on the 08:02 trip from Birmingham: its details open with its route on the map. */
    @Test
    public void aTripOpensWithItsDetailsAndItsWholeRoute() throws Exception {
        // The debug menu's HERE map choice; the user allows location.
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getMapProvidersRepository().setDebugMapProvider(MapProviders.HERE);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView list = openJourneysTab();
        View row = tripFrom(list, "Example Road, Birmingham");
        assertNotNull(AppHost.texts(list).toString(), row);
        drag(row, 100, 100, 0);

        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        Activity details = Robolectric.buildActivity(DefaultJourneyDetailsActivity.class, opened).setup().get();
        for (int i = 0; i < 3; i++) {
            AppHost.idle();
        }
        List<String> texts = AppHost.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Example Road, Birmingham"));
        assertTrue(texts.toString(), texts.contains("Sample Lane, Warwick"));
        // The route's start (Birmingham) and end (Warwick) marked on the map.
        AndroidXMapFragment map = (AndroidXMapFragment) ((FragmentActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.map_fragment).getChildFragmentManager().findFragmentById(R.id.here_map_view);
        assertEquals(new TreeSet<>(Arrays.asList("52.4862,-1.8904", "52.2852,-1.5201")), markers(map.getMap()));
    }

    /** Journeys tab open with the trips listed, then the phone loses its networks: the tab says there is no connection. */
    @Test
    public void theOpenTabShowsTheNoConnectionAlertWhenThePhoneGoesOffline() throws Exception {
        RecyclerView list = openJourneysTab();
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("Sample Lane, Warwick"));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] lost = manager.getAllNetworks();
        Shadows.shadowOf(manager).clearAllNetworks();
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(Shadows.shadowOf(manager).getNetworkCallbacks())) {
            for (Network network : lost) {
                callback.onLost(network);
            }
        }
        AppHost.idle();
        View alert = list.getRootView().findViewById(R.id.journeys_layout_alert);
        assertTrue(alert.isShown());
        assertTrue(AppHost.texts(alert).toString(), AppHost.texts(alert).contains(
                RuntimeEnvironment.getApplication().getString(R.string.journey_failure_no_connection_title)));
    }

    /** Journeys tab → the 17:40 trip swiped away: the cloud and the list keep only the other trip. */
    @Test
    public void aDeletedTripLeavesTheList() throws Exception {
        RecyclerView list = openJourneysTab();
        View row = tripFrom(list, "Sample Lane, Warwick");
        assertNotNull(AppHost.texts(list).toString(), row);
        drag(row, row.getWidth() * 0.9f, row.getWidth() * 0.2f, 10);
        for (int i = 0; i < 10 && tripFrom(list, "Sample Lane, Warwick") != null; i++) {
            AppHost.idle();
        }

        assertEquals(Arrays.asList(5001L), recentIds());
        assertNull(AppHost.texts(list).toString(), tripFrom(list, "Sample Lane, Warwick"));
        assertNotNull(AppHost.texts(list).toString(), tripFrom(list, "Example Road, Birmingham"));
    }

    @Test
    public void theTripsInTheFilterAreExported() {
        assertTrue(journeys.exportJourneys(Arrays.asList(5001L, 5002L)).timeout(10, TimeUnit.SECONDS).blockingGet());
    }

    private int tripsToExport(String day) {
        if (day != null) {
            long millis = new DateTime(day).getMillis();
            journeys.applyJourneysFilter(new JourneysRepository.JourneysFilter(millis, millis));
        }
        return export.allJourneysInFilter().timeout(10, TimeUnit.SECONDS).blockingGet().size();
    }

    @Test
    public void theExportTakesEveryTripOfTheFilterPeriodAndNoOther() {
        assertEquals(2, tripsToExport(null));
        assertEquals(2, tripsToExport("2026-12-15T12:00"));
        assertEquals(0, tripsToExport("2026-12-16T12:00"));
    }

    /** Journeys → export: the form offers to send both trips; once sent, the success page shows in its place. */
    @Test
    public void theExportFormSendsTheTripsAndThenShowsOnlyTheSuccess() throws Exception {
        Activity screen = Robolectric.buildActivity(JourneysExportActivity.class,
                JourneysExportActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        View confirm = screen.findViewById(R.id.journey_export_button_confirm);
        View success = screen.findViewById(R.id.journey_export_success);
        for (int i = 0; i < 20 && !confirm.isShown(); i++) {
            AppHost.idle();
        }
        assertTrue(confirm.isShown());
        assertFalse(success.isShown());
        assertEquals(screen.getString(R.string.journey_export_confirm_body, "2"),
                ((TextView) screen.findViewById(R.id.journey_export_confirmation_subtitle)).getText().toString());

        confirm.performClick();
        for (int i = 0; i < 20 && !success.isShown(); i++) {
            AppHost.idle();
        }
        assertTrue(success.isShown());
        assertFalse(confirm.isShown());
    }

    /** Taps a date row of the filter screen and sets the picker to that day of December 2026. */
    private static void pickDecember(Activity filter, int row, int day) throws Exception {
        filter.findViewById(row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /**
     * Journeys tab → filter → Dec 16 to Dec 16 → Apply: the list holds none of the Dec 15 trips, also after a data
     * refresh (what the list's pull-to-refresh starts), which the filter before still answered.
     */
    @Test
    public void aFilterOfOneDayListsOnlyThatDaysTrips() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity activity = controller.get();
        AppHost.idle();
        activity.findViewById(R.id.bottomBar_bottomBarItem_journey).performClick();
        RecyclerView list = activity.findViewById(R.id.journeys_recyclerView);
        for (int i = 0; i < 10 && !AppHost.texts(list).contains("Sample Lane, Warwick"); i++) {
            AppHost.idle();
        }
        activity.findViewById(R.id.journeysFilterView_addFilter).performClick();
        controller.pause().stop();
        ActivityController<JourneysFilterActivity> filter = Robolectric.buildActivity(JourneysFilterActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup();
        pickDecember(filter.get(), R.id.journeysFilter_datePicker_from, 16);
        pickDecember(filter.get(), R.id.journeysFilter_datePicker_to, 16);
        filter.get().findViewById(R.id.journeysFilter_button_apply).performClick();
        filter.pause();
        controller.restart().resume();
        filter.stop().destroy();
        AppHost.idle();
        JLRApplication.from(activity).getApplicationComponent().getMinDataRepository().performManualRefresh(true);
        for (int i = 0; i < 5; i++) {
            AppHost.idle();
        }
        assertEquals(Collections.singletonList("Dec 16, 2026 – Dec 16, 2026"), AppHost.texts(activity.findViewById(R.id.journeys_filter_view)));
        View alert = activity.findViewById(R.id.journeys_layout_alert);
        assertTrue(alert.isShown());
        // Raised above the alert, the filter bar still sits on top of the list's place.
        assertTrue(activity.findViewById(R.id.journeys_filter_view).getBottom() <= ((View) alert.getParent()).getTop());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
