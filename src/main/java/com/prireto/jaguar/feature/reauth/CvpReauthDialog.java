/*
 * Shows a non-cancelable dialog that asks for the password again, and reports the outcome through
 * a ReauthResultHandler or, via show(activity), as a Single of Boolean. The dialog is a passive
 * view. onCreate injects a CvpReauthPresenter, and onCreateDialog inflates the layout and calls
 * presenter.onViewWillShow. The presenter then subscribes to the click and text streams exposed
 * here and calls back setErrorView, showProgress, dismissDialog and the notify methods. onDismiss
 * tells the presenter the view is hiding. The binding exists only from onCreateDialog until
 * onDestroyView, and the stream and view methods read it.
 */
package com.prireto.jaguar.feature.reauth;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.CvpReauthDialogBinding;
import com.prireto.jaguar.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Unit;

public class CvpReauthDialog extends DialogFragment implements CvpReauthPresenter.View {

    /**
     * Holds the inflated views; it is set in onCreateDialog and null after onDestroyView.
     */
    private CvpReauthDialogBinding binding;
    public interface ReauthResultHandler {
        void onCancel();
        void onError(Throwable error);
        void onSuccess();
    }

    @Inject CvpReauthPresenter presenter;

    /**
     * Receives the outcome of the dialog. It stays null on instances the FragmentManager
     * re-creates.
     */
    private ReauthResultHandler resultHandler;

    // The FragmentManager re-creates the dialog through this constructor after the activity is
    // recreated. Such an instance has no handler, so onCreate closes it.
    public CvpReauthDialog() {
        setCancelable(false);
    }

    private CvpReauthDialog(@NonNull final ReauthResultHandler resultHandler) {
        setCancelable(false);
        this.resultHandler = resultHandler;
    }
    
