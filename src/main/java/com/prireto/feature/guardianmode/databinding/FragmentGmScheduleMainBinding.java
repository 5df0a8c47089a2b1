/*
 * Binds the guardian mode schedule screen, a ScrollView holding eighteen views: ten buttons and
 * eight text views. Either inflate path builds the view tree and hands its root to bind. bind
 * looks up every child by ID in a fixed order, stops at the first one missing and throws with its
 * resource name. Only when all lookups succeed is the root cast and the binding built, so callers
 * get either every view or an exception.
 */
package com.prireto.feature.guardianmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.feature.guardianmode.R;

public final class FragmentGmScheduleMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Child fields follow alphabetical ID order, which matches the constructor parameters and the
   * lookup order in bind; each is set once and is never null once a binding exists.
   */
  @NonNull
  public final AppCompatTextView guardianModeAlarmList;

  @NonNull
  public final AppCompatTextView guardianModeAlert;

  /**
   * A button even though its name lacks the Button suffix, as with guardianModePinRequest further
   * down.
   */
  @NonNull
  public final AppCompatButton guardianModeClearOnboarding;

  @NonNull
  public final AppCompatButton guardianModeCreateScheduleButton;

  @NonNull
  public final AppCompatTextView guardianModeDateTime;

  @NonNull
  public final AppCompatButton guardianModeDeleteScheduleButton;

  @NonNull
  public final AppCompatButton guardianModeDisableButton;

  @NonNull
  public final AppCompatButton guardianModeEditScheduleButton;

  @NonNull
  public final AppCompatButton guardianModeEnableButton;

  @NonNull
  public final AppCompatButton guardianModeGetScheduleByIdButton;

  @NonNull
  public final AppCompatButton guardianModeHomeButton;

  @NonNull
  public final AppCompatButton guardianModePinRequest;

  /**
   * A text view, unlike guardianModePinRequest just above, which is a button.
   */
  @NonNull
  public final AppCompatTextView guardianModePinState;

  @NonNull
  public final AppCompatTextView guardianModeSchedules;

  @NonNull
  public final AppCompatTextView guardianModeSettings;

  @NonNull
  public final AppCompatButton guardianModeShowTimePickerButton;

  @NonNull
  public final AppCompatTextView guardianModeStatus;

  @NonNull
  public final AppCompatTextView guardianModeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order must match the call in bind.
   */
  private FragmentGmScheduleMainBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView guardianModeAlarmList,
      @NonNull AppCompatTextView guardianModeAlert,
      @NonNull AppCompatButton guardianModeClearOnboarding,
      @NonNull AppCompatButton guardianModeCreateScheduleButton,
      @NonNull AppCompatTextView guardianModeDateTime,
      @NonNull AppCompatButton guardianModeDeleteScheduleButton,
      @NonNull AppCompatButton guardianModeDisableButton,
      @NonNull AppCompatButton guardianModeEditScheduleButton,
      @NonNull AppCompatButton guardianModeEnableButton,
      @NonNull AppCompatButton guardianModeGetScheduleByIdButton,
      @NonNull AppCompatButton guardianModeHomeButton,
      @NonNull AppCompatButton guardianModePinRequest,
      @NonNull AppCompatTextView guardianModePinState,
      @NonNull AppCompatTextView guardianModeSchedules,
      @NonNull AppCompatTextView guardianModeSettings,
      @NonNull AppCompatButton guardianModeShowTimePickerButton,
      @NonNull AppCompatTextView guardianModeStatus, @NonNull AppCompatTextView guardianModeTitle) {
    // Plain assignments with no checks, because bind rejects nulls before calling here.
    this.rootView = rootView;
    this.guardianModeAlarmList = guardianModeAlarmList;
    this.guardianModeAlert = guardianModeAlert;
    this.guardianModeClearOnboarding = guardianModeClearOnboarding;
    this.guardianModeCreateScheduleButton = guardianModeCreateScheduleButton;
    this.guardianModeDateTime = guardianModeDateTime;
    this.guardianModeDeleteScheduleButton = guardianModeDeleteScheduleButton;
    this.guardianModeDisableButton = guardianModeDisableButton;
    this.guardianModeEditScheduleButton = guardianModeEditScheduleButton;
    this.guardianModeEnableButton = guardianModeEnableButton;
    this.guardianModeGetScheduleByIdButton = guardianModeGetScheduleByIdButton;
    this.guardianModeHomeButton = guardianModeHomeButton;
    this.guardianModePinRequest = guardianModePinRequest;
    this.guardianModePinState = guardianModePinState;
    this.guardianModeSchedules = guardianModeSchedules;
    this.guardianModeSettings = guardianModeSettings;
    this.guardianModeShowTimePickerButton = guardianModeShowTimePickerButton;
    this.guardianModeStatus = guardianModeStatus;
    this.guardianModeTitle = guardianModeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView given to the constructor, typed more narrowly than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentGmScheduleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root have no container to resolve against and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmScheduleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attach false keeps the
    // returned view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gm_schedule_main, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmScheduleMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it still knows which lookup
    // failed.
    int id;
    missingId: {
      // Example: if only guardianModeAlert is absent, this lookup succeeds, id then becomes
      // R.id.guardianModeAlert, the next lookup returns null, and the break skips to the exception
      // naming that ID.
      id = R.id.guardianModeAlarmList;
      // findChildViewById searches only below the root, never the root itself, and returns null
      // when rootView is not a ViewGroup. A root that is not a container is therefore reported as
      // missing guardianModeAlarmList.
      AppCompatTextView guardianModeAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeAlarmList == null) {
        break missingId;
      }

      id = R.id.guardianModeAlert;
      AppCompatTextView guardianModeAlert = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeAlert == null) {
        break missingId;
      }

      id = R.id.guardianModeClearOnboarding;
      // The view type is inferred from the local, so a view with this ID but a different class
      // fails with ClassCastException rather than returning null.
      AppCompatButton guardianModeClearOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeClearOnboarding == null) {
        break missingId;
      }

      id = R.id.guardianModeCreateScheduleButton;
      AppCompatButton guardianModeCreateScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeCreateScheduleButton == null) {
        break missingId;
      }

      id = R.id.guardianModeDateTime;
      AppCompatTextView guardianModeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeDateTime == null) {
        break missingId;
      }

      id = R.id.guardianModeDeleteScheduleButton;
      AppCompatButton guardianModeDeleteScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeDeleteScheduleButton == null) {
        break missingId;
      }

      id = R.id.guardianModeDisableButton;
      AppCompatButton guardianModeDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeDisableButton == null) {
        break missingId;
      }

      id = R.id.guardianModeEditScheduleButton;
      AppCompatButton guardianModeEditScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeEditScheduleButton == null) {
        break missingId;
      }

      // Lookups stop at the first null, so the ones after a missing view never run and only one
      // missing ID is ever reported.
      id = R.id.guardianModeEnableButton;
      AppCompatButton guardianModeEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeEnableButton == null) {
        break missingId;
      }

      id = R.id.guardianModeGetScheduleByIdButton;
      AppCompatButton guardianModeGetScheduleByIdButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeGetScheduleByIdButton == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeButton;
      AppCompatButton guardianModeHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeButton == null) {
        break missingId;
      }

      id = R.id.guardianModePinRequest;
      AppCompatButton guardianModePinRequest = ViewBindings.findChildViewById(rootView, id);
      if (guardianModePinRequest == null) {
        break missingId;
      }

      id = R.id.guardianModePinState;
      AppCompatTextView guardianModePinState = ViewBindings.findChildViewById(rootView, id);
      if (guardianModePinState == null) {
        break missingId;
      }

      id = R.id.guardianModeSchedules;
      AppCompatTextView guardianModeSchedules = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeSchedules == null) {
        break missingId;
      }

      id = R.id.guardianModeSettings;
      AppCompatTextView guardianModeSettings = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeSettings == null) {
        break missingId;
      }

      id = R.id.guardianModeShowTimePickerButton;
      AppCompatButton guardianModeShowTimePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeShowTimePickerButton == null) {
        break missingId;
      }

      id = R.id.guardianModeStatus;
      AppCompatTextView guardianModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeStatus == null) {
        break missingId;
      }

      // Eighteenth and last lookup; passing it means every child was found.
      id = R.id.guardianModeTitle;
      AppCompatTextView guardianModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTitle == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a missing child is reported before a root
      // of the wrong type would be.
      return new FragmentGmScheduleMainBinding((ScrollView) rootView, guardianModeAlarmList,
          guardianModeAlert, guardianModeClearOnboarding, guardianModeCreateScheduleButton,
          guardianModeDateTime, guardianModeDeleteScheduleButton, guardianModeDisableButton,
          guardianModeEditScheduleButton, guardianModeEnableButton,
          guardianModeGetScheduleByIdButton, guardianModeHomeButton, guardianModePinRequest,
          guardianModePinState, guardianModeSchedules, guardianModeSettings,
          guardianModeShowTimePickerButton, guardianModeStatus, guardianModeTitle);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so the layout entry that failed can be found from the
    // exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
