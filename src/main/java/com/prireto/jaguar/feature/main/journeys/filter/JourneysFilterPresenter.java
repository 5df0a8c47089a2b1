/*
 * Drives a date-range filter screen for journeys. Two JourneysFilter fields hold the picker
 * bounds: fromFilter ends at the chosen end date, and toFilter starts at the chosen start date.
 * When the view shows, the presenter subscribes to the repository's applied filter and to the
 * view's click and date streams. Each picked date narrows the opposite picker and updates a label.
 * On apply, returnFilter joins the two chosen dates into a new filter, which is stored in the
 * repository and tracked before the screen finishes.
 */
package com.prireto.jaguar.feature.main.journeys.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.icu.util.GregorianCalendar;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import io.reactivex.Observable;

import java.util.Calendar;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.DateTime;

public class JourneysFilterPresenter extends BasePresenter<JourneysFilterPresenter.View> {

    /**
     * Earliest date either picker may offer, built in ICU's calendar with the default time zone;
     * java.util.Calendar.JANUARY is 0, which ICU also reads as January.
     */
    public static final GregorianCalendar MINIMUM_DATE_CALENDAR = new GregorianCalendar(2010, Calendar.JANUARY, 1, 0, 0, 1);

    @NonNull
    private final JourneysRepository journeysRepository;

    @NonNull
    private final JlrDateTimeFormatter dateTimeFormatter;

    @NonNull
    private final Analytics analytics;

    @NonNull
    private final RouterRepository routerRepository;

    /**
     * Bounds for the from-picker; its end date doubles as the currently chosen end of the range.
     */
    private JourneysRepository.JourneysFilter fromFilter;
    /**
     * Bounds for the to-picker; its start date doubles as the currently chosen start of the range.
     */
    private JourneysRepository.JourneysFilter toFilter;

    @Inject
    public JourneysFilterPresenter(@NonNull JourneysRepository journeysRepository,
                            @NonNull Analytics analytics,
                            @NonNull RouterRepository routerRepository,
                            @NonNull JlrDateTimeFormatter dateTimeFormatter) {
        this.journeysRepository = journeysRepository;
        this.dateTimeFormatter = dateTimeFormatter;
        // Until a filter arrives from the repository, returnFilter would yield a range that starts
        // and ends at construction time.
        fromFilter = new JourneysRepository.JourneysFilter(MINIMUM_DATE_CALENDAR.getTimeInMillis(), System.currentTimeMillis());
        toFilter = new JourneysRepository.JourneysFilter(System.currentTimeMillis(), System.currentTimeMillis());
        this.analytics = analytics;
        this.routerRepository = routerRepository;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Reports this screen to the router on every show, not just the first one.
        routerRepository.navigateTo(Screen.JOURNEYS_FILTER);
        JourneysFilterPresenter presenter = this;
        // Every subscription goes through addViewDisposable; a filter emitted by the repository
        // resets both picker bounds and the labels.
        addViewDisposable(journeysRepository.onJourneysFilterApplied().subscribe(filter -> presenter.onFilterLoaded(view, filter)));
        // doOnNext runs onApplyFilter before the subscriber finishes the activity, so the filter
        // is stored and tracked first; if onApplyFilter throws, the error travels down the stream
        // and finishActivity is not called.
        addViewDisposable(view.applyFilterClicked().doOnNext(o -> presenter.onApplyFilter(o)).subscribe(o -> onFilterApplied(view, o)));
        addViewDisposable(view.fromDialogClicked().subscribe(o -> presenter.onFromDialogClicked(view, o)));
        addViewDisposable(view.toDialogClicked().subscribe(o -> presenter.onToDialogClicked(view, o)));
        addViewDisposable(view.fromDateChanged().subscribe(startDate -> presenter.onFromDateChanged(view, startDate)));
        addViewDisposable(view.toDateChanged().subscribe(endDate -> presenter.onToDateChanged(view, endDate)));

    }

    private void onFilterLoaded(@NonNull View view, JourneysRepository.JourneysFilter filter) throws Exception {
        // The from-picker may range from the minimum date up to the loaded end; the to-picker runs
        // from the loaded start up to now.
        fromFilter = new JourneysRepository.JourneysFilter(MINIMUM_DATE_CALENDAR.getTimeInMillis(), filter.getEndDate());
        toFilter = new JourneysRepository.JourneysFilter(filter.getStartDate(), System.currentTimeMillis());
        // When isDefault() is true the from label keeps its current text, while the to label is
        // always refreshed.
        if (!filter.isDefault())
            view.displayFromDate(formatDate(filter.getStartDate()));
        view.displayToDate(formatDate(filter.getEndDate()));
    }

