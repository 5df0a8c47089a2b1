package com.prireto.jaguar.feature.main.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Journeys (jobs 49, 51, 52): the list of the active vehicle's trips, a trip's route, delete and export. */
@RunWith(AppHost.Runner.class)
public class JourneysTest {

    private final AppHost host = new AppHost();
    private JourneysRepository journeys;
    private AuthRepository auth;
    private ExportJourneysUseCase export;
    private String vin;

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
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

    @Test
    public void aTripOpensWithItsDetailsAndItsWholeRoute() {
        Journey journey = journeys.getJourney(5001L).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Sample Lane, Warwick", journey.getJourneyDetails().getEndPosition().getAddress());
        assertEquals(4, journeys.getRoute(5001L).timeout(10, TimeUnit.SECONDS).blockingFirst().size());
    }

    @Test
    public void aDeletedTripLeavesTheList() {
        assertTrue(auth.executeAuthTask(a -> journeys.deleteJourney(a, vin, 5002L)).timeout(10, TimeUnit.SECONDS).blockingGet());
        assertEquals(Arrays.asList(5001L), recentIds());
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
}
