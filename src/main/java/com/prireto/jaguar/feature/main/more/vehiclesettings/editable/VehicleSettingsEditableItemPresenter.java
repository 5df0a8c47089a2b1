/*
 * Drives an editable vehicle-settings row from two update streams that each subclass picks from
 * the repository. When the view is about to show, both streams are observed on the injected
 * scheduler and subscribed through addViewDisposable: status values switch the row between its
 * progress and idle looks, and any error value opens the view's error display. Subclasses add
 * their own subscriptions, such as the row title, when the view attaches.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * This class represents the list item that can be updated
 */
public abstract class VehicleSettingsEditableItemPresenter extends BasePresenter<VehicleSettingsEditableItemPresenter.View> {
    protected final VehicleRepository repository;
    protected final Scheduler scheduler;

    protected VehicleSettingsEditableItemPresenter(VehicleRepository repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    /**
     * Only IDLE and PROGRESS change the view; any other status falls to the default branch and
     * leaves the row as it is.
     */
    private static void handleUpdateStatus(View view, VehicleRepository.UpdateRequestStatus status)
            throws Exception {
        switch (status) {
            case IDLE:
                view.hideProgress();
                break;
            case PROGRESS:
                view.showProgress();
                break;
            default:
                break;
        }
    }

    /**
     * The Boolean value is never read, so every emission shows the error, false as well as true.
     */
    private static void handleUpdateError(View view, Boolean error) throws Exception {
        view.showError();
    }

    protected abstract Observable<Boolean> onUpdateRequestErrorStatus();

    protected abstract Observable<VehicleRepository.UpdateRequestStatus> onUpdateRequestStatus();

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // observeOn moves both callbacks onto the injected scheduler before they touch the view,
        // whatever thread the repository emits on.
        addViewDisposable(onUpdateRequestStatus().observeOn(scheduler)
                .subscribe(status -> handleUpdateStatus(view, status)));
        addViewDisposable(
                onUpdateRequestErrorStatus().observeOn(scheduler).subscribe(error -> handleUpdateError(view, error)));
    }

    /**
     * hideProgress is expected to restore the normal subtitle; the row view does this through
     * updateSubtitle.
     */
    public interface View {
        void hideProgress();

        void showTitle(@Nullable String subtitle);

        void showError();

        void showProgress();

        void updateSubtitle();
    }
}
