package com.prireto.feature.guardianmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.core.style.views.JLRToolbarView;
import com.prireto.feature.guardianmode.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGuardianModeOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardBodyPrimary;

  @NonNull
  public final TextView onboardBodySecondary;

  @NonNull
  public final Button onboardSetScheduleButton;

  @NonNull
  public final Button onboardSkipButton;

  @NonNull
  public final TextView onboardTitle;

  @NonNull
  public final JLRToolbarView onboardToolbarView;

  private FragmentGuardianModeOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView onboardBodyPrimary, @NonNull TextView onboardBodySecondary, @NonNull Button onboardSetScheduleButton, @NonNull Button onboardSkipButton, @NonNull TextView onboardTitle, @NonNull JLRToolbarView onboardToolbarView) {
    this.rootView = rootView;
    this.onboardBodyPrimary = onboardBodyPrimary;
    this.onboardBodySecondary = onboardBodySecondary;
    this.onboardSetScheduleButton = onboardSetScheduleButton;
    this.onboardSkipButton = onboardSkipButton;
    this.onboardTitle = onboardTitle;
    this.onboardToolbarView = onboardToolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardianModeOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardianModeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guardian_mode_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardianModeOnboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboardBodyPrimary;
      TextView onboardBodyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (onboardBodyPrimary == null) {
        break missingId;
      }

      id = R.id.onboardBodySecondary;
      TextView onboardBodySecondary = ViewBindings.findChildViewById(rootView, id);
      if (onboardBodySecondary == null) {
        break missingId;
      }

      id = R.id.onboardSetScheduleButton;
      Button onboardSetScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardSetScheduleButton == null) {
        break missingId;
      }

      id = R.id.onboardSkipButton;
      Button onboardSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardSkipButton == null) {
        break missingId;
      }

      id = R.id.onboardTitle;
      TextView onboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardTitle == null) {
        break missingId;
      }

      id = R.id.onboardToolbarView;
      JLRToolbarView onboardToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (onboardToolbarView == null) {
        break missingId;
      }

      return new FragmentGuardianModeOnboardBinding((ConstraintLayout) rootView, onboardBodyPrimary, onboardBodySecondary, onboardSetScheduleButton, onboardSkipButton, onboardTitle, onboardToolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
