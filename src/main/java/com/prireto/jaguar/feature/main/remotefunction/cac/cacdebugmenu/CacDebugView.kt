/*
 * Android view for the CAC debug menu that injects its own presenter when constructed and forwards
 * its lifecycle callbacks to it. Each setter writes a formatted string resource into one bound
 * text view. Most setters also make that view visible, while the waiting flag toggles visibility
 * only. The two button click streams come from RxBinding on the bound buttons, so the binding must
 * exist before the presenter subscribes to them.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.CacDebugMenuBinding
import io.reactivex.Observable
import javax.inject.Inject

class CacDebugView(context: Context, attrs: AttributeSet?) : LinearLayoutViewController(context, attrs),
    CacDebugPresenter.View {

    @Suppress("LateinitUsage")
    @Inject
    lateinit var presenter: CacDebugPresenter

    @Suppress("LateinitUsage")
    private lateinit var binding: CacDebugMenuBinding

    init {
        // Injection runs in init, so presenter is set before any lifecycle callback can reach it.
        DaggerCacDebugComponent
            .builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onViewAttached() {
        // binding must be created before the presenter attaches, because the presenter at once
        // reads the press streams, and every setter reads binding. Swapping these two lines would
        // make binding be accessed before it is set and throw
        // UninitializedPropertyAccessException.
        binding = CacDebugMenuBinding.bind(this)

        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun setCurrentAirQualityData(data: String) {
        binding.cacDebugCurrentCacAirQuality.text = resources.getString(R.string.cac_debug_menu_air_quality, data)
    }

    override fun setCurrentCacStatus(status: String) {
        binding.cacDebugCurrentCacStatus.text = resources.getString(R.string.cac_debug_menu_status, status)
    }

    /**
     * This view, and the service request, state and error views below, are made visible on their
     * first value, and nothing in this class hides them again.
     */
    override fun setCacInhibitedStatus(status: String) {
        with(binding.cacDebugCacInhibitedStatus) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_prototype_inhibited, status)
        }
    }

    /**
     * Start, stop and other all write the same text view, so the last service action received is
     * the one shown.
     */
    override fun setCacServiceRequestStart() {
        with(binding.cacDebugCacServiceRequest) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_debug_menu_service_status_start)
        }
    }

    override fun setCacServiceRequestStop() {
        with(binding.cacDebugCacServiceRequest) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_debug_menu_service_status_stop)
        }
    }

    override fun setOtherServiceRequest(request: String) {
        with(binding.cacDebugCacServiceRequest) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_debug_menu_service_status_other, request)
        }
    }

    override fun setCacServiceRequestStateStatus(status: String) {
        with(binding.cacDebugCacServiceRequestState) {
            visibility = View.VISIBLE
            text = resources.getString(
                R.string.cac_debug_menu_service_state_status,
                status
            )
        }
    }

    override fun setCacServiceRequestErrorStatus(status: String) {
        with(binding.cacDebugCacServiceRequestError) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_debug_menu_service_fail_status, status)
        }
    }

    override fun showCacServiceRequestStateWaitingStatus(state: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space in the layout.
        binding.cacDebugCacServiceRequestStateWaiting.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * clicks() emits Unit for each tap on the button bound at call time. Throttling is left to the
     * presenter.
     */
    override fun onSetCacActivePressed(): Observable<Unit> = binding.cacDebugSetCacActive.clicks()

    override fun onSetCacInActivePressed(): Observable<Unit> = binding.cacDebugSetCacInactive.clicks()
}
