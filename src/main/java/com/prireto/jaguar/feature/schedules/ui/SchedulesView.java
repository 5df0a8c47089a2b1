/*
 * Drives the schedules panel. The constructor inflates the layout, fills the injected fields
 * through a Dagger component and builds the list adapter around a set of Rx subjects. Taps, swipes
 * and closes leave through those subjects, which the overridden on... methods expose as
 * Observables for the presenter. The presenter pushes state back through the show... methods and
 * setItemSwipeEnabledState. View lifecycle callbacks are forwarded to the presenter unchanged, and
 * binding is set only in onFinishInflate, so every method that touches it depends on inflation
 * having finished.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.CoordinatorLayoutViewController;
import com.prireto.jaguar.databinding.SchedulesBinding;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;
import com.prireto.jaguar.feature.schedules.ui.di.DaggerSchedulesComponent;
import com.prireto.jaguar.feature.schedules.ui.list.SchedulesAdapter;
import com.prireto.jaguar.feature.schedules.ui.list.SimpleItemTouchHelperCallback;
import com.prireto.jaguar.feature.schedules.ui.model.SchedulesAdapterData;
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class SchedulesView extends CoordinatorLayoutViewController implements SchedulesPresenter.View {

    @Inject
    SchedulesPresenter presenter;

    @Inject
    JlrDateTimeFormatter dateTimeFormatter;

    @Inject
    ResourceProvider resourceProvider;

    /**
     * Null until onFinishInflate assigns it, so the section, chevron and alpha methods must not be
     * called before then.
     */
    private SchedulesBinding binding;

    @NonNull
    private final SchedulesAdapter adapter;

    @NonNull
    private final PublishSubject<Integer> departureTimerDeletionSubject = PublishSubject.create();

    /**
     * Shared by the adapter, the swipe callback and setItemSwipeEnabledState. As a BehaviorSubject
     * it starts at true and hands its latest value to each new subscriber, so swiping stays
     * enabled until the presenter sends false.
     */
    @NonNull
    private final BehaviorSubject<Boolean> itemSwipeEnabledSubject = BehaviorSubject.createDefault(true);

    /**
     * Seeded with a Create action holding an invalid timer, so a subscriber receives that action
     * at once, before any real close arrives through onClosed.
     */
    private final BehaviorSubject<SetDepartureTimerAction> departureTimerClosedSubject = BehaviorSubject.createDefault(
            new SetDepartureTimerAction.Create(DepartureTimer.Companion.invalid())
    );

    @NonNull
    private final PublishSubject<Object> ecoChargeClickedSubject = PublishSubject.create();
    /**
     * These PublishSubjects emit only to observers subscribed at the moment of the event; earlier
     * clicks are not replayed to late subscribers.
     */
    private final PublishSubject<SetDepartureTimerAction> departureTimeClickedSubject = PublishSubject.create();
    private final PublishSubject<Object> schedulesHeaderClickedSubject = PublishSubject.create();

    public SchedulesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.schedules, this);

        // Injection has to come before the adapter is built, because the adapter takes
        // resourceProvider and dateTimeFormatter, which are still null until inject(this) returns.
        DaggerSchedulesComponent.builder().applicationComponent(JLRApplication.from(context).getApplicationComponent()).build().inject(this);

        adapter = new SchedulesAdapter(
                resourceProvider,
                dateTimeFormatter,
                departureTimerDeletionSubject,
                ecoChargeClickedSubject,
                departureTimeClickedSubject,
                itemSwipeEnabledSubject
        );
    }

    /**
     * Clears the list, progress and unavailable sections; each show method calls this first so
     * exactly one of the three ends up visible. Header background and content alpha are left
     * alone.
     */
    private void hideAllSections() {
        binding.schedulesList.setVisibility(GONE);
        binding.schedulesProgress.setVisibility(GONE);
        binding.schedulesNotAvailableSection.setVisibility(GONE);
    }

    /**
     * ViewPropertyAnimator starts by itself, so no start() is needed; unlike setViewsAlpha this
     * fades to zero rather than jumping there.
     */
    public void animateSchedulesHide() {
        binding.schedulesContent.animate().alpha(0);
        binding.schedulersHeaderBackground.animate().alpha(0);
    }

    public void flipChevronDown() {
        binding.statusDetailsChevronImageView.animate().rotationX(0).start();
    }

    /**
     * Rotating 180 degrees around the X axis turns the chevron upside down; flipChevronDown
     * returns it to 0.
     */
    public void flipChevronUp() {
        binding.statusDetailsChevronImageView.animate().rotationX(180).start();
    }

    public void onClosed(@NonNull SetDepartureTimerAction action) {
        // Replaces the replayed default, so later subscribers see this action instead of the
        // invalid-timer Create.
        departureTimerClosedSubject.onNext(action);
    }

    public Observable<SetDepartureTimerAction> onDepartureTimeClicked() {
        return departureTimeClickedSubject;
    }

    @NonNull
    @Override
    public Observable<SetDepartureTimerAction> onDepartureTimerClosed() {
        return departureTimerClosedSubject;
    }

    @NonNull
    @Override
    public Observable<Integer> onDepartureTimerSelectedForDeletion() {
        return departureTimerDeletionSubject;
    }

    @NonNull
    @Override
    public Observable<Object> onEcoChargeClicked() {
        return ecoChargeClickedSubject;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding = SchedulesBinding.bind(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.schedulesList.setLayoutManager(layoutManager);
        binding.schedulesList.setAdapter(adapter);

        // The callback reads the same itemSwipeEnabledSubject as the adapter, so one
        // setItemSwipeEnabledState call updates both.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter,
                resourceProvider, itemSwipeEnabledSubject);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.schedulesList);

        // A fresh Object is emitted per tap; subscribers care only that the event happened, not
        // about its value.
        binding.statusDetailsDragView.setOnClickListener(v -> schedulesHeaderClickedSubject.onNext(new Object()));
    }

    @NonNull
    @Override
    public Observable<Object> onSchedulesHeaderClicked() {
        return schedulesHeaderClickedSubject;
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    @Override
    public void refreshDepartureTimersOffState() {
        adapter.refreshDepartureTimersOffState();
    }

    @Override
    public void setItemSwipeEnabledState(boolean isEnabled) {
        itemSwipeEnabledSubject.onNext(isEnabled);
    }

    public void setViewsAlpha(float alpha) {
        binding.schedulersHeaderBackground.setAlpha(alpha);
        binding.schedulesContent.setAlpha(alpha);
    }

    @Override
    public void showLoadingProgress() {
        hideAllSections();
        binding.schedulesProgress.setVisibility(VISIBLE);
    }

    @Override
    public void showSchedulesAndTariffs(@NonNull SchedulesAdapterData data) {
        hideAllSections();
        binding.schedulesList.setVisibility(VISIBLE);
        adapter.setData(data);
    }

    @Override
    public void showSchedulesAreUnavailable() {
        hideAllSections();
        binding.schedulesNotAvailableSection.setVisibility(VISIBLE);
    }
}
