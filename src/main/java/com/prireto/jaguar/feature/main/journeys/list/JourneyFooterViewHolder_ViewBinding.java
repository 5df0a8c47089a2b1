/*
 * Binds a JourneyFooterViewHolder's parent ViewGroup and four state views: progress, complete,
 * filter-complete and error. Lookups happen once in the constructor, and unbind() nulls them
 * exactly once.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneyFooterViewHolder_ViewBinding implements Unbinder {
  private JourneyFooterViewHolder target;

  public JourneyFooterViewHolder_ViewBinding(JourneyFooterViewHolder target, View source) {
    this.target = target;

    // parentView is only checked against ViewGroup, so any layout class fits. The four state views
    // below are found without any class check.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.journeyFooter_parent, "field 'parentView'", ViewGroup.class);
    target.progressView = Utils.findRequiredView(source, R.id.journeyFooter_progress, "field 'progressView'");
    target.completeView = Utils.findRequiredView(source, R.id.journeyFooter_complete, "field 'completeView'");
    target.filterCompleteView = Utils.findRequiredView(source, R.id.journeyFooter_filterComplete, "field 'filterCompleteView'");
    target.errorView = Utils.findRequiredView(source, R.id.journeyFooter_error, "field 'errorView'");
  }

  @Override
  public void unbind() {
    JourneyFooterViewHolder target = this.target;
    // A second call throws here because the reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.progressView = null;
    target.completeView = null;
    target.filterCompleteView = null;
    target.errorView = null;
  }
}
