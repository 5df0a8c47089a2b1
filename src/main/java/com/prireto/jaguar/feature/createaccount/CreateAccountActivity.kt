/*
 * Runs the account-creation screen as the presenter's passive View. User input is exposed as
 * RxJava Observables: text, checkbox and spinner streams from RxBinding, plus PublishSubjects fed
 * by link spans, the toolbar, checkbox clicks and activity results. The presenter subscribes to
 * these and answers through the imperative methods below, which recolour fields, toggle the
 * register button, show dialogs or flip the view switcher. The switcher shows the form on child 0,
 * the result/error page on child 1 and the success page on child 2. Every method touches
 * `binding`, so setActivityContent must run before initViews or any View call.
 */
package com.prireto.jaguar.feature.createaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.itemSelections
import com.jakewharton.rxbinding3.widget.textChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityCreateAccountBinding
import com.prireto.jaguar.databinding.ToolbarViewBinding
import com.prireto.jaguar.feature.createaccount.acceptrules.BaseAcceptRulesActivity
import com.prireto.jaguar.usecase.createaccount.CreateAccountData
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarket
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as both the Activity and the View it hands to its own presenter, so getPresenterView
 * returns this.
 */
class CreateAccountActivity : BaseActivity<CreateAccountPresenter.View>(), CreateAccountPresenter.View {

    /**
     * Lateinit bindings are set in setActivityContent; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCreateAccountBinding
    private lateinit var toolbarViewBinding: ToolbarViewBinding

    /**
     * Holds the checkbox-click subscriptions made in initViews until onDestroy disposes them.
     */
    private val disposables = CompositeDisposable()
    /**
     * PublishSubjects replay nothing, so an event fired before the presenter subscribes is lost to
     * it.
     */
    private val closeClickedSubject = PublishSubject.create<Any>()
    private val termsClickedSubject = PublishSubject.create<Any>()
    private val privacyClickedSubject = PublishSubject.create<Any>()
    /**
     * The two accepted subjects are fed only from onActivityResult when a rules screen returns
     * RESULT_OK.
     */
    private val termsAcceptedSubject = PublishSubject.create<Any>()
    private val privacyAcceptedSubject = PublishSubject.create<Any>()

    @Inject
    lateinit var presenter: CreateAccountPresenter

    /**
     * A single dialog instance is reused by showErrorDialog and dismissed in onDestroy.
     */
    private var dialog: AlertDialog? = null

    /**
     * Dagger injection fills `presenter`; it must happen before getPresenter is called.
     */
    override fun initDependencies() {
        DaggerCreateAccountComponent.builder().applicationComponent(applicationComponent).build().inject(this)
    }

    override fun initViews() {
        super.initViews()

        setupToolbar()
        setupTermsText()
        setupPrivacyPolicyText()

        // Clicks reported by each checkbox view's clickWhenUncheckedSubject feed the same subjects
        // as the inline links, so the presenter sees one "open" stream per document.
        disposables.addAll(
            binding.createAccount.createAccountPrivacyPolicy.clickWhenUncheckedSubject
                .subscribe { privacyClickedSubject.onNext(Unit) },
            binding.createAccount.createAccountTc.clickWhenUncheckedSubject
                .subscribe { termsClickedSubject.onNext(Unit) }
        )
    }

