/*
 * Drives the beep-and-flash screen. When onActionRequested is called, it records an analytics
 * event and then asks the repository to beep and flash. onViewWillShow subscribes the view to
 * three streams: the model source, the HBLF service state, and the view's button interactions,
 * which are passed back to performInteraction. Every subscription moves to the ui scheduler before
 * touching the view and logs errors with Timber.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.remote.StillWorkingView;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class BeepFlashPresenter extends BaseRemotePresenter<BeepFlashPresenter.View, Boolean> {

    private final BeepAndFlashRepository repository;
    private final Analytics analytics;
    private final Scheduler scheduler;

    // Emits a default value so the model source triggers immediately upon subscribing
    private final BehaviorSubject<Boolean> stateSubject = BehaviorSubject.createDefault(true);

    /**
     * The base class gets the repository together with ServiceName.HBLF, and the field copy serves
     * the direct beepAndFlash call below.
     */
    @Inject
    public BeepFlashPresenter(@NonNull BeepAndFlashRepository repository,
                              @NonNull Analytics analytics,
                              @Named("ui")@NonNull Scheduler scheduler) {
        super(repository, ServiceName.HBLF);
        this.repository = repository;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }

    /**
     * Both parameters are ignored, and the event is tracked before the request is sent.
     */
    @Override
    protected void onActionRequested(@NonNull ServiceName serviceName, @NonNull ServiceAction action ) {
        analytics.trackEvent(Event.START_BEEP_FLASH);
        repository.beepAndFlash();
    }

    @Override
    @NonNull
    protected Observable<Boolean> createModelSource() {
        // Returns the subject itself, so each subscriber receives its latest value at once, which
        // is initially true.
        return stateSubject;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // Any model value, whatever its content, resets the view to idle; an error is logged and
        // ends this subscription, as onError does in RxJava.
        addViewDisposable(observeModel()
                .observeOn(scheduler)
                .subscribe(success -> view.showIdle(), Timber::e)
        );

        addViewDisposable(observeState(ServiceName.HBLF)
                .map(state -> state.featureState)
                .observeOn(scheduler)
                .subscribe(featureState -> {
                    // Each featureState leads to at most one view call, and a state not listed
                    // here changes nothing on screen.
                    switch (featureState) {
                        case OFF:
                            view.showIdle();
                            break;
                        case PREPARING:
                            view.showPreparing();
                            break;
                        // The three in-flight states share one progress display, so the view
                        // cannot tell them apart.
                        case REQUESTING:
                        case ACCEPTED:
                        case DELIVERED:
                            view.showProgress();
                            break;
                        case DELAYED:
                            view.showStillWorking(R.string.remote_still_in_progress);
                            break;
                        // LONG_DELAYED reuses the still-working display, but with a different
                        // string resource than DELAYED.
                        case LONG_DELAYED:
                            view.showStillWorking(R.string.remote_notif_headsup);
                            break;
                        case SUCCESS:
                            view.showSuccess();
                            break;
                        case FAIL:
                            // The message resource comes from the failure the FAIL state carries,
                            // so the text depends on why the request failed.
                            view.showError(featureState.getFailure().displayStringRes);
                            break;
                        default:
                            // No op
                    }}, Timber::e)
        );

        addViewDisposable(view.onBeepFlashInteraction()
                .map(interaction -> interaction.interaction)
                .observeOn(scheduler)
                .subscribe(this::handleInteraction, Timber::e)
        );
    }

    /**
     * Always targets HBLF with the beep-and-flash action; an exception thrown here reaches
     * Timber::e and ends the interaction subscription.
     */
    private void handleInteraction(BaseRemotePresenter.UserInteraction userInteraction) throws Exception {
        performInteraction(userInteraction, ServiceName.HBLF, ServiceAction.beepAndFlash());
    }

    /**
     * Adds showPreparing, used for the PREPARING state, on top of the still-working and button
     * view-model contracts.
     */
    public interface View extends StillWorkingView, BeepFlashViewModel {
        void showPreparing();
    }
}
