/*
 * Shows a non-cancelable bottom sheet for fingerprint login and forwards its fragment lifecycle to
 * FingerprintDialogPresenter. Lifecycle callbacks push ViewLifecycle values into a
 * BehaviorSubject. A subscription made in onCreate, after Dagger injects the presenter, dispatches
 * them to the presenter's attach, show, hide and detach hooks. The presenter drives the screen
 * back through showError, showHelp and dismissDialog, and listens for the cancel button through
 * onCancel.
 */
package com.prireto.jaguar.feature.pin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.FingerprintDialogBinding;
import com.prireto.jaguar.utils.ViewLifecycle;
import com.prireto.jaguar.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import kotlin.Unit;

public class FingerprintDialog
        extends BottomSheetDialogFragment
        implements FingerprintDialogPresenter.View {

    @Inject
    FingerprintDialogPresenter presenter;
    /**
     * A BehaviorSubject keeps the latest value, which matters because onAttach fires before
     * onCreate: onViewAttached waits here until the presenter is injected, and the subscription
     * then replays it.
     */
    private final BehaviorSubject<ViewLifecycle> lifecycleSubject = BehaviorSubject.createDefault(ViewLifecycle.onCreated);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FingerprintDialogBinding binding;

    /**
     * onCreated, the initial value, has no case and is ignored.
     */
    private void dispatchLifecycle(ViewLifecycle lifecycle) throws Exception {
        switch (lifecycle) {
            case onViewAttached:
                presenter.onViewAttached(this);
                break;
            case onViewWillShow:
                presenter.onViewWillShow(this);
                break;
            case onViewWillHide:
                presenter.onViewWillHide();
                break;
            case onViewDetached:
                presenter.onViewDetached();
                break;
        }
    }

    /**
     * Needs a context that ViewUtils can resolve to a FragmentActivity, otherwise the cast fails.
     * The dialog is added under its simple class name as its tag.
     */
    @NonNull
    public static FingerprintDialog show(@NonNull final Context context) {
        final FragmentManager fm = ((FragmentActivity) ViewUtils.getActivity(context)).getSupportFragmentManager();
        final FingerprintDialog dialog = new FingerprintDialog();
        dialog.show(fm, FingerprintDialog.class.getSimpleName());
        return dialog;
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(ViewLifecycle.onViewAttached);
    }

    @NonNull
    @Override
    public Observable<Unit> onCancel() {
        // Reads binding, so it is valid only between onCreateView and onDestroyView. The presenter
        // calls it from onViewWillShow, which follows onResume, when the view exists.
        return RxView.clicks(binding.fingerprintDialogCancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final JLRApplication application = JLRApplication.from(getContext());
        final PinComponent pinComponent = PinComponentImpl
                .builder()
                .applicationComponent(application.getApplicationComponent())
                .build();
        // Injection must finish before the subscription below, because dispatchLifecycle calls the
        // presenter straight away for the replayed onViewAttached.
        pinComponent.inject(this);
        disposables.add(lifecycleSubject.doOnNext(this::dispatchLifecycle).subscribe());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FingerprintDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        // Detach is emitted before completing and disposing, otherwise the presenter would never
        // see onViewDetached.
        lifecycleSubject.onNext(ViewLifecycle.onViewDetached);
        lifecycleSubject.onComplete();
        disposables.dispose();
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ViewLifecycle.onViewWillHide);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ViewLifecycle.onViewWillShow);
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        if (dialog != null) {

            // With cancel turned off, back presses and outside taps do not close the sheet; only
            // the cancel button or the presenter dismisses it.
            dialog.setCancelable(false);

            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

            View bottomSheetInternal = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if (bottomSheetInternal == null) {
                return;
            }

            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);

            // onStart runs again each time the dialog returns to the foreground, so a sheet that
            // is already expanded is left alone.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                return;
            }

            // The peek height is 252 dp converted to pixels for this display, and then the sheet
            // is forced fully open.
            final int pixelFromDp = (int) ViewUtils.getPixelFromDp(dialog.getContext(), 252);

            behavior.setPeekHeight(pixelFromDp);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void showError() {
        binding.fingerprintDialogTitle.setText(R.string.biometric_fingerprint_authentication_popup_unrecognised_title);
        binding.fingerprintDialogSubtitle.setText(R.string.biometric_fingerprint_authentication_popup_unrecognised_subtitle);
        binding.fingerprintDialogSubtitle.setTextColor(ContextCompat.getColor(
                binding.fingerprintDialogSubtitle.getContext(),
                R.color.alert_red));
    }

    @Override
    public void showHelp(@Nullable String message) {
        binding.fingerprintDialogTitle.setText(R.string.biometric_fingerprint_authentication_popup_unrecognised_title);
        binding.fingerprintDialogSubtitle.setText(message);
        binding.fingerprintDialogSubtitle.setTextColor(ContextCompat.getColor(
                binding.fingerprintDialogSubtitle.getContext(),
                R.color.alert_red
        ));
    }
}
