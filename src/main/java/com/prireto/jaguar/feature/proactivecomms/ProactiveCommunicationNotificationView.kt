/*
 * Image button that appears while a proactive message is visible and opens an alert dialog with
 * that message on click. The presenter pushes each message, and each message replaces the prepared
 * dialog. Presenter-observed clicks show the dialog. Hiding the button also dismisses any open
 * dialog.
 */
package com.prireto.jaguar.feature.proactivecomms

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.AppCompatImageButtonController
import com.prireto.jaguar.feature.proactivecomms.entities.DisplayedProactiveMessage
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Notification button. On click opens [AlertDialog] with message info.
 */
@SuppressLint("ViewConstructor")
class ProactiveCommunicationNotificationView(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatImageButtonController(context, attributeSet), ProactiveCommunicationPresenter.View {

    @Inject
    lateinit var presenter: ProactiveCommunicationPresenter

    /**
     * Null until the first showNotification. It is rebuilt for every message and kept so
     * showDialog can reuse it.
     */
    private var dialog: AlertDialog? = null

    init {
        DaggerProactiveCommunicationComponent.builder()
            .applicationComponent(JLRApplication.from(this.context).getApplicationComponent())
            .build()
            .inject(this)
    }

    /**
     * Matches DialogInterface.OnClickListener so it can serve as the OK button handler. Which
     * button was pressed is ignored.
     */
    private fun dismissDialog(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) =
        dialog.dismiss()

    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    override fun onNotificationClicked(): Observable<Unit> = this.clicks()

    override fun hideNotification() {
        visibility = View.GONE
        dialog?.dismiss()
    }

    override fun showDialog() {
        // Does nothing while no dialog exists, because isShowing is then null rather than false.
        // It also does nothing when the dialog is already showing, so repeated clicks never open a
        // second one.
        if (dialog?.isShowing == false) dialog?.show()
    }

    override fun showNotification(message: DisplayedProactiveMessage) {
        visibility = View.VISIBLE

        // The old dialog is dismissed before its reference is replaced; otherwise an open dialog
        // could no longer be closed by hideNotification. create() builds the new dialog without
        // showing it.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(context)
            .setIcon(R.drawable.ic_maintenance)
            .setTitle(message.title)
            .setMessage(message.message)
            .setPositiveButton(android.R.string.ok, ::dismissDialog)
            .create()
    }
}
