/*
 * Base presenter that, each time its view is about to show, subscribes to the network watcher's
 * untrusted-network stream. Each emission is moved onto the ui scheduler before the view is
 * touched. When true arrives, the view is asked to show its warning dialog. The subscription is
 * registered as a view disposable.
 */
package com.prireto.jaguar.base;

import androidx.annotation.NonNull;

import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Scheduler;

import javax.inject.Named;

public abstract class TrustedNetworkBasePresenter <T extends TrustedNetworkBasePresenter.View> extends BasePresenter<T> {

    private final NetworkConnectionWatcher networkConnectionWatcher;
    private final Scheduler uiScheduler;

    public interface View {
        void showUntrustedNetworkDialog();
    }

    public TrustedNetworkBasePresenter(NetworkConnectionWatcher networkConnectionWatcher,
                                       @Named("ui") Scheduler uiScheduler) {
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void onViewWillShow(@NonNull T view) {
        super.onViewWillShow(view);
        addViewDisposable(
            networkConnectionWatcher
                .onUntrustedNetwork()
                .observeOn(uiScheduler)
                .subscribe(untrusted -> showDialogIfUntrusted(view, untrusted))
        );
    }

    private static void showDialogIfUntrusted(View view, Boolean untrusted) throws Exception {
        // False emissions are ignored; nothing here ever hides the dialog.
        if (untrusted) {
            view.showUntrustedNetworkDialog();
        }
    }
}
