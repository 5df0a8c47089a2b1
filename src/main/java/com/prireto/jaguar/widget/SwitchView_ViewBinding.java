/*
 * Binds the four child views of SwitchView and clears them on unbind: a progress bar, a
 * JlrSwitchCompat, and the title and subtitle texts.
 */
package com.prireto.jaguar.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class SwitchView_ViewBinding implements Unbinder {
    private SwitchView target;

    public SwitchView_ViewBinding(SwitchView target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.switchView_progressBar, "field 'progressBar'", ProgressBar.class);
        // The switch is requested as JlrSwitchCompat. A layout that uses another switch class
        // under this id fails the type check at bind time.
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView_switch, "field 'switchView'", JlrSwitchCompat.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.switchView_textView_title, "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.switchView_textView_subtitle, "field 'txtSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SwitchView target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.switchView = null;
        target.txtTitle = null;
        target.txtSubtitle = null;
    }
}
