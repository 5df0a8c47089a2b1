/*
 * Shows the remote lock/unlock control: a header with a prompt, a description, a still-working
 * indicator and an error, plus a lock/unlock button whose view model supplies the user's lock and
 * unlock interactions. The injected LockUnlockPresenter drives the view through the show methods.
 * Each show method updates the header, and all of them except showStillWorking pass the same state
 * on to the button view model. The binding is created in setBinding and the view model is read
 * from it in onFinishInflate, so the show methods and the interaction streams need both of those
 * to have run first.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.remote.StillWorkingView;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.RemoteLockBinding;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * UI for Lock/Unlock button.
 */
public class RemoteLockView extends RemoteFunctionBaseView implements LockUnlockPresenter.View, StillWorkingView {

    /**
     * Assigned by the injection in the constructor and returned from getPresenter.
     */
    @Inject LockUnlockPresenter presenter;

    private RemoteLockBinding binding;
    /**
     * Read from the lock/unlock button's binding in onFinishInflate and null until then. The
     * interaction streams and every show method except showStillWorking use it.
     */
    LockUnlockButtonViewModel lockUnlockButtonViewModel;

    public RemoteLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds a remote component from the application's component and injects the presenter
        // field. This runs after super(...) returns, so the field is still unset while the
        // superclass constructor executes.
        DaggerRemoteComponent.builder().applicationComponent(JLRApplication.from(context).getApplicationComponent()).build().inject(this);
    }

    @NonNull
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs binding to be set already, and setBinding is the only place that assigns it.
        lockUnlockButtonViewModel = binding.remoteLockButtonLockUnlock.getViewModel();
        // Tags the embedded proactive communication view with the door-lock screen key.
        binding.remoteLockUnlockProactiveCommunicationView.getRoot().setScreen("door-lock");
    }

    @NonNull
    @Override
    public Observable<RemoteButtonInteraction> onLockInteraction() {
        return lockUnlockButtonViewModel.onLockInteraction();
    }

    @NonNull
    @Override
    public Observable<Object> onRemoteFunctionTriggered() {
        // This view has no generic trigger. never() emits nothing and never completes, so lock and
        // unlock reach the presenter only through the two dedicated streams.
        return Observable.never();
    }

    @NonNull
    @Override
    public Observable<RemoteButtonInteraction> onUnlockInteraction() {
        return lockUnlockButtonViewModel.onUnlockInteraction();
    }

    @Override
    protected void setBinding() {
        binding = RemoteLockBinding.bind(this);
    }

    @Override
    public void showLockError(@StringRes int errorMessageResId) {
        // After a failed lock the header still shows the unlocked state, and next to the error the
        // description invites the user to lock again.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_unlocked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_lock_prompt);
        binding.remoteFunctionHeader.getRoot().setErrorWithResId(errorMessageResId);

        lockUnlockButtonViewModel.showLockError(errorMessageResId);
    }

    @Override
    public void showLockSuccess() {
        // On success the header switches to the locked state and offers unlocking as the next
        // action.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_locked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_unlock_prompt);

        lockUnlockButtonViewModel.showLockSuccess();
    }

    @Override
    public void showLocked() {
        // The header matches showLockSuccess. Only the view model method that gets called is
        // different.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_locked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_unlock_prompt);

        lockUnlockButtonViewModel.showLocked();
    }

    @Override
    public void showLocking() {
        // While locking is in progress the prompt still shows unlocked. The description switches
        // to the progress text and any earlier error is cleared.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_unlocked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_lock_start_progress);
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().hideError();

        lockUnlockButtonViewModel.showLocking();
    }

    @Override
    public void showStillWorking(@StringRes int messageResId) {
        // Only the header changes here: the still-working label takes the place of the description
        // and the error, and the button view model keeps its current state.
        binding.remoteFunctionHeader.getRoot().showStillWorkingView();
        binding.remoteFunctionHeader.getRoot().showLabel(messageResId);

        binding.remoteFunctionHeader.getRoot().hideDescription();
        binding.remoteFunctionHeader.getRoot().hideError();
    }

    @Override
    public void showUnlockError(@StringRes int errorMessageResId) {
        // Mirrors showLockError: a failed unlock leaves the locked state shown, with the unlock
        // prompt and the error.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_locked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_unlock_prompt);
        binding.remoteFunctionHeader.getRoot().setErrorWithResId(errorMessageResId);

        lockUnlockButtonViewModel.showUnlockError(errorMessageResId);
    }

    @Override
    public void showUnlockSuccess() {
        // On success the header switches to the unlocked state and offers locking as the next
        // action.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_unlocked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_lock_prompt);

        lockUnlockButtonViewModel.showUnlockSuccess();
    }

    @Override
    public void showUnlocked() {
        // The header matches showUnlockSuccess. Only the view model method that gets called is
        // different.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_unlocked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_lock_prompt);

        lockUnlockButtonViewModel.showUnlocked();
    }

    @Override
    public void showUnlocking() {
        // While unlocking is in progress the prompt still shows locked. The description switches
        // to the unlock progress text and any earlier error is cleared.
        binding.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_lock_state_locked);
        binding.remoteFunctionHeader.getRoot().hideStillWorkingView();
        binding.remoteFunctionHeader.getRoot().setDescription(R.string.remote_unlock_start_progress);
        binding.remoteFunctionHeader.getRoot().showDescription();
        binding.remoteFunctionHeader.getRoot().hideError();

        lockUnlockButtonViewModel.showUnlocking();
    }
}
