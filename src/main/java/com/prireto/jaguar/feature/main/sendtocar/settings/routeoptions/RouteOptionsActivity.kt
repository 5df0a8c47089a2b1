/*
 * Screen for route-avoidance settings. It exposes each of its seven RouteOptionView rows to
 * RouteOptionsPresenter as a change stream and a setter. The presenter reads user toggles through
 * the streams and pushes stored values back through the setters. The binding is lateinit and set
 * only in setActivityContent, so none of the stream or setter methods may run before it; likewise
 * the presenter exists only after initDependencies.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions

import android.content.Context
import android.content.Intent
import android.view.View
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.SendToCarRouteOptionsActivityBinding
import io.reactivex.Observable
import javax.inject.Inject

class RouteOptionsActivity : BaseActivity<RouteOptionsPresenter.View>(), RouteOptionsPresenter.View {

    companion object {
        /**
         * The intent carries no extras, so the screen takes no input from its caller.
         */
        fun getStartIntent(context: Context) = Intent(context, RouteOptionsActivity::class.java)
    }

    @Inject
    lateinit var presenter: RouteOptionsPresenter

    /**
     * The activity itself is the view the presenter talks to.
     */
    override fun getPresenterView(): RouteOptionsPresenter.View = this

    override fun getPresenter(): BasePresenter<RouteOptionsPresenter.View> = presenter

    override fun setActivityContent() {
        binding = SendToCarRouteOptionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var binding: SendToCarRouteOptionsActivityBinding

    /**
     * Each stream comes from RouteOptionView.onCheckedChanged, so a new subscriber first gets the
     * row's current state.
     */
    override fun onAvoidCarPoolChanged(): Observable<Boolean> = binding.routeOptionsAvoidCarPool.onCheckedChanged()

    override fun onAvoidFerriesChanged(): Observable<Boolean> = binding.routeOptionsAvoidFerries.onCheckedChanged()

    override fun onAvoidMotorRailTrainsChanged(): Observable<Boolean> = binding.routeOptionsAvoidMotorRailTrains.onCheckedChanged()

    override fun onAvoidMotorwaysChanged(): Observable<Boolean> = binding.routeOptionsAvoidMotorways.onCheckedChanged()

    override fun onAvoidTollRoadsChanged(): Observable<Boolean> = binding.routeOptionsAvoidTollRoads.onCheckedChanged()

    override fun onAvoidTunnelsChanged(): Observable<Boolean> = binding.routeOptionsAvoidTunnels.onCheckedChanged()

    override fun onAvoidUnpavedRoadsChanged(): Observable<Boolean> = binding.routeOptionsAvoidUnpavedRoads.onCheckedChanged()

    /**
     * Changing a row here also fires its change stream, so a subscribed presenter sees the value
     * it has just set.
     */
    override fun setAvoidCarPool(avoid: Boolean) {
        binding.routeOptionsAvoidCarPool.setChecked(avoid)
    }

    override fun setAvoidFerries(avoid: Boolean) {
        binding.routeOptionsAvoidFerries.setChecked(avoid)
    }

    override fun setAvoidMotorRailTrains(avoid: Boolean) {
        binding.routeOptionsAvoidMotorRailTrains.setChecked(avoid)
    }

    override fun setAvoidMotorways(avoid: Boolean) {
        binding.routeOptionsAvoidMotorways.setChecked(avoid)
    }

    override fun setAvoidTollRoads(avoid: Boolean) {
        binding.routeOptionsAvoidTollRoads.setChecked(avoid)
    }

    override fun setAvoidTunnels(avoid: Boolean) {
        binding.routeOptionsAvoidTunnels.setChecked(avoid)
    }

    override fun setAvoidUnpavedRoads(avoid: Boolean) {
        binding.routeOptionsAvoidUnpavedRoads.setChecked(avoid)
    }

    override fun initViews() {
        super.initViews()
        // The toolbar from the included layout becomes the action bar, which enables the up arrow
        // and title below.
        setSupportActionBar(binding.sendToCarToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(resources.getString(R.string.send_to_car_settings_type_route_options_section_bar_title))

        // The up arrow is handled here by closing the screen, not by parent-activity navigation.
        binding.sendToCarToolbar.toolbar.setNavigationOnClickListener(::onNavigationClicked)
    }

    override fun initDependencies() {
        // The presenter is injected here, and getPresenter needs it.
        DaggerRouteOptionsComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this)
    }

    /**
     * The view argument is unused and exists only to match the click listener signature.
     */
    private fun onNavigationClicked(view: View) = finish()
}
