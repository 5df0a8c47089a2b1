/*
 * Fills SuggestionViewHolder's title field with the TextView found by id in source, failing if it
 * is missing, and nulls it again on unbind; unbind works once and throws on a second call.
 */
package com.prireto.jaguar.feature.main.sendtocar.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SuggestionViewHolder_ViewBinding implements Unbinder {
  private SuggestionViewHolder target;

  public SuggestionViewHolder_ViewBinding(SuggestionViewHolder target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchSuggestion_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
