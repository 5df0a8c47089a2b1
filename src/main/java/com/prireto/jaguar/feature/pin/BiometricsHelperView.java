/*
 * A ConstraintLayoutViewController subclass that shows the fingerprint-setup prompt and serves as
 * the View of BiometricsHelperPresenter. It injects its presenter in the constructor and binds its
 * child views once inflation finishes. Each lifecycle callback is forwarded to the presenter, and
 * each presenter step becomes icon, text and button changes. Its two buttons supply the click
 * streams that the presenter subscribes to.
 */
package com.prireto.jaguar.feature.pin;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.ConstraintLayoutViewController;
import com.prireto.jaguar.databinding.BiometricsHelperViewBinding;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class BiometricsHelperView
        extends ConstraintLayoutViewController
        implements BiometricsHelperPresenter.View {

    @Inject
    BiometricsHelperPresenter presenter;

    private BiometricsHelperViewBinding binding;

    public BiometricsHelperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Builds a PinComponentImpl on top of the application component and injects this view, so
        // presenter is set before onFinishInflate or any lifecycle callback runs.
        PinComponentImpl
            .builder()
            .applicationComponent(JLRApplication.from(context).getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // binding is assigned only here, and setViewState, onApply and onCancel all read it, so
        // they need inflation to have finished first.
        binding = BiometricsHelperViewBinding.bind(this);

        // ORs the underline flag into the existing paint flags, keeping any flags already set on
        // the cancel button.
        binding.biometricsHelperButtonCancel
            .setPaintFlags(binding.biometricsHelperButtonCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
    }

    @Override
    public void setViewState(BiometricsHelperPresenter.ViewState state) {

        switch (state) {
            case AskToActivateFingerprint:

                binding.biometricsHelperIcon.setImageResource(R.drawable.ic_touch_id);
                binding.biometricsHelperTitle.setText(R.string.biometric_fingerprint_setup_titile);
                binding.biometricsHelperSubtitle.setText(R.string.biometric_fingerprint_setup_description);
                binding.biometricsHelperButtonApply.setText(R.string.biometric_fingerprint_setup_button);
                // Cancel is offered only on the first step.
                binding.biometricsHelperButtonCancel.setVisibility(VISIBLE);
                break;

            case FingerprintIsReady:

                binding.biometricsHelperIcon.setImageResource(R.drawable.ic_touch_id_confirmed);
                binding.biometricsHelperTitle.setText(R.string.biometric_fingerprint_activated_titile);
                binding.biometricsHelperSubtitle.setText(R.string.biometric_fingerprint_activated_description);
                binding.biometricsHelperButtonApply.setText(R.string.biometric_fingerprint_activated_button);
                // The confirmation step leaves only the apply button, so the user can only finish
                // from here.
                binding.biometricsHelperButtonCancel.setVisibility(GONE);
                break;

            case Finished:

                // Hides this whole view rather than any child, which ends the prompt.
                setVisibility(GONE);
                break;

            default:
                break;
        }
    }

    @Override
    public Observable<Unit> onApply() {
        // Emits one Unit per click on the apply button while subscribed; the presenter subscribes
        // in onViewAttached.
        return RxView.clicks(binding.biometricsHelperButtonApply);
    }

    @Override
    public Observable<Unit> onCancel() {
        return RxView.clicks(binding.biometricsHelperButtonCancel);
    }
}
