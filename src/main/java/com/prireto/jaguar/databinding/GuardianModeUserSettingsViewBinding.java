/*
 * Gives typed access to the title, subtitle and text guideline of the
 * guardian_mode_user_settings_view layout. inflate builds the tree and hands it to bind, which
 * looks up the three children in turn and either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class GuardianModeUserSettingsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guardianModeViewSubtitle;

  @NonNull
  public final TextView guardianModeViewTitle;

  @NonNull
  public final Guideline startingTextGuideline;

  private GuardianModeUserSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guardianModeViewSubtitle, @NonNull TextView guardianModeViewTitle,
      @NonNull Guideline startingTextGuideline) {
    this.rootView = rootView;
    this.guardianModeViewSubtitle = guardianModeViewSubtitle;
    this.guardianModeViewTitle = guardianModeViewTitle;
    this.startingTextGuideline = startingTextGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianModeUserSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianModeUserSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is left to the addView call below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_mode_user_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianModeUserSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this block early, so the constructor runs only when all
    // three views exist.
    missingId: {
      id = R.id.guardian_mode_view_subtitle;
      TextView guardianModeViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeViewSubtitle == null) {
        break missingId;
      }

      id = R.id.guardian_mode_view_title;
      TextView guardianModeViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeViewTitle == null) {
        break missingId;
      }

      id = R.id.starting_text_guideline;
      Guideline startingTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startingTextGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new GuardianModeUserSettingsViewBinding((ConstraintLayout) rootView,
          guardianModeViewSubtitle, guardianModeViewTitle, startingTextGuideline);
    }
    // For example, if only the guideline is missing, id holds R.id.starting_text_guideline here,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
