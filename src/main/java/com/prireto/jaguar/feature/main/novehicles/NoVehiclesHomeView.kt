/*
 * Shows the home screen for a user with no active vehicles: a greeting, an add-vehicle button, an
 * inactive-vehicle list, error banners and info popups. The view is passive, because the presenter
 * decides what to show and calls the show and hide methods here. It receives user actions through
 * the click Observables. Lifecycle callbacks forward to the presenter, and the binding must be set
 * in onFinishInflate before any of the UI methods run.
 */
package com.prireto.jaguar.feature.main.novehicles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.NoVehiclesHomeViewBinding
import com.prireto.jaguar.feature.adts.AddVehicleActivity
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase
import com.prireto.jaguar.widget.popup.PendingVehicleInformationPopup
import com.prireto.jaguar.widget.popup.VhsExpiredVehicleInfoPopup
import io.reactivex.Observable
import javax.inject.Inject

class NoVehiclesHomeView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayoutViewController(context, attributeSet),
    NoVehiclesHomePresenter.View {

    /**
     * Filled by the Dagger injection in init, so it is ready before any lifecycle callback reaches
     * the presenter.
     */
    @Inject
    lateinit var presenter: NoVehiclesHomePresenter

    /**
     * Built at construction rather than on inflate, so the click Observables it exposes exist as
     * soon as the view does.
     */
    private val inactiveVehiclesAdapter: InactiveVehiclesAdapter = InactiveVehiclesAdapter(NoVehiclesDiffUtilCallback())

    /**
     * Set only in onFinishInflate, so any show or hide call that arrives earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: NoVehiclesHomeViewBinding

    /**
     * Created lazily and reused until dismissed or detached, so repeated display calls show the
     * same instance.
     */
    private var pendingInfoPopup: PendingVehicleInformationPopup? = null
    private var vhsExpiredInfoPopup: VhsExpiredVehicleInfoPopup? = null

    init {
        // Injection runs in the constructor so that the presenter field is set before
        // onViewAttached can use it.
        DaggerNoVehiclesMainComponent
            .builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun disableAddVehicleButton() {
        viewBinding.mainNoVehiclesButtonAddVehicle.isEnabled = false
    }

    override fun dismissPendingInfoPopup() {
        pendingInfoPopup?.dismiss()
        pendingInfoPopup = null
    }

    override fun displayPendingInfoPopup(url: String) {
        // The url is only read when the popup is created, so a later call reuses the popup with
        // the url it was built with.
        if (pendingInfoPopup == null) {
            pendingInfoPopup = PendingVehicleInformationPopup(url)
        }
        // Requires the view's context to be a FragmentActivity, otherwise the cast throws
        // ClassCastException.
        pendingInfoPopup?.show(context as FragmentActivity)
    }

    override fun enableAddVehicleButton() {
        viewBinding.mainNoVehiclesButtonAddVehicle.isEnabled = true
    }

    override fun hideAddVehicle() {
        viewBinding.mainNoVehiclesAddVehicle.visibility = View.GONE
    }

    override fun hideGreeting() {
        viewBinding.mainNoVehiclesMessage.visibility = View.GONE
    }

    override fun hideNoInternetError() {
        // The error banner and the greeting take the same slot, so hiding one brings the other
        // back.
        viewBinding.mainNoVehiclesNoInternetError.visibility = View.GONE
        viewBinding.mainNoVehiclesMessage.visibility = View.VISIBLE
    }

    override fun hideNoInternetSnackBar() {
        viewBinding.mainNoVehiclesNoInternetSnackBar.visibility = View.GONE
    }

    override fun hidePendingVehiclesList() {
        viewBinding.mainNoVehiclesVehiclesInactiveRecyclerView.visibility = View.GONE
    }

    override fun hideVehiclesLimitSnackBar() {
        viewBinding.mainNoVehiclesVehiclesLimitSnackBar.visibility = View.GONE
    }

    override fun onAddVehicleClicked(): Observable<Unit> {
        return viewBinding.mainNoVehiclesButtonAddVehicle.clicks()
    }

    override fun onExpiredSubscriptionVehicleClicked(): Observable<Unit> {
        return inactiveVehiclesAdapter.onExpiredSubscriptionVehicleClicked()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.viewBinding = NoVehiclesHomeViewBinding.bind(this)

        val separator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
            // The separator is loaded from a color resource, and if no drawable comes back the
            // divider keeps its default look.
            AppCompatResources.getDrawable(context, R.color.main_noVehicles_pending_separator)?.let { drawable ->
                it.setDrawable(drawable)
            }
        }
        with(viewBinding.mainNoVehiclesVehiclesInactiveRecyclerView) {
            this.adapter = inactiveVehiclesAdapter
            this.layoutManager = LinearLayoutManager(context)
            this.addItemDecoration(separator)
        }
    }

    override fun onPendingVehicleClicked(): Observable<Unit> {
        return inactiveVehiclesAdapter.onPendingVehicleClicked()
    }

    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    /**
     * The references are dropped without calling dismiss, so a later display builds a new popup.
     */
    override fun onViewDetached() {
        presenter.onViewDetached()
        pendingInfoPopup = null
        vhsExpiredInfoPopup = null
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun openAddVehicleScreen() {
        context.startActivity(AddVehicleActivity.getNoVehiclesStartIntent(context))
    }

    override fun showAddVehicle() {
        viewBinding.mainNoVehiclesAddVehicle.visibility = View.VISIBLE
    }

    override fun showGreeting(@StringRes greetingsId: Int, firstName: String) {
        // firstName is passed as the format argument of the greeting string resource.
        viewBinding.mainNoVehiclesMessage.text = context.getString(greetingsId, firstName)
        viewBinding.mainNoVehiclesMessage.visibility = View.VISIBLE
    }

    override fun showInactiveVehiclesList(inactiveVehiclesList: List<GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo>) {
        // Updates are diffed against the current list with NoVehiclesDiffUtilCallback, and the
        // list is made visible even when it is empty.
        inactiveVehiclesAdapter.submitList(inactiveVehiclesList)
        viewBinding.mainNoVehiclesVehiclesInactiveRecyclerView.visibility = View.VISIBLE
    }

    override fun showNoInternetError() {
        viewBinding.mainNoVehiclesNoInternetError.visibility = View.VISIBLE
        viewBinding.mainNoVehiclesMessage.visibility = View.GONE
    }

    override fun showNoInternetSnackBar() {
        viewBinding.mainNoVehiclesNoInternetSnackBar.visibility = View.VISIBLE
    }

    override fun showNoVhsSubscriptionDialog() {
        if (vhsExpiredInfoPopup == null) {
            vhsExpiredInfoPopup = VhsExpiredVehicleInfoPopup()
        }
        vhsExpiredInfoPopup?.show(context as FragmentActivity)
    }

    override fun showVehiclesLimitSnackBar() {
        viewBinding.mainNoVehiclesVehiclesLimitSnackBar.visibility = View.VISIBLE
    }
}
