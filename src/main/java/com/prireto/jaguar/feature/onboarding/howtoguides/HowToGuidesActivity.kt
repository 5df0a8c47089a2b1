/*
 * Shows the list of feature guides as the presenter's View. The presenter pushes items through
 * showGuides into the adapter. Row clicks flow back through onGuideClicked as an Observable of the
 * adapter's subject, and the presenter answers by calling openGuide, which starts the guide screen
 * for that id. The binding is created in setActivityContent and read in initViews, so
 * setActivityContent must run first or the lateinit access throws.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides

import android.content.Context
import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityHowToGuidesBinding
import com.prireto.jaguar.feature.onboarding.InterruptableOnboardingActivity
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideActivity
import io.reactivex.Observable
import javax.inject.Inject

class HowToGuidesActivity : InterruptableOnboardingActivity<HowToGuidesPresenter.View>(),
    HowToGuidesPresenter.View {

    @Inject
    lateinit var presenter: HowToGuidesPresenter

    /**
     * Created with the activity, so onGuideClicked hands out the same subject whether the
     * presenter subscribes before or after initViews attaches the adapter to the list.
     */
    private val adapter = HowToGuidesAdapter()

    private lateinit var binding: ActivityHowToGuidesBinding

    override fun getPresenter(): BasePresenter<HowToGuidesPresenter.View> = presenter

    override fun getPresenterView(): HowToGuidesPresenter.View = this

    /**
     * Returns the adapter's PublishSubject as is, and a PublishSubject delivers only items emitted
     * after subscription, so clicks made before the presenter subscribes are lost.
     */
    override fun onGuideClicked(): Observable<HowToGuideViewItem> = adapter.viewClickedSubject

    override fun openGuide(guideId: String) {
        startActivity(FeatureGuideActivity.getStartIntent(this, guideId))
    }

    override fun initViews() {
        super.initViews()
        setSupportActionBar(binding.howToGuidesToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.onboarding_feature_guide_title)
        }
        // The toolbar's up arrow takes the same path as the system back action.
        binding.howToGuidesToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.howToGuidesList.run {
            layoutManager = LinearLayoutManager(context)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualifier is needed to pick the activity's field.
            adapter = this@HowToGuidesActivity.adapter
            // The !! throws at startup if the divider drawable resolves to null.
            addItemDecoration(
                HowToGuideItemDecoration(
                    ResourcesCompat.getDrawable(resources, R.drawable.list_item_divider, null)!!
                )
            )
        }
    }

    /**
     * Fills the lateinit presenter, which must happen before getPresenter is called.
     */
    override fun initDependencies() {
        DaggerHowToGuidesComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun setActivityContent() {
        binding = ActivityHowToGuidesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showGuides(guides: List<HowToGuideViewItem>) {
        // submitList diffs against the current list with the adapter's DiffCallback, so only
        // changed rows are rebound.
        adapter.submitList(guides)
    }

    companion object {
        fun getStartIntent(context: Context?) =
            Intent(context, HowToGuidesActivity::class.java)
    }
}
