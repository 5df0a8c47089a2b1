/*
 * Hosts the screen for users with no vehicles, with a bottom bar that switches between a home view
 * and a more view. The presenter is injected through a Dagger component in initDependencies. It
 * consumes the two click observables and calls back into showHome or showMore, or leaves via
 * transitionToNormalMode or showSecurityEnhancement. Binding is lateinit, so setActivityContent
 * must run before initViews, the click observables or the show methods touch it.
 */
package com.prireto.jaguar.feature.main.novehicles

import android.content.Context
import android.content.Intent
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.TrustedNetworkBaseActivity
import com.prireto.jaguar.databinding.ActivityMainWithNoVehiclesBinding
import com.prireto.jaguar.feature.signin.CoreDataActivity
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class MainActivityWithNoVehicles : TrustedNetworkBaseActivity<NoVehiclesMainPresenter.View>(),
    NoVehiclesMainPresenter.View {

    companion object {
        /**
         * Callers use this to open the screen without naming the class themselves.
         */
        fun getStartIntent(context: Context) = Intent(context, MainActivityWithNoVehicles::class.java)
    }

    private lateinit var binding: ActivityMainWithNoVehiclesBinding

    @Inject
    lateinit var presenter: NoVehiclesMainPresenter

    override fun getPresenter(): BasePresenter<NoVehiclesMainPresenter.View> = presenter
    override fun getPresenterView() = this

    /**
     * Taps on the item that is already selected are filtered out, so the presenter only hears an
     * actual tab switch. The filter is checked at tap time against the selection set in initViews,
     * showHome and showMore.
     */
    override fun onHomeClicked(): Observable<Unit> =
        binding.mainNoVehiclesBottomBarItemHome.clicks().filter { !binding.mainNoVehiclesBottomBarItemHome.isSelected }

    override fun onMoreClicked(): Observable<Unit> =
        binding.mainNoVehiclesBottomBarItemMore.clicks().filter { !binding.mainNoVehiclesBottomBarItemMore.isSelected }

    override fun initViews() {
        // Home starts selected, so home taps are ignored until the more tab has been chosen.
        binding.mainNoVehiclesBottomBarItemHome.isSelected = true
    }

    override fun initDependencies() {
        DaggerNoVehiclesMainComponent
            .builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun setActivityContent() {
        binding = ActivityMainWithNoVehiclesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * showHome and showMore each set both views and both selection flags. This keeps exactly one
     * tab selected with its view visible, and it keeps the click filters consistent.
     */
    override fun showHome() {
        binding.mainNoVehiclesHomeView.root.visibility = View.VISIBLE
        binding.mainNoVehiclesMoreView.root.visibility = View.GONE
        binding.mainNoVehiclesBottomBarItemHome.isSelected = true
        binding.mainNoVehiclesBottomBarItemMore.isSelected = false
    }

    override fun showMore() {
        binding.mainNoVehiclesMoreView.root.visibility = View.VISIBLE
        binding.mainNoVehiclesHomeView.root.visibility = View.GONE
        binding.mainNoVehiclesBottomBarItemMore.isSelected = true
        binding.mainNoVehiclesBottomBarItemHome.isSelected = false
    }

    /**
     * Finishing after starting the next activity removes this screen from the back stack.
     */
    override fun transitionToNormalMode() {
        startActivity(CoreDataActivity.getStartIntent(this))
        finish()
    }

    override fun showSecurityEnhancement() {
        // Behaves the same as transitionToNormalMode, but passes true as the extra argument to
        // CoreDataActivity's start intent.
        startActivity(CoreDataActivity.getStartIntent(this, true))
        finish()
    }
}
