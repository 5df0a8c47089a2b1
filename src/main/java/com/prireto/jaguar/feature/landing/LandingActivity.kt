/*
 * Runs the landing screen: an onboarding pager whose pages carry Lottie animations, entry points
 * to sign in and create an account, and prompts for in-app updates. The activity is a passive view
 * for LandingPresenter. It exposes user input as Rx Observables (throttled clicks, pager scroll
 * states and selections, touches, and subjects fed from activity results), and the presenter calls
 * back into the navigation, update and animation methods. Privacy-policy results are sent to the
 * presenter tagged with the request constant so it can tell which flow to continue. Animation
 * views are looked up by a tag equal to their page position, and page 0 is skipped by the pause,
 * resume and play logic.
 */
package com.prireto.jaguar.feature.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.viewpager2.pageScrollStateChanges
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import com.prireto.jaguar.R
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.LandingBinding
import com.prireto.jaguar.feature.createaccount.acceptrules.BaseAcceptRulesActivity
import com.prireto.jaguar.feature.signin.CoreDataActivity
import com.prireto.jaguar.feature.signin.SignInActivity
import com.prireto.jaguar.router.JlrIntentFactory
import com.prireto.jaguar.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class LandingActivity : BaseActivity<LandingPresenter.View>(), LandingPresenter.View {

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            // Clearing the task makes this activity the only one in a fresh task, so Back from
            // here leaves the app.
            val intent = Intent(context, LandingActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            return intent
        }

        /**
         * These values act as the tag passed to goToPrivacyPolicy and as the value emitted once
         * that policy is accepted.
         */
        const val REQUEST_PRIVACY_POLICY_TO_SIGN_IN = 2
        const val REQUEST_PRIVACY_POLICY_TO_SIGN_UP = 3
    }

    private lateinit var binding: LandingBinding
    private lateinit var signInActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var privacyPolicySignInActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var privacyPolicyCreateAccountActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, and doing
     * it at construction meets that rule.
     */
    init {
        signInActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSignInResult(result)
        }
        privacyPolicySignInActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPrivacyPolicySignInResult(result)
        }
        privacyPolicyCreateAccountActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPrivacyPolicyCreateAccountResult(result)
        }
    }

    /**
     * Only RESULT_OK moves on to CoreDataActivity and closes the landing screen, with no
     * transition animation; any other result leaves the user here.
     */
    private fun onSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            startActivity(CoreDataActivity.getStartIntent(this))
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * A cancelled or declined policy screen emits nothing, so the presenter never continues the
     * sign-in flow.
     */
    private fun onPrivacyPolicySignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onPrivacyPolicyAcceptedSubject.onNext(REQUEST_PRIVACY_POLICY_TO_SIGN_IN)
        }
    }

    private fun onPrivacyPolicyCreateAccountResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onPrivacyPolicyAcceptedSubject.onNext(REQUEST_PRIVACY_POLICY_TO_SIGN_UP)
        }
    }

    /**
     * These fields stay unset until initDependencies injects them.
     */
    @Inject
    lateinit var intentFactory: JlrIntentFactory

    @Inject
    lateinit var inAppUpdateProvider: InAppUpdateProvider

    @Inject
    lateinit var presenter: LandingPresenter

    /**
     * PublishSubject keeps no history, so a value emitted before the presenter subscribes is lost;
     * hide() stops callers from pushing into it.
     */
    private val onPrivacyPolicyAcceptedSubject = PublishSubject.create<Int>()
    private val onInstallUpdateAcknowledgedSubject = PublishSubject.create<Boolean>()

    /**
     * A one-shot flag: setDontPauseAnimationFlag clears it, so the next onPause leaves the
     * animation running, and the next onResume on a page other than 0 sets it back to true instead
     * of resuming.
     */
    private var pauseAnimationEnabled = true

    /**
     * The same animator is reused for every bounce; animationDirection is its sign multiplier, 1
     * on the first pass and -1 on the repeat.
     */
    private val bounceAnimator = ValueAnimator()
    private var animationDirection: Int = 0

    override fun getPresenterView(): LandingPresenter.View = this

    override fun getPresenter(): BasePresenter<LandingPresenter.View> = presenter

    override fun initDependencies() {
        LandingComponentImpl.builder()
            .setApplicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * The create-account label is split across two views, so their clicks are merged;
     * throttleFirst passes the first click and drops others within 300 ms.
     */
    override fun onCreateAccountClicked(): Observable<Unit> =
        Observable.merge(
            binding.landingTextViewCreateAccountPartOne.clicks(),
            binding.landingTextViewCreateAccountPartTwo.clicks()
        ).throttleFirst(300L, TimeUnit.MILLISECONDS)

    override fun onInstallUpdateAcknowledged(): Observable<Boolean> =
        onInstallUpdateAcknowledgedSubject.hide()

    override fun onInstallUpdateClicked(): Observable<Unit> {
        return binding.landingInstallUpdateView.root.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
    }

    override fun onPageScrollStateChanged(): Observable<Int> {
        return binding.landingViewPager.pageScrollStateChanges()
    }

    /**
     * Despite the name, this emits the selected page position rather than scroll offsets.
     */
    override fun onPageScrolled(): Observable<Int> {
        return binding.landingViewPager.pageSelections()
    }

    override fun onPause() {
        super.onPause()
        if (binding.landingViewPager.currentItem != 0 && pauseAnimationEnabled) {
            // The lookup returns null when no view carries that position tag, so the pause is
            // skipped.
            val tag = binding.landingViewPager.findViewWithTag<LottieAnimationView>(binding.landingViewPager.currentItem)
            tag?.pauseAnimation()
        }
    }

    override fun onPrivacyPolicyAccepted(): Observable<Int> {
        return onPrivacyPolicyAcceptedSubject.hide()
    }

    override fun onResume() {
        super.onResume()
        if (binding.landingViewPager.currentItem != 0) {
            if (pauseAnimationEnabled) {
                resumeOrPlayAnimation(binding.landingViewPager.findViewWithTag(binding.landingViewPager.currentItem))
            } else {
                pauseAnimationEnabled = true
            }
        }
    }

    override fun onSignInClicked(): Observable<Unit> =
        binding.landingButtonSignIn.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)

    override fun onStart() {
        super.onStart()
    }

    override fun onUserInteracted(): Observable<MotionEvent> = binding.landingViewPager.touches()

    override fun initViews() {
        super.initViews()
        with(binding) {
            landingLayoutVersionInfo.root.setLandingTextStyle()
            val diffCallback = LandingOnboardingDiffUtilCallback()
            val pagerAdapter = LandingOnboardingPagerAdapter(diffCallback)
            landingViewPager.adapter = pagerAdapter
            // The strategy is empty, so the tabs get no text or icons and act only as a page
            // indicator.
            val configurationStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
            TabLayoutMediator(binding.landingPagerIndicator, binding.landingViewPager, configurationStrategy)
                .attach()
            // Pages follow the enum's declaration order, and that order gives the positions used
            // as animation tags.
            pagerAdapter.submitList(OnboardingPagesEnum.values().toList())

            val partTwoText: String = getString(R.string.create_account_signin_button_part_two)
            val underlinedPartTwo = SpannableString(partTwoText)
            // The span covers the whole string (0 to length) with no flags.
            underlinedPartTwo.setSpan(UnderlineSpan(),
                0, underlinedPartTwo.length, 0)
            landingTextViewCreateAccountPartTwo.text = underlinedPartTwo
        }
    }

    override fun setActivityContent() {
        binding = LandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setDontPauseAnimationFlag() {
        pauseAnimationEnabled = false
    }

    override fun showCompleteDownload() {
        binding.landingInstallUpdateView.root.visibility = View.VISIBLE
    }

    @Throws(IntentSender.SendIntentException::class)
    override fun startImmediateDownload() {
        inAppUpdateProvider.startImmediateUpdate(this)
    }

    override fun startRecommendedDownload() {
        inAppUpdateProvider.startFlexibleUpdate(this)
    }

    override fun bounceOnboardingView() {
        // 5 dp converted to pixels; at a density of 2 this is 10 px, so the animator runs from 0
        // to -10.
        val bounceDp: Float = ViewUtils.getPixelFromDp(this, 5)
        // Calls made while a bounce runs are ignored. Listeners are cleared before being added
        // again so they do not pile up across bounces.
        if (!bounceAnimator.isRunning) {
            bounceAnimator.removeAllUpdateListeners()
            bounceAnimator.removeAllListeners()
            bounceAnimator.setIntValues(0, -bounceDp.toInt())
            bounceAnimator.duration = 300L
            bounceAnimator.repeatCount = 1
            bounceAnimator.repeatMode = ValueAnimator.RESTART
            bounceAnimator.addUpdateListener {
                // Each frame drags by the current animated value, not by a delta. The first pass
                // gives 0 to -10 and the repeat, with direction -1, gives 0 to +10, mirroring the
                // first pass.
                val scrollPos: Int = animationDirection * (it.animatedValue as Int)
                if (!binding.landingViewPager.isFakeDragging) {
                    binding.landingViewPager.beginFakeDrag()
                }
                // A failed fake drag is only logged, so the animation keeps running.
                try {
                    binding.landingViewPager.fakeDragBy(scrollPos.toFloat())
                } catch (e: IllegalStateException) {
                    Timber.e(e, "Fake drag failed")
                }
            }
            bounceAnimator.addListener(object : AnimatorListenerAdapter() {
                // On cancel the fake drag is ended without checking; on end it is ended only if
                // one is still active.
                override fun onAnimationCancel(animation: Animator) {
                    binding.landingViewPager.endFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (binding.landingViewPager.isFakeDragging) {
                        binding.landingViewPager.endFakeDrag()
                    }
                }

                // With repeatCount 1 there is exactly one repeat, so a bounce is two 300 ms passes
                // and the sign flips once.
                override fun onAnimationRepeat(animation: Animator) {
                    animationDirection = -1
                }

                override fun onAnimationStart(animation: Animator) {
                    animationDirection = 1
                }
            })
            bounceAnimator.start()
        }
    }

    /**
     * createAccountURL is passed to the intent factory, which decides what intent to build.
     */
    override fun goToCreateAccount(createAccountURL: String) {
        val intent = intentFactory.createAccountIntent(applicationContext, createAccountURL)
        startActivity(intent)
        // Only an intent with no action gets the slide transition; one with an action keeps the
        // system default.
        if (intent.action == null) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * The tag chooses the launcher, so the result returns to the matching handler and emits the
     * same tag. Any other tag throws.
     */
    override fun goToPrivacyPolicy(link: String, tag: Int) {
        val intent = run {
            // The default locale in toString form, for example "en_US", is passed as the language.
            val lang = Locale.getDefault().toString()
            BaseAcceptRulesActivity.getStartIntent(applicationContext, link, lang)
        }
        when(tag) {
            REQUEST_PRIVACY_POLICY_TO_SIGN_IN -> {
                privacyPolicySignInActivityResultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            REQUEST_PRIVACY_POLICY_TO_SIGN_UP -> {
                privacyPolicyCreateAccountActivityResultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            else -> throw IllegalArgumentException("Unsupported privacy policy tag $tag")
        }
    }

    override fun goToSignIn() {
        val intent = SignInActivity.getStartIntent(applicationContext)
        signInActivityResultLauncher.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Only request code 20 emits an acknowledgement, and it emits true whatever the resultCode is;
     * other codes reach only super.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // returning from the install update flow
        if (requestCode == 20) {
            onInstallUpdateAcknowledgedSubject.onNext(true)
        }
    }

    /**
     * Progress 1f means the animation finished, so it replays from the start; any other progress
     * resumes from where it was paused.
     */
    private fun resumeOrPlayAnimation(view: LottieAnimationView?) {
        view?.let {
            when (it.progress) {
                1f -> it.playAnimation()
                else -> it.resumeAnimation()
            }
        }
    }

    /**
     * Only an idle pager that has settled on a newly selected page other than 0 plays; every other
     * scroll state is ignored.
     */
    override fun playAnimation(scrollState: Int, isNewPageSelected: Boolean) {
        when(scrollState) {
            ViewPager2.SCROLL_STATE_IDLE -> if (binding.landingViewPager.currentItem != 0 && isNewPageSelected) {
                val animationView =
                    binding.landingViewPager.findViewWithTag<LottieAnimationView>(binding.landingViewPager.currentItem)
                animationView?.visibility = View.VISIBLE
                animationView?.playAnimation()
            }
        }
    }

    /**
     * The view is cancelled and hidden, and playAnimation makes it visible again when its page is
     * next selected.
     */
    override fun resetItemAnimation(position: Int) {
        val animationView =
            binding.landingViewPager.findViewWithTag<LottieAnimationView>(position)
        animationView?.cancelAnimation()
        animationView?.visibility = View.INVISIBLE
    }
}
