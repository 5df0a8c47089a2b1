/*
 * Wires CoreDataActivity's progress bar and ErrorView from the root view and clears both on
 * unbind.
 */
package com.prireto.jaguar.feature.signin;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class CoreDataActivity_ViewBinding implements Unbinder {
    private CoreDataActivity target;

    public CoreDataActivity_ViewBinding(CoreDataActivity target, View source) {
        this.target = target;

        target.progressView = Utils.findRequiredViewAsType(source, R.id.core_data_progressbar, "field 'progressView'", ProgressBar.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.core_data_error, "field 'errorView'", ErrorView.class);
    }

    @Override
    public void unbind() {
        CoreDataActivity target = this.target;
        // A null target means unbind already ran, so each binding object can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views of a layout that is no longer
        // in use.
        target.progressView = null;
        target.errorView = null;
    }
}
