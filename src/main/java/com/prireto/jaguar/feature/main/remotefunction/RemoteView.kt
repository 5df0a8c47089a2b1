/*
 * A custom frame layout for the remote-function screen: it injects a presenter and switches among
 * five panels (PIN entry, warnings, the function pager, an alert view and a progress view) as the
 * presenter calls its show methods. Lifecycle callbacks are forwarded to the presenter, and pager
 * page selections go back out as an Observable. processSelectedPage tells the presenter which
 * function is on screen. The climate function's tab gets a custom view that is marked selected,
 * unselected or reselected as the user moves between pages. onFinishInflate must run before any
 * show method or page callback, because it sets up the binding, panels and adapter.
 */
package com.prireto.jaguar.feature.main.remotefunction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.FrameLayoutViewController
import com.prireto.jaguar.databinding.RemoteBinding
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView
import io.reactivex.Observable
import javax.inject.Inject

class RemoteView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayoutViewController(context, attrs), RemotePresenter.View {

    @Inject lateinit var presenter: RemotePresenter
    
    private lateinit var binding: RemoteBinding
    private lateinit var adapter: RemoteFunctionsViewPagerAdapter
    private lateinit var panels: List<View>
    private lateinit var climateTabLayout: ClimateTabView
    private var climateReselectListenerAdded = false

    init {
        // Injection runs during construction, so the presenter is set before any lifecycle
        // callback reaches this view.
        DaggerRemoteComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RemoteBinding.bind(this)
        // Only these views are toggled by showOnlyPanel. The tab layout and the proactive
        // communication view are not in the list, so panel switching never hides them.
        panels = listOf(
            binding.remotePinView.root,
            binding.remoteWarningsView.root,
            binding.remoteViewPager,
            binding.remoteAlertView.root,
            binding.remoteProgressView.root
        )
        adapter =
            RemoteFunctionsViewPagerAdapter(RemoteFunctionDiffUtilCallback())
        binding.remoteViewPager.adapter = adapter
        // Each tab's title is taken from the adapter's item type at that position, so the tabs
        // follow the list most recently submitted.
        TabLayoutMediator(
            binding.remoteTabLayout,
            binding.remoteViewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = context.getText(adapter.getCurrentItemType(position).remoteFunctionNameId)
            }
        ).attach()
        // Inflated once without attaching to the tab layout, so that showRemoteFunctions can later
        // install this same instance as a tab's custom view.
        climateTabLayout = LayoutInflater.from(context).inflate(
            R.layout.climate_tab_layout, binding.remoteTabLayout, false
        ) as ClimateTabView
        binding.remoteProactiveCommunicationView.root.screen = "remote"
    }

    override fun onPageSelected(): Observable<Int> = binding.remoteViewPager.pageSelections()

    override fun onViewAttached() = presenter.onViewAttached(this)
    
    override fun onViewDetached() = presenter.onViewDetached()
    
    override fun onViewWillHide() = presenter.onViewWillHide()
    
    override fun onViewWillShow() = presenter.onViewWillShow(this)

    /**
     * For example, if position 2 holds PHEV_SELECT_CLIMATE, the presenter navigates to it, the
     * climate tab is marked selected and the presenter refreshes. Any other page marks the climate
     * tab unselected.
     */
    override fun processSelectedPage(position: Int) {
        adapter.getCurrentItemType(position).run {
            presenter.navigateToRemoteFunction(this)
            if (this == RemoteFunctionViewType.PHEV_SELECT_CLIMATE) {
                climateTabLayout.onSelected()
                presenter.refresh()
            } else {
                climateTabLayout.onUnSelected()
            }
        }
    }

    /**
     * Every alert-type state shares one alert view: its content is set first, then it becomes the
     * only visible panel.
     */
    override fun showBeingDrivenStatus() {
        binding.remoteAlertView.root.showVehicleBeingDriven()
        showOnlyPanel(binding.remoteAlertView.root)
    }
    
    override fun showGuardianMode() {
        binding.remoteAlertView.root.showGuardianMode()
        showOnlyPanel(binding.remoteAlertView.root)
    }
    
    override fun showPinEntry() {
        showOnlyPanel(binding.remotePinView.root)
    }
    
    override fun showProgress() {
        showOnlyPanel(binding.remoteProgressView.root)
    }
    
    override fun showRemoteFunctions(remoteFunctions: List<RemoteFunctionViewType>) {
        adapter.submitList(remoteFunctions)
        // The limit equals the list size, so with 4 functions all 4 pages stay alive instead of
        // being recreated while swiping.
        binding.remoteViewPager.offscreenPageLimit = remoteFunctions.size

        val index = remoteFunctions.indexOf(RemoteFunctionViewType.PHEV_SELECT_CLIMATE)
        // If the list has no climate function, no custom tab view is installed.
        if (index < 0) return

        // getTabAt returns null when no tab exists at that index, and in that case nothing is
        // installed.
        val tab = binding.remoteTabLayout.getTabAt(index) ?: return
        // A tab that already holds the climate view is skipped, and the reselect listener is
        // registered only once, so repeated calls do not stack reselect listeners.
        if (tab.customView == null) {
            tab.customView = climateTabLayout
            if (!climateReselectListenerAdded) {
                climateReselectListenerAdded = true
                binding.remoteTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        (tab.customView as? ClimateTabView)?.onReselected() ?: return
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) = Unit

                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                })
            }
        }
    }
    
    override fun showRemoteFunctionsView() {
        showOnlyPanel(binding.remoteViewPager)
    }
    
    override fun showRemoteWarnings() {
        showOnlyPanel(binding.remoteWarningsView.root)
        // The warnings panel is scrolled back to its top each time it is shown.
        binding.remoteWarningsView.root.scrollTop()
    }
    
    override fun showServiceMode() {
        binding.remoteAlertView.root.showServiceMode()
        showOnlyPanel(binding.remoteAlertView.root)
    }
    
    override fun showUnknownError() {
        binding.remoteAlertView.root.showRemoteUnknownError()
        showOnlyPanel(binding.remoteAlertView.root)
    }
    
    override fun showVehicleAsleep() {
        binding.remoteAlertView.root.showVehicleAsleep()
        showOnlyPanel(binding.remoteAlertView.root)
    }
    
    override fun showVehicleNetworkError() {
        binding.remoteAlertView.root.showVehicleNetworkError()
        showOnlyPanel(binding.remoteAlertView.root)
    }

    // Shows the given panel and hides all the others.
    private fun showOnlyPanel(view: View) = panels.forEach {
        it.visibility = if (it == view) View.VISIBLE else View.GONE
    }
}
