/*
 * Wraps a debug sign-in dialog in an RxJava Single. Subscribing inflates and shows the dialog; OK
 * emits the typed username and password, while Cancel or any other dismissal fails with
 * CancellationException. Disposing the subscription dismisses the dialog. The failed flag shows a
 * login-failed notice, for reprompting after a rejected attempt.
 */
package com.prireto.jaguar.feature.debug.sendtocar

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.prireto.jaguar.R
import com.prireto.jaguar.api.data.NewSignInCredentials
import com.prireto.jaguar.databinding.StcDebugLoginDialogBinding
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.CancellationException

class SendToCarDebugLoginDialog(private val context: Context) {

    private var binding: StcDebugLoginDialogBinding? = null

    private fun createAndShowDialog(failed: Boolean, emitter: SingleEmitter<NewSignInCredentials>) {
        val root = LayoutInflater.from(context).inflate(R.layout.stc_debug_login_dialog, null)
        binding = StcDebugLoginDialogBinding.bind(root)
        val loginInfoBinding = binding!!

        loginInfoBinding.sendToCarDebugLoginFailedText.visibility = if (failed) View.VISIBLE else View.GONE

        val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setView(loginInfoBinding.root)
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _ ->
                    emitter.onSuccess(
                            NewSignInCredentials(
                                    loginInfoBinding.sendToCarDebugLoginUsername.text.toString(),
                                    loginInfoBinding.sendToCarDebugLoginPassword.text.toString()
                            )
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, _ ->
                    emitter.onError(CancellationException())
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    // The binding is held only while a dialog is open.
                    binding = null
                    // OK and Cancel also end in dismiss, but the emitter has already terminated by
                    // then, so this check prevents a second signal.
                    if (!emitter.isDisposed) emitter.onError(CancellationException())
                }
                .show()
        // Disposing the Single closes the dialog, and the dismiss listener then sees a disposed
        // emitter and emits nothing.
        emitter.setCancellable { dialog.dismiss() }
    }

    fun show(failed: Boolean): Single<NewSignInCredentials> {
        // Nothing is shown until subscription, and each subscriber gets its own dialog.
        return Single.create { emitter -> createAndShowDialog(failed, emitter) }
    }
}
