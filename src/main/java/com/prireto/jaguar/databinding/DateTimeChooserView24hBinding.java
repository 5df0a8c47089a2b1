/*
 * Binds the 24-hour chooser layout's day, hour and minute pickers, which are inflated directly
 * into a caller-supplied parent that then serves as the binding's root. inflate attaches the
 * layout to the parent and hands the parent to bind. bind looks the three pickers up in order and
 * throws on the first one missing. Unlike the 12-hour view binding, it has no period picker.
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

public final class DateTimeChooserView24hBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker dayNumberPicker;

  @NonNull
  public final NumberPicker hoursNumberPicker;

  @NonNull
  public final NumberPicker minutesNumberPicker;

  private DateTimeChooserView24hBinding(@NonNull View rootView,
      @NonNull NumberPicker dayNumberPicker, @NonNull NumberPicker hoursNumberPicker,
      @NonNull NumberPicker minutesNumberPicker) {
    this.rootView = rootView;
    this.dayNumberPicker = dayNumberPicker;
    this.hoursNumberPicker = hoursNumberPicker;
    this.minutesNumberPicker = minutesNumberPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeChooserView24hBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the pickers have nowhere else to go and the parent
    // is what gets bound.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.date_time_chooser_view_24h, parent);
    // bind receives parent rather than the inflate result, though for this attaching call both are
    // the same view.
    return bind(parent);
  }

  @NonNull
  public static DateTimeChooserView24hBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // For example, with the day and hour pickers present but minutes_number_picker absent, id ends
    // as R.id.minutes_number_picker and the message names it.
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

      return new DateTimeChooserView24hBinding(rootView, dayNumberPicker, hoursNumberPicker,
          minutesNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
