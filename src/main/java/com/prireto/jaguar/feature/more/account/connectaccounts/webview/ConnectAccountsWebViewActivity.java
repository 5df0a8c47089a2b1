/*
 * Shows a provider's account-linking page in a WebView and passes its page events to the
 * presenter. handleIntent reads the provider id and name; initDependencies then builds a component
 * with that id and injects the presenter. initViews sets up the toolbar and the WebView. The
 * WebView client pushes each started and finished URL into subjects that the presenter observes.
 * The presenter drives the screen back through openConnectAccountLink and the loading, error and
 * success methods. On destroy, the WebView cache, web storage and cookies are cleared.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.ConnectAccountsWebviewActivityBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

public class ConnectAccountsWebViewActivity
        extends BaseActivity<ConnectAccountsWebViewPresenter.View>
        implements ConnectAccountsWebViewPresenter.View {

    @Inject
    ConnectAccountsWebViewPresenter presenter;

    private ConnectAccountsWebviewActivityBinding binding;
    private String providerId;
    private String providerName;
    /**
     * PublishSubject does not replay, so a URL emitted before the presenter subscribes is lost to
     * it.
     */
    private PublishSubject<String> pageFinishSubject = PublishSubject.create();
    private PublishSubject<String> pageStartSubject = PublishSubject.create();

    /**
     * The extra keys here must match the ones read in handleIntent.
     */
    public static Intent getStartIntent(@NonNull Context context, @NonNull String providerId,
                                        @NonNull String providerName) {
        Intent intent = new Intent(context, ConnectAccountsWebViewActivity.class);
        intent.putExtra("PROVIDER_ID", providerId);
        intent.putExtra("PROVIDER_NAME", providerName);
        return intent;
    }

    /**
     * Clears the WebView cache including disk files, all web storage and every cookie. WebStorage
     * and CookieManager are process-wide, so this also affects other WebViews in the app.
     */
    private void clearWebData() {
        binding.connectAccountWebView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void hideLoading() {
        binding.connectAccountWebViewLoading.setVisibility(View.GONE);
        binding.connectAccountWebView.setVisibility(View.VISIBLE);
        binding.connectAccountWebViewError.getRoot().setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected BasePresenter<ConnectAccountsWebViewPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebData();
    }

    @Override
    public Observable<String> onPageLoadFinish() {
        return pageFinishSubject;
    }

    @Override
    public Observable<String> onPageLoadStart() {
        return pageStartSubject;
    }

    @Override
    public Observable<Unit> onTryAgainClicked() {
        // Try-again clicks come straight from the embedded error view.
        return binding.connectAccountWebViewError.getRoot().onTryAgainClicked();
    }

    @Override
    public void openConnectAccountLink(String connectAccountUrl) {
        binding.connectAccountWebView.loadUrl(connectAccountUrl);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.connectAccountWebviewToolbar.setTitle(providerName);
        binding.connectAccountWebviewToolbar.setNavigationIcon(R.drawable.ic_close_assistance);
        binding.connectAccountWebviewToolbar.setNavigationOnClickListener(this::onCloseClicked);

        // Pages run JavaScript, and they see a fixed desktop Chrome user agent instead of the
        // default WebView one.
        binding.connectAccountWebView.getSettings().setJavaScriptEnabled(true);
        binding.connectAccountWebView.getSettings()
                .setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 " +
                        "(KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");

        WebViewClient webClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinishSubject.onNext(url);
                // The subtitle shows only the host of the finished URL, without scheme or path.
                binding.connectAccountWebviewToolbar.setSubtitle(Uri.parse(url).getHost());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageStartSubject.onNext(url);
            }
        };
        binding.connectAccountWebView.setWebViewClient(webClient);
        // Restyles the shared error view's title and description for this screen.
        binding.connectAccountWebViewError.errorTextViewTitle.setTextAppearance(
                R.style.ConnectAccountsNotAvailableTitle);
        binding.connectAccountWebViewError.errorTextViewDescription.setTextAppearance(
                R.style.ConnectAccountsNotAvailableContent);
    }

    @Override
    protected void initDependencies() {
        // The provider id is bound into the component, so handleIntent must already have set it;
        // otherwise null is bound.
        ConnectAccountsWebViewComponentImpl.builder()
                .providerId(providerId)
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra leaves the matching field null.
        providerId = intent.getStringExtra("PROVIDER_ID");
        providerName = intent.getStringExtra("PROVIDER_NAME");
    }

    @Override
    public void setActivityContent() {
        binding = ConnectAccountsWebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void showAccountLinkSuccess() {
        // Linking success just closes the screen; no result is returned.
        finish();
    }

    @Override
    public void showError(JLRError error) {
        binding.connectAccountWebViewLoading.setVisibility(View.GONE);
        // INVISIBLE keeps the WebView laid out while the error view covers its place.
        binding.connectAccountWebView.setVisibility(View.INVISIBLE);
        binding.connectAccountWebViewError.getRoot().setVisibility(View.VISIBLE);
        binding.connectAccountWebViewError.getRoot().showError(error);
    }

    @Override
    public void showLoading() {
        binding.connectAccountWebViewLoading.setVisibility(View.VISIBLE);
        binding.connectAccountWebView.setVisibility(View.INVISIBLE);
        binding.connectAccountWebViewError.getRoot().setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected ConnectAccountsWebViewPresenter.View getPresenterView() {
        return this;
    }
}
