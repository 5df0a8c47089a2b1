/*
 * Runs the export screen as a single Rx chain started when the view attaches. It reads the current
 * network state once and fails with NoNetworkException if offline. Otherwise it shows loading,
 * loads the journeys in the current filter through ExportJourneysUseCase and shows their count.
 * Each confirm or retry click then exports those ids through JourneysRepository and shows success
 * or failure. Any error ends the chain and shows the no-network page; the disposable is handed to
 * addDisposable.
 */
package com.prireto.jaguar.feature.main.journeys.export;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.NoNetworkException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

@PerViewScope
public class JourneysExportPresenter extends BasePresenter<JourneysExportPresenter.View> {
    private final JourneysRepository journeysRepository;
    private final ExportJourneysUseCase exportJourneysUseCase;
    private final NetworkConnectionWatcher networkConnectionWatcher;
    private final Scheduler uiScheduler;

    @Inject
    public JourneysExportPresenter(
            final JourneysRepository journeysRepository,
            final ExportJourneysUseCase exportJourneysUseCase,
            final NetworkConnectionWatcher networkConnectionWatcher,
            @Named("ui") final Scheduler uiScheduler) {
        this.journeysRepository = journeysRepository;
        this.exportJourneysUseCase = exportJourneysUseCase;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void onViewAttached(@NonNull final JourneysExportPresenter.View view) {
        super.onViewAttached(view);
        addDisposable(runExportFlow(view));
    }

    /**
     * firstOrError takes only the first network state, so later changes do not restart the flow.
     * An empty stream errors and lands on the no-network page. Each observeOn(uiScheduler) sits
     * before a step that touches the view. flatMapSingle starts one export per click, so repeated
     * clicks run repeated exports of the same ids.
     */
    private Disposable runExportFlow(final View view) {
        return networkConnectionWatcher
                .onNetworkConnectionChanged()
                .firstOrError()
                .flatMap(JourneysExportPresenter::checkNetworkAvailable)
                .observeOn(uiScheduler)
                .doOnSuccess(isOnline -> view.showLoading())
                .flatMap(isOnline -> loadAllJourneys(isOnline))
                .map(JourneysExportPresenter::extractJourneyIds)
                .observeOn(uiScheduler)
                .doOnSuccess(journeyIds -> view.showConfirmation(journeyIds.size()))
                .flatMapObservable(journeyIds -> confirmedJourneys(view, journeyIds))
                .doOnNext(journeyIds -> view.showLoading())
                .flatMapSingle(journeysRepository::exportJourneys)
                .observeOn(uiScheduler)
                .subscribe(
                        success -> showExportOutcome(view, success),
                        error -> showNoNetworkError(view, error)
                );
    }

    private static SingleSource<Boolean> checkNetworkAvailable(final Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            return Single.just(isNetworkAvailable);
        } else {
            // The Callable form creates a new NoNetworkException for each subscriber.
            return Single.error(NoNetworkException::new);
        }
    }

    /**
     * Reached only after checkNetworkAvailable passed, so the flag is always true here.
     */
    private SingleSource<List<Journey>> loadAllJourneys(final Boolean ignored) throws Exception {
        return exportJourneysUseCase.allJourneysInFilter();
    }

    /**
     * Keeps the order of the loaded journeys. An empty list gives an empty id list, and the
     * confirmation page then shows a count of 0.
     */
    private static List<Long> extractJourneyIds(List<Journey> journeys) throws Exception {
        List<Long> journeyIds = new LinkedList<>();
        for (Journey journey : journeys) {
            journeyIds.add(journey.getId());
        }
        return journeyIds;
    }

    /**
     * Confirm and retry are merged, so a retry after a failed export re-sends the same id list
     * captured at load time.
     */
    private Observable<List<Long>> confirmedJourneys(final View view, final List<Long> journeyIds) {
        return Observable.merge(
                view.onConfirmButtonPressed(),
                view.onRetryButtonPressed()
        ).map(unit -> journeyIds);
    }

    /**
     * A false result shows the failure page, where the retry button feeds back into the merged
     * click stream.
     */
    private static void showExportOutcome(final View view, final Boolean success) {
        if (success) {
            view.showSuccess();
        } else {
            view.showFailure();
        }
    }

    /**
     * The throwable is ignored, so load and export errors also show the no-network page, and the
     * chain stops reacting to clicks after any error.
     */
    private static void showNoNetworkError(final View view, final Throwable throwable) {
        view.showNoNetwork();
    }

    /**
     * Implemented by JourneysExportActivity; the presenter calls the show methods on the ui
     * scheduler and subscribes to the two button streams.
     */
    public interface View {
        void showLoading();

        void showConfirmation(int journeysToExport);

        void showFailure();

        void showNoNetwork();

        void showSuccess();

        Observable<Unit> onConfirmButtonPressed();

        Observable<Unit> onRetryButtonPressed();
    }
}
