/*
 * Connects an AlarmSoundingBottomSheet to its layout: the constructor fills the sheet's spacer and
 * reset-button fields and routes debounced clicks on the reset and close views to resetAlarm and
 * ignoreAlarm, and unbind undoes all of it once.
 */
package com.prireto.jaguar.feature.alarm;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class AlarmSoundingBottomSheet_ViewBinding implements Unbinder {
  private AlarmSoundingBottomSheet target;

  private View resetAlarmView;

  /**
   * The close view is never stored on the target, so this reference is the only way unbind can
   * detach its listener.
   */
  private View ignoreAlarmView;

  public AlarmSoundingBottomSheet_ViewBinding(final AlarmSoundingBottomSheet target, View source) {
    this.target = target;

    View view;
    target.bottomSheetPadding = Utils.findRequiredViewAsType(source, R.id.alarm_sounding_bottom_padding, "field 'bottomSheetPadding'", Space.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.alarm_sounding_reset_button, "field 'resetAlarmButton' and method 'resetAlarm'");
    target.resetAlarmButton = Utils.castView(view, R.id.alarm_sounding_reset_button, "field 'resetAlarmButton'", AppCompatButton.class);
    resetAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_sounding_close, "method 'ignoreAlarm'");
    ignoreAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ignoreAlarm();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmSoundingBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetPadding = null;
    target.resetAlarmButton = null;

    resetAlarmView.setOnClickListener(null);
    resetAlarmView = null;
    ignoreAlarmView.setOnClickListener(null);
    ignoreAlarmView = null;
  }
}