    private void onApplyFilter(@Nullable Unit o) throws Exception {
        JourneysRepository.JourneysFilter filter = returnFilter();
        journeysRepository.applyJourneysFilter(filter);
        Event event = Event.JOURNEY_FILTER_APPLIED;
        // The tracked value comes from the filter after its end has been stretched to the last
        // second of the day, not from the raw picked date.
        event.setValue(filter.getTotalDays());
        analytics.trackEvent(event);
    }

    private static void onFilterApplied(@NonNull View view, @Nullable Unit o) throws Exception {
        view.finishActivity();
    }

    private void onFromDialogClicked(@NonNull View view, @Nullable Unit o) throws Exception {
        JourneysRepository.JourneysFilter filter = returnFilter();
        long startDate;
        // A default filter opens the from-dialog on the current time rather than on its stored
        // start.
        if (filter.isDefault())
            startDate = System.currentTimeMillis();
        else
            startDate = filter.getStartDate();
        view.openFromDialog(fromFilter, startDate);
    }

    private void onToDialogClicked(@NonNull View view, @Nullable Unit o) throws Exception {
        // A default toFilter is replaced by the widest bounds, minimum date to now; the
        // preselected value is always the chosen end held in fromFilter.
        view.openToDialog(toFilter.isDefault() ? new JourneysRepository.JourneysFilter(MINIMUM_DATE_CALENDAR.getTimeInMillis(), System.currentTimeMillis()) : toFilter, fromFilter.getEndDate());
    }

    private void onFromDateChanged(@NonNull View view, @Nullable Long startDate) throws Exception {
        // Choosing a start moves the to-picker's lower bound to it; a null startDate throws
        // NullPointerException when it is unboxed for formatDate.
        toFilter = new JourneysRepository.JourneysFilter(startDate, System.currentTimeMillis());
        view.displayFromDate(formatDate(startDate));
    }

    private void onToDateChanged(@NonNull View view, @Nullable Long endDate) throws Exception {
        // Choosing an end caps the from-picker at that end, so the start cannot later be picked
        // after it.
        fromFilter = new JourneysRepository.JourneysFilter(MINIMUM_DATE_CALENDAR.getTimeInMillis(), endDate);
        view.displayToDate(formatDate(endDate));
    }

    @NonNull
    private String formatDate(long dateToDisplay) {
        // Joda reads the millis in the default time zone before the shared formatter renders the
        // full date.
        DateTime date = new DateTime(dateToDisplay);
        return dateTimeFormatter.fullDate(date);
    }

    @NonNull
    public JourneysRepository.JourneysFilter returnFilter() {
        // The end comes from fromFilter and the start from toFilter, because each date is stored
        // in the bounds of the opposite picker.
        long to = fromFilter.getEndDate();
        // Move the end date to the last second of its day
        Calendar toCal = Calendar.getInstance();
        // For example, an end at 09:15:30 becomes 23:59:59 on the same day in the default time
        // zone; milliseconds are not cleared and keep the input's value.
        toCal.setTimeInMillis(to);
        toCal.set(Calendar.HOUR_OF_DAY, 23);
        toCal.set(Calendar.MINUTE, 59);
        toCal.set(Calendar.SECOND, 59);
        to = toCal.getTimeInMillis();
        return new JourneysRepository.JourneysFilter(toFilter.getStartDate(), to);
    }

    /**
     * Contract the screen must meet: click streams emit Unit, date streams emit picked times in
     * epoch millis, and the remaining methods render labels, open dialogs or close the screen.
     */
    public interface View {
        @NonNull
        Observable<Unit> applyFilterClicked();

        @NonNull
        Observable<Unit> fromDialogClicked();

        @NonNull
        Observable<Unit> toDialogClicked();

        @NonNull
        Observable<Long> fromDateChanged();

        @NonNull
        Observable<Long> toDateChanged();

        void displayFromDate(@NonNull String startDate);

        void displayToDate(@NonNull String endDate);

        void openFromDialog(@NonNull JourneysRepository.JourneysFilter filter, long startDate);

        void openToDialog(@NonNull JourneysRepository.JourneysFilter filter, long endDate);

        void finishActivity();
    }
}
