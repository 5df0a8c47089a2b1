/*
 * Screen listing account providers grouped by connection state, acting as the passive view for
 * ConnectAccountsPresenter. User input leaves as observables: connect taps and disconnect ids are
 * pushed by ConnectAccountsAdapter into the two subjects this activity owns, swipe progress comes
 * straight from the adapter, and retry taps come from the error panel. The presenter drives the
 * screen back through showLoading, showConnectAccountsList, showError and showNoAccountsError,
 * each of which makes one of four views (list, progress, no-accounts message, error panel) visible
 * and hides the rest. binding must be set by setActivityContent before initViews runs, and adapter
 * by initViews before onConnectAccountItemSwipe is called.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.ConnectAccountsActivityBinding;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsProviderListItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewActivity;
import com.prireto.jaguar.feature.reauth.CvpReauthDialog;
import com.prireto.jaguar.utils.ListItemDecorator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class ConnectAccountsActivity extends BaseActivity<ConnectAccountsPresenter.View> implements ConnectAccountsPresenter.View {

    private ConnectAccountsActivityBinding binding;
    /**
     * Shared with the adapter, which emits a provider item into it when an unconnected row is
     * tapped; handed unchanged to the presenter as onConnectAccountClicked.
     */
    private PublishSubject<ConnectAccountsProviderListItem> connectAccountClicks = PublishSubject.create();
    /**
     * Also shared with the adapter, which emits the id of a provider to disconnect, from either a
     * completed delete swipe or the delete icon.
     */
    private PublishSubject<String> disconnectClicks = PublishSubject.create();
    private ConnectAccountsAdapter adapter;

    /**
     * Package-private so ConnectAccountsActivity_MembersInjector.injectPresenter, in the same
     * package, can assign it directly.
     */
    @Inject
    ConnectAccountsPresenter presenter;

    public static Intent getStartIntent(@NonNull Context context) {
        return new Intent(context, ConnectAccountsActivity.class);
    }

    @Override
    @NonNull
    protected BasePresenter<ConnectAccountsPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    public Observable<ConnectAccountsProviderListItem> onConnectAccountClicked() {
        return connectAccountClicks;
    }

    @Override
    public Observable<Boolean> onConnectAccountItemSwipe() {
        // Reads adapter, so this is only usable after initViews; it emits the started flag of each
        // swipe progress callback, true when a swipe begins and false when it ends.
        return adapter.onConnectAccountItemSwipe();
    }

    @Override
    public Observable<String> onDisconnectAccount() {
        return disconnectClicks;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initViews just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSupportActionBar(binding.connectAccountToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.more_connect_accounts_header);
        }
        // Passing this activity's subjects means list events reach the presenter through the
        // observables above with no extra listener wiring.
        adapter = new ConnectAccountsAdapter(connectAccountClicks, disconnectClicks);

        binding.connectAccountRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.connectAccountRecyclerView.setAdapter(adapter);

        // The adapter is passed as its PositionItemInterface; see isPositionItemType there for
        // which rows count.
        ListItemDecorator decorator = new ListItemDecorator(adapter, this, R.drawable.shape_list_divider);
        binding.connectAccountRecyclerView.addItemDecoration(decorator);

        // The shared error view's texts are restyled for this screen only.
        binding.connectAccountViewError.errorTextViewTitle.setTextAppearance(R.style.ConnectAccountsNotAvailableTitle);
        binding.connectAccountViewError.errorTextViewDescription.setTextAppearance(R.style.ConnectAccountsNotAvailableContent);
    }

    @Override
    protected void initDependencies() {
        // Builds the screen's component on top of the application component and injects presenter
        // plus the base-class fields.
        DaggerConnectAccountsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        // Every other method that touches views relies on binding having been created here first.
        binding = ConnectAccountsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setRecyclerViewEnabled(Boolean enabled) {
        // Disabling sets the list to disallow intercepting touches, so while a row is being swiped
        // the list does not take the gesture over as a scroll; enabling clears that flag.
        binding.connectAccountRecyclerView.requestDisallowInterceptTouchEvent(!enabled);
    }

    /**
     * Despite the name, this is the content state: list visible, the other three views hidden.
     */
    private void hideLoading() {
        binding.connectAccountRecyclerView.setVisibility(View.VISIBLE);
        binding.connectAccountProgress.setVisibility(View.GONE);
        binding.connectAccountNoAccountsError.setVisibility(View.GONE);
        binding.connectAccountViewError.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showConnectAccountWebView(String providerId, String providerName) {
        startActivity(ConnectAccountsWebViewActivity.getStartIntent(this, providerId, providerName));
    }

    @Override
    public void showConnectAccountsList(List<ConnectedAccountProvider> connectedAccountProviders) {
        adapter.setData(connectedAccountProviders);
        hideLoading();
        // Scrolls to the top after the diff is applied, so a provider that moved between header
        // groups is seen from the first header.
        binding.connectAccountRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showError(JLRError error) {
        binding.connectAccountRecyclerView.setVisibility(View.GONE);
        binding.connectAccountProgress.setVisibility(View.GONE);
        binding.connectAccountNoAccountsError.setVisibility(View.GONE);
        binding.connectAccountViewError.getRoot().setVisibility(View.VISIBLE);
        // The panel must be made visible before it renders the error details.
        binding.connectAccountViewError.getRoot().showError(error);
    }

    @Override
    public void showLoading() {
        binding.connectAccountRecyclerView.setVisibility(View.GONE);
        binding.connectAccountProgress.setVisibility(View.VISIBLE);
        binding.connectAccountNoAccountsError.setVisibility(View.GONE);
        binding.connectAccountViewError.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showNoAccountsError() {
        binding.connectAccountRecyclerView.setVisibility(View.GONE);
        binding.connectAccountProgress.setVisibility(View.GONE);
        binding.connectAccountNoAccountsError.setVisibility(View.VISIBLE);
        binding.connectAccountViewError.getRoot().setVisibility(View.GONE);

    }

    @Override
    public Single<Boolean> showReAuthDialog() {
        return CvpReauthDialog.show(this);
    }

    @Override
    public Observable<Unit> onTryAgainClicked() {
        // Retry taps come from the error panel shown by showError.
        return binding.connectAccountViewError.getRoot().onTryAgainClicked();
    }

    @Override
    @NonNull
    protected ConnectAccountsPresenter.View getPresenterView() {
        return this;
    }
}
