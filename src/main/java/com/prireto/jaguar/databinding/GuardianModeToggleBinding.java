/*
 * Holds references to the sixteen required children of the guardian_mode_toggle layout, whose root
 * is a GuardianModeToggleView. Two of these children are ConstraintLayout Groups,
 * guardianModeDetails and guardianModeMain, which let callers change the visibility of several
 * referenced widgets with one call. Each instance is created by bind, which is called directly on
 * an existing view or through inflate after the layout is created and optionally added to a
 * parent. bind checks the ids in a fixed order and throws at the first one missing. As a result,
 * every field of a returned binding is non-null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.guardianmode.GuardianModeToggleView;
import com.prireto.jaguar.widget.JlrSwitchCompat;

public final class GuardianModeToggleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as GuardianModeToggleView because bind casts the root to that
   * class.
   */
  @NonNull
  private final GuardianModeToggleView rootView;

  /**
   * A Group applies its visibility to every view it references, so setting it here shows or hides
   * the whole details set without touching each widget in turn.
   */
  @NonNull
  public final Group guardianModeDetails;

  /**
   * Exposed only as a plain View, so callers can use just the View API on it whatever class the
   * layout declares.
   */
  @NonNull
  public final View guardianModeDetailsBackground;

  @NonNull
  public final ImageView guardianModeImageViewChevron;

  @NonNull
  public final ImageView guardianModeImageViewInformationIcon;

  @NonNull
  public final ImageView guardianModeImageViewShield;

  @NonNull
  public final RelativeLayout guardianModeLayoutSubtitles;

  /**
   * This is the second Group. Its visibility is separate from guardianModeDetails, so the main
   * area and the details area can be shown or hidden independently.
   */
  @NonNull
  public final Group guardianModeMain;

  @NonNull
  public final View guardianModeMainBackground;

  @NonNull
  public final View guardianModeSeparator;

  /**
   * The type is this project's own switch class. The layout must declare that class, or the cast
   * inside findChildViewById fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final JlrSwitchCompat guardianModeSwitch;

  @NonNull
  public final TextView guardianModeTextViewStatusUnknown;

  @NonNull
  public final TextView guardianModeTextViewSubtitle;

  @NonNull
  public final TextView guardianModeTextViewTitle;

  @NonNull
  public final TextView guardianModeTextViewUntil;

  @NonNull
  public final TextView guardianModeTextViewUpdating;

  @NonNull
  public final ProgressBar guardianModeToggleProgressBar;

  /**
   * Private so that instances are built only by bind, after all sixteen lookups have returned
   * non-null views.
   */
  private GuardianModeToggleBinding(@NonNull GuardianModeToggleView rootView,
      @NonNull Group guardianModeDetails, @NonNull View guardianModeDetailsBackground,
      @NonNull ImageView guardianModeImageViewChevron,
      @NonNull ImageView guardianModeImageViewInformationIcon,
      @NonNull ImageView guardianModeImageViewShield,
      @NonNull RelativeLayout guardianModeLayoutSubtitles, @NonNull Group guardianModeMain,
      @NonNull View guardianModeMainBackground, @NonNull View guardianModeSeparator,
      @NonNull JlrSwitchCompat guardianModeSwitch,
      @NonNull TextView guardianModeTextViewStatusUnknown,
      @NonNull TextView guardianModeTextViewSubtitle, @NonNull TextView guardianModeTextViewTitle,
      @NonNull TextView guardianModeTextViewUntil, @NonNull TextView guardianModeTextViewUpdating,
      @NonNull ProgressBar guardianModeToggleProgressBar) {
    this.rootView = rootView;
    this.guardianModeDetails = guardianModeDetails;
    this.guardianModeDetailsBackground = guardianModeDetailsBackground;
    this.guardianModeImageViewChevron = guardianModeImageViewChevron;
    this.guardianModeImageViewInformationIcon = guardianModeImageViewInformationIcon;
    this.guardianModeImageViewShield = guardianModeImageViewShield;
    this.guardianModeLayoutSubtitles = guardianModeLayoutSubtitles;
    this.guardianModeMain = guardianModeMain;
    this.guardianModeMainBackground = guardianModeMainBackground;
    this.guardianModeSeparator = guardianModeSeparator;
    this.guardianModeSwitch = guardianModeSwitch;
    this.guardianModeTextViewStatusUnknown = guardianModeTextViewStatusUnknown;
    this.guardianModeTextViewSubtitle = guardianModeTextViewSubtitle;
    this.guardianModeTextViewTitle = guardianModeTextViewTitle;
    this.guardianModeTextViewUntil = guardianModeTextViewUntil;
    this.guardianModeTextViewUpdating = guardianModeTextViewUpdating;
    this.guardianModeToggleProgressBar = guardianModeToggleProgressBar;
  }

  @Override
  @NonNull
  public GuardianModeToggleView getRoot() {
    // Returns the same root on every call. The Groups and the other children are all found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static GuardianModeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-specific layout params. The caller has to add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianModeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // the cast in bind depends on. If attachToParent is true, the view is then added with addView,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.guardian_mode_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianModeToggleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The ids are checked top to bottom, and the first missing one ends the block. For example, if
    // every view up to guardianMode_switch exists but guardianMode_textView_statusUnknown is
    // absent, the block breaks with id holding that eleventh id. The exception names it, and the
    // five ids after it are never checked, so each call reports one missing view at most.
    missingId: {
      id = R.id.guardianMode_details;
      // The Group is found by id like any other child. A layout that uses a different class under
      // this id throws ClassCastException here instead of breaking out.
      Group guardianModeDetails = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeDetails == null) {
        break missingId;
      }

      id = R.id.guardianMode_details_background;
      View guardianModeDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeDetailsBackground == null) {
        break missingId;
      }

      id = R.id.guardianMode_imageView_chevron;
      ImageView guardianModeImageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeImageViewChevron == null) {
        break missingId;
      }

      id = R.id.guardianMode_imageView_informationIcon;
      ImageView guardianModeImageViewInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeImageViewInformationIcon == null) {
        break missingId;
      }

      id = R.id.guardianMode_imageView_shield;
      ImageView guardianModeImageViewShield = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeImageViewShield == null) {
        break missingId;
      }

      id = R.id.guardianMode_layout_subtitles;
      RelativeLayout guardianModeLayoutSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeLayoutSubtitles == null) {
        break missingId;
      }

      id = R.id.guardianMode_main;
      Group guardianModeMain = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeMain == null) {
        break missingId;
      }

      id = R.id.guardianMode_main_background;
      View guardianModeMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeMainBackground == null) {
        break missingId;
      }

      id = R.id.guardianMode_separator;
      View guardianModeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeSeparator == null) {
        break missingId;
      }

      id = R.id.guardianMode_switch;
      JlrSwitchCompat guardianModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeSwitch == null) {
        break missingId;
      }

      id = R.id.guardianMode_textView_statusUnknown;
      TextView guardianModeTextViewStatusUnknown = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewStatusUnknown == null) {
        break missingId;
      }

      id = R.id.guardianMode_textView_subtitle;
      TextView guardianModeTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.guardianMode_textView_title;
      TextView guardianModeTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewTitle == null) {
        break missingId;
      }

      id = R.id.guardianMode_textView_until;
      TextView guardianModeTextViewUntil = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewUntil == null) {
        break missingId;
      }

      id = R.id.guardianMode_textView_updating;
      TextView guardianModeTextViewUpdating = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewUpdating == null) {
        break missingId;
      }

      id = R.id.guardianMode_toggle_progressBar;
      ProgressBar guardianModeToggleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeToggleProgressBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root handed to bind is not a GuardianModeToggleView.
      return new GuardianModeToggleBinding((GuardianModeToggleView) rootView, guardianModeDetails,
          guardianModeDetailsBackground, guardianModeImageViewChevron,
          guardianModeImageViewInformationIcon, guardianModeImageViewShield,
          guardianModeLayoutSubtitles, guardianModeMain, guardianModeMainBackground,
          guardianModeSeparator, guardianModeSwitch, guardianModeTextViewStatusUnknown,
          guardianModeTextViewSubtitle, guardianModeTextViewTitle, guardianModeTextViewUntil,
          guardianModeTextViewUpdating, guardianModeToggleProgressBar);
    }
    // getResourceName turns the stored numeric id back into a package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
