/*
 * Binds the 12-hour chooser layout, whose day, hour, minute and period pickers are added straight
 * into a caller-supplied parent rather than under a root of their own. inflate places the layout's
 * content into that parent and then binds the parent itself, so getRoot returns the parent. bind
 * checks the four pickers in order and throws, naming the first missing id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

import java.util.Objects;

public final class DateTimeChooserView12hBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker dayNumberPicker;

  @NonNull
  public final NumberPicker hoursNumberPicker;

  @NonNull
  public final NumberPicker minutesNumberPicker;

  @NonNull
  public final NumberPicker periodNumberPicker;

  private DateTimeChooserView12hBinding(@NonNull View rootView,
      @NonNull NumberPicker dayNumberPicker, @NonNull NumberPicker hoursNumberPicker,
      @NonNull NumberPicker minutesNumberPicker, @NonNull NumberPicker periodNumberPicker) {
    this.rootView = rootView;
    this.dayNumberPicker = dayNumberPicker;
    this.hoursNumberPicker = hoursNumberPicker;
    this.minutesNumberPicker = minutesNumberPicker;
    this.periodNumberPicker = periodNumberPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeChooserView12hBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the pickers are added to it and it becomes the root; a null
    // parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent because parent is non-null.
    // Its return value is not needed, since parent is the root.
    inflater.inflate(R.layout.date_time_chooser_view_12h, parent);
    // Lookups search under parent, so they cover both the new pickers and any views parent already
    // held.
    return bind(parent);
  }

  @NonNull
  public static DateTimeChooserView12hBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // period_number_picker is checked last, so a layout lacking only that picker still fails
      // with its id after the other three are found.
      id = R.id.period_number_picker;
      NumberPicker periodNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (periodNumberPicker == null) {
        break missingId;
      }

      return new DateTimeChooserView12hBinding(rootView, dayNumberPicker, hoursNumberPicker,
          minutesNumberPicker, periodNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
