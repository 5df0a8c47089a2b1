/*
 * Drives a web view that links an external account for one provider id. When the view shows, it
 * fetches a ConnectedAccountLink, tells the view to open its connect URL, and turns the view's
 * page-start and page-finish events into a PageLoadState. That state shows or hides loading or
 * reports success. A second subscription repeats the fetch whenever the user taps try again and
 * survives fetch errors. Both subscriptions are registered as view disposables and share the same
 * transformers, so the first load and retries handle state the same way.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

@PerViewScope
public class ConnectAccountsWebViewPresenter extends BasePresenter<ConnectAccountsWebViewPresenter.View> {

  /**
   * States derived from page events; distinctUntilChanged in mapStateTransformer lets a state
   * reach stateConsumer only when it differs from the previous one.
   */
  private enum PageLoadState {
    LOADING, LOADING_COMPLETE, SUCCESS, FAILURE
  }

  public interface View {

    Observable<String> onPageLoadStart();

    Observable<String> onPageLoadFinish();

    Observable<Unit> onTryAgainClicked();

    void showLoading();

    void hideLoading();

    void showError(@NonNull JLRError error);

    void openConnectAccountLink(@NonNull String url);

    void showAccountLinkSuccess();
  }


  @NonNull private final ConnectedAccountRepository connectedAccountRepository;
  @NonNull private final ErrorMapper errorMapper;
  @NonNull private final Scheduler uiScheduler;
  @NonNull private final Scheduler computationScheduler;
  @NonNull private String providerId;

  @Inject
  public ConnectAccountsWebViewPresenter(@NonNull ConnectedAccountRepository connectedAccountRepository,
                                         @NonNull ErrorMapper errorMapper,
                                         @Named("ui") @NonNull Scheduler uiScheduler,
                                         @Named("computation") @NonNull Scheduler computationScheduler,
                                         @NonNull String providerId) {
    this.connectedAccountRepository = connectedAccountRepository;
    this.errorMapper = errorMapper;
    this.uiScheduler = uiScheduler;
    this.computationScheduler = computationScheduler;
    this.providerId = providerId;
  }

  @Override
  public void onViewWillShow(@NonNull View view) {
    super.onViewWillShow(view);
    addViewDisposable(subscribeConnectFlow(view));
    addViewDisposable(subscribeRetryFlow(view));
  }

  /**
   * Observable.just emits a single item, so the link is fetched once per onViewWillShow;
   * doOnSubscribe shows loading before the request starts, and any error ends this subscription
   * after showError.
   */
  private Disposable subscribeConnectFlow(@NonNull View view) {
    return Observable.just(new Object())
        .compose(fetchLinkTransformer(view))
        .doOnSubscribe(showLoadingOnSubscribe(view))
        .compose(mapStateTransformer(view))
        .subscribe(stateConsumer(view), errorConsumer(view));
  }

  /**
   * Fetch errors are shown by doOnError, then retry resubscribes the chain from onTryAgainClicked,
   * so a failed fetch does not stop later taps from working. Errors raised after retry, in page
   * events, reach the final error consumer and end the flow. Debounce waits for 500 ms with no
   * taps: three taps 200 ms apart trigger one fetch, 500 ms after the third, while each tap still
   * shows loading at once.
   */
  private Disposable subscribeRetryFlow(@NonNull View view) {
    return view.onTryAgainClicked()
        .observeOn(uiScheduler)
        .doOnNext(showLoadingOnRetry(view))
        .debounce(500, TimeUnit.MILLISECONDS, computationScheduler)
        .compose(fetchLinkTransformer(view))
        .doOnError(errorConsumer(view))
        .retry()
        .compose(mapStateTransformer(view))
        .subscribe(stateConsumer(view), errorConsumer(view));
  }

  private ObservableTransformer<ConnectedAccountLink, PageLoadState> mapStateTransformer(@NonNull View view) {
    return linkObservable -> linkObservable
        .flatMap(link -> pageEvents(view, link))
        .distinctUntilChanged();
  }

  @NonNull
  private Consumer<PageLoadState> stateConsumer(@NonNull View view) {
    // FAILURE only hides the spinner; no error is shown when the page lands on the failure URL.
    return state -> {
      switch (state) {
        case LOADING:
          view.showLoading();
          break;
        case LOADING_COMPLETE:
          view.hideLoading();
          break;
        case SUCCESS:
          view.showAccountLinkSuccess();
          break;
        case FAILURE:
          view.hideLoading();
          break;
        default:
          break;
      }
    };
  }

  @NonNull
  private Consumer<Throwable> errorConsumer(@NonNull View view) {
    return throwable -> view.showError(errorMapper.from(throwable));
  }

  // Requests the connected account link for each upstream item and opens it in the view.
  // Errors are passed down the chain so that they can be handled.
  private ObservableTransformer<Object, ConnectedAccountLink> fetchLinkTransformer(@NonNull View view) {
    // observeOn after flatMapSingle makes openLink and every later step run on the ui scheduler,
    // whatever thread the repository result arrives on.
    return bridgeObservable -> bridgeObservable
        .flatMapSingle(object -> connectedAccountRepository.getConnectedAccountLink(providerId))
        .observeOn(uiScheduler)
        .doOnNext(link -> openLink(view, link));
  }

  private static void openLink(View view, ConnectedAccountLink link) throws Exception {
    view.openConnectAccountLink(link.getConnectURL());
  }

  private Consumer<Unit> showLoadingOnRetry(View view) {
    return __ -> view.showLoading();
  }

  private Consumer<Disposable> showLoadingOnSubscribe(View view) {
    return __ -> view.showLoading();
  }

  /**
   * Merge passes events from both streams in arrival order, so a page start followed by a finish
   * yields LOADING and then the finish state.
   */
  private Observable<PageLoadState> pageEvents(@NonNull View view, ConnectedAccountLink originalLink) {
    return Observable.merge(pageFinishEvents(view, originalLink), pageStartEvents(view));
  }

  private Observable<PageLoadState> pageStartEvents(@NonNull View view) {
    return view.onPageLoadStart().map(__ -> PageLoadState.LOADING);
  }

  private Observable<PageLoadState> pageFinishEvents(@NonNull View view, ConnectedAccountLink originalLink) {
    return view.onPageLoadFinish().map(currentLink -> resolveState(originalLink, currentLink));
  }

  /**
   * Checks run in this order: a prefix match on the success URL wins over one on the failure URL,
   * and only an exact match on the connect URL counts as still loading. If the success URL is s, a
   * finish at s followed by a query string gives SUCCESS; a page matching none of the three gives
   * LOADING_COMPLETE.
   */
  private static PageLoadState resolveState(ConnectedAccountLink originalLink, String currentLink) throws Exception {
    if (currentLink.startsWith(originalLink.getSuccessURL())) return PageLoadState.SUCCESS;
    if (currentLink.startsWith(originalLink.getFailureURL())) return PageLoadState.FAILURE;
    if (currentLink.equals(originalLink.getConnectURL())) return PageLoadState.LOADING;
    return PageLoadState.LOADING_COMPLETE;
  }

}
