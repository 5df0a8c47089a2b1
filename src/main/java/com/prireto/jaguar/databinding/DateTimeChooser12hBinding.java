/*
 * Binds the date_time_chooser_12h layout: a ConstraintLayout root with a header text view, a title
 * text view, a LinearLayout of titles, a second ConstraintLayout and four NumberPickers for day,
 * hours, minutes and period. Both inflate overloads inflate the layout detached and pass its root
 * to bind, which requires all eight children and builds the binding only once each has been found.
 * The pickers are exposed as plain NumberPicker fields, and this binding sets none of their ranges
 * or values.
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

public final class DateTimeChooser12hBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Header text, distinct from numberPickersTitle, which bind looks up by a separate id.
   */
  @NonNull
  public final TextView dateChooserTextViewHeader;

  @NonNull
  public final NumberPicker dayNumberPicker;

  @NonNull
  public final NumberPicker hoursNumberPicker;

  @NonNull
  public final NumberPicker minutesNumberPicker;

  /**
   * A ConstraintLayout child found by id, separate from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout numberPickersLayout;

  @NonNull
  public final TextView numberPickersTitle;

  @NonNull
  public final NumberPicker periodNumberPicker;

  @NonNull
  public final LinearLayout titlesLayout;

  private DateTimeChooser12hBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateChooserTextViewHeader, @NonNull NumberPicker dayNumberPicker,
      @NonNull NumberPicker hoursNumberPicker, @NonNull NumberPicker minutesNumberPicker,
      @NonNull ConstraintLayout numberPickersLayout, @NonNull TextView numberPickersTitle,
      @NonNull NumberPicker periodNumberPicker, @NonNull LinearLayout titlesLayout) {
    this.rootView = rootView;
    this.dateChooserTextViewHeader = dateChooserTextViewHeader;
    this.dayNumberPicker = dayNumberPicker;
    this.hoursNumberPicker = hoursNumberPicker;
    this.minutesNumberPicker = minutesNumberPicker;
    this.numberPickersLayout = numberPickersLayout;
    this.numberPickersTitle = numberPickersTitle;
    this.periodNumberPicker = periodNumberPicker;
    this.titlesLayout = titlesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeChooser12hBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the returned binding's root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeChooser12hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of the flag, so root is the layout's own
    // ConstraintLayout; attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.date_time_chooser_12h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeChooser12hBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups, in the order header, day, hours, minutes, pickers layout, title,
    // period, titles layout, and id always holds the id under search. A missing period picker, for
    // example, exits with id at R.id.period_number_picker after six successful lookups.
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

      id = R.id.period_number_picker;
      NumberPicker periodNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (periodNumberPicker == null) {
        break missingId;
      }

      id = R.id.titles_layout;
      // The result is assigned to a LinearLayout variable, so a view of another type under this id
      // throws ClassCastException here rather than breaking out.
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even after all eight children were found.
      return new DateTimeChooser12hBinding((ConstraintLayout) rootView, dateChooserTextViewHeader,
          dayNumberPicker, hoursNumberPicker, minutesNumberPicker, numberPickersLayout,
          numberPickersTitle, periodNumberPicker, titlesLayout);
    }
    // Reached only by a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
