/*
 * Binds a CommunicationPreferencesActivity's two preference rows, progress and success views,
 * success OK button and toolbar from its view tree, and unbind nulls all six. Construction must
 * come first, and unbind may run only once, since it clears the target before the fields.
 */
package com.prireto.jaguar.feature.more.communicationpreferences;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class CommunicationPreferencesActivity_ViewBinding implements Unbinder {
  private CommunicationPreferencesActivity target;

  public CommunicationPreferencesActivity_ViewBinding(CommunicationPreferencesActivity target,
      View source) {
    this.target = target;

    // Both preference rows share the CommunicationPreferencesView type but sit under different
    // ids, so swapping the ids would swap which field each row feeds.
    target.marketingView = Utils.findRequiredViewAsType(source, R.id.activity_communication_marketingView, "field 'marketingView'", CommunicationPreferencesView.class);
    target.vhsView = Utils.findRequiredViewAsType(source, R.id.activity_communication_vhsView, "field 'vhsView'", CommunicationPreferencesView.class);
    // Progress and success views are read as plain View, so only a missing id, not the widget
    // class, fails here.
    target.progressView = Utils.findRequiredView(source, R.id.activity_communication_progressView, "field 'progressView'");
    target.successView = Utils.findRequiredView(source, R.id.activity_communication_successView, "field 'successView'");
    target.successOkButton = Utils.findRequiredViewAsType(source, R.id.commPref_button_ok, "field 'successOkButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferencesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketingView = null;
    target.vhsView = null;
    target.progressView = null;
    target.successView = null;
    target.successOkButton = null;
    target.toolbar = null;
  }
}
