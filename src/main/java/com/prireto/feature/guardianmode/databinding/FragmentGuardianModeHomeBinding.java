package com.prireto.feature.guardianmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.core.style.views.JLRToolbarView;
import com.prireto.feature.guardianmode.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGuardianModeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JLRToolbarView guardianHomeAppBar;

  @NonNull
  public final TextView guardianModeHomeNewScheduleText;

  @NonNull
  public final RecyclerView guardianModeHomeSchedulesList;

  @NonNull
  public final TextView guardianModeHomeSchedulesTitle;

  @NonNull
  public final TextView guardianModeHomeStatusSubtitle;

  @NonNull
  public final TextView guardianModeHomeStatusTitle;

  @NonNull
  public final SwitchCompat guardianModeHomeStatusToggle;

  @NonNull
  public final Button guardianModeHomeTurnOnButton;

  private FragmentGuardianModeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull JLRToolbarView guardianHomeAppBar, @NonNull TextView guardianModeHomeNewScheduleText, @NonNull RecyclerView guardianModeHomeSchedulesList, @NonNull TextView guardianModeHomeSchedulesTitle, @NonNull TextView guardianModeHomeStatusSubtitle, @NonNull TextView guardianModeHomeStatusTitle, @NonNull SwitchCompat guardianModeHomeStatusToggle, @NonNull Button guardianModeHomeTurnOnButton) {
    this.rootView = rootView;
    this.guardianHomeAppBar = guardianHomeAppBar;
    this.guardianModeHomeNewScheduleText = guardianModeHomeNewScheduleText;
    this.guardianModeHomeSchedulesList = guardianModeHomeSchedulesList;
    this.guardianModeHomeSchedulesTitle = guardianModeHomeSchedulesTitle;
    this.guardianModeHomeStatusSubtitle = guardianModeHomeStatusSubtitle;
    this.guardianModeHomeStatusTitle = guardianModeHomeStatusTitle;
    this.guardianModeHomeStatusToggle = guardianModeHomeStatusToggle;
    this.guardianModeHomeTurnOnButton = guardianModeHomeTurnOnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardianModeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardianModeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guardian_mode_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardianModeHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guardianHomeAppBar;
      JLRToolbarView guardianHomeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (guardianHomeAppBar == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeNewScheduleText;
      TextView guardianModeHomeNewScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeNewScheduleText == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeSchedulesList;
      RecyclerView guardianModeHomeSchedulesList = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeSchedulesList == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeSchedulesTitle;
      TextView guardianModeHomeSchedulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeSchedulesTitle == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeStatusSubtitle;
      TextView guardianModeHomeStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeStatusTitle;
      TextView guardianModeHomeStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeStatusTitle == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeStatusToggle;
      SwitchCompat guardianModeHomeStatusToggle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeStatusToggle == null) {
        break missingId;
      }

      id = R.id.guardianModeHomeTurnOnButton;
      Button guardianModeHomeTurnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHomeTurnOnButton == null) {
        break missingId;
      }

      return new FragmentGuardianModeHomeBinding((ConstraintLayout) rootView, guardianHomeAppBar, guardianModeHomeNewScheduleText, guardianModeHomeSchedulesList, guardianModeHomeSchedulesTitle, guardianModeHomeStatusSubtitle, guardianModeHomeStatusTitle, guardianModeHomeStatusToggle, guardianModeHomeTurnOnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
