/*
 * Presents a full-height bottom sheet holding a PIN view configured for a PinTarget, with a
 * toolbar close button. The target travels in the fragment arguments, is read in onCreate and is
 * handed to the PIN view in onViewCreated. Dismissal is reported to callers through a Single from
 * onDismissed.
 */
package com.prireto.jaguar.feature.pin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.PinDialogLayoutBinding;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public class PinDialog extends BottomSheetDialogFragment {

    public static final String TAG = PinDialog.class.getSimpleName();
    private PinDialogLayoutBinding binding;
    /**
     * A PublishSubject does not replay, so callers must subscribe to onDismissed before the dialog
     * closes or they never get a value.
     */
    private final PublishSubject<Object> dismissSubject = PublishSubject.create();
    /**
     * Default used when the fragment is created without arguments.
     */
    private PinTarget target = PinTarget.BIOMETRIC;

    public static PinDialog newInstance(final PinTarget target) {
        PinDialog fragment = new PinDialog();
        final Bundle args = new Bundle();
        // Stored in the arguments so the target survives the fragment being recreated by the
        // system.
        args.putSerializable("PIN_TARGET", target);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (null != args) {
            target = (PinTarget) args.get("PIN_TARGET");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PinDialogLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Fires on every dismissal path, including the toolbar close button, which calls dismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissSubject.onNext(Boolean.TRUE);
        super.onDismiss(dialog);
    }

    @NonNull
    public Single<Object> onDismissed() {
        // Emits only the first dismissal and then completes. An error would come only if the
        // subject completed, which this class never does.
        return dismissSubject.firstOrError();
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        if (dialog != null) {

            final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            final View bottomSheetInternal = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if (bottomSheetInternal == null) {
                return;
            }

            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);

            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                return;
            }

            // The peek height equals the full display height, for example 2340 px on a display
            // 2340 px tall, so the sheet opens over the whole screen. It cannot be swiped away,
            // and its wrapper is made transparent so the PIN layout's own background shows.
            final int height = getHeight();

            behavior.setPeekHeight(height);
            behavior.setHideable(false);
            bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Returns the display height in pixels, or 0 when there is no context or window service, which
     * leaves the peek height at 0.
     */
    private int getHeight() {

        final Context context = getContext();

        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm == null) {
            return 0;
        }

        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.pinDialogToolbar.toolbarTextViewTitle.setText(R.string.pin_entry_modal_title);
        // binding is set in onCreateView, which runs before this, and target was already read in
        // onCreate.
        binding.pinDialogPinView.getRoot().show(target);

        binding.pinDialogToolbar.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                PinDialog.this.dismiss();
            }
        });
    }
}
