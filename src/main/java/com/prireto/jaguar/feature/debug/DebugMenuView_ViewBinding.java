/*
 * Fills fifteen view fields of a DebugMenuView from an inflated hierarchy and empties them again
 * on unbind. The constructor keeps a reference to the target and assigns each field by an id
 * lookup under source. unbind() drops that reference first and then nulls every field, so the
 * binding can be released once and a repeat unbind() throws IllegalStateException. A field added
 * to one method needs the matching line in the other.
 */
package com.prireto.jaguar.feature.debug;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class DebugMenuView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); its null state is what marks the binding
   * as already cleared.
   */
  private DebugMenuView target;

  /**
   * Each lookup throws if its id is missing under source or the view is not of the requested
   * class, and the message names the field. A failure partway leaves the earlier fields already
   * assigned on target.
   */
  public DebugMenuView_ViewBinding(DebugMenuView target, View source) {
    this.target = target;

    target.socketStateView = Utils.findRequiredViewAsType(source, R.id.debugMenu_textView_socketState, "field 'socketStateView'", TextView.class);
    target.seatStateView = Utils.findRequiredViewAsType(source, R.id.debugMenu_textView_seatState, "field 'seatStateView'", TextView.class);
    // Stored as a ScrollView, so the layout element with this id must be a ScrollView or a
    // subclass of it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.debugMenu_scrollView, "field 'scrollView'", ScrollView.class);
    target.logsView = Utils.findRequiredViewAsType(source, R.id.debugMenu_textView_logs, "field 'logsView'", TextView.class);
    target.lastUpdatedTimeView = Utils.findRequiredViewAsType(source, R.id.debugMenu_textView_lastUpdatedTime, "field 'lastUpdatedTimeView'", TextView.class);
    target.shareLogsButton = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_shareLogs, "field 'shareLogsButton'", Button.class);
    target.invalidateAccessButton = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_invalidateAccessToken, "field 'invalidateAccessButton'", Button.class);
    target.invalidateRefreshButton = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_invalidateRefreshToken, "field 'invalidateRefreshButton'", Button.class);
    target.invalidateCvpAccessButton = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_invalidateCvpAccessToken, "field 'invalidateCvpAccessButton'", Button.class);
    target.environmentSwitcherButton = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_environmentSwitcher, "field 'environmentSwitcherButton'", Button.class);
    target.webSequenceDiagramButton = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_webSequenceDiagram, "field 'webSequenceDiagramButton'", Button.class);
    target.btnShowWeather = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_showWeather, "field 'btnShowWeather'", Button.class);
    target.btnShowNetworkInfo = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_showNetworkInfo, "field 'btnShowNetworkInfo'", Button.class);
    target.btnSelectMapProvider = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_selectMapProvider, "field 'btnSelectMapProvider'", Button.class);
    target.sendToCarDebugButton = Utils.findRequiredViewAsType(source, R.id.debugMenu_button_sendToCar, "field 'sendToCarDebugButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local before nulling it lets the rest of the method keep clearing
    // the target's views after the binding itself is marked released.
    DebugMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socketStateView = null;
    target.seatStateView = null;
    target.scrollView = null;
    target.logsView = null;
    target.lastUpdatedTimeView = null;
    target.shareLogsButton = null;
    target.invalidateAccessButton = null;
    target.invalidateRefreshButton = null;
    target.invalidateCvpAccessButton = null;
    target.environmentSwitcherButton = null;
    target.webSequenceDiagramButton = null;
    target.btnShowWeather = null;
    target.btnShowNetworkInfo = null;
    target.btnSelectMapProvider = null;
    target.sendToCarDebugButton = null;
  }
}
