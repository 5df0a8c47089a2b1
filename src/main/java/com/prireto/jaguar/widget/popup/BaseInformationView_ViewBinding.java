/*
 * Binds the icon, title, description and OK button of BaseInformationView and routes OK taps to
 * target.onOkButtonClicked. The button view is also kept in okButtonView, so unbind can still
 * detach the listener after the target's own ok field is cleared.
 */
package com.prireto.jaguar.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class BaseInformationView_ViewBinding implements Unbinder {
    private BaseInformationView target;

    private View okButtonView;

    public BaseInformationView_ViewBinding(final BaseInformationView target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.informationView_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.informationView_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.informationView_description, "field 'description'", TextView.class);
        // Fetched untyped first so the same view serves both the listener and the cast below. The
        // description names both the field and the method for the error message.
        View okView = Utils.findRequiredView(source, R.id.informationView_buttonOK, "field 'ok' and method 'onOkButtonClicked'");
        target.ok = Utils.castView(okView, R.id.informationView_buttonOK, "field 'ok'", Button.class);
        okButtonView = okView;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so rapid
        // repeat taps do not each reach onOkButtonClicked.
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOkButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BaseInformationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.description = null;
        target.ok = null;

        // Removing the listener stops the anonymous class, which captures target, from keeping it
        // reachable through the button.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
