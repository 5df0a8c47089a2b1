/*
 * Binds a layout holding one 12-hour and one 24-hour date-time picker widget, both inflated into a
 * caller-supplied parent that becomes the root. bind requires both pickers to be present, so every
 * binding has both fields set, whichever one a caller ends up using. A missing picker makes bind
 * throw with that picker's resource name.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.timepicker.DateTimePicker12h;
import com.prireto.jaguar.widget.timepicker.DateTimePicker24h;

import java.util.Objects;

public final class DateTimePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by id like any other view, so the view under that id must actually be a
   * DateTimePicker12h, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final DateTimePicker12h dateTimeChooserPicker12h;

  @NonNull
  public final DateTimePicker24h dateTimeChooserPicker24h;

  private DateTimePickerViewBinding(@NonNull View rootView,
      @NonNull DateTimePicker12h dateTimeChooserPicker12h,
      @NonNull DateTimePicker24h dateTimeChooserPicker24h) {
    this.rootView = rootView;
    this.dateTimeChooserPicker12h = dateTimeChooserPicker12h;
    this.dateTimeChooserPicker24h = dateTimeChooserPicker24h;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be non-null because the pickers are added to it and it is what getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.date_time_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DateTimePickerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The 12-hour picker is looked up first, so when both pickers are missing only its id is
      // reported.
      id = R.id.date_time_chooser_picker_12h;
      DateTimePicker12h dateTimeChooserPicker12h = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeChooserPicker12h == null) {
        break missingId;
      }

      id = R.id.date_time_chooser_picker_24h;
      DateTimePicker24h dateTimeChooserPicker24h = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeChooserPicker24h == null) {
        break missingId;
      }

      return new DateTimePickerViewBinding(rootView, dateTimeChooserPicker12h,
          dateTimeChooserPicker24h);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
