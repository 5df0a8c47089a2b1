/*
 * Shows a bottom-sheet dialog while the vehicle alarm sounds, and serves as the view for
 * AlarmPopupPresenter. The sheet injects its presenter in onAttach and hands itself over through
 * onViewAttached. After that it reports lifecycle moves: onResume calls onViewWillShow, onPause
 * calls onViewWillHide, and onDetach closes any PIN dialog before onViewDetached. User actions
 * reach the presenter as streams: close and reset clicks, plus dismiss, cancel and PIN-completion
 * events pushed through three PublishSubjects. The presenter drives the sheet back through the
 * cancel, dismiss, PIN-entry and reset-button methods.
 */
package com.prireto.jaguar.feature.alarm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.BottomSheetAlarmSoundingBinding;
import com.prireto.jaguar.feature.pin.PinDialog;
import com.prireto.jaguar.feature.pin.PinTarget;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Displays a bottom sheet for vehicle alarm messages.
 * </p>
 * Use {@link #show(FragmentManager)} to show.
 * Use {@link #hide(FragmentManager)} to hide if shown.
 */
public class AlarmSoundingBottomSheet extends BottomSheetDialogFragment implements AlarmPopupPresenter.View {
    /**
     * Fragment tag used both when show adds the sheet and when show and hide look it up, so a
     * second show call finds the first sheet instead of adding another.
     */
    private static final String TAG = AlarmSoundingBottomSheet.class.getSimpleName();

    /**
     * Set in onCreateView and cleared in onDestroyView; the reset-button methods and the click
     * streams read it, so they work only while the view exists.
     */
    private BottomSheetAlarmSoundingBinding binding = null;

    @Inject
    AlarmPopupPresenter alarmPopupPresenter;

    /**
     * Subscription made by showPinEntry that forwards PinDialog dismissals into pinEntrySubject;
     * hidePinEntry disposes it.
     */
    @Nullable
    private Disposable pinEntryDisposable;

    /**
     * PublishSubjects pass an event only to observers subscribed at that moment, so the presenter
     * must subscribe before the event fires; each event is a bare new Object() marker carrying no
     * data.
     */
    private final PublishSubject<Object> dismissSubject = PublishSubject.create();
    private final PublishSubject<Object> cancelSubject = PublishSubject.create();

    private final PublishSubject<Object> pinEntrySubject = PublishSubject.create();

    /**
     * Hides the sheet if shown.
     */
    public static void hide(@NonNull FragmentManager fragmentManager) {
        // The instanceof test is false for null as well, so nothing happens when no fragment
        // carries TAG.
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof AlarmSoundingBottomSheet) {
            ((AlarmSoundingBottomSheet) fragment).dismiss();
        }
    }

    /**
     * Returns the existing sheet if already added.
     * Otherwise creates and shows a new one.
     */
    @NonNull
    public static AlarmSoundingBottomSheet show(@NonNull FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // An existing sheet is returned as it is and is not shown a second time.
        if (fragment instanceof AlarmSoundingBottomSheet) {
            return (AlarmSoundingBottomSheet) fragment;
        }

        AlarmSoundingBottomSheet sheet = new AlarmSoundingBottomSheet();
        // DialogFragment.show commits a transaction that adds the sheet under TAG.
        sheet.show(fragmentManager, TAG);
        return sheet;
    }

    @Override
    public void cancelAlert() {
        // getDialog is null before the dialog is created and after it is destroyed. Cancelling
        // runs onCancel, which emits on cancelSubject.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void dismissAlert() {
        // A Handler bound to the calling thread's looper; posting defers dismiss until the current
        // callback has returned.
        Handler handler = new Handler();
        //dismiss on the next loop
        handler.post(this::dismiss);
    }

    @Override
    public void hidePinEntry() {
        // The PIN dialog is added to the parent fragment manager in showPinEntry, so it is looked
        // up there by PinDialog.TAG.
        PinDialog pinDialog = (PinDialog) getParentFragmentManager().findFragmentByTag(PinDialog.TAG);
        if (pinDialog != null) {
            pinDialog.dismiss();
        }

        // Disposing stops forwarding PIN dismissals; the isDisposed check keeps a repeated call
        // from disposing twice.
        if (pinEntryDisposable != null && !pinEntryDisposable.isDisposed()) {
            pinEntryDisposable.dispose();
        }
    }

    @Override
    public void hideResetButton() {
        // The bottom padding takes the button's place when the button is hidden; showResetButton
        // swaps the two back.
        binding.alarmSoundingResetButton.setVisibility(View.GONE);
        binding.alarmSoundingBottomPadding.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injection has to run before onViewAttached, because alarmPopupPresenter is null until
        // inject fills it. A new component is built on each attach.
        DaggerAlarmSoundingComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
        alarmPopupPresenter.onViewAttached(this);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        cancelSubject.onNext(new Object());
    }

    @NonNull
    @Override
    public Observable<Object> onCancelled() {
        return cancelSubject;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment places the returned root view
        // itself.
        binding = BottomSheetAlarmSoundingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // views.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // hidePinEntry runs first, so the PIN dialog and its forwarding subscription are gone
        // before the presenter detaches.
        hidePinEntry();
        alarmPopupPresenter.onViewDetached();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissSubject.onNext(new Object());
    }

    @NonNull
    @Override
    public Observable<Object> onDismissed() {
        return dismissSubject;
    }

    @NonNull
    @Override
    public Observable<Unit> onIgnoreAlarm() {
        // Each call builds a new click stream on the current binding, emitting Unit per tap.
        return RxView.clicks(binding.alarmSoundingClose);
    }

    @Override
    public void onPause() {
        super.onPause();
        alarmPopupPresenter.onViewWillHide();
    }

    @NonNull
    @Override
    public Observable<Object> onPinEntryComplete() {
        return pinEntrySubject;
    }

    @NonNull
    @Override
    public Observable<Unit> onResetAlarm() {
        return RxView.clicks(binding.alarmSoundingResetButton);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter receives the view again on every resume.
        alarmPopupPresenter.onViewWillShow(this);
    }

    @Override
    public void showPinEntry() {
        final PinDialog pinDialog = PinDialog.newInstance(PinTarget.REMOTE_FEATURES);
        pinDialog.show(getParentFragmentManager(), PinDialog.TAG);
        // Each call replaces pinEntryDisposable; every value the PinDialog's onDismissed stream
        // emits is passed on to pinEntrySubject.
        pinEntryDisposable = pinDialog.onDismissed().subscribe(pinEntrySubject::onNext);
    }

    @Override
    public void showResetButton() {
        binding.alarmSoundingResetButton.setVisibility(View.VISIBLE);
        binding.alarmSoundingBottomPadding.setVisibility(View.GONE);
    }

}
