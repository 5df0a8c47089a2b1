/*
 * Drives the connect-accounts screen. When the screen shows, it loads the provider list and
 * displays one of three outcomes: the list, an empty-list message or a mapped error. It then links
 * the view's event streams for try again, swipe, item click and disconnect to reloads or view
 * calls. Every load goes through loadProviders, which can ask the user to re-authenticate and then
 * resubscribe. Every view callback is first moved to uiScheduler, and all subscriptions are handed
 * to addViewDisposable inside onViewWillShow.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.api.cvp.CvpAuthInvalidException;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsProviderListItem;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

@PerViewScope
public class ConnectAccountsPresenter extends BasePresenter<ConnectAccountsPresenter.View> {
    /**
     * Methods returning Observable or Single are user events that the presenter subscribes to. The
     * rest are render calls that it makes on uiScheduler.
     */
    public interface View {
        void showLoading();

        void showNoAccountsError();

        void showConnectAccountsList(@NonNull List<ConnectedAccountProvider> providers);

        void showError(@NonNull JLRError error);

        void showConnectAccountWebView(@NonNull String providerId, @NonNull String providerName);

        void setRecyclerViewEnabled(Boolean enable);

        Observable<Boolean> onConnectAccountItemSwipe();

        Observable<ConnectAccountsProviderListItem> onConnectAccountClicked();

        Observable<Unit> onTryAgainClicked();

        Observable<String> onDisconnectAccount();

        /**
         * Emits true when the user accepts re-authentication. loadProviders resubscribes to the
         * repository only on true, and false stops any further retries.
         */
        Single<Boolean> showReAuthDialog();
    }

    @NonNull
    private final ConnectedAccountRepository connectedAccountRepository;

    @NonNull
    private final RouterRepository routerRepository;

    @NonNull
    private final ErrorMapper errorMapper;

    @NonNull
    private final Scheduler uiScheduler;

    /**
     * Only the try-again debounce timer runs on this scheduler.
     */
    @NonNull
    private final Scheduler computationScheduler;

    @Inject
    public ConnectAccountsPresenter(@NonNull ConnectedAccountRepository connectedAccountRepository,
                                    @NonNull RouterRepository routerRepository,
                                    @NonNull ErrorMapper errorMapper,
                                    @Named("ui") @NonNull Scheduler uiScheduler,
                                    @Named("computation") @NonNull Scheduler computationScheduler) {
        this.connectedAccountRepository = connectedAccountRepository;
        this.routerRepository = routerRepository;
        this.errorMapper = errorMapper;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
    }

    /**
     * distinctUntilChanged drops repeated values. For example, the emissions true, true, false
     * produce one setRecyclerViewEnabled(false) and then one setRecyclerViewEnabled(true).
     */
    @NonNull
    private Disposable subscribeToConnectAccountItemSwipe(@NonNull View view) {
        return view.onConnectAccountItemSwipe()
                .distinctUntilChanged()
                .observeOn(uiScheduler)
                .subscribe(isConnectAccountItemSwipeStart -> view.setRecyclerViewEnabled(!isConnectAccountItemSwipeStart));
    }

    /**
     * The initial load, try-again and disconnect reloads all share this consumer, so they render
     * the same way. With two providers the list is shown and enabled; with zero, only the
     * no-accounts message is shown and the enabled state is left as it was.
     */
    @NonNull
    private Consumer<List<ConnectedAccountProvider>> createProvidersConsumer(@NonNull View view) {
        return connectedAccountsProviders -> {
            if (connectedAccountsProviders.size() > 0) {
                view.showConnectAccountsList(connectedAccountsProviders);
                view.setRecyclerViewEnabled(true);
            } else {
                view.showNoAccountsError();
            }
        };
    }

    /**
     * Every throwable passes through errorMapper before display, so the view only ever receives
     * JLRError.
     */
    @NonNull
    private Consumer<Throwable> createErrorConsumer(@NonNull View view) {
        return throwable -> view.showError(errorMapper.from(throwable));
    }

    /**
     * Results and retry decisions are observed on uiScheduler, which matters because
     * showReAuthDialog touches the view. Each resubscription calls getProviders again, so it makes
     * a fresh repository request.
     */
    @NonNull
    private Single<List<ConnectedAccountProvider>> loadProviders(@NonNull View view) {
        // Retries only on auth failures, and only while the user accepts re-authentication
        return connectedAccountRepository.getProviders()
                .observeOn(uiScheduler)
                .retryWhen(listFlowable ->
                        listFlowable
                                .takeWhile(throwable -> throwable instanceof CvpAuthInvalidException)
                                .flatMapSingle(__ -> view.showReAuthDialog())
                                .takeWhile(reAuthResult -> reAuthResult)
                );
    }

    /**
     * Loading is shown on every tap, before the debounce. For example, two taps 300 ms apart show
     * loading twice but start one load, 500 ms after the second tap.
     */
    @NonNull
    private Disposable bindTryAgain(@NonNull View view) {
        // The debounce leaves the stream on computationScheduler, so results are moved back to
        // uiScheduler before the consumers touch the view. The doOnError step shows each error,
        // then retry resubscribes to the taps so the button keeps working.
        return view.onTryAgainClicked()
                .observeOn(uiScheduler)
                .doOnNext(__ -> view.showLoading())
                .debounce(500, TimeUnit.MILLISECONDS, computationScheduler)
                .flatMapSingle(__ -> loadProviders(view))
                .observeOn(uiScheduler)
                .doOnError(createErrorConsumer(view))
                .retry()
                .subscribe(createProvidersConsumer(view), createErrorConsumer(view));
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        // The base presenter's work runs first, before any subscription below is created.
        super.onViewWillShow(view);

        routerRepository.navigateTo(Screen.CONNECT_ACCOUNTS);

        // doOnSubscribe shows loading as soon as the load is subscribed, before the repository can
        // emit a list or an error.
        addViewDisposable(loadProviders(view)
                .observeOn(uiScheduler)
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(createProvidersConsumer(view), createErrorConsumer(view)));

        addViewDisposable(bindTryAgain(view));

        addViewDisposable(subscribeToConnectAccountItemSwipe(view));

        // The web view receives only the clicked item's id and name.
        addViewDisposable(view.onConnectAccountClicked()
                .observeOn(uiScheduler)
                .subscribe(item -> view.showConnectAccountWebView(item.getId(), item.getName()), createErrorConsumer(view)));

        // Each disconnect is followed by a full reload, so the list always reflects the repository
        // after the change. An error is shown and the chain resubscribes, so later disconnects still work.
        addViewDisposable(view.onDisconnectAccount()
                .observeOn(uiScheduler)
                .flatMapSingle(connectedAccountRepository::disconnectAccount)
                .flatMapSingle(__ -> loadProviders(view))
                .observeOn(uiScheduler)
                .doOnError(createErrorConsumer(view))
                .retry()
                .subscribe(createProvidersConsumer(view), createErrorConsumer(view)));
    }
}
