/*
 * Runs the communication preferences screen. Two checkbox views expose their changes, and the Done
 * menu item exposes its taps, as Observables that the injected presenter subscribes to. The
 * presenter calls back to push stored values, Done visibility and progress, success or error
 * states. Done visibility lives in a field and takes effect when the options menu is rebuilt.
 * Errors appear in one reused AlertDialog, which is dismissed in onDestroy. The lateinit binding
 * must be inflated in setActivityContent before initViews or any toggle stream touches it.
 */
package com.prireto.jaguar.feature.more.communicationpreferences

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityCommunicationPreferencesBinding
import com.prireto.jaguar.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CommunicationPreferencesActivity : BaseActivity<CommunicationPreferencesPresenter.View>(),
        CommunicationPreferencesPresenter.View {

    /**
     * PublishSubject gives no replay, so only taps made while the presenter is subscribed reach
     * it; each tap on action_done emits one Unit.
     */
    private val doneSubject = PublishSubject.create<Unit>()
    /**
     * Read by onCreateOptionsMenu. It starts false, so Done is disabled until the presenter
     * reports a difference from the stored values.
     */
    private var doneVisible: Boolean = false
    /**
     * Created on first use by showMessageDialog and reused for every later message, so at most one
     * dialog exists.
     */
    private var alertDialog: AlertDialog? = null
    private lateinit var binding: ActivityCommunicationPreferencesBinding

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context) = Intent(context, CommunicationPreferencesActivity::class.java)
    }

    @Inject
    lateinit var presenter: CommunicationPreferencesPresenter

    override fun initViews() {
        super.initViews()
        setSupportActionBar(binding.communicationPrefToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.comms_pref_title)
        // The OK button on the success panel closes the screen.
        binding.activityCommunicationSuccessView.commPrefButtonOk.setOnClickListener { onCloseClicked(it) }
    }

    override fun initDependencies() {
        DaggerCommunicationPreferencesComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
    }

    override fun getPresenter(): BasePresenter<CommunicationPreferencesPresenter.View> = presenter

    override fun getPresenterView(): CommunicationPreferencesPresenter.View = this

    override fun onDoneClicked(): Observable<Unit> = doneSubject

    /**
     * invalidateOptionsMenu makes Android call onCreateOptionsMenu again, which is where the new
     * flag takes effect.
     */
    override fun setDoneVisibility(visible: Boolean) {
        doneVisible = visible
        invalidateOptionsMenu()
    }

    override fun setActivityContent() {
        binding = ActivityCommunicationPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each call returns a new stream from the checkbox view; the presenter calls this several
     * times, once for each stream that needs it.
     */
    override fun onMarketingToggleChanged(): Observable<Boolean> =
            binding.activityCommunicationMarketingView.onCheckBoxUpdate()

    override fun onVHSToggleChanged(): Observable<Boolean> =
            binding.activityCommunicationVhsView.onCheckBoxUpdate()

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun setMarketingAccepted(accepted: Boolean) {
        binding.activityCommunicationMarketingView.setChecked(accepted)
    }

    override fun setVHSAccepted(accepted: Boolean) {
        binding.activityCommunicationVhsView.setChecked(accepted)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_done, menu)
        val doneMenuItem = menu.findItem(R.id.action_done)

        // An enabled Done has full alpha; a disabled one is drawn at 40% alpha so the state is
        // visible.
        if (doneVisible) {
            doneMenuItem.isEnabled = true //enable the done button
            doneMenuItem.icon.alpha = resources.getInteger(R.integer.alpha_100_percent) // remove transparency
            doneMenuItem.actionView = null
        } else {
            //disable the done button
            doneMenuItem.isEnabled = false
            doneMenuItem.icon.alpha = resources.getInteger(R.integer.alpha_40_percent) //transparency value
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Up closes without saving, Done only signals the presenter, and any other item goes to
        // the base class.
        return if (id == android.R.id.home) {
            finish()
            true
        } else if (id == R.id.action_done) {
            doneSubject.onNext(Unit)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog that is still showing from outliving its window once the
        // activity is destroyed.
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun displayProgress() {
        binding.activityCommunicationProgressView.root.visibility = View.VISIBLE
    }

    /**
     * Hides the progress overlay first so the spinner does not stay up behind the error dialog.
     */
    override fun displayNetworkError() {
        binding.activityCommunicationProgressView.root.visibility = View.GONE
        showMessageDialog(
                R.string.comms_pref_change_error_connection_title,
                R.string.comms_pref_change_error_connection_body
        )
    }

    override fun displayFailure() {
        binding.activityCommunicationProgressView.root.visibility = View.GONE
        showMessageDialog(
                R.string.comms_pref_change_error_fail_title,
                R.string.comms_pref_change_error_fail_body
        )
    }

    /**
     * The success panel is shown over the form; its OK button finishes the activity.
     */
    override fun displaySuccess() {
        binding.activityCommunicationProgressView.root.visibility = View.GONE
        binding.activityCommunicationSuccessView.root.visibility = View.VISIBLE
    }

    private fun showMessageDialog(@StringRes title: Int, @StringRes message: Int) {
        // On first use the dialog is created; if the previous message is still showing, it is
        // cancelled so the new title and message replace it.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.cancel()
        }
        alertDialog?.let {
            it.setTitle(getString(title))
            it.setMessage(StringUtils.fromHtml(getString(message)))
            it.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.comms_pref_change_success_cta)
            ) { dialogInterface: DialogInterface, i: Int -> dismissDialog(dialogInterface, i) }
            // The message view is looked up after show(), because an AlertDialog builds its
            // content views only when first shown; LinkMovementMethod makes links in the HTML text
            // tappable.
            it.show()
            val messageText = it.findViewById<TextView>(android.R.id.message)
            messageText?.let { textView -> textView.movementMethod = LinkMovementMethod.getInstance() }
        }
    }

    /**
     * Closes only the dialog and leaves the screen open so the user can try again.
     */
    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
