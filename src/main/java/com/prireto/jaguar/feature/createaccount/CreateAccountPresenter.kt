/*
 * Runs a sign-up form by turning the view's input streams into validation state, enabling the
 * create-account button, submitting the request and routing on the outcome. Each field or consent
 * condition is held in its own BehaviorSubject of Boolean, and combineLatest merges them so the
 * button is enabled only when all of them are true. Separately, it loads the sorted primary
 * markets, preselects one from the device country, and opens rules links localised to the chosen
 * market. Every subscription is created in onViewAttached and handed to disposeOnViewDetach, so
 * none outlives the attached view.
 */
package com.prireto.jaguar.feature.createaccount

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.changepassword.NewPasswordValidationUseCase
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.createaccount.CreateAccountData
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarket
import com.prireto.jaguar.utils.LocaleProvider
import com.prireto.jaguar.utils.Validator
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class CreateAccountPresenter @Inject constructor(
    private val analytics: Analytics,
    private val router: RouterRepository,
    private val createAccountUseCase: CreateAccountUseCase,
    @Named("ui") private val uiScheduler: Scheduler,
    private val primaryMarketsUseCase: GetPrimaryMarketsUseCase,
    @Named("email") private val emailValidator: Validator<String>,
    private val passwordValidationUseCase: NewPasswordValidationUseCase,
    private val passwordMessageUseCase: PasswordMessageUseCase,
    private val environmentRepository: EnvironmentRepository,
    private val rulesLinkBuilder: RulesLinkBuilder,
    private val localeProvider: LocaleProvider
) : BasePresenter<CreateAccountPresenter.View>() {

    /**
     * Each condition subject starts at false, so combineLatest has a value from every source at
     * once and the button starts disabled until real input arrives.
     */
    private val passwordValidSubject = BehaviorSubject.createDefault(false)
    private val emailValidSubject = BehaviorSubject.createDefault(false)
    private val firstNameValidSubject = BehaviorSubject.createDefault(false)
    private val surnameValidSubject = BehaviorSubject.createDefault(false)
    private val primaryMarketSelectedSubject = BehaviorSubject.createDefault(false)

    /**
     * The two consent flags are also forced back to false whenever a primary market is picked, so
     * consent given under one market never carries over to another.
     */
    private val termsAndConditionsAcceptedSubject = BehaviorSubject.createDefault(false)
    private val privacyAndPolicyAcceptedSubject = BehaviorSubject.createDefault(false)

    /**
     * Unlike the flags, this subject has no default value, so withLatestFrom in the two open-link
     * bindings drops link clicks until a market has been selected.
     */
    private val selectedPrimaryMarketSubject = BehaviorSubject.create<PrimaryMarket>()

    /**
     * Acceptance from the rules screen is the only path that sets privacy consent to true; the
     * view is then told to tick the checkbox itself.
     */
    private fun bindPrivacyAndPolicyAccepted(view: View): Disposable =
        view.onPrivacyAndPolicyAccepted().subscribe {
            privacyAndPolicyAcceptedSubject.onNext(true)
            view.checkPrivacyAndPolicySilently()
        }

    /**
     * Only false passes the filter, so unticking the checkbox withdraws consent, while ticking it
     * does nothing here; consent waits for onPrivacyAndPolicyAccepted.
     */
    private fun bindPrivacyPolicyClicked(view: View): Disposable =
        view.onPrivacyPolicyClicked().filter { it.not() }.subscribe { privacyAndPolicyAcceptedSubject.onNext(it) }

    private fun bindResultBackButton(view: View): Disposable =
        view.onResultBackButtonClicked().subscribe { view.goBackToCreateAccount() }

    private fun bindSuccessOkButton(view: View): Disposable = view.onSuccessOkButtonClicked().subscribe(
        { view.goToLanding() },
        { Timber.e(it) }
    )

    private fun bindTermsAndConditionsAccepted(view: View): Disposable =
        view.onTermsAndConditionsAccepted().subscribe {
            termsAndConditionsAcceptedSubject.onNext(true)
            view.checkTermsAndConditionsSilently()
        }

    /**
     * Same rule as the privacy checkbox: unticking withdraws consent, and a true value is ignored
     * until the terms are accepted on their own screen.
     */
    private fun bindTermsAndConditionsClicked(view: View) =
        view.onTCClicked().filter { it.not() }.subscribe { termsAndConditionsAcceptedSubject.onNext(it) }

    private fun bindTryAgainButton(view: View): Disposable =
        view.onTryAgainButtonClicked().subscribe { view.goBackToCreateAccount() }

    /**
     * The click is combined with the latest portal URL and market, so nothing opens until both
     * have emitted. With language "en" the tag is "en_", which matches a locale named like
     * "en_GB"; if no supported locale matches, the market's default locale is used.
     */
    private fun bindOpenPrivacyAndPolicy(view: View) =
        view.openPrivacyAndPolicyClicked()
            .withLatestFrom(
                environmentRepository.onPortalUrlChanged(),
                selectedPrimaryMarketSubject
            ) { _, portalUrl, selectedPrimaryMarket ->
                val localeTag = language.lowercase(Locale.US) + "_"
                val locale = selectedPrimaryMarket.supportedLocales.firstOrNull { it.name.contains(localeTag, ignoreCase = true) }
                    ?: selectedPrimaryMarket.defaultLocale
                rulesLinkBuilder.build(portalUrl, PortalLink.PRIVACY_IFRAME) to locale
            }
            .observeOn(uiScheduler)
            .subscribe { view.openPrivacyAndPolicy(it.first, it.second.name) }

    /**
     * Mirrors the privacy link but builds the terms-and-conditions iframe link, with the same
     * language-tag match and default-locale fallback.
     */
    private fun bindOpenTermsAndConditions(view: View) =
        view.openTermsAndConditionsClicked()
            .withLatestFrom(environmentRepository.onPortalUrlChanged(), selectedPrimaryMarketSubject) { _, url, pm ->
                val localeTag = language.lowercase(Locale.US) + "_"
                val rulesLink = rulesLinkBuilder.build(url, PortalLink.TERMS_AND_CONDITIONS_IFRAME)
                rulesLink to (pm.supportedLocales.firstOrNull { it.name.contains(localeTag, ignoreCase = true) } ?: pm.defaultLocale)
            }
            .observeOn(uiScheduler)
            .subscribe { view.openTermsAndConditions(it.first, it.second.name) }

    /**
     * The password hint comes from the use case alone and does not depend on what the user types.
     */
    private fun bindPasswordMessage(view: View): Disposable =
        passwordMessageUseCase.execute().observeOn(uiScheduler).subscribe { view.setPasswordMessage(it) }

    /**
     * Validity is recomputed on every change, with the text converted to String before the
     * validator sees it.
     */
    private fun bindEmailEntered(view: View): Disposable =
        view.onEmailEntered()
            .map { it.toString() }
            .observeOn(uiScheduler)
            .subscribe { email ->
                if (email.isNotEmpty() && emailValidator.isValid(email)) {
                    emailValidSubject.onNext(true)
                    view.onEmailValid()
                } else {
                    emailValidSubject.onNext(false)
                    // A blank email still counts as invalid for the button, but no error is shown,
                    // so an untouched or cleared field stays quiet.
                    if (email.isNotEmpty()) {
                        view.onEmailInvalid()
                    }
                }
            }

    /**
     * Any non-empty text counts as valid here; whitespace-only input passes.
     */
    private fun bindFirstNameEntered(view: View) =
        view.onFirstNameEntered()
            .observeOn(uiScheduler)
            .subscribe { firstNameValidSubject.onNext(it.isNotEmpty()) }

    /**
     * Each text change is validated by the use case, and the result is paired with the exact
     * password it checked, so the subscriber can tell an empty field from a rejected one.
     */
    private fun bindPasswordEntered(view: View): Disposable =
        view.onPasswordEntered()
            .map(CharSequence::toString)
            .flatMap { password ->
                passwordValidationUseCase.execute(password).map { it to password }
            }
            .observeOn(uiScheduler)
            .subscribe { (isPasswordValid, password) ->
                passwordValidSubject.onNext(isPasswordValid)
                // As with email, an empty password disables the button without showing an invalid
                // state.
                if (isPasswordValid) {
                    view.onPasswordValid()
                } else if (password.isNotEmpty()) {
                    view.onPasswordInvalid()
                }
            }

    /**
     * The checkboxes are cleared in the view and the consent subjects are reset before the new
     * market is stored, so the rules links then point to the new market while consent must be
     * given again.
     */
    private fun bindPrimaryMarketSelected(view: View): Disposable {
        return view.onPrimaryMarketSelected()
            .observeOn(uiScheduler)
            .subscribe { pm ->
                view.uncheckPrivacyAndPolicySilently()
                view.uncheckTermsAndConditionsSilently()
                termsAndConditionsAcceptedSubject.onNext(false)
                privacyAndPolicyAcceptedSubject.onNext(false)
                selectedPrimaryMarketSubject.onNext(pm)
                primaryMarketSelectedSubject.onNext(true)
            }
    }

    private fun bindSurnameEntered(view: View): Disposable =
        view.onSurnameEntered()
            .observeOn(uiScheduler)
            .subscribe { surnameValidSubject.onNext(it.isNotEmpty()) }

    /**
     * Markets are sorted by name before the index is chosen, so the index refers to the sorted
     * list. With country "DE" the tag is "_DE", which matches a locale such as "de_DE"; if no
     * market matches, indexOfFirst gives -1 and the first market is chosen instead.
     */
    private fun bindPrimaryMarkets(view: View): Disposable =
        primaryMarketsUseCase.execute()
            .map { it.primaryMarkets.sortedBy { market -> market.name } }
            .map { primaryMarkets ->
                val countryTag = "_$country".uppercase(Locale.US)
                primaryMarkets.indexOfFirst { primaryMarket ->
                    primaryMarket.supportedLocales.any { it.name.contains(countryTag, ignoreCase = true) }
                }.let { if (it == -1) 0 else it } to primaryMarkets
            }
            .observeOn(uiScheduler)
            .subscribe(
                { (defaultPmIndex, primaryMarkets) -> view.showPrimaryMarkets(primaryMarkets, defaultPmIndex) },
                { Timber.e(it) }
            )

    /**
     * Both getters read localeProvider on every access, so each emission uses the locale current
     * at that moment.
     */
    private val country: String
        get() = localeProvider.locale.country

    private val language: String
        get() = localeProvider.locale.language

    private fun bindCloseClicked(view: View): Disposable =
        view.onCloseClicked().subscribe { view.goToLanding() }

    /**
     * Each click shows progress and starts a request. On an error, doOnError reports it and routes
     * to the error screen, then retry() subscribes to the click stream again, so later clicks
     * still submit after a failed request.
     */
    private fun bindCreateAccountButton(view: View): Disposable {
        return view.onCreateAccountButtonClicked()
            .doOnNext { view.showProgress() }
            .flatMapSingle { createAccountUseCase.execute(it) }
            .observeOn(uiScheduler)
            .doOnError {
                analytics.trackEvent(Event.CREATE_ACCOUNT_GENERIC_ERROR)
                view.hideProgress()
                view.onCreateAccountError()
                router.navigateTo(Screen.CREATE_ACCOUNT_ERROR)
            }
            .retry()
            .subscribe(
                { result ->
                    view.hideProgress()
                    // Only USER_REGISTERED leads to the confirmation screen; the results below
                    // send analytics events that differ from the screen they show.
                    when (result) {
                        CreateAccountResult.USER_REGISTERED -> {
                            view.onCreateAccountSuccess()
                            router.navigateTo(Screen.CREATE_ACCOUNT_CONFIRM)
                        }

                        CreateAccountResult.USER_ALREADY_EXISTS -> {
                            analytics.trackEvent(Event.CREATE_ACCOUNT_GENERIC_ERROR)
                            view.onCreateAccountAlreadyExists()
                            router.navigateTo(Screen.CREATE_ACCOUNT_ALREADY_EXISTS)
                        }

                        // Both dictionary outcomes keep the user on the form with no navigation,
                        // so the password can be edited and sent again.
                        CreateAccountResult.DICTIONARY_CHECK_FAILED -> {
                            analytics.trackEvent(Event.CREATE_ACCOUNT_DICTIONARY_EXTENSION_ERROR)
                            view.onDictionaryCheckError()
                        }

                        CreateAccountResult.PASSWORD_INVALID -> {
                            analytics.trackEvent(Event.CREATE_ACCOUNT_INVALID_DICTIONARY_CHECK)
                            view.onPasswordFailedDictionaryCheck()
                        }

                        else -> {
                            // USER_UNVERIFIED and every other unlisted result are tracked as a
                            // generic error and routed to the error screen; only the view message
                            // differs.
                            analytics.trackEvent(Event.CREATE_ACCOUNT_GENERIC_ERROR)
                            if (result == CreateAccountResult.USER_UNVERIFIED) {
                                view.onCreateAccountUserUnverified()
                            } else {
                                view.onCreateAccountError()
                            }
                            router.navigateTo(Screen.CREATE_ACCOUNT_ERROR)
                        }
                    }
                },
                { error -> Timber.e(error) }
            )
    }

    private fun bindCreateAccountButtonState(view: View): Disposable {
        // The button is enabled only while every condition subject holds true
        return Observable.combineLatest(
            arrayListOf(
                passwordValidSubject,
                emailValidSubject,
                firstNameValidSubject,
                surnameValidSubject,
                primaryMarketSelectedSubject,
                termsAndConditionsAcceptedSubject,
                privacyAndPolicyAcceptedSubject
            )
        ) { values ->
            if (values.all { it as Boolean }) {
                // The values arrive as an untyped array in the listed order, and the cast relies
                // on every source being a Boolean subject.
                view.enableCreateAccountButton()
            } else {
                view.disableCreateAccountButton()
            }
        }.subscribe()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // The router is sent to CREATE_ACCOUNT on every attach, before any binding is subscribed.
        router.navigateTo(Screen.CREATE_ACCOUNT)
        // The subjects outlive the view, so on reattach the button-state binding immediately sees
        // the last validity values instead of the defaults.
        disposeOnViewDetach(
            bindSuccessOkButton(view),
            bindPrimaryMarkets(view),
            bindCloseClicked(view),
            bindPasswordEntered(view),
            bindEmailEntered(view),
            bindSurnameEntered(view),
            bindFirstNameEntered(view),
            bindPrimaryMarketSelected(view),
            bindCreateAccountButtonState(view),
            bindCreateAccountButton(view),
            bindTryAgainButton(view),
            bindResultBackButton(view),
            bindOpenPrivacyAndPolicy(view),
            bindOpenTermsAndConditions(view),
            bindPrivacyPolicyClicked(view),
            bindTermsAndConditionsClicked(view),
            bindTermsAndConditionsAccepted(view),
            bindPrivacyAndPolicyAccepted(view),
            bindPasswordMessage(view)
        )
    }

    /**
     * Streams from the view carry user input and clicks; the remaining methods are commands the
     * presenter issues, always after observeOn(uiScheduler) where a background source is involved.
     */
    interface View {
        fun onPrimaryMarketSelected(): Observable<PrimaryMarket>
        fun onPasswordEntered(): Observable<CharSequence>
        fun onFirstNameEntered(): Observable<CharSequence>
        fun onSurnameEntered(): Observable<CharSequence>
        fun onEmailEntered(): Observable<CharSequence>
        fun showPrimaryMarkets(primaryMarkets: List<PrimaryMarket>, defaultIndex: Int)
        fun onCreateAccountButtonClicked(): Observable<CreateAccountData>
        fun onCloseClicked(): Observable<Any>
        fun enableCreateAccountButton()
        fun disableCreateAccountButton()
        fun showProgress()
        fun hideProgress()
        fun onCreateAccountSuccess()
        fun onCreateAccountAlreadyExists()
        fun onCreateAccountError()
        fun onTryAgainButtonClicked(): Observable<Any>
        fun onResultBackButtonClicked(): Observable<Any>
        fun goBackToCreateAccount()
        fun onCreateAccountUserUnverified()
        fun onSuccessOkButtonClicked(): Observable<Any>
        fun goToLanding()
        fun onPasswordValid()
        fun onPasswordInvalid()
        fun onEmailValid()
        fun onEmailInvalid()
        fun onDictionaryCheckError()
        fun onPasswordFailedDictionaryCheck()
        /**
         * Emits the terms checkbox state; only false values are used by the presenter.
         */
        fun onTCClicked(): Observable<Boolean>
        fun uncheckTermsAndConditionsSilently()
        fun checkTermsAndConditionsSilently()
        fun openTermsAndConditionsClicked(): Observable<Any>
        fun openTermsAndConditions(link: String, locale: String)
        fun uncheckPrivacyAndPolicySilently()
        fun checkPrivacyAndPolicySilently()
        fun onPrivacyPolicyClicked(): Observable<Boolean>
        fun openPrivacyAndPolicyClicked(): Observable<Any>
        fun openPrivacyAndPolicy(link: String, locale: String)
        /**
         * Emits once the terms are accepted on their own screen, and only this sets terms consent
         * to true.
         */
        fun onTermsAndConditionsAccepted(): Observable<Any>
        fun onPrivacyAndPolicyAccepted(): Observable<Any>
        fun setPasswordMessage(message: Int)
    }
}
