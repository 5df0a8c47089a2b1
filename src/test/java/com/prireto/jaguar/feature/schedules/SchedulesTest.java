package com.prireto.jaguar.feature.schedules;

import static org.junit.Assert.assertEquals;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The EV's departure timers (job 45). */
@RunWith(AppHost.Runner.class)
public class SchedulesTest {

    private final AppHost host = new AppHost();
    private ApplicationComponent component;
    private DepartureTimersRepository timers;

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
        component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        timers = component.getDepartureTimersRepository();
        component.getSchedulesInteractor().updateSchedules().blockingAwait(20, TimeUnit.SECONDS);
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theVehiclesDepartureTimersAreListed() {
        List<DepartureTimer> listed = timers.onDeparturesChanged().blockingFirst();
        assertEquals(1, listed.size());
        assertEquals(new HourMinute(7, 30), listed.get(0).getTime());
        assertEquals(DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION, listed.get(0).getType());
    }
}
