/*
 * Runs the password-reset screen: a form for the email address, a progress indicator, an error
 * panel and a confirmation view that the view switcher slides to after success. The activity holds
 * no flow logic. It exposes the email text, submit actions and the OK and try-again taps as
 * observables, and it exposes methods that only change visibility, so ResetPasswordPresenter
 * subscribes to the streams and calls back into them. Every method reads `binding`, so
 * setActivityContent must run before initViews or any presenter subscription.
 */
package com.prireto.jaguar.feature.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.ResetPasswordBinding;
import com.prireto.jaguar.utils.ViewUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter.View>
        implements ResetPasswordPresenter.View {

    /**
     * Intent key that getStartIntent writes and prefillEmailFromIntent reads.
     */
    public static final String EXTRA_EMAIL = "com.prireto.landrover.incontrolremote.appstore.EXTRA_EMAIL";

    /**
     * Set by initDependencies through the members injector and handed to the base class by
     * getPresenter.
     */
    @Inject ResetPasswordPresenter presenter;

    /**
     * Null until setActivityContent inflates the layout.
     */
    private ResetPasswordBinding binding;

    /**
     * A null or empty email is accepted here; prefillEmailFromIntent then leaves the field
     * untouched.
     */
    public static Intent getStartIntent(Context context, String email) {
        return new Intent(context, ResetPasswordActivity.class)
                .putExtra(EXTRA_EMAIL, email);
    }

    /**
     * Focuses the field only while the form is actually showing, so the keyboard does not pop up
     * over the error panel or the confirmation view. Posting showKeyboard lets the focus change
     * settle first.
     */
    private void requestEmailFocus() {
        if (binding.resetPasswordViewError.getRoot().getVisibility() != View.VISIBLE &&
                binding.resetPasswordViewSwitcher.getCurrentView().getId() != R.id.resetPassword_view_submitted) {
            binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail.requestFocus();
            binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail.post(this::showKeyboard);
        }
    }

    private void hideEmailError() {
        binding.resetPasswordInputEmailLayout.resetPasswordTextViewError.setVisibility(View.GONE);
    }

    /**
     * Boxed types let this be passed as the handler for RxTextView.editorActions, which emits only
     * actions it returns true for, so only the Next key submits.
     */
    private static Boolean isNextAction(Integer actionId) {
        return actionId == EditorInfo.IME_ACTION_NEXT;
    }

    /**
     * The event itself is ignored; this filter drops a submit while the field is empty.
     */
    private boolean hasEmailText(Object event) throws Exception {
        return binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail.getText().length() > 0;
    }

    private void prefillEmailFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String email = intent.getStringExtra(EXTRA_EMAIL);
            if (!TextUtils.isEmpty(email)) {
                // Clearing first makes the field hold exactly the passed email rather than the
                // email appended to earlier text.
                binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail.setText("");
                binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail.append(email);
            }
        }
    }
    @Override
    public void closeView() {
        // RESULT_OK tells the caller that a reset request went through, since this is reached only
        // from the confirmation view's OK button.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out);
    }

    @Override
    public void disableNextButton() {
        // The presenter calls this or enableNextButton on every text change, so editing the field
        // always clears the invalid-email message.
        hideEmailError();
        binding.resetPasswordInputEmailLayout.resetPasswordButtonNext.setEnabled(false);
    }

    @Override
    public void enableNextButton() {
        hideEmailError();
        binding.resetPasswordInputEmailLayout.resetPasswordButtonNext.setEnabled(true);
    }

    @Override
    public void goToSuccessView() {
        // Shows the email as it is in the field now, which is the address that was submitted.
        binding.resetPasswordViewSubmitted.getRoot().setSuccess(R.string.reset_password_success_title, R.string.reset_password_success_body, binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail.getText().toString());
        // The animations are set before showNext so that this transition uses them.
        binding.resetPasswordViewSwitcher.setInAnimation(this, R.anim.slide_in_right_fade);
        binding.resetPasswordViewSwitcher.setOutAnimation(this, R.anim.slide_out_left_fade);
        binding.resetPasswordViewSwitcher.post(this::hideKeyboard);
        binding.resetPasswordViewSwitcher.showNext();
    }

    @Override
    public void hideError() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clearing the text emits a change that makes the presenter disable Next. The enable at
        // the end of this method turns it back on, and an empty field is still blocked by
        // hasEmailText.
        binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail.setText("");
        binding.resetPasswordInputEmailLayout.resetPasswordInputEmailView.setVisibility(View.VISIBLE);
        binding.resetPasswordViewSwitcher.setVisibility(View.VISIBLE);
        binding.resetPasswordProgress.setVisibility(View.INVISIBLE);
        binding.resetPasswordViewError.getRoot().setVisibility(View.GONE);
        binding.resetPasswordInputEmailLayout.resetPasswordButtonNext.setEnabled(true);
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this, binding.resetPasswordViewSwitcher);
    }

    @Override
    public void hideProgress() {
        binding.resetPasswordProgress.setVisibility(View.INVISIBLE);
        binding.resetPasswordViewSwitcher.setVisibility(View.VISIBLE);
        binding.resetPasswordViewError.getRoot().setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected BasePresenter<ResetPasswordPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // Runs the normal back handling first, then hides the keyboard and replaces the default
        // exit animation.
        super.onBackPressed();
        hideKeyboard();
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out);
    }

    @Override
    public Observable<String> onEmailEntered() {
        // textChanges emits the current text as soon as it is subscribed, so the presenter has a
        // value even for a prefilled email that is never edited.
        return RxTextView.textChanges(binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail).map(CharSequence::toString);
    }

    @Override
    public Observable<Object> onEmailSubmitted() {
        // Button clicks emit Unit and editor actions emit Integer, hence Object; both count as one
        // submit.
        return Observable.merge(
                RxView.clicks(binding.resetPasswordInputEmailLayout.resetPasswordButtonNext),
                RxTextView.editorActions(
                        binding.resetPasswordInputEmailLayout.resetPasswordEditTextEmail, ResetPasswordActivity::isNextAction)
        )
                .filter(this::hasEmailText);
    }

    @Override
    public Observable<Unit> onOkButtonClicked() {
        return binding.resetPasswordViewSubmitted.getRoot().onOkButtonClicked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar up arrow through onBackPressed so it gets the same keyboard and
        // animation handling.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestEmailFocus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The window's keyboard state becomes hidden when the screen stops; onResume reopens the
        // keyboard itself when the form is showing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public Observable<Unit> onTryAgainClicked() {
        return binding.resetPasswordViewError.getRoot().onTryAgainClicked();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSupportActionBar(binding.resetPasswordToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Runs after the toolbar setup; the prefill triggers the text stream, which sets the Next
        // button state.
        prefillEmailFromIntent();
    }

    @Override
    protected void initDependencies() {
        // Builds the screen's Dagger component on top of the application component and fills every
        // @Inject field, including the presenter.
        DaggerResetPasswordComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }

    @Override
    public void setActivityContent() {
        binding = ResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void showError(JLRError error) {
        // The up arrow is hidden while the error panel shows; hideError restores it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        binding.resetPasswordViewSwitcher.setVisibility(View.INVISIBLE);
        binding.resetPasswordProgress.setVisibility(View.INVISIBLE);
        binding.resetPasswordViewError.getRoot().setVisibility(View.VISIBLE);
        binding.resetPasswordViewError.getRoot().showError(error);
    }

    @Override
    public void showInvalidEmailError() {
        binding.resetPasswordInputEmailLayout.resetPasswordTextViewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showKeyboard() {
        ViewUtils.showKeyboard(this);
    }

    @Override
    public void showProgress() {
        // Disables the up arrow during the request and hides the input with INVISIBLE, which keeps
        // its layout space.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        binding.resetPasswordProgress.setVisibility(View.VISIBLE);
        binding.resetPasswordInputEmailLayout.resetPasswordInputEmailView.setVisibility(View.INVISIBLE);
        binding.resetPasswordViewError.getRoot().setVisibility(View.INVISIBLE);
        hideKeyboard();
    }

    @NonNull
    @Override
    protected ResetPasswordPresenter.View getPresenterView() {
        return this;
    }
}
