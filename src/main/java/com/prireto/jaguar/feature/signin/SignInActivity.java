/*
 * Runs the sign-in screen as a passive view: the injected presenter subscribes to the Rx streams
 * exposed here (email text, email submit, password text, sign-in, reset and error-view actions)
 * and calls the View methods back to change what is shown. The screens sit in one ViewSwitcher,
 * with child 0 for email entry, child 1 for password entry and child 2 for the error view.
 * goToPasswordView, showErrorView and onSignInAgain select a child, and the up button walks back
 * through them. Switcher animations stay set until replaced, so each transition sets its own pair
 * before switching. Every view access goes through the binding assigned in setActivityContent.
 */
package com.prireto.jaguar.feature.signin;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.SignInBinding;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordActivity;
import com.prireto.jaguar.utils.ViewUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class SignInActivity extends BaseActivity<SignInPresenter.View> implements SignInPresenter.View {

    @Inject
    SignInPresenter presenter;
    private SignInBinding binding;
    /**
     * One shared instance; posting it to a field defers showing the keyboard to a later pass of
     * the UI message queue, after requestFocus has been issued.
     */
    private final Runnable showKeyboardRunnable = () -> ViewUtils.showKeyboard(this);

    /**
     * Predicate for the password field's editor actions, used through a method reference.
     */
    private static boolean isNextAction(Integer actionId) throws Exception {
        return actionId == EditorInfo.IME_ACTION_NEXT;
    }

    private static boolean isDoneAction(Integer actionId) throws Exception {
        return actionId == EditorInfo.IME_ACTION_DONE;
    }

    /**
     * The emitted value is ignored: credentials are read from both fields when the event arrives,
     * so a click, the Done key and a retry all carry the text currently typed.
     */
    private NewSignInCredentials buildCredentials(Object newValue) throws Exception {
        return new NewSignInCredentials(binding.signInViewEmailLayout.signInEditTextUsername.getText()
                .toString(), binding.signInViewPasswordLayout.signInTextInputPassword.getText().toString());
    }

    /**
     * Reverse of setForwardAnimation: the incoming child slides in from the left and the outgoing
     * one leaves to the right.
     */
    private void setBackAnimation() {
        binding.signInViewSwitcher.setInAnimation(this, R.anim.slide_in_left);
        binding.signInViewSwitcher.setOutAnimation(this, R.anim.slide_out_right_fade);
    }

    private void setForwardAnimation() {
        binding.signInViewSwitcher.setInAnimation(this, R.anim.slide_in_right_fade);
        binding.signInViewSwitcher.setOutAnimation(this, R.anim.slide_out_left_fade);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SignInActivity.class);
    }

    /**
     * Does nothing while the error view's root is visible; otherwise focuses the field of the
     * switcher's current child, and ids other than the two layouts fall through with nothing
     * focused.
     */
    private void focusCurrentField() {
        if (binding.signInViewError.getRoot().getVisibility() != View.VISIBLE) {
            switch(binding.signInViewSwitcher.getCurrentView().getId()) {
                case R.id.signIn_view_email_layout:
                    binding.signInViewEmailLayout.signInEditTextUsername.requestFocus();
                    binding.signInViewEmailLayout.signInEditTextUsername.post(showKeyboardRunnable);
                    break;
                case R.id.signIn_view_password_layout:
                    binding.signInViewPasswordLayout.signInTextInputPassword.requestFocus();
                    binding.signInViewPasswordLayout.signInTextInputPassword.post(showKeyboardRunnable);
                    break;
            }
        }
    }

    /**
     * After clearing the text, a password left in plain-text mode (no
     * PasswordTransformationMethod) is toggled back to masked, so the next entry starts hidden; a
     * null EditText skips that step.
     */
    private void clearPassword() {
        binding.signInViewPasswordLayout.signInTextInputPassword.setText("");
        EditText signInTextInputLayoutEditText =
                binding.signInViewPasswordLayout.signInTextInputLayout.getEditText();
        if (signInTextInputLayoutEditText != null) {
            if (!(signInTextInputLayoutEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                binding.signInViewPasswordLayout.signInTextInputLayout.passwordVisibilityToggleRequested(true);
            }
        }
    }

    /**
     * The action id is ignored; this keeps the keyboard's Next action from submitting an empty
     * email, while button clicks are not filtered.
     */
    private boolean isEmailNotEmpty(Integer actionId) throws Exception {
        return binding.signInViewEmailLayout.signInEditTextUsername.getText().length() > 0;
    }

    @Override
    public void closeView() {
        // Reports RESULT_OK to the caller and suppresses the exit transition.
        setResult(RESULT_OK);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void disableNextButton() {
        // Undoes showInvalidEmailError, which hides the Next button and shows the error text.
        binding.signInViewEmailLayout.signInTextViewError.setVisibility(View.GONE);
        binding.signInViewEmailLayout.signInButtonNext.setVisibility(View.VISIBLE);
        binding.signInViewEmailLayout.signInButtonNext.setEnabled(false);
    }

    @Override
    public void disableSignInButton() {
        binding.signInViewPasswordLayout.signInButtonSignIn.setEnabled(false);
    }

    @Override
    public void enableNextButton() {
        // Same reset as disableNextButton, differing only in the enabled state.
        binding.signInViewEmailLayout.signInTextViewError.setVisibility(View.GONE);
        binding.signInViewEmailLayout.signInButtonNext.setVisibility(View.VISIBLE);
        binding.signInViewEmailLayout.signInButtonNext.setEnabled(true);
    }

    @Override
    public void enableSignInButton() {
        binding.signInViewPasswordLayout.signInButtonSignIn.setEnabled(true);
    }

    @Override
    public void goToLanding() {
        startActivity(LandingActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void goToPasswordView() {
        setForwardAnimation();
        // Index 1 is the password layout; the forward animations set just above apply to this
        // switch.
        binding.signInViewSwitcher.setDisplayedChild(1);
    }

    @Override
    public void goToResetPassword() {
        // Hands the typed email to the reset screen, then closes this one.
        startActivity(ResetPasswordActivity.getStartIntent(this,
                binding.signInViewEmailLayout.signInEditTextUsername.getText().toString()));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this, binding.signInViewSwitcher);
    }

    @Override
    public void hideProgress() {
        // Clears any fade left by the push-auth methods before hiding, then shows the switcher
        // again.
        binding.authenticatingDevice.setAnimation(null);
        binding.authenticatingDevice.setVisibility(View.GONE);
        binding.signInProgressPushAuth.setVisibility(View.INVISIBLE);
        binding.signInViewSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressForPushAuth() {
        Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_faster);
        binding.authenticatingDevice.startAnimation(fadeAnimation);
        binding.authenticatingDevice.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected BasePresenter<SignInPresenter.View> getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected SignInPresenter.View getPresenterView() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Keyboard hiding, password clearing and the slide transition run after the superclass has
        // handled back.
        super.onBackPressed();
        hideKeyboard();
        clearPassword();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right_fade);
    }

    @Override
    public Observable<String> onEmailEntered() {
        return RxTextView.textChanges(binding.signInViewEmailLayout.signInEditTextUsername)
                .map(CharSequence::toString);
    }

    @Override
    public Observable<Object> onEmailSubmitted() {
        // Next-button clicks pass unfiltered, so whether they can fire depends on enableNextButton
        // and disableNextButton; keyboard Next actions pass only with a non-empty email.
        return Observable.merge
                (RxView.clicks(binding.signInViewEmailLayout.signInButtonNext),
                        RxTextView.editorActions(binding.signInViewEmailLayout.signInEditTextUsername)
                                .filter(this::isEmailNotEmpty)
                                .filter(SignInActivity::isNextAction));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Child 0 leaves the screen through onBackPressed, child 2 returns to the password child,
        // and any other child returns to email with the back animation.
        if (item.getItemId() == android.R.id.home) {
            if (binding.signInViewSwitcher.getDisplayedChild() == 0) {
                onBackPressed();
            }
            // This check chains to the one above, so child 0 leaves only through onBackPressed.
            // Leaving the error child keeps the null animations set by
            // showErrorView.
            else if (binding.signInViewSwitcher.getDisplayedChild() == 2) {
                // The password is cleared before the password child is shown again.
                clearPassword();
                binding.signInViewSwitcher.showPrevious();
                focusCurrentField();
                ViewUtils.showKeyboard(this);
            }
            else {
                // Here the password child goes back to email, so the animation pair is replaced
                // before switching.
                setBackAnimation();
                clearPassword();
                binding.signInViewSwitcher.showPrevious();
            }
            // The home event counts as handled in every branch above.
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Observable<String> onPasswordEntered() {return RxTextView.textChanges(binding.signInViewPasswordLayout.signInTextInputPassword).map(CharSequence::toString);
    }

    @Override
    public Observable<Unit> onResetPasswordClicked() {
        return RxView.clicks(binding.signInViewPasswordLayout.signInTextViewResetPassword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores focus and the keyboard on each resume, because onStop sets the window to keep
        // the soft input hidden.
        focusCurrentField();
    }

    @Override
    public void onSignInAgain() {
        // Always lands on the email child with the back animation, with the password cleared and
        // the email field focused.
        setBackAnimation();
        binding.signInViewSwitcher.setDisplayedChild(0);
        clearPassword();
        focusCurrentField();
        ViewUtils.showKeyboard(this);
    }

    @Override
    public Observable<Object> onSignInAgainClicked() {
        return binding.signInViewError.getRoot().onSignInAgain();
    }

    @Override
    public Observable<NewSignInCredentials> onSignInClicked() {
        // Three sources feed sign-in: the button, the keyboard Done action and the error view's
        // retry. Unlike email submit, Done has no non-empty check.
        return Observable.merge
                (RxView.clicks(binding.signInViewPasswordLayout.signInButtonSignIn),
                        RxTextView.editorActions(binding.signInViewPasswordLayout.signInTextInputPassword)
                                .filter(SignInActivity::isDoneAction),
                        binding.signInViewError.getRoot().onRetryCall())
                .map(this::buildCredentials);
    }

    @Override
    public Observable<Object> onSignOutClicked() {
        return binding.signInViewError.getRoot().onSignOut();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the window from restoring the keyboard by itself; focusCurrentField in onResume
        // shows it explicitly.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public Observable<Unit> onTryAgainClicked() {
        return binding.signInViewError.getRoot().onTryAgainClicked();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Toolbar with an up arrow and no title; the up arrow arrives in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(binding.signInToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Preset so the first forward switch animates even before goToPasswordView sets the pair.
        setForwardAnimation();
    }

    @Override
    protected void initDependencies() {
        // Builds the feature component on the application component, then fills the presenter and
        // the base-activity fields.
        DaggerSignInComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        // Must run before any other member touches the binding field.
        binding = SignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void showErrorView(JLRError errorType) {
        // Animations are removed so the error child appears at once; onOptionsItemSelected leaves
        // them unset when returning from it.
        binding.signInViewSwitcher.setInAnimation(null);
        binding.signInViewSwitcher.setOutAnimation(null);
        binding.signInViewSwitcher.setDisplayedChild(2);
        binding.signInViewError.getRoot().showError(errorType);
    }

    @Override
    public void showInvalidEmailError() {
        // Replaces the Next button with the error text; enableNextButton and disableNextButton
        // swap them back.
        binding.signInViewEmailLayout.signInButtonNext.setVisibility(View.GONE);
        binding.signInViewEmailLayout.signInTextViewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        binding.signInProgressPushAuth.setVisibility(View.VISIBLE);
        binding.authenticatingDevice.setVisibility(View.GONE);
        // INVISIBLE keeps the switcher's layout space while the spinner shows.
        binding.signInViewSwitcher.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgressForPushAuth() {
        // The view is made visible before the fade-in starts so the animation is seen.
        Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_faster);
        binding.authenticatingDevice.setVisibility(View.VISIBLE);
        binding.authenticatingDevice.startAnimation(fadeAnimation);
        binding.signInViewSwitcher.setVisibility(View.INVISIBLE);
    }
}