    /**
     * The toolbar is inflated separately and added with addContentView at wrap-content size, so it
     * is layered over the content root rather than placed inside its layout.
     */
    override fun setActivityContent() {
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        toolbarViewBinding = ToolbarViewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        addContentView(toolbarViewBinding.root, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Disposing the subscriptions and dismissing the dialog keeps neither alive past the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        dialog?.dismiss()
        dialog = null
    }

    override fun getPresenter(): BasePresenter<CreateAccountPresenter.View> = presenter

    //region Private Helpers
    private val selectedPrimaryMarket: PrimaryMarket
        /**
         * Reads the spinner's current position and casts the adapter item at that position; it
         * needs showPrimaryMarkets to have set an adapter and a valid selection.
         */
        @Suppress("UNCHECKED_CAST")
        get() = binding.createAccount.createAccountPrimaryCountrySpinner.selectedItemPosition
            .let { binding.createAccount.createAccountPrimaryCountrySpinner.adapter.getItem(it) as PrimaryMarket }

    /**
     * Each URLSpan is removed and `clickableSpan` is set over the same start–end range, so a tap
     * on the link text reaches the span's onClick instead of opening the URL.
     */
    private fun replaceUrlSpans(
        spannableStringBuilder: SpannableStringBuilder,
        clickableSpan: ClickableSpan) {

        // Searching from 0 to length collects URL spans anywhere in the text.
        val urlSpans = spannableStringBuilder.getSpans(
            0, spannableStringBuilder.length, URLSpan::class.java)

        urlSpans.forEach {
            val start = spannableStringBuilder.getSpanStart(it)
            val end = spannableStringBuilder.getSpanEnd(it)
            spannableStringBuilder.removeSpan(it)
            spannableStringBuilder.setSpan(clickableSpan, start, end, 0)
        }
    }

    @Suppress("DEPRECATION")
    private fun setupPrivacyPolicyText() {
        // String.format with "" fills the resource's first format argument with an empty string
        // before the HTML is parsed.
        val createAccountPrivacyPolicyInstructionsString =
            getString(R.string.create_account_form_privacy_policy_instructions)
                .let { String.format(it, "") }

        // SDK > M means API 24 and up, where the flags overload of fromHtml exists; older devices
        // use the deprecated single-argument form.
        val createAccountPrivacyPolicyInstructionsHtml =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Html.fromHtml(createAccountPrivacyPolicyInstructionsString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(createAccountPrivacyPolicyInstructionsString)
            }

        SpannableStringBuilder(createAccountPrivacyPolicyInstructionsHtml)
            .apply {
                replaceUrlSpans(this, object : ClickableSpan() {
                    // cancelPendingInputEvents drops the view's own pending click, so tapping the
                    // link only emits privacyClickedSubject.
                    override fun onClick(widget: View) {
                        widget.cancelPendingInputEvents()
                        privacyClickedSubject.onNext(Unit)
                    }

                    // The underline is forced on whatever the default link style draws.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }) }.let { binding.createAccount.createAccountPrivacyPolicy.setText(it) }

                // Without LinkMovementMethod the TextView never dispatches taps to its
                // ClickableSpans.
                binding.createAccount.createAccountPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    @Suppress("DEPRECATION")
    private fun setupTermsText() {
        val createAccountTCInstructionsString = getString(R.string.create_account_form_tcs_instructions)
            .let { String.format(it, "") }

        val createAccountTCInstructionsHtml =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Html.fromHtml(createAccountTCInstructionsString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(createAccountTCInstructionsString)
            }

        SpannableStringBuilder(createAccountTCInstructionsHtml)
            .apply { replaceUrlSpans(this, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.cancelPendingInputEvents()
                    termsClickedSubject.onNext(Unit)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
        }) }.let { binding.createAccount.createAccountTc.text = it }


        binding.createAccount.createAccountTc.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The navigation (close) icon only emits on closeClickedSubject; the presenter decides what
     * closing does.
     */
    private fun setupToolbar() {
        with(toolbarViewBinding.toolbar) {
            setTitle(R.string.create_account_feature_name)
            setNavigationIcon(R.drawable.ic_close_assistance)
            setNavigationOnClickListener { closeClickedSubject.onNext(Unit) }
        }
    }

    /**
     * Reuses the existing dialog, cancelling it first if it is showing, or creates one with
     * DialogTheme. Then it rewrites title, message and button and shows it, so at most one error
     * dialog is visible.
     */
    private fun showErrorDialog(@StringRes title: Int, @StringRes message: Int) {
        dialog = dialog?.also {
            if (it.isShowing) { it.cancel() }
        } ?: AlertDialog.Builder(this, R.style.DialogTheme).create()

        dialog?.apply {
            setTitle(this@CreateAccountActivity.getString(title))
            setMessage(this@CreateAccountActivity.getString(message))
            // The OK button only dismisses; no event reaches the presenter.
            setButton(AlertDialog.BUTTON_POSITIVE, this@CreateAccountActivity.getString(R.string.alert_view_ok)) {
                    dialog, _ -> dialog.dismiss()
            }
            setCancelable(true)
            show()
        }
    }

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, CreateAccountActivity::class.java)
        }
    }
    //endregion

    //region CreateAccountPresenter.View API
    override fun checkPrivacyAndPolicySilently() { binding.createAccount.createAccountPrivacyPolicy.setCheckSilently(true) }

    /**
     * setCheckSilently is called with true here, as on the privacy checkbox above.
     */
    override fun checkTermsAndConditionsSilently() { binding.createAccount.createAccountTc.setCheckSilently(true) }

    override fun disableCreateAccountButton() { binding.createAccount.createAccountRegisterButton.isEnabled = false }

    override fun enableCreateAccountButton() { binding.createAccount.createAccountRegisterButton.isEnabled = true }

    /**
     * Child 0 of the view switcher is the form page.
     */
    override fun goBackToCreateAccount() {
        binding.createAccountViewswitcher.displayedChild = 0
    }

    override fun goToLanding() {
        finish()
    }

    override fun hideProgress() {
        binding.createAccountProgress.progressBar.visibility = View.GONE
    }

    /**
     * Only RESULT_OK results count; a cancelled rules screen sends no accepted event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) { return }

        // 1903 and 1907 are the request codes passed by openPrivacyAndPolicy and
        // openTermsAndConditions; any other code is ignored.
        when (requestCode) {
            // privacy policy screen
            1903 ->
                privacyAcceptedSubject.onNext(Unit)

            // terms and conditions screen
            1907 ->
                termsAcceptedSubject.onNext(Unit)
        }
    }

    override fun onCloseClicked(): Observable<Any> = closeClickedSubject

    /**
     * The entered email is substituted into the body string before switching to the result page
     * (child 1).
     */
    override fun onCreateAccountAlreadyExists() {
        binding.createAccount.createAccountEmail.text.toString().let {
            resources.getString(R.string.create_account_error_account_exists_body, it)
        }.also { message ->
            binding.createAccountResult.createAccountResultTitle.setText(
                R.string.create_account_error_account_exists_title)
            binding.createAccountResult.createAccountResultBody.text = message
            binding.createAccountViewswitcher.displayedChild = 1
        }
    }

    /**
     * Each click snapshots the form into CreateAccountData: market code, first name, surname,
     * email, password, a locale tag, and both checkbox states.
     */
    override fun onCreateAccountButtonClicked(): Observable<CreateAccountData> =
        binding.createAccount.createAccountRegisterButton.clicks()
            .map {
                // The Triple carries market code, device language and country; `second + "-" +
                // third` turns Locale en_GB into "en-GB", and a locale with no country into "en-".
                with(selectedPrimaryMarket.let { primaryMarket -> Triple(
                    primaryMarket.code, Locale.getDefault().language, Locale.getDefault().country) })
                {
                    binding.createAccount.run {
                        CreateAccountData(first, createAccountFirstname.text.toString(),
                            createAccountSurname.text.toString(), createAccountEmail.text.toString(),
                            createAccountPassword.text.toString(), second + "-" + third,
                            createAccountTc.isChecked, createAccountPrivacyPolicy.isChecked) } } }

    /**
     * Generic failure: fixed error title and body on the result page.
     */
    override fun onCreateAccountError() {
        binding.createAccountResult.createAccountResultTitle.setText(R.string.create_account_error_title)
        binding.createAccountResult.createAccountResultBody.setText(R.string.create_account_error_body)
        binding.createAccountViewswitcher.displayedChild = 1
    }

    /**
     * The success template is String.format-ed with the entered email, then shown on child 2 with
     * a null third argument to setSuccess.
     */
    override fun onCreateAccountSuccess() {
        getString(R.string.create_account_success_email_verify_body)
            .let { templateBody ->
                binding.createAccount.createAccountEmail.text.toString()
                    .let{ String.format(templateBody, it) }
            }.also { message ->
                binding.createAccountSuccess.root.setSuccess(
                    getString(R.string.create_account_success_title), message, null)
                binding.createAccountViewswitcher.displayedChild = 2
            }
    }

    /**
     * Same result page as onCreateAccountError, with the unverified-account texts.
     */
    override fun onCreateAccountUserUnverified() {
        binding.createAccountResult.createAccountResultTitle.setText(
            R.string.create_account_error_unverified_account_exists_title)

        binding.createAccountResult.createAccountResultBody.setText(
            R.string.create_account_error_unverified_account_exists_body)

        binding.createAccountViewswitcher.displayedChild = 1
    }

    /**
     * Shares showErrorDialog with onPasswordFailedDictionaryCheck and differs only in the message
     * resource.
     */
    override fun onDictionaryCheckError() {
        showErrorDialog(R.string.create_account_error_title,
            R.string.create_account_form_password_system_failure)
    }

    /**
     * RxBinding textChanges emits the current text on subscribe, then every edit.
     */
    override fun onEmailEntered(): Observable<CharSequence> = binding.createAccount.createAccountEmail.textChanges()

    /**
     * Validity is shown only by text colour: alert_red when invalid, black when valid.
     */
    override fun onEmailInvalid() {
        ContextCompat.getColor(this, R.color.alert_red)
            .also { binding.createAccount.createAccountEmail.setTextColor(it) }
    }

    override fun onEmailValid() {
        ContextCompat.getColor(this, R.color.black)
            .also { binding.createAccount.createAccountEmail.setTextColor(it) }
    }

    override fun onFirstNameEntered(): Observable<CharSequence> = binding.createAccount.createAccountFirstname.textChanges()

    override fun onPasswordEntered(): Observable<CharSequence> = binding.createAccount.createAccountPassword.textChanges()

    /**
     * Error dialog for the password-compliance failure message.
     */
    override fun onPasswordFailedDictionaryCheck() {
        showErrorDialog(R.string.create_account_error_title,
            R.string.create_account_form_password_compliance_failure)
    }

    /**
     * Marks the password information text, not the password field itself.
     */
    override fun onPasswordInvalid() {
        ContextCompat.getColor(this, R.color.alert_red)
            .also { binding.createAccount.createAccountPasswordInformation.setTextColor(it) }
    }

    override fun onPasswordValid() {
        ContextCompat.getColor(this, R.color.black)
            .also { binding.createAccount.createAccountPasswordInformation.setTextColor(it) }
    }

    /**
     * itemSelections emits -1 (AdapterView.INVALID_POSITION) when nothing is selected; the filter
     * drops it. The map then reads selectedPrimaryMarket instead of using the emitted position.
     */
    override fun onPrimaryMarketSelected(): Observable<PrimaryMarket> {
        return binding.createAccount.createAccountPrimaryCountrySpinner.itemSelections()
            .filter { it >= 0 }
            .map { selectedPrimaryMarket }
    }

    override fun onPrivacyAndPolicyAccepted(): Observable<Any> = privacyAcceptedSubject

    /**
     * checkedChanges emits the current checked state on subscribe and then each change.
     */
    override fun onPrivacyPolicyClicked(): Observable<Boolean> = binding.createAccount.createAccountPrivacyPolicy.checkedChanges()

    /**
     * Click events are mapped to Unit to fit the Observable<Any> signature.
     */
    override fun onResultBackButtonClicked(): Observable<Any> =
        binding.createAccountResult.createAccountResultBack.clicks().map { Unit }

    override fun onSuccessOkButtonClicked(): Observable<Any> = binding.createAccountSuccess.root.onOkButtonClicked().map { Unit }

    override fun onSurnameEntered(): Observable<CharSequence> = binding.createAccount.createAccountSurname.textChanges()

    override fun onTCClicked(): Observable<Boolean> = binding.createAccount.createAccountTc.checkedChanges()

    override fun onTermsAndConditionsAccepted(): Observable<Any> = termsAcceptedSubject

    override fun onTryAgainButtonClicked(): Observable<Any> =
        binding.createAccountResult.createAccountResultButton.clicks().map { Unit }

    /**
     * Launches the rules screen for a result with code 1903, which onActivityResult turns into
     * privacyAcceptedSubject.
     */
    override fun openPrivacyAndPolicy(link: String, locale: String) {
        BaseAcceptRulesActivity.getStartIntent(this, link, locale)
            .also { startActivityForResult(it, 1903) }
    }

    override fun openPrivacyAndPolicyClicked(): Observable<Any> = privacyClickedSubject

    /**
     * Uses request code 1907, which onActivityResult maps to termsAcceptedSubject.
     */
    override fun openTermsAndConditions(link: String, locale: String) {
        BaseAcceptRulesActivity.getStartIntent(this, link, locale)
            .also { startActivityForResult(it, 1907) }
    }

    override fun openTermsAndConditionsClicked(): Observable<Any> = termsClickedSubject

    /**
     * `message` is a string resource id, resolved here.
     */
    override fun setPasswordMessage(message: Int) {
        binding.createAccount.createAccountPasswordInformation.text = getString(message)
    }

    /**
     * defaultIndex must be a valid index into primaryMarkets. Passing false to setSelection skips
     * the selection animation.
     */
    override fun showPrimaryMarkets(primaryMarkets: List<PrimaryMarket>, defaultIndex: Int) {
        PrimaryMarketsAdapter(this, primaryMarkets).let {
            binding.createAccount.createAccountPrimaryCountrySpinner.adapter = it
            binding.createAccount.createAccountPrimaryCountrySpinner.setSelection(defaultIndex, false)
        }
    }

    /**
     * Only the progress bar's visibility changes; the form stays enabled underneath.
     */
    override fun showProgress() {
        binding.createAccountProgress.progressBar.visibility = View.VISIBLE
    }

    /**
     * Counterpart of checkPrivacyAndPolicySilently, passing false to setCheckSilently.
     */
    override fun uncheckPrivacyAndPolicySilently() {
        binding.createAccount.createAccountPrivacyPolicy.setCheckSilently(false)
    }

    override fun uncheckTermsAndConditionsSilently() {
        binding.createAccount.createAccountTc.setCheckSilently(false)
    }

    //endregion

    override fun getPresenterView(): CreateAccountPresenter.View = this
}
