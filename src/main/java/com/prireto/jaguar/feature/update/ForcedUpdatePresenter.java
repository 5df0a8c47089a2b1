/*
 * Checks the app version when its view is about to show. It asks the view to show an update dialog
 * only when the reported status is NOT_ALLOWED. The check runs only if enabled was true at
 * construction. Results arrive on the injected UI scheduler, and failures are logged through
 * Timber rather than shown.
 */
package com.prireto.jaguar.feature.update;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.update.AppVersion;
import com.prireto.jaguar.api.update.AppVersionStatus;
import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class ForcedUpdatePresenter extends BasePresenter<ForcedUpdatePresenter.View> {

    public interface View {

        void showAppUpdateDialog();
    }

    private final UpdateService updateService;

    private final Scheduler uiScheduler;

    private final boolean enabled;

    public ForcedUpdatePresenter(
            final UpdateService updateService,
            @Named("ui") final Scheduler uiScheduler,
            final boolean enabled) {
        this.updateService = updateService;
        this.uiScheduler = uiScheduler;
        this.enabled = enabled;
    }

    @Override
    public void onViewWillShow(@NonNull final ForcedUpdatePresenter.View view) {
        super.onViewWillShow(view);

        // When disabled, no version request is made and nothing is registered for disposal.
        if (enabled) {
            final Disposable disposable = updateService.checkAppVersion(new AppVersion())
                    .filter(ForcedUpdatePresenter::isNotAllowed)
                    .observeOn(uiScheduler)
                    .subscribe(
                            status -> showDialog(view, status),
                            ForcedUpdatePresenter::logError);

            // Handed to the base presenter's view disposables instead of being kept in this class.
            addViewDisposable(disposable);
        }
    }

    /**
     * Every status except NOT_ALLOWED is dropped by the filter, so no dialog appears for it.
     */
    private static boolean isNotAllowed(final AppVersionStatus status) throws Exception {
        return status == AppVersionStatus.NOT_ALLOWED;
    }

    private static void showDialog(final View view, final AppVersionStatus status) throws Exception {
        view.showAppUpdateDialog();
    }

    private static void logError(final Throwable throwable) throws Exception {
        Timber.e(throwable, "Error checking app update");
    }

}
