/*
 * Binds a DebugFeedbackView's title and description inputs with their wrapping layouts, a share
 * button, and content and progress containers, then nulls all seven on unbind. Typed lookups throw
 * on a missing id or a wrong class. Unbind works once, since it nulls target before the fields.
 */
package com.prireto.jaguar.feature.more.feedback;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class DebugFeedbackView_ViewBinding implements Unbinder {
  private DebugFeedbackView target;

  public DebugFeedbackView_ViewBinding(DebugFeedbackView target, View source) {
    this.target = target;

    // Each edit text and its TextInputLayout are separate fields bound from separate ids, so both
    // must exist in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_editText_title, "field 'title'", TextInputEditText.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_textInputLayout_title, "field 'titleLayout'", TextInputLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_editText_description, "field 'description'", TextInputEditText.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_textInputLayout_description, "field 'descriptionLayout'", TextInputLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_shareButton, "field 'shareButton'", Button.class);
    // Content and progress views come as untyped View, so any widget class under these ids is
    // accepted and only a missing id fails.
    target.contentView = Utils.findRequiredView(source, R.id.feedback_dialog_contentView, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.feedback_dialog_progressView, "field 'progressView'");
  }

  @Override
  public void unbind() {
    DebugFeedbackView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleLayout = null;
    target.description = null;
    target.descriptionLayout = null;
    target.shareButton = null;
    target.contentView = null;
    target.progressView = null;
  }
}
