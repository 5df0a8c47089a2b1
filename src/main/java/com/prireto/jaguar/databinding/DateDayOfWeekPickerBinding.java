/*
 * Binds the date_day_of_week_picker layout, giving seven typed TextView fields, one per weekday
 * id. Unlike the other bindings here, inflate requires a parent: the layout's views are inflated
 * straight into that parent, and the parent itself becomes the binding's root. bind then finds all
 * seven text views under the root it is given, or throws naming the first missing id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

import java.util.Objects;

public final class DateDayOfWeekPickerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container inflate or bind is handed, not a
   * type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The fields are declared, and looked up in bind, in alphabetical order of their names, not in
   * weekday order.
   */
  @NonNull
  public final TextView dateDayOfWeekFriday;

  @NonNull
  public final TextView dateDayOfWeekMonday;

  @NonNull
  public final TextView dateDayOfWeekSaturday;

  @NonNull
  public final TextView dateDayOfWeekSunday;

  @NonNull
  public final TextView dateDayOfWeekThursday;

  @NonNull
  public final TextView dateDayOfWeekTuesday;

  @NonNull
  public final TextView dateDayOfWeekWednesday;

  private DateDayOfWeekPickerBinding(@NonNull View rootView,
      @NonNull TextView dateDayOfWeekFriday, @NonNull TextView dateDayOfWeekMonday,
      @NonNull TextView dateDayOfWeekSaturday, @NonNull TextView dateDayOfWeekSunday,
      @NonNull TextView dateDayOfWeekThursday, @NonNull TextView dateDayOfWeekTuesday,
      @NonNull TextView dateDayOfWeekWednesday) {
    this.rootView = rootView;
    this.dateDayOfWeekFriday = dateDayOfWeekFriday;
    this.dateDayOfWeekMonday = dateDayOfWeekMonday;
    this.dateDayOfWeekSaturday = dateDayOfWeekSaturday;
    this.dateDayOfWeekSunday = dateDayOfWeekSunday;
    this.dateDayOfWeekThursday = dateDayOfWeekThursday;
    this.dateDayOfWeekTuesday = dateDayOfWeekTuesday;
    this.dateDayOfWeekWednesday = dateDayOfWeekWednesday;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attachToParent flag, so attachment always
   * happens.
   */
  @NonNull
  public static DateDayOfWeekPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent;
    // the view this call returns is discarded.
    inflater.inflate(R.layout.date_day_of_week_picker, parent);
    // The parent, not the inflated view, is bound, so the lookups below search the parent's
    // hierarchy and getRoot later returns the parent.
    return bind(parent);
  }

  @NonNull
  public static DateDayOfWeekPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday. If both Monday
    // and Sunday were missing, the break after the Monday lookup leaves id at
    // R.id.date_day_of_week_monday, and Sunday is never searched.
    missingId: {
      id = R.id.date_day_of_week_friday;
      TextView dateDayOfWeekFriday = ViewBindings.findChildViewById(rootView, id);
      if (dateDayOfWeekFriday == null) {
        break missingId;
      }

      id = R.id.date_day_of_week_monday;
      TextView dateDayOfWeekMonday = ViewBindings.findChildViewById(rootView, id);
      if (dateDayOfWeekMonday == null) {
        break missingId;
      }

      id = R.id.date_day_of_week_saturday;
      TextView dateDayOfWeekSaturday = ViewBindings.findChildViewById(rootView, id);
      if (dateDayOfWeekSaturday == null) {
        break missingId;
      }

      id = R.id.date_day_of_week_sunday;
      TextView dateDayOfWeekSunday = ViewBindings.findChildViewById(rootView, id);
      if (dateDayOfWeekSunday == null) {
        break missingId;
      }

      id = R.id.date_day_of_week_thursday;
      TextView dateDayOfWeekThursday = ViewBindings.findChildViewById(rootView, id);
      if (dateDayOfWeekThursday == null) {
        break missingId;
      }

      id = R.id.date_day_of_week_tuesday;
      TextView dateDayOfWeekTuesday = ViewBindings.findChildViewById(rootView, id);
      if (dateDayOfWeekTuesday == null) {
        break missingId;
      }

      id = R.id.date_day_of_week_wednesday;
      TextView dateDayOfWeekWednesday = ViewBindings.findChildViewById(rootView, id);
      if (dateDayOfWeekWednesday == null) {
        break missingId;
      }

      // No cast is made, so bind accepts a root of any View type.
      return new DateDayOfWeekPickerBinding(rootView, dateDayOfWeekFriday, dateDayOfWeekMonday,
          dateDayOfWeekSaturday, dateDayOfWeekSunday, dateDayOfWeekThursday, dateDayOfWeekTuesday,
          dateDayOfWeekWednesday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
