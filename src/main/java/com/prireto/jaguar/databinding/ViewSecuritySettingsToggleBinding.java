/*
 * Binds the view_security_settings_toggle layout into a container supplied by the caller rather
 * than a root of its own. inflate attaches the inflated layout to parent and then binds against
 * parent, so the binding's root is the container passed in. bind looks up eleven child views by id
 * in a fixed order and hands them to the private constructor; the first id not found stops binding
 * with a NullPointerException that names it. There is no inflate overload without a parent and no
 * cast of the root, so any View can serve as root.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

import java.util.Objects;

public final class ViewSecuritySettingsToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View securitySettingsDelimiter;

  @NonNull
  public final ProgressBar securitySettingsLoadingProgress;

  /**
   * Barrier and Group are ConstraintLayout helpers located by id like the other views, so bind
   * fails if either is absent from the container.
   */
  @NonNull
  public final Barrier securitySettingsToggleBarrier;

  @NonNull
  public final AppCompatImageView securitySettingsToggleChevron;

  @NonNull
  public final AppCompatImageView securitySettingsToggleIcon;

  @NonNull
  public final AppCompatTextView securitySettingsToggleOnOff;

  @NonNull
  public final Group securitySettingsToggleOnOffStatus;

  @NonNull
  public final AppCompatTextView securitySettingsToggleStatus;

  @NonNull
  public final AppCompatTextView securitySettingsToggleSubtitle;

  @NonNull
  public final SwitchCompat securitySettingsToggleSwitch;

  @NonNull
  public final AppCompatTextView securitySettingsToggleTitle;

  /**
   * Only bind calls this, after each of the eleven lookups has returned non-null.
   */
  private ViewSecuritySettingsToggleBinding(@NonNull View rootView,
      @NonNull View securitySettingsDelimiter,
      @NonNull ProgressBar securitySettingsLoadingProgress,
      @NonNull Barrier securitySettingsToggleBarrier,
      @NonNull AppCompatImageView securitySettingsToggleChevron,
      @NonNull AppCompatImageView securitySettingsToggleIcon,
      @NonNull AppCompatTextView securitySettingsToggleOnOff,
      @NonNull Group securitySettingsToggleOnOffStatus,
      @NonNull AppCompatTextView securitySettingsToggleStatus,
      @NonNull AppCompatTextView securitySettingsToggleSubtitle,
      @NonNull SwitchCompat securitySettingsToggleSwitch,
      @NonNull AppCompatTextView securitySettingsToggleTitle) {
    this.rootView = rootView;
    this.securitySettingsDelimiter = securitySettingsDelimiter;
    this.securitySettingsLoadingProgress = securitySettingsLoadingProgress;
    this.securitySettingsToggleBarrier = securitySettingsToggleBarrier;
    this.securitySettingsToggleChevron = securitySettingsToggleChevron;
    this.securitySettingsToggleIcon = securitySettingsToggleIcon;
    this.securitySettingsToggleOnOff = securitySettingsToggleOnOff;
    this.securitySettingsToggleOnOffStatus = securitySettingsToggleOnOffStatus;
    this.securitySettingsToggleStatus = securitySettingsToggleStatus;
    this.securitySettingsToggleSubtitle = securitySettingsToggleSubtitle;
    this.securitySettingsToggleSwitch = securitySettingsToggleSwitch;
    this.securitySettingsToggleTitle = securitySettingsToggleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecuritySettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent before inflating, so a null container fails at once with the message "parent"
    // rather than inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent and returns parent, so the layout's
    // views end up inside the container and the return value is not needed.
    inflater.inflate(R.layout.view_security_settings_toggle, parent);
    // Binds against parent, so parent itself becomes getRoot() and every lookup searches the
    // container into which the views were just added.
    return bind(parent);
  }

  @NonNull
  public static ViewSecuritySettingsToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view not
    // found. The order of lookups decides which id is reported when several are absent; for
    // example, the delimiter is reported before the title.
    missingId: {
      id = R.id.securitySettingsDelimiter;
      View securitySettingsDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsDelimiter == null) {
        break missingId;
      }

      id = R.id.securitySettingsLoadingProgress;
      ProgressBar securitySettingsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleBarrier;
      Barrier securitySettingsToggleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleBarrier == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleChevron;
      AppCompatImageView securitySettingsToggleChevron = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleChevron == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleIcon;
      AppCompatImageView securitySettingsToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleIcon == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleOnOff;
      AppCompatTextView securitySettingsToggleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleOnOff == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleOnOffStatus;
      Group securitySettingsToggleOnOffStatus = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleOnOffStatus == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleStatus;
      AppCompatTextView securitySettingsToggleStatus = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleStatus == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleSubtitle;
      AppCompatTextView securitySettingsToggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleSubtitle == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleSwitch;
      SwitchCompat securitySettingsToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleSwitch == null) {
        break missingId;
      }

      id = R.id.securitySettingsToggleTitle;
      AppCompatTextView securitySettingsToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsToggleTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any View that contains all eleven ids.
      return new ViewSecuritySettingsToggleBinding(rootView, securitySettingsDelimiter,
          securitySettingsLoadingProgress, securitySettingsToggleBarrier,
          securitySettingsToggleChevron, securitySettingsToggleIcon, securitySettingsToggleOnOff,
          securitySettingsToggleOnOffStatus, securitySettingsToggleStatus,
          securitySettingsToggleSubtitle, securitySettingsToggleSwitch, securitySettingsToggleTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
