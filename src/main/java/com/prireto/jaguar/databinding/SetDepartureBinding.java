/*
 * Gives typed access to the twelve views of the set_departure layout by looking each one up by ID
 * under a root view. The inflate method adds the layout's views straight into the caller's parent
 * and then hands that parent to bind, so the parent becomes the root. The bind method fills a
 * local for each view in a fixed order and only calls the private constructor once all twelve are
 * found. If one is missing, it throws instead of returning a partly filled object.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.schedules.ui.TimerTypeView;
import com.prireto.jaguar.widget.timepicker.DateTimePickerView;
import com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView;

import java.util.Objects;

/**
 * Instances come only from bind or inflate, and every field is final. Each reference therefore
 * points at a view that existed when the binding was built.
 */
public final class SetDepartureBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. When the binding comes from inflate, this is the
   * caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DayOfWeekPickerView dateTimeDayOfWeekPicker;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final Button setDepartureButtonApply;

  @NonNull
  public final ImageView setDepartureButtonBack;

  @NonNull
  public final Button setDepartureButtonDelete;

  @NonNull
  public final Button setDepartureButtonDisable;

  @NonNull
  public final DateTimePickerView setDepartureDateTimeChooser;

  @NonNull
  public final View setDepartureHeaderBackground;

  @NonNull
  public final ConstraintLayout setDepartureHeaderView;

  @NonNull
  public final TimerTypeView timedCharging;

  @NonNull
  public final TimerTypeView timedClimate;

  @NonNull
  public final View verticalSeparator;

  private SetDepartureBinding(@NonNull View rootView,
      @NonNull DayOfWeekPickerView dateTimeDayOfWeekPicker, @NonNull View horizontalSeparator,
      @NonNull Button setDepartureButtonApply, @NonNull ImageView setDepartureButtonBack,
      @NonNull Button setDepartureButtonDelete, @NonNull Button setDepartureButtonDisable,
      @NonNull DateTimePickerView setDepartureDateTimeChooser,
      @NonNull View setDepartureHeaderBackground,
      @NonNull ConstraintLayout setDepartureHeaderView, @NonNull TimerTypeView timedCharging,
      @NonNull TimerTypeView timedClimate, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.dateTimeDayOfWeekPicker = dateTimeDayOfWeekPicker;
    this.horizontalSeparator = horizontalSeparator;
    this.setDepartureButtonApply = setDepartureButtonApply;
    this.setDepartureButtonBack = setDepartureButtonBack;
    this.setDepartureButtonDelete = setDepartureButtonDelete;
    this.setDepartureButtonDisable = setDepartureButtonDisable;
    this.setDepartureDateTimeChooser = setDepartureDateTimeChooser;
    this.setDepartureHeaderBackground = setDepartureHeaderBackground;
    this.setDepartureHeaderView = setDepartureHeaderView;
    this.timedCharging = timedCharging;
    this.timedClimate = timedClimate;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Returns the same object bind received, so with inflate this is the parent passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a real parent because the layout's views are added directly to it, with no separate root
   * view of their own.
   */
  @NonNull
  public static SetDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated content to
    // parent itself.
    inflater.inflate(R.layout.set_departure, parent);
    // Binds against parent because that is where the inflated views now live.
    return bind(parent);
  }

  /**
   * Looks up each ID in turn and casts the result to the field's type. When several views are
   * missing, only the first in this order is reported: with both timed_charging and
   * vertical_separator absent, the message names timed_charging.
   */
  @NonNull
  public static SetDepartureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below. The id variable then still holds the ID that failed.
    missingId: {
      id = R.id.date_time_day_of_week_picker;
      // findChildViewById is generic, so a view with this ID but a different class causes a
      // ClassCastException at this assignment rather than a null.
      DayOfWeekPickerView dateTimeDayOfWeekPicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeDayOfWeekPicker == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.set_departure_button_apply;
      Button setDepartureButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureButtonApply == null) {
        break missingId;
      }

      id = R.id.set_departure_button_back;
      ImageView setDepartureButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureButtonBack == null) {
        break missingId;
      }

      id = R.id.set_departure_button_delete;
      Button setDepartureButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureButtonDelete == null) {
        break missingId;
      }

      id = R.id.set_departure_button_disable;
      Button setDepartureButtonDisable = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureButtonDisable == null) {
        break missingId;
      }

      id = R.id.set_departure_date_time_chooser;
      DateTimePickerView setDepartureDateTimeChooser = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureDateTimeChooser == null) {
        break missingId;
      }

      id = R.id.set_departure_header_background;
      View setDepartureHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureHeaderBackground == null) {
        break missingId;
      }

      id = R.id.set_departure_header_view;
      // Looked up by ID like the plain views. It is kept as a ConstraintLayout reference so
      // callers can use layout-specific calls on it.
      ConstraintLayout setDepartureHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureHeaderView == null) {
        break missingId;
      }

      id = R.id.timed_charging;
      // timedCharging and timedClimate share the TimerTypeView type and are told apart only by
      // their IDs.
      TimerTypeView timedCharging = ViewBindings.findChildViewById(rootView, id);
      if (timedCharging == null) {
        break missingId;
      }

      id = R.id.timed_climate;
      TimerTypeView timedClimate = ViewBindings.findChildViewById(rootView, id);
      if (timedClimate == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no argument here can be null.
      return new SetDepartureBinding(rootView, dateTimeDayOfWeekPicker, horizontalSeparator,
          setDepartureButtonApply, setDepartureButtonBack, setDepartureButtonDelete,
          setDepartureButtonDisable, setDepartureDateTimeChooser, setDepartureHeaderBackground,
          setDepartureHeaderView, timedCharging, timedClimate, verticalSeparator);
    }
    // Turns the numeric ID into its full resource name, such as "com.prireto.jaguar:id/timed_climate",
    // so the message names the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers see the same exception type a null
    // dereference would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
