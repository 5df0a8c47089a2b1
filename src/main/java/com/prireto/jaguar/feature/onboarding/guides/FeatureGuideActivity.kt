/*
 * Shows the pages of one feature guide in a RecyclerView. It turns close clicks and system back
 * presses into streams, and the presenter sends pages back through showPages. The guide ID comes
 * in as an intent extra, read when the Dagger component is built. The two getters expose the
 * presenter and this view to the base activity.
 */
package com.prireto.jaguar.feature.onboarding.guides

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.FeatureGuideBinding
import com.prireto.jaguar.feature.onboarding.InterruptableOnboardingActivity
import io.reactivex.Observable
import javax.inject.Inject

internal class FeatureGuideActivity : InterruptableOnboardingActivity<FeatureGuidePresenter.View>(),
    FeatureGuidePresenter.View {



    private lateinit var binding: FeatureGuideBinding

    @Inject
    lateinit var presenter: FeatureGuidePresenter

    private val adapter = FeatureGuideAdapter()

    override fun getPresenter(): BasePresenter<FeatureGuidePresenter.View> = presenter

    override fun getPresenterView(): FeatureGuidePresenter.View = this

    /**
     * A PublishRelay keeps no history, so a back press with no subscriber is lost. hide() stops
     * callers from pushing into the relay.
     */
    private val backButtonRelay: PublishRelay<Unit> = PublishRelay.create()

    override fun onBackButtonPressed(): Observable<Unit> {
        return backButtonRelay.hide()
    }

    override fun onCloseButtonPressed(): Observable<Unit> {
        return binding.featureGuideClose.clicks()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setActivityContent must have set binding before this line, or the lateinit access
        // throws.
        binding.featureGuideRecyclerView.adapter = adapter
        // This callback follows the activity's lifecycle. While it is enabled it replaces the
        // default back handling, so a back press no longer finishes the activity by itself and
        // only emits into the relay.
        onBackPressedDispatcher.addCallback(this) { backButtonRelay.accept(Unit) }
    }

    override fun initDependencies() {
        DaggerFeatureGuideComponent.builder()
            .applicationComponent(applicationComponent)
            .featureGuideModule(
                FeatureGuideModule(
                    guideID = intent.getStringExtra(EXTRA_GUIDE_ID) ?: ""
                )
            ).build()
            .inject(this)
    }

    override fun setActivityContent() {
        binding = FeatureGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showPages(pages: List<FeatureGuideViewItem>) {
        adapter.submitList(pages)
    }

    companion object {
        fun getStartIntent(context: Context, guideID: String): Intent {
            return Intent(context, FeatureGuideActivity::class.java).apply {
                this.putExtra(EXTRA_GUIDE_ID, guideID)
            }
        }
        const val EXTRA_GUIDE_ID = "EXTRA_GUIDE_ID"

    }
}
