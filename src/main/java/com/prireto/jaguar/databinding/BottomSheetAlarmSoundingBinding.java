/*
 * Holds typed references to the views of the bottom_sheet_alarm_sounding layout, whose root is a
 * ConstraintLayout. The inflate methods build the layout and call bind. bind resolves six child
 * ids in alphabetical order, and takes the root's own id-bearing view by casting the root instead
 * of searching for it. The result is either a binding with all seven view fields set or an
 * exception naming the first id that was not found.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class BottomSheetAlarmSoundingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Space view; it is still a required child, so its absence makes bind throw like any other
   * missing view.
   */
  @NonNull
  public final Space alarmSoundingBottomPadding;

  @NonNull
  public final AppCompatImageView alarmSoundingClose;

  @NonNull
  public final AppCompatTextView alarmSoundingDescription;

  @NonNull
  public final AppCompatImageView alarmSoundingIcon;

  @NonNull
  public final AppCompatButton alarmSoundingResetButton;

  /**
   * Refers to the same ConstraintLayout as root, because the root element itself carries this id.
   */
  @NonNull
  public final ConstraintLayout alarmSoundingRoot;

  @NonNull
  public final AppCompatTextView alarmSoundingTitle;

  /**
   * The private constructor is reached only from bind, so none of these seven references can be
   * null in a built binding.
   */
  private BottomSheetAlarmSoundingBinding(@NonNull ConstraintLayout root,
      @NonNull Space alarmSoundingBottomPadding, @NonNull AppCompatImageView alarmSoundingClose,
      @NonNull AppCompatTextView alarmSoundingDescription,
      @NonNull AppCompatImageView alarmSoundingIcon,
      @NonNull AppCompatButton alarmSoundingResetButton,
      @NonNull ConstraintLayout alarmSoundingRoot, @NonNull AppCompatTextView alarmSoundingTitle) {
    this.root = root;
    this.alarmSoundingBottomPadding = alarmSoundingBottomPadding;
    this.alarmSoundingClose = alarmSoundingClose;
    this.alarmSoundingDescription = alarmSoundingDescription;
    this.alarmSoundingIcon = alarmSoundingIcon;
    this.alarmSoundingResetButton = alarmSoundingResetButton;
    this.alarmSoundingRoot = alarmSoundingRoot;
    this.alarmSoundingTitle = alarmSoundingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetAlarmSoundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlarmSoundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so bind always receives the
    // sheet's own root; addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_alarm_sounding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlarmSoundingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order is bottom padding, close, description, icon, reset button, then title, and
    // only the first id that is missing is reported.
    missingId: {
      id = R.id.alarm_sounding_bottom_padding;
      Space alarmSoundingBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundingBottomPadding == null) {
        break missingId;
      }

      id = R.id.alarm_sounding_close;
      // The generic lookup's result is cast to AppCompatImageView on assignment, so a view of
      // another class under this id throws ClassCastException.
      AppCompatImageView alarmSoundingClose = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundingClose == null) {
        break missingId;
      }

      id = R.id.alarm_sounding_description;
      AppCompatTextView alarmSoundingDescription = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundingDescription == null) {
        break missingId;
      }

      id = R.id.alarm_sounding_icon;
      AppCompatImageView alarmSoundingIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundingIcon == null) {
        break missingId;
      }

      id = R.id.alarm_sounding_reset_button;
      AppCompatButton alarmSoundingResetButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundingResetButton == null) {
        break missingId;
      }

      // The cast runs before the title lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the title is also missing.
      ConstraintLayout alarmSoundingRoot = (ConstraintLayout) rootView;

      id = R.id.alarm_sounding_title;
      AppCompatTextView alarmSoundingTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundingTitle == null) {
        break missingId;
      }

      // The same rootView fills both the root and alarmSoundingRoot parameters, which is why the
      // two fields are identical.
      return new BottomSheetAlarmSoundingBinding((ConstraintLayout) rootView,
          alarmSoundingBottomPadding, alarmSoundingClose, alarmSoundingDescription,
          alarmSoundingIcon, alarmSoundingResetButton, alarmSoundingRoot, alarmSoundingTitle);
    }
    // For example, a layout without the reset button yields "Missing required view with ID:
    // com.prireto.jaguar:id/alarm_sounding_reset_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
