/*
 * Binds the views of the journeys_filter layout. inflate creates the layout, and bind finds the
 * toolbar include, the apply button, the two date-picker containers and the two date text views by
 * id, then stores them in an immutable instance. Lookups stop at the first missing id, which is
 * named in a thrown NullPointerException. The toolbar is exposed through ToolbarViewBinding rather
 * than as a raw view.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class JourneysFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout journeysFilterRoot;

  /**
   * Wraps the include found under R.id.journeyDetails_toolbar through ToolbarViewBinding.bind, so
   * the toolbar's children are reached through this binding.
   */
  @NonNull
  public final ToolbarViewBinding journeyDetailsToolbar;

  @NonNull
  public final Button journeysFilterButtonApply;

  @NonNull
  public final LinearLayout journeysFilterDatePickerFrom;

  @NonNull
  public final LinearLayout journeysFilterDatePickerTo;

  @NonNull
  public final TextView journeysFilterTextViewFrom;

  @NonNull
  public final TextView journeysFilterTextViewTo;

  private JourneysFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarViewBinding journeyDetailsToolbar,
      @NonNull Button journeysFilterButtonApply,
      @NonNull LinearLayout journeysFilterDatePickerFrom,
      @NonNull LinearLayout journeysFilterDatePickerTo,
      @NonNull TextView journeysFilterTextViewFrom, @NonNull TextView journeysFilterTextViewTo) {
    this.journeysFilterRoot = rootView;
    this.journeyDetailsToolbar = journeyDetailsToolbar;
    this.journeysFilterButtonApply = journeysFilterButtonApply;
    this.journeysFilterDatePickerFrom = journeysFilterDatePickerFrom;
    this.journeysFilterDatePickerTo = journeysFilterDatePickerTo;
    this.journeysFilterTextViewFrom = journeysFilterTextViewFrom;
    this.journeysFilterTextViewTo = journeysFilterTextViewTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return journeysFilterRoot;
  }

  @NonNull
  public static JourneysFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the caller
    // supplies them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneysFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journeys_filter, parent, false);
    // Requires a non-null parent when attaching, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneysFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the error path below. The first id missing in this order,
    // starting with the toolbar, is the one reported.
    missingId: {
      id = R.id.journeyDetails_toolbar;
      View journeyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_journeyDetailsToolbar = ToolbarViewBinding.bind(journeyDetailsToolbar);

      id = R.id.journeysFilter_button_apply;
      Button journeysFilterButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterButtonApply == null) {
        break missingId;
      }

      id = R.id.journeysFilter_datePicker_from;
      LinearLayout journeysFilterDatePickerFrom = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterDatePickerFrom == null) {
        break missingId;
      }

      id = R.id.journeysFilter_datePicker_to;
      LinearLayout journeysFilterDatePickerTo = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterDatePickerTo == null) {
        break missingId;
      }

      id = R.id.journeysFilter_textView_from;
      TextView journeysFilterTextViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterTextViewFrom == null) {
        break missingId;
      }

      id = R.id.journeysFilter_textView_to;
      TextView journeysFilterTextViewTo = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterTextViewTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; it runs only after all six
      // lookups succeed.
      return new JourneysFilterBinding((RelativeLayout) rootView, binding_journeyDetailsToolbar,
          journeysFilterButtonApply, journeysFilterDatePickerFrom, journeysFilterDatePickerTo,
          journeysFilterTextViewFrom, journeysFilterTextViewTo);
    }
    // id holds the failed lookup's id here; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
