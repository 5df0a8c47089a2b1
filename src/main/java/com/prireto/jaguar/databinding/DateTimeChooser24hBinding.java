/*
 * Wraps the 24-hour date-time chooser layout and exposes its header, title, title row, picker
 * container and day, hour and minute pickers as typed fields. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated tree to bind. Both paths end in
 * bind, which looks up every child by id once and fails at once if any is absent. The fields are
 * final, so a binding keeps the views found at bind time.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class DateTimeChooser24hBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateChooserTextViewHeader;

  @NonNull
  public final NumberPicker dayNumberPicker;

  @NonNull
  public final NumberPicker hoursNumberPicker;

  @NonNull
  public final NumberPicker minutesNumberPicker;

  @NonNull
  public final ConstraintLayout numberPickersLayout;

  @NonNull
  public final TextView numberPickersTitle;

  @NonNull
  public final LinearLayout titlesLayout;

  /**
   * Private so that each instance comes from bind, which has already checked that every argument
   * was found.
   */
  private DateTimeChooser24hBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateChooserTextViewHeader, @NonNull NumberPicker dayNumberPicker,
      @NonNull NumberPicker hoursNumberPicker, @NonNull NumberPicker minutesNumberPicker,
      @NonNull ConstraintLayout numberPickersLayout, @NonNull TextView numberPickersTitle,
      @NonNull LinearLayout titlesLayout) {
    this.rootView = rootView;
    this.dateChooserTextViewHeader = dateChooserTextViewHeader;
    this.dayNumberPicker = dayNumberPicker;
    this.hoursNumberPicker = hoursNumberPicker;
    this.minutesNumberPicker = minutesNumberPicker;
    this.numberPickersLayout = numberPickersLayout;
    this.numberPickersTitle = numberPickersTitle;
    this.titlesLayout = titlesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeChooser24hBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeChooser24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root instead of
    // parent, and attachment happens once through addView below. Parent still supplies the root's
    // layout params, and attachToParent true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.date_time_chooser_24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeChooser24hBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first missing one wins. For example, if the header is
    // found but day_number_picker is not, id holds R.id.day_number_picker when the block is left,
    // and that id is the one reported.
    missingId: {
      id = R.id.dateChooser_textView_header;
      TextView dateChooserTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateChooserTextViewHeader == null) {
        break missingId;
      }

      id = R.id.day_number_picker;
      NumberPicker dayNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberPicker == null) {
        break missingId;
      }

      id = R.id.hours_number_picker;
      NumberPicker hoursNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursNumberPicker == null) {
        break missingId;
      }

      id = R.id.minutes_number_picker;
      NumberPicker minutesNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesNumberPicker == null) {
        break missingId;
      }

      id = R.id.number_pickers_layout;
      ConstraintLayout numberPickersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberPickersLayout == null) {
        break missingId;
      }

      id = R.id.number_pickers_title;
      TextView numberPickersTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberPickersTitle == null) {
        break missingId;
      }

      id = R.id.titles_layout;
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new DateTimeChooser24hBinding((ConstraintLayout) rootView, dateChooserTextViewHeader,
          dayNumberPicker, hoursNumberPicker, minutesNumberPicker, numberPickersLayout,
          numberPickersTitle, titlesLayout);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
