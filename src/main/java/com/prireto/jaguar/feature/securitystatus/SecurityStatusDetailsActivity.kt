/*
 * Shows a list of SecurityItemStatus entries and switches the screen between that list, a
 * no-connectivity view and a PIN entry panel as the injected presenter calls its View methods.
 * setActivityContent creates the binding that initViews then uses, so it has to run first. Both
 * presenters come from the Dagger component in initDependencies, and svtPresenter must already be
 * injected when super.onCreate returns, or the lateinit access in onCreate throws. Lifecycle steps
 * are reported to svtPresenter, and back presses made while the PIN panel is open reach the
 * presenter through backSubject instead of closing the screen.
 */
package com.prireto.jaguar.feature.securitystatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.status.security.DaggerSecurityStatusDetailsComponent
import com.prireto.jaguar.api.vehicle.status.security.SecurityItemStatus
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.SVTPresenter
import com.prireto.jaguar.base.TrustedNetworkBaseActivity
import com.prireto.jaguar.databinding.SecurityStatusBinding
import com.prireto.jaguar.widget.popup.BaseInformationView
import com.prireto.jaguar.widget.popup.GuardianModeInformationView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SecurityStatusDetailsActivity : TrustedNetworkBaseActivity<SecurityStatusDetailsPresenter.View>(),
    SecurityStatusDetailsPresenter.View {
    private lateinit var securityStatusDetailsAdapter: SecurityStatusDetailsAdapter
    private lateinit var binding: SecurityStatusBinding

    /**
     * Created on first request in showGuardianModeInfoDialog and reused after that; onPause clears
     * it, so a new instance is built the next time it is asked for.
     */
    var guardianModeInformationView: BaseInformationView? = null

    @Inject
    lateinit var presenter: SecurityStatusDetailsPresenter

    @Inject
    lateinit var svtPresenter: SVTPresenter

    /**
     * Emits once per back press that closes the PIN panel; callers only get the read-only view
     * from onBackPressedSubject.
     */
    var backSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, SecurityStatusDetailsActivity::class.java)
    }

    override fun initViews() {
        super.initViews()
        // binding is lateinit, so setActivityContent must already have run or this access throws.
        setSupportActionBar(binding.securityToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.security_overview_title)
        }
        // The toolbar up arrow goes through the same back handling as the system back button.
        binding.securityToolbar.toolbar.setNavigationOnClickListener(::onNavigationClick)
        securityStatusDetailsAdapter =
            SecurityStatusDetailsAdapter(SecurityStatusDetailsAdapter.DiffCallback())
        // The decorator gets the adapter, which implements PositionItemInterface, along with the
        // divider drawable.
        binding.securityStatusRecyclerView.addItemDecoration(
            SecurityListItemDecorator(
                securityStatusDetailsAdapter,
                this,
                R.drawable.security_list_item_divider
            )
        )
        binding.securityStatusRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.securityStatusRecyclerView.adapter = securityStatusDetailsAdapter
    }

    override fun initDependencies() {
        DaggerSecurityStatusDetailsComponent.builder().applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun getPresenterView(): SecurityStatusDetailsPresenter.View = this

    override fun getPresenter(): BasePresenter<SecurityStatusDetailsPresenter.View> = presenter

    override fun setActivityContent() {
        binding = SecurityStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // svtPresenter is reported as attached here, shown in onResume, hidden in onPause and
        // detached in onDestroy.
        svtPresenter.onViewAttached(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        svtPresenter.onViewDetached()
    }

    override fun onPause() {
        super.onPause()
        guardianModeInformationView = null
        svtPresenter.onViewWillHide()
    }

    override fun onResume() {
        super.onResume()
        svtPresenter.onViewWillShow(this)
    }

    override fun showSecurityStatusDetails(securityStatusDetails: List<SecurityItemStatus>) {
        // submitList diffs the new list against the current one with DiffCallback; the view
        // changes below undo what showNoConnectivity hid and showed.
        securityStatusDetailsAdapter.submitList(securityStatusDetails)
        binding.securityStatusRecyclerView.visibility = View.VISIBLE
        binding.securityEmptyView.visibility = View.GONE
        binding.securityNestedScrollView.visibility = View.VISIBLE
    }

    override fun showPinEntry() {
        supportActionBar?.setTitle(R.string.pin_entry_modal_title)
        binding.securityPinView.root.visibility = View.VISIBLE
    }

    override fun hidePinEntry() {
        supportActionBar?.setTitle(R.string.security_overview_title)
        binding.securityPinView.root.visibility = View.GONE
    }

    override fun setSecuritySettingsVisibility(areSecuritySettingsVisible: Boolean) {
        binding.securitySetting.root.visibility = if (areSecuritySettingsVisible) View.VISIBLE else View.GONE
    }

    override fun showNoConnectivity() {
        // The list stays populated but its scroll container is hidden, so a later
        // showSecurityStatusDetails call can show it again.
        binding.securityNestedScrollView.visibility = View.GONE
        binding.securityEmptyView.visibility = View.VISIBLE
    }

    override fun onAlertTriggered() {
        finish()
    }

    override fun onBackPressedSubject(): Observable<Unit> {
        return backSubject.hide()
    }

    override fun onBackButtonPressed() {
        // While the PIN panel is open, back closes it and notifies the presenter instead of
        // leaving the screen; otherwise the default back behaviour runs.
        if (binding.securityPinView.root.visibility == View.VISIBLE) {
            supportActionBar?.setTitle(R.string.security_overview_title)
            hidePinEntry()
            backSubject.onNext(Unit)
        } else {
            super.onBackPressed()
        }
    }

    override fun showGuardianModeInfoDialog() {
        if (guardianModeInformationView == null) {
            guardianModeInformationView = GuardianModeInformationView()
        }

        guardianModeInformationView?.show(this)
    }

    /**
     * Opens the system notification settings for this app's package; FLAG_ACTIVITY_NEW_TASK starts
     * that screen in its own task.
     */
    fun openAppNotificationSettings() {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            .apply { startActivity(this) }
    }

    /**
     * The signature fits View.OnClickListener so it can be passed as a function reference; the
     * clicked view is ignored.
     */
    private fun onNavigationClick(view: @Suppress("UNUSED_PARAMETER") View) {
        onBackButtonPressed()
    }
}
