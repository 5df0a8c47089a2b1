/*
 * Shows a pager of new-feature pages and serves as the presenter's passive view. Clicks, page
 * selections, back presses and guide-link taps go out as Observables, and the presenter calls the
 * show and hide methods to move pages, switch the bottom bar and open guides. Feature IDs from the
 * start intent go to the Dagger module during injection, and any that arrive later through
 * onNewIntent are pushed through a relay. The binding is created in setActivityContent, so it must
 * exist before the view setup after super.onCreate runs.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.NewFeatureOnboardingBinding
import com.prireto.jaguar.feature.onboarding.InterruptableOnboardingActivity
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideActivity

import io.reactivex.Observable

import javax.inject.Inject

class NewFeatureOnboardingActivity :
    InterruptableOnboardingActivity<NewFeatureOnboardingPresenter.View>(),
    NewFeatureOnboardingPresenter.View {

    companion object {

        /**
         * Holds the IDs as a String array: getStartIntent turns the list into an array and
         * parseFeatureIds reads it back as a list.
         */
        const val EXTRA_FEATURE_IDS = "EXTRA_FEATURE_IDS"

        /**
         * Returns an Intent to be used to start this activity
         */
        fun getStartIntent(context: Context, featureIDs: List<String>) =
            Intent(context, NewFeatureOnboardingActivity::class.java)
                .apply { putExtra(EXTRA_FEATURE_IDS, featureIDs.toTypedArray()) }
    }

    private lateinit var binding: NewFeatureOnboardingBinding

    @Inject
    lateinit var presenter: NewFeatureOnboardingPresenter

    /**
     * Created together with the activity so that onGuideLinkPressed can return the adapter's
     * stream before the pager is set up.
     */
    private val adapter = NewFeatureOnboardingAdapter()

    /**
     * A PublishRelay keeps no history, so IDs sent before the presenter subscribes are lost, and
     * the first set goes through the module instead.
     */
    private val featureIDsRelay: PublishRelay<List<String>> = PublishRelay.create()
    private val backButtonRelay: PublishRelay<Unit> = PublishRelay.create()

    override fun getPresenterView(): NewFeatureOnboardingPresenter.View = this

    override fun getPresenter(): BasePresenter<NewFeatureOnboardingPresenter.View> = presenter

    override fun initDependencies() {
        // A missing extra becomes an empty list, so injection still goes ahead.
        val ids = parseFeatureIds(intent) ?: emptyList()
        DaggerNewFeatureOnboardingComponent.builder()
            .applicationComponent(applicationComponent)
            .newFeatureOnboardingModule(NewFeatureOnboardingModule(ids))
            .build()
            .inject(this)
    }

    override fun setActivityContent() {
        binding = NewFeatureOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.newFeaturesViewPager.adapter = adapter
        // Turns off the overscroll effect on the pager's first child view, which removes the edge
        // effect at the first and last page.
        binding.newFeaturesViewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // Creates one tab per page and keeps the tab selection in step with the pager.
        TabLayoutMediator(binding.newFeaturesPageIndicator, binding.newFeaturesViewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // This enabled callback takes over the default back handling, so back only emits to the
        // relay and the presenter decides what happens next.
        onBackPressedDispatcher.addCallback(this) {
            backButtonRelay.accept(Unit)
        }
    }

    override fun onFeatureIDsUpdated(): Observable<List<String>> = featureIDsRelay.hide()

    /**
     * The RxBinding selection stream gives the current page when subscribed and then each later
     * selection.
     */
    override fun onPageChanged(): Observable<Int> =
        binding.newFeaturesViewPager.pageSelections()

    override fun onNextPagePressed(): Observable<Unit> = binding.newFeatureButtonNext.clicks()

    override fun onPreviousPagePressed(): Observable<Unit> =
        binding.newFeatureButtonPrevious.clicks()

    override fun onFinishButtonPressed(): Observable<Unit> = binding.newFeatureButtonFinish.clicks()

    override fun onClosePressed(): Observable<Unit> = binding.newFeaturesClose.clicks()

    override fun onBackButtonPressed(): Observable<Unit> = backButtonRelay.hide()

    override fun onGuideLinkPressed(): Observable<String> = adapter.onGuideLinkPressed()

    override fun showNewFeatures(features: List<NewFeatureOnboardingViewItem>) =
        adapter.submitList(features)

    /**
     * ViewPager2 clamps an out-of-range index, so calling this on the last page keeps the pager
     * where it is.
     */
    override fun showNextPage() =
        binding.newFeaturesViewPager.setCurrentItem(binding.newFeaturesViewPager.currentItem + 1)

    override fun showPreviousPage() =
        binding.newFeaturesViewPager.setCurrentItem(binding.newFeaturesViewPager.currentItem - 1)

    override fun showPageControls() {
        binding.newFeaturesBottomBarViewFlipper.isVisible = true
        // The enum indices must match the order of the flipper's children in the layout.
        binding.newFeaturesBottomBarViewFlipper.displayedChild = BottomBarState.PAGE_CONTROLS.index
    }

    override fun showFinishButton() {
        binding.newFeaturesBottomBarViewFlipper.isVisible = true
        binding.newFeaturesBottomBarViewFlipper.displayedChild = BottomBarState.FINISH_BUTTON.index
    }

    override fun showFeatureGuide(id: String) =
        startActivity(FeatureGuideActivity.getStartIntent(this, id))

    override fun showCloseButton() {
        binding.newFeaturesClose.isVisible = true
    }

    override fun hideCloseButton() {
        binding.newFeaturesClose.isVisible = false
    }

    override fun showPreviousPageButton() {
        binding.newFeatureButtonPrevious.isVisible = true
    }

    override fun hidePreviousPageButton() {
        // INVISIBLE rather than GONE keeps the button's space, so the other controls in the bar
        // stay in place.
        binding.newFeatureButtonPrevious.visibility = View.INVISIBLE
    }

    private fun parseFeatureIds(intent: Intent) = intent
        .getStringArrayExtra(EXTRA_FEATURE_IDS)
        ?.toList()

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Sends the new IDs to the presenter when this activity gets a new intent. An intent without
     * the extra sends nothing, and the IDs are not read again from getIntent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { parseFeatureIds(it)?.let { ids -> featureIDsRelay.accept(ids) } }
    }

    /**
     * Maps each bottom bar mode to the flipper child index it displays.
     */
    private enum class BottomBarState(val index: Int) {
        PAGE_CONTROLS(index = 0),
        FINISH_BUTTON(index = 1)
    }
}
