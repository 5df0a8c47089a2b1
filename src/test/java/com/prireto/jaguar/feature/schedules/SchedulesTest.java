package com.prireto.jaguar.feature.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;
import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Departure timers and the eco charge period of the EV (jobs 45, 46), written through chargeProfile. */
@RunWith(AppHost.Runner.class)
public class SchedulesTest {

    private final AppHost host = new AppHost();
    private ApplicationComponent component;
    private DepartureTimersRepository timers;
    private String vin;

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
        component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        timers = component.getDepartureTimersRepository();
        vin = component.getVehicleRepository().getActiveVin();
        component.getSchedulesInteractor().updateSchedules().blockingAwait(20, TimeUnit.SECONDS);
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** What the cloud holds now, fetched again. */
    private List<DepartureTimer> timersOnTheCloud() {
        return timers.updateDepartures(vin).timeout(10, TimeUnit.SECONDS).blockingGet();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            AppHost.idle();
        }
    }

    @Test
    public void theVehiclesDepartureTimersAreListed() {
        List<DepartureTimer> listed = timers.onDeparturesChanged().blockingFirst();
        assertEquals(1, listed.size());
        assertEquals(new HourMinute(7, 30), listed.get(0).getTime());
        assertEquals(DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION, listed.get(0).getType());
    }

    @Test
    public void anEditedTimerReachesTheVehicle() throws Exception {
        int weekend = DayOfSchedule.SATURDAY.getCodeOfDay() + DayOfSchedule.SUNDAY.getCodeOfDay();
        DepartureTimer edited = new DepartureTimer(1, DepartureTimer.Type.CHARGE_ONLY, new HourMinute(9, 15), null, weekend);
        timers.createOrUpdateDepartureTimer(edited);
        waitFor(() -> timersOnTheCloud().contains(edited));
        assertEquals(Collections.singletonList(edited), timersOnTheCloud());
    }

    @Test
    public void aDeletedTimerLeavesTheVehicle() throws Exception {
        timers.deleteDepartureTimerByIndex(1);
        waitFor(() -> timersOnTheCloud().isEmpty());
        assertEquals(Collections.emptyList(), timersOnTheCloud());
    }

    @Test
    public void theEcoChargePeriodIsReadAndSet() throws Exception {
        TariffsRepository tariffs = component.getTariffsRepository();
        assertEquals(Collections.singletonList(new ChargePeriod(new HourMinute(0, 0), new HourMinute(7, 0))),
                tariffs.getTariffs(vin).timeout(10, TimeUnit.SECONDS).blockingGet());
        ChargePeriod night = new ChargePeriod(new HourMinute(23, 30), new HourMinute(6, 0));
        tariffs.createOrUpdateChargePeriod(night);
        waitFor(() -> tariffs.getTariffs(vin).timeout(10, TimeUnit.SECONDS).blockingGet().contains(night));
        assertEquals(Collections.singletonList(night), tariffs.getTariffs(vin).timeout(10, TimeUnit.SECONDS).blockingGet());
    }

    /** Range → schedules → a timer: its days run Monday to Sunday on screen, and tapping them in that order picks them in the week's order. */
    @Test
    public void aTimersDaysRunMondayFirstAndArePickedInTheWeeksOrder() throws Exception {
        Activity range = Robolectric.buildActivity(RangeDetailActivity.class,
                RangeDetailActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = range.findViewById(R.id.schedules_list);
        waitFor(() -> list.findViewById(R.id.departure_timer_content_area) != null);
        range.findViewById(R.id.status_details_drag_view).performClick();
        list.findViewById(R.id.departure_timer_content_area).performClick();
        AppHost.idle();
        DayOfWeekPickerView picker = range.findViewById(R.id.date_time_day_of_week_picker);
        assertTrue(picker.isShown());

        List<TextView> days = new ArrayList<>();
        for (int i = 0; i < picker.getChildCount(); i++) {
            days.add((TextView) picker.getChildAt(i));
        }
        days.sort(Comparator.comparingInt(View::getLeft));
        StringBuilder letters = new StringBuilder();
        List<Integer> picked = new ArrayList<>();
        for (TextView day : days) {
            letters.append(day.getText());
            int before = picker.getDaysSelected();
            day.performClick();
            picked.add(before ^ picker.getDaysSelected());
        }
        List<Integer> week = new ArrayList<>();
        for (DayOfSchedule day : DayOfSchedule.values()) {
            week.add(day.getCodeOfDay());
        }
        assertEquals("MTWTFSS", letters.toString());
        assertEquals(week, picked);
    }
}
