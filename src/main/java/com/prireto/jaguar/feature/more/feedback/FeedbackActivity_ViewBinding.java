/*
 * Binds the ten views of a FeedbackActivity from its view tree into its fields: body and links
 * text, title and description inputs with their layouts, toolbar, reference id text with its
 * container, and a progress frame. Unbind nulls each of them and throws if the bindings were
 * already cleared. Every lookup here is typed, so a missing id or a view of another class stops
 * construction.
 */
package com.prireto.jaguar.feature.more.feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.landrover.incontrolremote.appstore.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.feedback_textView_body, "field 'bodyTextView'", TextView.class);
    target.portalLinksTextView = Utils.findRequiredViewAsType(source, R.id.feedback_textView_links, "field 'portalLinksTextView'", TextView.class);
    // Each input has its own TextInputLayout field and its own id; both the layout and the edit
    // text inside it must be present.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.feedback_textInputLayout_title, "field 'titleLayout'", TextInputLayout.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.feedback_editText_title, "field 'titleEditText'", TextInputEditText.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.feedback_textInputLayout_description, "field 'descriptionLayout'", TextInputLayout.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.feedback_editText_description, "field 'descriptionEditText'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.referenceId = Utils.findRequiredViewAsType(source, R.id.feedback_textView_reference_id, "field 'referenceId'", TextView.class);
    // The reference container must be a LinearLayout and the progress view below a FrameLayout;
    // changing either to another class in the layout makes these casts throw.
    target.referenceContainer = Utils.findRequiredViewAsType(source, R.id.feedback_linearLayout_reference_id_container, "field 'referenceContainer'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.feedback_progress, "field 'progressLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a second unbind throw at the check above.
    this.target = null;

    target.bodyTextView = null;
    target.portalLinksTextView = null;
    target.titleLayout = null;
    target.titleEditText = null;
    target.descriptionLayout = null;
    target.descriptionEditText = null;
    target.toolbar = null;
    target.referenceId = null;
    target.referenceContainer = null;
    target.progressLayout = null;
  }
}
