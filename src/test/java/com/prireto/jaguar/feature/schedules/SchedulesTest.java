package com.prireto.jaguar.feature.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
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
import org.robolectric.Shadows;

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

    /** Home → range card → range details → schedules → eco charge period: 22:15-05:45 applied is what the cloud holds and the sheet lists. */
    @Test
    public void theEcoChargePeriodIsReadAndSet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppHost.idle();
        main.findViewById(R.id.main_rangeStatus).performClick();
        AppHost.idle();
        AppCompatActivity range = (AppCompatActivity) Robolectric.buildActivity(RangeDetailActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = range.findViewById(R.id.schedules_list);
        Callable<View> periodRow = () -> (View) list.findViewById(R.id.charge_period_item_background).getParent();
        // The row's texts, with the narrow spaces before am/pm read as spaces.
        Callable<String> period = () -> AppHost.texts(periodRow.call()).toString().replaceAll("\\h", " ");
        waitFor(() -> list.findViewById(R.id.charge_period_item_background) != null);
        assertEquals("[schedule overlay charge period time 12:00 am 7:00 am, "
                + "Schedule overlay charge period duration 7 Schedule overlay charge period hour]", period.call());

        range.findViewById(R.id.status_details_drag_view).performClick();
        periodRow.call().performClick();
        AppHost.idle();
        pickTime(range, R.id.eco_charge_set_time_start, 22, 15);
        pickTime(range, R.id.eco_charge_set_time_end, 5, 45);
        range.findViewById(R.id.eco_charge_button_apply).performClick();

        String applied = "[schedule overlay charge period time 10:15 pm 5:45 am, "
                + "Schedule overlay charge period duration 7 Schedule overlay charge period hour 30 Schedule overlay charge period mins]";
        waitFor(() -> period.call().equals(applied));
        assertEquals(applied, period.call());
        assertEquals(Collections.singletonList(new ChargePeriod(new HourMinute(22, 15), new HourMinute(5, 45))),
                component.getTariffsRepository().getTariffs(vin).timeout(10, TimeUnit.SECONDS).blockingGet());
    }

    /** Taps a time of the eco charge period and picks hour:minute in the time picker it opens. */
    private static void pickTime(AppCompatActivity activity, int timeView, int hour, int minute) throws Exception {
        activity.findViewById(timeView).performClick();
        AppHost.idle();
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(EcoTimerView.DATE_PICKER_DIALOG_TAG);
        RadialPickerLayout dial = picker.getDialog().findViewById(R.id.mdtp_time_picker);
        dial.setTime(new Timepoint(hour, minute));
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        AppHost.idle();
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
