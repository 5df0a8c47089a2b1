/*
 * Binds a FeedbackSuccessfulActivity's reference id text and wires its done view so a click calls
 * closeScreen on the activity. The binder keeps the done view so unbind can remove the listener as
 * well as clear the field.
 */
package com.prireto.jaguar.feature.more.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class FeedbackSuccessfulActivity_ViewBinding implements Unbinder {
  private FeedbackSuccessfulActivity target;

  private View doneView;

  public FeedbackSuccessfulActivity_ViewBinding(FeedbackSuccessfulActivity target, View source) {
    this.target = target;

    target.referenceId = Utils.findRequiredViewAsType(source, R.id.feedback_successfull_ref_id, "field 'referenceId'", TextView.class);
    doneView = Utils.findRequiredView(source, R.id.feedback_successfull_done, "method 'closeScreen'");
    // The debouncing listener collapses rapid repeated clicks, so a burst of taps does not call
    // closeScreen over and over.
    doneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referenceId = null;

    // The anonymous listener holds the constructor's target, not this.target, so it must be
    // removed here or clicks would still reach the activity.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
