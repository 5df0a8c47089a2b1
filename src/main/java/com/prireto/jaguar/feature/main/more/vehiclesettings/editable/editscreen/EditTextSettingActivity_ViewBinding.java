/*
 * Binds the text-editing settings screen by finding the toolbar, the edit field, a clear control
 * and a description text, and it routes clicks on the clear control to the activity's
 * onStolenClicked. The binding keeps its own reference to that control, so unbind can detach the
 * listener after the activity's field has been nulled.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class EditTextSettingActivity_ViewBinding implements Unbinder {
  private EditTextSettingActivity target;

  /**
   * A second reference to the clear control, owned by the binding, so the listener can still be
   * removed after target.clearText is set to null.
   */
  private View clearTextView;

  public EditTextSettingActivity_ViewBinding(EditTextSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.edit_setting_text_text, "field 'text'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_setting_text_clear, "field 'clearText' and method 'onStolenClicked'");
    target.clearText = view;
    clearTextView = view;
    // DebouncingOnClickListener ignores a click that follows a handled one too closely, so a quick
    // double tap does not run onStolenClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's parameter, captured by the anonymous class, not this.target.
        // Removing the listener in unbind is what stops clicks from reaching the activity
        // afterwards.
        target.onStolenClicked();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.edit_setting_text_warning, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTextSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text = null;
    target.clearText = null;
    target.description = null;

    // Detaching the listener also drops the anonymous class's hold on the activity.
    clearTextView.setOnClickListener(null);
    clearTextView = null;
  }
}
