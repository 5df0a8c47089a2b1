package com.prireto.jaguar.feature.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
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
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.DepartureTimerAddViewHolder;
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.DepartureTimerItemViewHolder;
import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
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
import org.robolectric.annotation.Config;

/** Departure timers and the eco charge period of the EV, written through chargeProfile. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SchedulesTest {

    private static final int WEEKDAYS = codes(DayOfSchedule.MONDAY, DayOfSchedule.TUESDAY, DayOfSchedule.WEDNESDAY,
            DayOfSchedule.THURSDAY, DayOfSchedule.FRIDAY);

    private final AppHost host = new AppHost();
    private ApplicationComponent component;
    private DepartureTimersRepository timers;
    private String vin;
    private Intent main;

    @Before
    public void signIn() throws Exception {
        host.start();
        main = SignedIn.owner();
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

    /** What the cloud holds now, as "hour:minute days", sorted. */
    private List<String> cloudTimes() {
        List<String> times = new ArrayList<>();
        for (DepartureTimer timer : timersOnTheCloud()) {
            times.add(String.format("%d:%02d %d", timer.getTime().getHour(), timer.getTime().getMinute(), timer.getCodeOfDays()));
        }
        Collections.sort(times);
        return times;
    }

    private static int codes(DayOfSchedule... days) {
        int code = 0;
        for (DayOfSchedule day : days) {
            code += day.getCodeOfDay();
        }
        return code;
    }

    /** Home → range card → range detail, with its timers sheet pulled up. */
    private Activity timersSheet() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        home.findViewById(R.id.main_rangeStatus).performClick();
        AppHost.idle();
        Activity range = Robolectric.buildActivity(RangeDetailActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = range.findViewById(R.id.schedules_list);
        waitFor(() -> !timerRows(list).isEmpty());
        range.findViewById(R.id.status_details_drag_view).performClick();
        AppHost.idle();
        return range;
    }

    /** Taps a row until the timer form opens: while a timer is being sent, the rows take no taps. */
    private static void openForm(Activity range, Callable<View> row) throws Exception {
        waitFor(() -> {
            row.call().performClick();
            AppHost.idle();
            return range.findViewById(R.id.set_departure_view).isShown();
        });
    }

    /** The sheet's timer rows as "time days" (the time's narrow space as a space), sorted. */
    private static List<String> timerRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof DepartureTimerItemViewHolder) {
                rows.add(String.join(" ", AppHost.texts(list.getChildAt(i))).replace('\u202f', ' '));
            }
        }
        Collections.sort(rows);
        return rows;
    }

    private static View addRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof DepartureTimerAddViewHolder) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no add row in " + AppHost.texts(list));
    }

    /** On the open timer form: taps the days (0 is Monday), turns the wheels to the time in the morning, and applies. */
    private static void setTimer(Activity range, String hour, String minute, int... days) {
        ViewGroup picker = range.findViewById(R.id.date_time_day_of_week_picker);
        List<View> week = new ArrayList<>();
        for (int i = 0; i < picker.getChildCount(); i++) {
            week.add(picker.getChildAt(i));
        }
        week.sort(Comparator.comparingInt(View::getLeft));
        for (int day : days) {
            week.get(day).performClick();
        }
        turn(range, R.id.hours_number_picker, hour);
        turn(range, R.id.minutes_number_picker, minute);
        turn(range, R.id.period_number_picker, "am");
        range.findViewById(R.id.set_departure_button_apply).performClick();
    }

    /** Turns a wheel to a label as a fling does: the value changes and the wheel's listener hears it. */
    private static void turn(Activity range, int id, String label) {
        NumberPicker wheel = range.findViewById(id);
        int from = wheel.getValue();
        int to = Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        wheel.setValue(to);
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, from, to);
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

    /** Two timers added in the sheet (11:45 Saturday; 10:20 Sunday and Wednesday) join the seeded one on the vehicle and in the list. */
    @Test
    public void timersAddedInTheSheetReachTheVehicleAndTheList() throws Exception {
        Activity range = timersSheet();
        RecyclerView list = range.findViewById(R.id.schedules_list);
        openForm(range, () -> addRow(list));
        setTimer(range, "11", "45", 5);
        waitFor(() -> timerRows(list).contains("11:45 am Sat"));
        openForm(range, () -> addRow(list));
        setTimer(range, "10", "20", 6, 2);
        List<String> rows = Arrays.asList("10:20 am Wed Sun", "11:45 am Sat", "7:30 am Mon Tue Wed Thu Fri");
        waitFor(() -> timerRows(list).equals(rows));

        assertEquals(rows, timerRows(list));
        assertEquals(Arrays.asList("10:20 " + codes(DayOfSchedule.WEDNESDAY, DayOfSchedule.SUNDAY),
                "11:45 " + codes(DayOfSchedule.SATURDAY), "7:30 " + WEEKDAYS), cloudTimes());
    }

    /** The seeded 07:30 edited to 06:10 in the sheet: the vehicle and the list hold 06:10 on the same days. */
    @Test
    public void aTimerEditedInTheSheetReachesTheVehicleAndTheList() throws Exception {
        Activity range = timersSheet();
        RecyclerView list = range.findViewById(R.id.schedules_list);
        list.findViewById(R.id.departure_timer_content_area).performClick();
        AppHost.idle();
        setTimer(range, "06", "10");
        waitFor(() -> timerRows(list).contains("6:10 am Mon Tue Wed Thu Fri"));

        assertEquals(Collections.singletonList("6:10 am Mon Tue Wed Thu Fri"), timerRows(list));
        assertEquals(Collections.singletonList("6:10 " + WEEKDAYS), cloudTimes());
    }

    /**
     * A one-off timer the vehicle still holds from 29 February of the last leap year (past, so shown as off) is
     * listed in the sheet in a year that has no 29 February, next to the seeded one.
     */
    @Test
    public void aPastOneOffTimerOnTheLeapDayIsListed() throws Exception {
        int year = new GregorianCalendar().get(Calendar.YEAR) - 1;
        while (!new GregorianCalendar().isLeapYear(year)) {
            year--;
        }
        timers.createOrUpdateDepartureTimer(new DepartureTimer(50, DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION,
                new HourMinute(8, 0), new SingleDaySchedule(29, 2, year), 0));
        waitFor(() -> timersOnTheCloud().size() == 2);

        RecyclerView list = timersSheet().findViewById(R.id.schedules_list);
        waitFor(() -> timerRows(list).size() == 2);
        assertEquals(2, timerRows(list).size());
    }

    /** The seeded timer's delete icon: the timer leaves the vehicle and the list. */
    @Test
    public void aTimerDeletedWithItsIconLeavesTheVehicleAndTheList() throws Exception {
        RecyclerView list = timersSheet().findViewById(R.id.schedules_list);
        list.findViewById(R.id.departure_timer_delete_icon).performClick();
        waitFor(() -> timerRows(list).isEmpty());

        assertEquals(Collections.emptyList(), timerRows(list));
        assertEquals(Collections.emptyList(), timersOnTheCloud());
    }

    /** Home → range card → range details → schedules → eco charge period: 22:15-05:45 applied is what the cloud holds and the sheet lists. */
    @Test
    public void theEcoChargePeriodIsReadAndSet() throws Exception {
        AppCompatActivity range = (AppCompatActivity) timersSheet();
        RecyclerView list = range.findViewById(R.id.schedules_list);
        Callable<View> periodRow = () -> (View) list.findViewById(R.id.charge_period_item_background).getParent();
        // The row's texts, with the narrow spaces before am/pm read as spaces.
        Callable<String> period = () -> AppHost.texts(periodRow.call()).toString().replaceAll("\\h", " ");
        waitFor(() -> list.findViewById(R.id.charge_period_item_background) != null);
        assertEquals("[schedule overlay charge period time 12:00 am 7:00 am, "
                + "Schedule overlay charge period duration 7 Schedule overlay charge period hour]", period.call());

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
