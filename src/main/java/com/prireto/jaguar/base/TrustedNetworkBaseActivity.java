/*
 * Base activity that answers the untrusted-network view callback with a single reusable alert
 * dialog that cannot be cancelled. The dialog's one action button dismisses it and relaunches this
 * same activity class, while the back key finishes the whole task affinity. The dialog is built
 * lazily on first need, reused on later calls, and dismissed and dropped in onDestroy.
 */
package com.prireto.jaguar.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.prireto.jaguar.R;

public abstract class TrustedNetworkBaseActivity<T>
        extends BaseActivity<T>
        implements TrustedNetworkBasePresenter.View
{

    /**
     * The one dialog instance; null until first shown and again after onDestroy.
     */
    @Nullable private AlertDialog dialog = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and the dismiss act on the same reference.
        AppCompatDialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void showUntrustedNetworkDialog() {
        // Built only once; later calls reuse it, and the isShowing check below keeps repeated
        // signals from calling show again.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.error_untrusted_network_title))
                    .setMessage(getString(R.string.error_untrusted_network_body))
                    .setPositiveButton(R.string.error_untrusted_network_action, this::dismissAndRelaunch)
                    .setOnKeyListener(this::handleKeyEvent)
                    .setCancelable(false)
                    .create();
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissAndRelaunch(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        relaunch();
    }

    private boolean handleKeyEvent(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAffinity(); // clear backstack
        }
        // Returning false leaves the key unconsumed; with setCancelable(false), back does not
        // close the dialog on its own.
        return false;
    }

    protected void relaunch() {
        // clear backstack & relaunch
        startActivity(new Intent(this, getClass()));
        finish();
        // Zero enter and exit animations make the restart look instant.
        overridePendingTransition(0, 0);
    }

}
