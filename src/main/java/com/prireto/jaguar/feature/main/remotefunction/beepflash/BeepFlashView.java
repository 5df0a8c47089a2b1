/*
 * Custom Android view for the beep-and-flash screen that implements the presenter's View contract.
 * The constructor injects the presenter through a Dagger component built on the application
 * component. setBinding binds the layout, and onFinishInflate then sets the header prompt, picks
 * up the button's view model and tags the proactive communication view. Each show method adjusts
 * the header prompt and error, then forwards the state to the button view model; showPreparing
 * changes only the header.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.RemoteBeepFlashBinding;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BeepFlashView extends RemoteFunctionBaseView implements BeepFlashPresenter.View {

    /**
     * Package-private so the generated members injector in this package can assign it directly.
     */
    @Inject BeepFlashPresenter presenter;

    private RemoteBeepFlashBinding binding;

    /**
     * Null until onFinishInflate assigns it, so onBeepFlashInteraction and the show methods that
     * use it need inflation to have finished first.
     */
    BeepFlashViewModel viewModel;

    public BeepFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DaggerRemoteComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Uses binding, so setBinding must have run before this method.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_beep_flash_prompt);
        viewModel = binding.beepFlashButton.getViewModel();
        binding.remoteBeepFlashProactiveCommunicationView.getRoot().setScreen("beep-and-flash");
    }

    @Override
    @NonNull
    public Observable<Object> onRemoteFunctionTriggered() {
        // Never emits, because this screen reports taps through onBeepFlashInteraction instead.
        return Observable.never();
    }

    @Override
    @NonNull
    public Observable<RemoteButtonInteraction> onBeepFlashInteraction() {
        return viewModel.onBeepFlashInteraction();
    }

    @Override
    public void setBinding() {
        binding = RemoteBeepFlashBinding.bind(this);
    }

    @Override
    public void showProgress() {
        // Hides the header prompt while the request runs; the success, error, idle and preparing
        // states each call showPrompt again.
        binding.remoteFunctionHeader.getRoot().hidePrompt(true);
        viewModel.showProgress();
    }

    @Override
    public void showSuccess() {
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_beep_flash_prompt);
        binding.remoteFunctionHeader.getRoot().showPrompt();
        viewModel.showSuccess();
    }

    @Override
    public void showError(@StringRes int reason) {
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_beep_flash_prompt);
        binding.remoteFunctionHeader.getRoot().showPrompt();
        // The same resource id goes to both the header error and the button view model.
        binding.remoteFunctionHeader.getRoot().setErrorWithResId(reason);
        viewModel.showError(reason);
    }

    @Override
    public void showIdle() {
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_beep_flash_prompt);
        // Clears any error left by showError before the prompt returns.
        binding.remoteFunctionHeader.getRoot().hideError();
        binding.remoteFunctionHeader.getRoot().showPrompt();
        viewModel.showIdle();
    }

    @Override
    public void showStillWorking(int text) {
    }

    @Override
    public void showPreparing() {
        // Shows the reminder prompt instead of the usual one and leaves the button view model in
        // whatever state it had.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_beep_flash_prompt_reminder);
        binding.remoteFunctionHeader.getRoot().showPrompt();
        binding.remoteFunctionHeader.getRoot().hideError();
    }
}
