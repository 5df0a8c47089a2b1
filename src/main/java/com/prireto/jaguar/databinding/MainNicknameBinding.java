/*
 * Binds the main_nickname layout to typed fields, so callers reach its seven child views without
 * searching for them again. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by ID and creates the binding only when all of them exist. Each field
 * is final and set once in the private constructor, so a binding stays tied to the one tree it was
 * built from.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class MainNicknameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainerVehicleData;

  @NonNull
  public final Guideline mainGuidelineVertical;

  @NonNull
  public final AppCompatTextView mainTextViewNickname;

  @NonNull
  public final TextView mainTextViewOdometer;

  @NonNull
  public final TextView mainTextViewReg;

  @NonNull
  public final View mainViewBottomLine;

  @NonNull
  public final View mainViewTopLine;

  /**
   * Private, so instances come only from bind, which passes a view for every argument and never
   * null.
   */
  private MainNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainerVehicleData,
      @NonNull Guideline mainGuidelineVertical, @NonNull AppCompatTextView mainTextViewNickname,
      @NonNull TextView mainTextViewOdometer, @NonNull TextView mainTextViewReg,
      @NonNull View mainViewBottomLine, @NonNull View mainViewTopLine) {
    this.rootView = rootView;
    this.mainContainerVehicleData = mainContainerVehicleData;
    this.mainGuidelineVertical = mainGuidelineVertical;
    this.mainTextViewNickname = mainTextViewNickname;
    this.mainTextViewOdometer = mainTextViewOdometer;
    this.mainTextViewReg = mainTextViewReg;
    this.mainViewBottomLine = mainViewBottomLine;
    this.mainViewTopLine = mainViewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching is done by the
    // branch below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static MainNicknameBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a failed lookup it still names the missing view, which
    // the error path reports.
    int id;
    // The first lookup that returns null leaves this block, and the later IDs are never checked.
    // For example, if the guideline is missing, id stays at main_guideline_vertical and the
    // nickname, odometer and other views are not searched.
    missingId: {
      id = R.id.main_container_vehicleData;
      ConstraintLayout mainContainerVehicleData = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerVehicleData == null) {
        break missingId;
      }

      id = R.id.main_guideline_vertical;
      Guideline mainGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.main_textView_nickname;
      AppCompatTextView mainTextViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (mainTextViewNickname == null) {
        break missingId;
      }

      id = R.id.main_textView_odometer;
      TextView mainTextViewOdometer = ViewBindings.findChildViewById(rootView, id);
      if (mainTextViewOdometer == null) {
        break missingId;
      }

      id = R.id.main_textView_reg;
      TextView mainTextViewReg = ViewBindings.findChildViewById(rootView, id);
      if (mainTextViewReg == null) {
        break missingId;
      }

      id = R.id.main_view_bottomLine;
      View mainViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mainViewBottomLine == null) {
        break missingId;
      }

      id = R.id.main_view_topLine;
      View mainViewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (mainViewTopLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MainNicknameBinding((ConstraintLayout) rootView, mainContainerVehicleData,
          mainGuidelineVertical, mainTextViewNickname, mainTextViewOdometer, mainTextViewReg,
          mainViewBottomLine, mainViewTopLine);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