    /**
     * Turns the handler callbacks into a Single: cancel emits false, success emits true, and
     * errors pass through. The dialog is shown only when the Single is subscribed, and each
     * subscription shows a new dialog.
     */
    public static Single<Boolean> show(@NonNull final AppCompatActivity activity) {
        return Single.<Boolean>create(emitter -> show(activity, new ReauthResultHandler() {
                    @Override
                    public void onCancel() {
                        emitter.onSuccess(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        emitter.onError(error);
                    }

                    @Override
                    public void onSuccess() {
                        emitter.onSuccess(true);
                    }
                }
        ));
    }

    public static void show(@NonNull final AppCompatActivity activity, final @NonNull ReauthResultHandler resultHandler) {
        // The class simple name serves as the fragment tag.
        new CvpReauthDialog(resultHandler).show(activity.getSupportFragmentManager(), CvpReauthDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is assigned before the handler check, so onDismiss can call it even on an
        // instance dismissed straight away.
        DaggerCvpReauthDialogComponent.builder()
                .applicationComponent(JLRApplication.from(getActivity()).getApplicationComponent())
                .build()
                .inject(this);
        if (resultHandler == null) {
            dismiss();
        }
    }
    
    @NonNull @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = CvpReauthDialogBinding.inflate(LayoutInflater.from(getActivity()));

        // Starts disabled because the field starts empty. updatePositiveButton enables it once
        // text is typed.
        binding.cvpReauthPositiveButton.setEnabled(false);
        binding.cvpReauthTitle.setText(R.string.error_authentication_required_title);
        binding.cvpReauthMessage.setText(R.string.error_authentication_required_body);

        // The presenter subscribes to the view streams here, so binding must already be inflated,
        // since those methods read its fields.
        presenter.onViewWillShow(this);
        binding.cvpReauthPassword.setOnFocusChangeListener(this::onPasswordFocusChanged);
        Dialog result = new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setView(binding.getRoot())
                .create();

        // ADJUST_RESIZE shrinks the dialog window when the soft keyboard opens, so the field and
        // buttons stay on screen.
        result.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return result;
    }


    @Override
    public void onDestroyView() {
        // Drops the view references. Any later view method that reads binding would throw a
        // NullPointerException.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path, whether dismissDialog, the early dismiss in onCreate or a
        // system dismissal.
        presenter.onViewWillHide();
        super.onDismiss(dialog);
    }

    //region CvpReauthPresenter.View implementation

    @Override
    public Observable<Unit> onNegativeButtonClicked() {
        // Each subscription attaches its own click listener; the presenter keeps only the first
        // click.
        return RxView.clicks(binding.cvpReauthNegativeButton);
    }

    @Override
    public Observable<String> onPositiveButtonClicked() {

        // textChanges emits the current text as soon as it is subscribed, so the button state is
        // set at once and combineLatest already holds a text when the first submit arrives.
        Observable<String> textChangedObservable = RxTextView.textChanges(binding.cvpReauthPassword)
                .map(CharSequence::toString)
                .doOnNext(this::updatePositiveButton);

        // Submit comes from a button click or from the keyboard Done action. Editor actions pass
        // only when the field has text and the action is Done, so Done on an empty field does
        // nothing.
        Observable<Object> submitObservable = Observable.merge(
                RxView.clicks(binding.cvpReauthPositiveButton),
                RxTextView.editorActions(binding.cvpReauthPassword)
                        .filter(this::hasPasswordText)
                        .filter(CvpReauthDialog::isDoneAction)
        );

        // Once both sources have emitted, a new value from either one emits the latest text, and
        // takeText drops the submit value. Example: type "abc" and tap the button, and "abc" is
        // emitted.
        return Observable.combineLatest(
                textChangedObservable,
                submitObservable,
                CvpReauthDialog::takeText
        ).doOnNext(this::requestRootFocus);
    }


    @Override
    public void setErrorView(JLRError error) {
        // Wrong credentials: clear the field, show it again and disable submit until the user
        // types. Other errors hide the field and leave the button enabled as a retry.
        if (error.getType() == ErrorMapper.Type.WRONG_CREDENTIALS) {
            binding.cvpReauthPassword.setText("");
            binding.cvpReauthPasswordContainer.setVisibility(View.VISIBLE);
            binding.cvpReauthPositiveButton.setEnabled(false);
        } else {
            binding.cvpReauthPasswordContainer.setVisibility(View.GONE);
            binding.cvpReauthPositiveButton.setEnabled(true);
        }

        binding.cvpReauthTitle.setText(error.getTitle());
        binding.cvpReauthMessage.setText(error.getDescription());
        binding.cvpReauthPositiveButton.setText(R.string.error_authentication_required_retry);

        // Moving focus to the root takes it off the password field, so onPasswordFocusChanged
        // hides the keyboard.
        binding.cvpReauthRoot.requestFocus();
        binding.cvpReauthProgress.setVisibility(View.GONE);
        binding.cvpReauthVisibilityGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // INVISIBLE rather than GONE keeps the group's layout space while the progress indicator
        // shows.
        binding.cvpReauthVisibilityGroup.setVisibility(View.INVISIBLE);
        binding.cvpReauthProgress.setVisibility(View.VISIBLE);
    }


    @Override
    public void dismissDialog() {
        // Dismisses the Dialog itself. DialogFragment listens for its dialog's dismissal, so
        // onDismiss still runs.
        getDialog().dismiss();
    }

    @Override
    public void notifyCancel() {
        // Relies on resultHandler being set; instances without one are dismissed in onCreate.
        resultHandler.onCancel();
    }

    @Override
    public void notifyError(@NonNull final Throwable error) {
        resultHandler.onError(error);
    }

    @Override
    public void notifySuccess() {
        resultHandler.onSuccess();
    }


    //endregion CvpReauthPresenter.View implementation



    //region private methods

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        // Closes the keyboard when the field loses focus, as happens after each submit through
        // requestRootFocus.
        if (!hasFocus) {
            ViewUtils.hideKeyboard(getActivity(), binding.cvpReauthPassword);
        }
    }

    private void updatePositiveButton(String password) throws Exception {
        binding.cvpReauthPositiveButton.setEnabled(password.length() > 0);
    }

    /**
     * The action id is ignored; only the current text length of the field decides.
     */
    private boolean hasPasswordText(Integer actionId) throws Exception {
        return binding.cvpReauthPassword.getText().length() > 0;
    }

    private static boolean isDoneAction(Integer actionId) throws Exception {
        return actionId == EditorInfo.IME_ACTION_DONE;
    }

    /**
     * The submit event carries no data, so only the text is passed on.
     */
    private static String takeText(String text, Object action) throws Exception {
        return text;
    }

    /**
     * Runs for each emitted password so that the field loses focus and the keyboard closes.
     */
    private void requestRootFocus(String password) throws Exception {
        binding.cvpReauthRoot.requestFocus();
    }

    //endregion private methods
}
